/*
 * Holds the onboarding flow's one-shot events as LiveEvent fields that screens post BooleanEvent
 * values to and observe. Shared through the activity's store, it lets one screen's post reach
 * another's observer. Every field is final and created with the view model, so observers
 * registered once keep working for its whole lifetime.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;

import base.BooleanEvent;

/**
 * The activity-wide events the screens post and observe. The loading event shows the host's
 * overlay while an ad is prepared; its other names are the same LiveData.
 */
public class OnBoardingViewModel extends ViewModel {

    /**
     * event, loadingEvent, loadingState and rewardLoadingEvent are this same object, so a value
     * set through any of them reaches the observers of all five names.
     */
    public final LiveEvent appOpenLoadListener = new LiveEvent();
    public final LiveEvent event = appOpenLoadListener;
    public final LiveEvent loadingEvent = appOpenLoadListener;
    public final LiveEvent loadingState = appOpenLoadListener;
    public final LiveEvent rewardLoadingEvent = appOpenLoadListener;

    /**
     * nextAction is this same object, so the two names always carry the same value.
     */
    public final LiveEvent navigationEvent = new LiveEvent();
    public final LiveEvent nextAction = navigationEvent;

    /**
     * These fields are separate objects, so a value on one never reaches another's observers, even
     * where the names sound alike, as with adDismissedEvent and isAdDismissed.
     */
    public final LiveEvent nextClickEvent = new LiveEvent();
    public final LiveEvent navigateEvent = new LiveEvent();
    public final LiveEvent showAdEvent = new LiveEvent();
    public final LiveEvent dismissEvent = new LiveEvent();
    public final LiveEvent adResultEvent = new LiveEvent();
    public final LiveEvent isAdComplete = new LiveEvent();
    public final LiveEvent adDismissedEvent = new LiveEvent();
    public final LiveEvent isAdDismissed = new LiveEvent();
    public final LiveEvent previewDismissEvent = new LiveEvent();
    public final LiveEvent adClosedEvent = new LiveEvent();
    public final LiveEvent rewardEarnedEvent = new LiveEvent();
    public final LiveEvent rewardEvent = new LiveEvent();
    public final LiveEvent backgroundEvent = new LiveEvent();
    public final LiveEvent buttonStyleEvent = new LiveEvent();
    public final LiveEvent interstitialReadyEvent = new LiveEvent();
    public final LiveEvent patternPremiumEvent = new LiveEvent();
    public final LiveEvent fingerPrintEvent = new LiveEvent();
    public final LiveEvent adFlowEvent = new LiveEvent();
    public final LiveEvent navigateBackEvent = new LiveEvent();
    public final LiveEvent goPremiumEvent = new LiveEvent();
    public final LiveEvent setupState = new LiveEvent();
    public final LiveEvent setupEvent = new LiveEvent();

    /**
     * Posts true through setOrPostValue, so this can be called from any thread.
     */
    public void onNextClick() {
        nextClickEvent.setOrPostValue(new BooleanEvent(true));
    }
}
