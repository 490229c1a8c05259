/*
 * With no overrides, onConfirm reaches openOverlayPermissionSettings, which is empty, so
 * confirming does nothing.
 */
package listeners;

/**
 * Confirmation of the overlay-permission dialog. Screens override the step they name; each
 * default passes on to the next name.
 */
public interface ConfirmListener {
    default void onConfirm() {
        requestOverlayPermission();
    }

    default void requestOverlayPermission() {
        openOverlayPermissionSettings();
    }

    default void openOverlayPermissionSettings() {
    }
}
