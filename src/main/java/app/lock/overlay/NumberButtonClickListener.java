/*
 * Forwards one keypad button press to PinKeypadController.enterDigit, together with the context
 * and binding captured at construction. The index fixed at construction selects the digit: indices
 * 0 through 8 enter digits 1 through 9, and any other index enters 0. One instance is meant per
 * button, with its position as the index.
 */
package app.lock.overlay;

import android.content.Context;
import android.view.View;

import app.theme.binding.PinLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

public final class NumberButtonClickListener implements View.OnClickListener {
    /**
     * This is a button position, not the digit itself: the digit is index plus one for 0 to 8, and
     * 0 for anything else.
     */
    public final int index;
    public final Context context;
    public final PinLayoutBinding views;

    public NumberButtonClickListener(int i, Context context, PinLayoutBinding binding) {
        index = i;
        this.context = context;
        this.views = binding;
    }


    /**
     * Each helper fails fast on a null context before handing its fixed digit, with the context
     * and binding, to the controller.
     */
    private static void enterOne(Context ctx, PinLayoutBinding binding, View v) {
        Intrinsics.checkNotNullParameter(ctx, "$context");
        PinKeypadController.enterDigit(1, ctx, binding);
    }

    private static void enterTwo(Context ctx, PinLayoutBinding binding, View v) {
        Intrinsics.checkNotNullParameter(ctx, "$context");
        PinKeypadController.enterDigit(2, ctx, binding);
    }

    private static void enterThree(Context ctx, PinLayoutBinding binding, View v) {
        Intrinsics.checkNotNullParameter(ctx, "$context");
        PinKeypadController.enterDigit(3, ctx, binding);
    }

    private static void enterFour(Context ctx, PinLayoutBinding binding, View v) {
        Intrinsics.checkNotNullParameter(ctx, "$context");
        PinKeypadController.enterDigit(4, ctx, binding);
    }

    private static void enterFive(Context ctx, PinLayoutBinding binding, View v) {
        Intrinsics.checkNotNullParameter(ctx, "$context");
        PinKeypadController.enterDigit(5, ctx, binding);
    }

    private static void enterSix(Context ctx, PinLayoutBinding binding, View v) {
        Intrinsics.checkNotNullParameter(ctx, "$context");
        PinKeypadController.enterDigit(6, ctx, binding);
    }

    private static void enterSeven(Context ctx, PinLayoutBinding binding, View v) {
        Intrinsics.checkNotNullParameter(ctx, "$context");
        PinKeypadController.enterDigit(7, ctx, binding);
    }

    private static void enterEight(Context ctx, PinLayoutBinding binding, View v) {
        Intrinsics.checkNotNullParameter(ctx, "$context");
        PinKeypadController.enterDigit(8, ctx, binding);
    }

    private static void enterNine(Context ctx, PinLayoutBinding binding, View v) {
        Intrinsics.checkNotNullParameter(ctx, "$context");
        PinKeypadController.enterDigit(9, ctx, binding);
    }

    private static void enterZero(Context ctx, PinLayoutBinding binding, View v) {
        Intrinsics.checkNotNullParameter(ctx, "$context");
        PinKeypadController.enterDigit(0, ctx, binding);
    }

    @Override
    public void onClick(View view) {
        // Example: index 4 runs enterFive, which calls enterDigit with 5.
        switch (index) {
            case 0: {
                enterOne(context, views, view);
                break;
            }
            case 1: {
                enterTwo(context, views, view);
                break;
            }
            case 2: {
                enterThree(context, views, view);
                break;
            }
            case 3: {
                enterFour(context, views, view);
                break;
            }
            case 4: {
                enterFive(context, views, view);
                break;
            }
            case 5: {
                enterSix(context, views, view);
                break;
            }
            case 6: {
                enterSeven(context, views, view);
                break;
            }
            case 7: {
                enterEight(context, views, view);
                break;
            }
            case 8: {
                enterNine(context, views, view);
                break;
            }
            // Catches index 9 and any out-of-range value, including negatives, so every index
            // enters some digit.
            default: {
                enterZero(context, views, view);
                break;
            }
        }
    }

}
