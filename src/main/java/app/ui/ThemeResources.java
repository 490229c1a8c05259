/*
 * Maps the string keys used for backgrounds and button styles to Android resource ids, and builds
 * the ordered lists of those keys. The lookups are independent static methods.
 * getBackgroundDrawable and getButtonStyleThumbnail return 0 for a key they do not know, while
 * getButtonStyleColor and getTimeTextColor fall back to a default color. getBackgroundKeys and
 * getButtonStyles create a fresh list on every call, so callers may change the result without
 * affecting later calls.
 */
package app.ui;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;

import kotlin.jvm.internal.Intrinsics;
import models.BackgroundItem;
import models.ButtonStyleItem;


import java.util.ArrayList;

public abstract class ThemeResources {

    /**
     * Shared static lists that no method of this class fills; getBackgroundKeys and
     * getButtonStyles build their own lists instead.
     */
    public static final ArrayList backgroundKeys = new ArrayList();
    public static final ArrayList buttonStyleKeys = new ArrayList();

    /**
     * Switches on the key's hashCode and then confirms with equals, the form a Java string switch
     * takes. Only the twelve BACKGROUND_IMAGE keys give a drawable. Button style keys, unknown
     * keys and a hash match whose text differs all return 0, which Android never uses as a valid
     * resource id. Example: BUTTON_STYLE_ONE hits case -742287925, equals succeeds, and 0 is
     * returned.
     */
    public static int getBackgroundDrawable(String backgroundKey) {
        // A null key throws here, before hashCode would be called.
        Intrinsics.checkNotNullParameter(backgroundKey, "backgroundKey");
        switch (backgroundKey.hashCode()) {
            case -1817399577:
                if (backgroundKey.equals("BACKGROUND_IMAGE_FIVE")) {
                    return R.drawable.image_backgroun_5;
                }
                // A key that shares this hash but differs in text also gets 0, so the equals check
                // keeps a hash collision from picking the wrong drawable.
                return 0;
            case -1817393829:
                if (backgroundKey.equals("BACKGROUND_IMAGE_FOUR")) {
                    return R.drawable.image_backgroun_4;
                }
                return 0;
            case -1817161497:
                if (backgroundKey.equals("BACKGROUND_IMAGE_NINE")) {
                    return R.drawable.image_backgroun_9;
                }
                return 0;
            case -1536361523:
                if (backgroundKey.equals("BUTTON_STYLE_FIVE")) {
                    return 0;
                }
                return 0;
            case -1536355775:
                if (backgroundKey.equals("BUTTON_STYLE_FOUR")) {
                    return 0;
                }
                return 0;
            case -742287925:
                if (backgroundKey.equals("BUTTON_STYLE_ONE")) {
                    return 0;
                }
                return 0;
            case -742284217:
                if (backgroundKey.equals("BUTTON_STYLE_SIX")) {
                    return 0;
                }
                return 0;
            case -742282831:
                if (backgroundKey.equals("BUTTON_STYLE_TWO")) {
                    return 0;
                }
                return 0;
            case -505749798:
                if (backgroundKey.equals("BACKGROUND_IMAGE_EIGHT")) {
                    return R.drawable.image_backgroun_8;
                }
                return 0;
            case -492925352:
                if (backgroundKey.equals("BACKGROUND_IMAGE_SEVEN")) {
                    return R.drawable.image_backgroun_7;
                }
                return 0;
            case -491916311:
                if (backgroundKey.equals("BACKGROUND_IMAGE_THREE")) {
                    return R.drawable.image_backgroun_3;
                }
                return 0;
            case -370680270:
                if (backgroundKey.equals("BUTTON_STYLE_SEVEN")) {
                    return 0;
                }
                return 0;
            case -369671229:
                if (backgroundKey.equals("BUTTON_STYLE_THREE")) {
                    return 0;
                }
                return 0;
            case 1049761649:
                if (backgroundKey.equals("BACKGROUND_IMAGE_ONE")) {
                    return R.drawable.image_backgroun_1;
                }
                return 0;
            case 1049765357:
                if (backgroundKey.equals("BACKGROUND_IMAGE_SIX")) {
                    return R.drawable.image_backgroun_6;
                }
                return 0;
            case 1049766184:
                if (backgroundKey.equals("BACKGROUND_IMAGE_TEN")) {
                    return R.drawable.image_backgroun_10;
                }
                return 0;
            case 1049766743:
                if (backgroundKey.equals("BACKGROUND_IMAGE_TWO")) {
                    return R.drawable.image_backgroun_2;
                }
                return 0;
            case 1504349494:
                if (backgroundKey.equals("BACKGROUND_IMAGE_ELEVEN")) {
                    return R.drawable.image_backgroun_11;
                }
                return 0;
            case 1943936398:
                if (backgroundKey.equals("BACKGROUND_IMAGE_TWELVE")) {
                    return R.drawable.image_backgroun_12;
                }
                return 0;
            default:
                return 0;
        }
    }

