/*
 * Serves two roles under one type. The three-view constructor binds the onboarding pager with kind
 * 0. The int constructor leaves every view null, so getRoot returns null for that form.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import java.util.Set;

/**
 * Binding of fragment_on_boarding. The int constructor is the merged scheduling-entry builder
 * (flags, delay, maxDelay, build()) that AppPreferences fills.
 */
public final class OnBoardingPagerBinding implements ViewBinding {
    public final FrameLayout root;
    public final TextView buttonSkip;
    public final ViewPager2 viewPager;
    public final int kind;
    /**
     * These fields are mutable and are set by the caller before build(), which returns this same
     * object rather than a new one.
     */
    public Set flags;
    public long delay;
    public long maxDelay;

    public OnBoardingPagerBinding(FrameLayout root, TextView buttonSkip, ViewPager2 viewPager) {
        this.root = root;
        this.buttonSkip = buttonSkip;
        this.viewPager = viewPager;
        this.kind = 0;
    }

    public OnBoardingPagerBinding(int kind) {
        this.root = null;
        this.buttonSkip = null;
        this.viewPager = null;
        this.kind = kind;
    }

    public Object build() {
        return this;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
