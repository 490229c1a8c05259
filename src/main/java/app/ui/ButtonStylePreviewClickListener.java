/*
 * Handles clicks on the button style preview screen and picks its action from the index fixed at
 * construction. Index 0 writes the fragment's selected button style into shared preferences and
 * then asks the fragment to show an ad tagged buttonApply. Any other index sends a back press to
 * the hosting activity. The mapping is the reverse of the background preview listener, where 0
 * means back.
 */
package app.ui;

import android.content.SharedPreferences;
import android.view.View;

import app.prefs.AppPreferences;

import app.prefs.PreferenceWriter;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.mTheme.ButtonStylePreviewFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonStylePreviewClickListener implements View.OnClickListener {

    /**
     * 0 applies the style, and every other value goes back.
     */
    public final int index;
    public final ButtonStylePreviewFragment fragment;

    public ButtonStylePreviewClickListener(ButtonStylePreviewFragment buttonStylePreviewFragment, int index) {
        this.index = index;
        this.fragment = buttonStylePreviewFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int index = this.index;
        ButtonStylePreviewFragment fragment = this.fragment;
        switch (index) {
            case 0:
                int i = ButtonStylePreviewFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppPreferences prefHelper = fragment.prefHelper;
                // prefHelper must be initialised before an apply click, or this throws before
                // anything is written.
                if (prefHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                    throw null;
                }
                String buttonStyle = fragment.buttonStyle;
                PreferenceWriter.putString((SharedPreferences) prefHelper.target, "getSelectedBackground", buttonStyle);
                // prefHelper is read and null-checked again before the second write. That write
                // stores the same style string under getSelectedButtonStyle through a direct
                // editor with apply().
                AppPreferences prefHelper1 = fragment.prefHelper;
                if (prefHelper1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                    throw null;
                }
                String buttonStyle1 = fragment.buttonStyle;
                ((SharedPreferences) prefHelper1.target).edit().putString("getSelectedButtonStyle", buttonStyle1).apply();
                // The ad is requested only after both preference writes have been queued.
                fragment.showAd("buttonApply");
                return;
            default:
                int i3 = ButtonStylePreviewFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
