/*
 * Stand-in for com.google.firebase.remoteconfig.internal.ConfigContainer, used because
 * firebase-config is not served here. The app names it only in a merged library callback.
 */
package com.google.firebase.remoteconfig.internal;

public class ConfigContainer {
}
