package k8;

import kotlin.text.StringsKt;

/**
 * The app's merged helper: Kotlin's blank-string check.
 */
public final class j_2 {

    private j_2() {
    }

    public static boolean t1(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