    /**
     * Returns the background color for button styles ONE to SEVEN and adBackgroundColor for
     * anything else, including every background key, BUTTON_STYLE_ZERO and unknown strings. In the
     * background-key cases the equals result is discarded, so those branches return
     * adBackgroundColor whatever the text. Example: BUTTON_STYLE_FOUR gives bg_buttonStyle4, while
     * BACKGROUND_IMAGE_FOUR gives adBackgroundColor.
     */
    public static int getButtonStyleColor(String str) {
        // There is no null check, so a null str throws a NullPointerException at hashCode.
        switch (str.hashCode()) {
            case -1817399577:
                str.equals("BACKGROUND_IMAGE_FIVE");
                return R.color.adBackgroundColor;
            case -1817393829:
                str.equals("BACKGROUND_IMAGE_FOUR");
                return R.color.adBackgroundColor;
            case -1817161497:
                str.equals("BACKGROUND_IMAGE_NINE");
                return R.color.adBackgroundColor;
            case -1536361523:
                // The negated equals sends a same-hash mismatch to the default color rather than
                // the style color.
                if (!str.equals("BUTTON_STYLE_FIVE")) {
                    return R.color.adBackgroundColor;
                }
                return R.color.bg_buttonStyle5;
            case -1536355775:
                if (!str.equals("BUTTON_STYLE_FOUR")) {
                    return R.color.adBackgroundColor;
                }
                return R.color.bg_buttonStyle4;
            case -742287925:
                if (!str.equals("BUTTON_STYLE_ONE")) {
                    return R.color.adBackgroundColor;
                }
                return R.color.bg_buttonStyle1;
            case -742284217:
                if (!str.equals("BUTTON_STYLE_SIX")) {
                    return R.color.adBackgroundColor;
                }
                return R.color.bg_buttonStyle6;
            case -742282831:
                if (!str.equals("BUTTON_STYLE_TWO")) {
                    return R.color.adBackgroundColor;
                }
                return R.color.bg_buttonStyle2;
            case -505749798:
                str.equals("BACKGROUND_IMAGE_EIGHT");
                return R.color.adBackgroundColor;
            case -492925352:
                str.equals("BACKGROUND_IMAGE_SEVEN");
                return R.color.adBackgroundColor;
            case -491916311:
                str.equals("BACKGROUND_IMAGE_THREE");
                return R.color.adBackgroundColor;
            case -370680270:
                if (!str.equals("BUTTON_STYLE_SEVEN")) {
                    return R.color.adBackgroundColor;
                }
                return R.color.bg_buttonStyle7;
            case -369671229:
                if (!str.equals("BUTTON_STYLE_THREE")) {
                    return R.color.adBackgroundColor;
                }
                return R.color.bg_buttonStyle3;
            case 1049761649:
                str.equals("BACKGROUND_IMAGE_ONE");
                return R.color.adBackgroundColor;
            case 1049765357:
                str.equals("BACKGROUND_IMAGE_SIX");
                return R.color.adBackgroundColor;
            case 1049766184:
                str.equals("BACKGROUND_IMAGE_TEN");
                return R.color.adBackgroundColor;
            case 1049766743:
                str.equals("BACKGROUND_IMAGE_TWO");
                return R.color.adBackgroundColor;
            case 1504349494:
                str.equals("BACKGROUND_IMAGE_ELEVEN");
                return R.color.adBackgroundColor;
            case 1943936398:
                str.equals("BACKGROUND_IMAGE_TWELVE");
                return R.color.adBackgroundColor;
            default:
                return R.color.adBackgroundColor;
        }
    }

