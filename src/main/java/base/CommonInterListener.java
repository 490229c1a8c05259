/*
 * Declares two screen actions; BaseFragment.showCommonInterListener builds the implementation.
 */
package base;

public interface CommonInterListener {
    void finishActivity();

    void requestOverlayPermission();
}
