// A stand-in for an internal AppLovin class, used because the AppLovin SDK is not served here.
package com.applovin.impl;

public class tl {
}
