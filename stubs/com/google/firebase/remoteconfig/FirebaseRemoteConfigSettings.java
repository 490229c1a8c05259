/*
 * Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings, used because
 * firebase-config is not served here.
 */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

    private FirebaseRemoteConfigSettings() {
    }

    public static class Builder {

        /**
         * Dropped; the Firebase SDK limits fetches to this interval.
         */
        public Builder setMinimumFetchIntervalInSeconds(long duration) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
