/*
 * Stand-in for com.google.android.ump.ConsentRequestParameters, used because the UMP consent SDK
 * (user-messaging-platform) is not served here.
 */
package com.google.android.ump;

public class ConsentRequestParameters {

    private ConsentRequestParameters() {
    }

    public static class Builder {

        /**
         * Drops the flag; the UMP SDK sends it with the request.
         */
        public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
