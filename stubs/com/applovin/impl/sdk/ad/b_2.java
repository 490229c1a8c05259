// A stand-in for an internal AppLovin ad class, used because the AppLovin SDK is not served here.
package com.applovin.impl.sdk.ad;

public class b_2 {

    public static Object z(Object function, Object value) {
        return null;
    }
}
