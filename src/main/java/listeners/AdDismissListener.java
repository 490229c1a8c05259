/*
 * Turns three dialog events into fixed sequences of named hooks. Every hook is empty by default,
 * so an implementor overrides only the ones it needs and the rest run as no-ops.
 */
package listeners;

/**
 * Told by the loading and success dialogs of the lock set-up screens. Each screen overrides, under
 * its own name, the step it acts on: the loading dialog is done (notifyAdClosed), the success
 * dialog's Continue (onPositiveClick), the success dialog closed otherwise (onDismissed).
 */
public interface AdDismissListener {
    /**
     * Runs the four hooks in this order on every call. A screen that overrides more than one gets
     * all of them, earliest first.
     */
    default void notifyAdClosed() {
        onNavigateBack();
        onInterstitialReady();
        onPremiumRequested();
        notifyFinished();
    }

    /**
     * Runs five hooks in sequence, so an exception thrown by one skips all the hooks after it.
     */
    default void onPositiveClick() {
        onAdFlowFinished();
        onEnableConfirmed();
        onPinSet();
        onDoneClicked();
        refreshEnableButton();
    }

    /**
     * A dismissal calls four hooks in order, each doing nothing unless it is overridden.
     */
    default void onDismissed() {
        onAdFailed();
        onPinReset();
        clearPatternInput();
        onAdHidden();
    }

    /**
     * Each hook from here on is empty, so an event whose hooks are all left alone does nothing.
     */
    default void onNavigateBack() {
    }

    default void onInterstitialReady() {
    }

    default void onPremiumRequested() {
    }

    default void notifyFinished() {
    }

    default void onAdFlowFinished() {
    }

    default void onEnableConfirmed() {
    }

    default void onPinSet() {
    }

    default void onDoneClicked() {
    }

    default void refreshEnableButton() {
    }

    default void onAdFailed() {
    }

    default void onPinReset() {
    }

    default void clearPatternInput() {
    }

    default void onAdHidden() {
    }
}