    /**
     * Builds a new list of the twelve background keys in order ONE to TWELVE, so list position 0
     * holds ONE and position 11 holds TWELVE.
     */
    public static ArrayList<BackgroundItem> getBackgroundKeys() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new BackgroundItem("BACKGROUND_IMAGE_ONE"));
        arrayList.add(new BackgroundItem("BACKGROUND_IMAGE_TWO"));
        arrayList.add(new BackgroundItem("BACKGROUND_IMAGE_THREE"));
        arrayList.add(new BackgroundItem("BACKGROUND_IMAGE_FOUR"));
        arrayList.add(new BackgroundItem("BACKGROUND_IMAGE_FIVE"));
        arrayList.add(new BackgroundItem("BACKGROUND_IMAGE_SIX"));
        arrayList.add(new BackgroundItem("BACKGROUND_IMAGE_SEVEN"));
        arrayList.add(new BackgroundItem("BACKGROUND_IMAGE_EIGHT"));
        arrayList.add(new BackgroundItem("BACKGROUND_IMAGE_NINE"));
        arrayList.add(new BackgroundItem("BACKGROUND_IMAGE_TEN"));
        arrayList.add(new BackgroundItem("BACKGROUND_IMAGE_ELEVEN"));
        arrayList.add(new BackgroundItem("BACKGROUND_IMAGE_TWELVE"));
        return arrayList;
    }

    /**
     * Builds a new list of eight button style entries, ZERO first and then ONE to SEVEN. Only ZERO
     * is created with false as its second argument.
     */
    public static ArrayList<ButtonStyleItem> getButtonStyles() {
        ArrayList arrayList = new ArrayList();
        // ZERO has no case in the lookups of this class. It gets thumbnail 0, white from
        // getTimeTextColor and adBackgroundColor from getButtonStyleColor.
        arrayList.add(new ButtonStyleItem("BUTTON_STYLE_ZERO", false));
        arrayList.add(new ButtonStyleItem("BUTTON_STYLE_ONE", true));
        arrayList.add(new ButtonStyleItem("BUTTON_STYLE_TWO", true));
        arrayList.add(new ButtonStyleItem("BUTTON_STYLE_THREE", true));
        arrayList.add(new ButtonStyleItem("BUTTON_STYLE_FOUR", true));
        arrayList.add(new ButtonStyleItem("BUTTON_STYLE_FIVE", true));
        arrayList.add(new ButtonStyleItem("BUTTON_STYLE_SIX", true));
        arrayList.add(new ButtonStyleItem("BUTTON_STYLE_SEVEN", true));
        return arrayList;
    }

    /**
     * A string switch over the seven styles ONE to SEVEN. BUTTON_STYLE_ZERO, background keys and
     * unknown keys return 0, so callers must handle a missing thumbnail.
     */
    public static int getButtonStyleThumbnail(String backgroundKey) {
        Intrinsics.checkNotNullParameter(backgroundKey, "backgroundKey");
        switch (backgroundKey) {
            case "BUTTON_STYLE_ONE":
                return R.drawable.button_style_thum1;
            case "BUTTON_STYLE_TWO":
                return R.drawable.button_style_thum2;
            case "BUTTON_STYLE_THREE":
                return R.drawable.button_style_thum3;
            case "BUTTON_STYLE_FOUR":
                return R.drawable.button_style_thum4;
            case "BUTTON_STYLE_FIVE":
                return R.drawable.button_style_thum5;
            case "BUTTON_STYLE_SIX":
                return R.drawable.button_style_thum6;
            case "BUTTON_STYLE_SEVEN":
                return R.drawable.button_style_thum7;
            default:
                return 0;
        }
    }

    /**
     * Picks the time text color for a button style and defaults to white for ZERO and unknown
     * keys. Switching on a null String throws a NullPointerException, and unlike most lookups here
     * there is no explicit null check first.
     */
    public static int getTimeTextColor(String buttonStyle) {
        switch (buttonStyle) {
            case "BUTTON_STYLE_ONE":
                return R.color.b1_timeTxtColor;
            case "BUTTON_STYLE_TWO":
                return R.color.b2_timeTxtColor;
            case "BUTTON_STYLE_THREE":
                return R.color.b3_timeTxtColor;
            case "BUTTON_STYLE_FOUR":
                return R.color.b4_timeTxtColor;
            case "BUTTON_STYLE_FIVE":
                return R.color.b5_timeTxtColor;
            case "BUTTON_STYLE_SIX":
                return R.color.b6_timeTxtColor;
            case "BUTTON_STYLE_SEVEN":
                return R.color.b7_timeTxtColor;
            default:
                return R.color.white;
        }
    }
}
