/*
 * Stand-in for com.google.android.ump.FormError, used because the UMP consent SDK
 * (user-messaging-platform) is not served here.
 */
package com.google.android.ump;

public class FormError {

    private final String message;

    /**
     * Drops the code; the UMP SDK's FormError returns it from getErrorCode.
     */
    public FormError(int errorCode, String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
