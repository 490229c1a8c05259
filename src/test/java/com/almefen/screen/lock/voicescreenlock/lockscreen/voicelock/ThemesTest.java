/*
 * Robolectric tests that start the app as a returning user on its dashboard and walk into the
 * theme picker, the customization preview, the fake icon chooser and help. They check where
 * navigation lands, what is written to the shared preferences, which views show, and which
 * launcher components the package manager reports enabled. Each test begins with overlay
 * permission granted, a reward ad unit stored and the rewarded-ad statics cleared. Every ad
 * request fails unless a test turns AdFill on, and the @After turns it off again. The private
 * helpers reach into the theme pager's lists, force a layout so rows exist, and tap items either
 * by click or by a full touch sequence.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import ads.RewardedState;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdFill;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;

/** Themes, customization and preview, the fake app icon, help; each reached from the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class ThemesTest {

    /**
     * Package prefix to which the icon tests append class names, building the ComponentNames of
     * the launcher alias and of the main activity.
     */
    private static final String VL = "com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock";

    @Before
    public void returningUser() {
        Screens.returningUser();
        Screens.prefs().edit().putString("getRewardAdId", "reward-unit").commit();
        // Makes Settings.canDrawOverlays report true under Robolectric, so the app finds the
        // overlay permission already granted.
        ShadowSettings.setCanDrawOverlays(true);
        // The rewarded ad and its reward are process statics; a new process starts with neither.
        RewardedState.rewardedAd = null;
        RewardedState.rewardEarned = false;
    }

    @After
    public void noFill() {
        // AdFill's switch is a static that outlives a test; turning it off here keeps one test's
        // fill from reaching the next.
        AdFill.setFill(false);
    }

    /**
     * Opens the theme screen from the dashboard and fails at once if navigation ended elsewhere,
     * so later steps never search the wrong screen.
     */
    private static Screens themes() throws InterruptedException {
        Screens s = Screens.dashboard();
        s.tap(R.id.buttonSetTheme);
        assertEquals(R.id.themeFragment, s.at());
        return s;
    }

    /** The row at a position on a page of the theme pager (0 backgrounds, 1 button styles). */
    private static View row(Screens s, int page, int position) {
        ViewPager2 pager = s.activity.findViewById(R.id.mViewPager);
        // ViewPager2 keeps its pages in an internal RecyclerView, which is its first child.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        // The page must already be bound, or the view holder is null and this throws; the first
        // RecyclerView found depth-first inside it is the item list.
        RecyclerView list = firstList(pages.findViewHolderForAdapterPosition(page).itemView);
        // A measure and layout at 1080 by 1920 makes the list attach its rows, so
        // findViewByPosition returns one; a position that does not fit still gives null, and the
        // caller then throws.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static void tapItem(Screens s, int page, int position) {
        // Clicks the imgItem inside the row, then calls Screens.idle, before the caller checks
        // where the app went.
        row(s, page, position).findViewById(R.id.imgItem).performClick();
        Screens.idle();
    }

    /**
     * Depth-first search: returns the view itself if it is a RecyclerView, else the first one
     * found among its children in order, or null when there is none.
     */
    private static RecyclerView firstList(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = firstList(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /** A finger tap: down and up at the view's centre, as the screen receives it. */
    private static void touch(View v) {
        // Both events share the down time t, with the up 50 ms later, so they form one gesture;
        // the centre is in the view's own coordinates, so a view 200 by 80 pixels is touched at
        // 100, 40.
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        // Unlike performClick, this goes through the view's own touch handling, as a real press
        // would.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        Screens.idle();
    }

    /** A free item opens its preview, Apply saves it and returns. */
    @Test
    public void freeButtonStyleIsPreviewedAndApplied() throws Exception {
        Screens s = themes();
        s.click(R.id.buttonStyle);
        // Page 1 holds button styles; position 0 shows no lock, and applying it saves
        // BUTTON_STYLE_ZERO.
        tapItem(s, 1, 0);
        assertEquals(R.id.buttonStylePreviewFragment, s.at());
        s.tap(R.id.buttonApply);
        assertEquals("BUTTON_STYLE_ZERO", Screens.prefs().getString("getSelectedButtonStyle", null));
        assertEquals(R.id.themeFragment, s.at());

        // Re-entering the same item after an apply must open its preview again.
        s.click(R.id.buttonStyle);
        tapItem(s, 1, 0);
        assertEquals("a second preview stays open", R.id.buttonStylePreviewFragment, s.at());
    }

    /** With no ad to watch, a premium item stays locked and the code says so. */
    @Test
    public void premiumBackgroundStaysLockedWithoutAReward() throws Exception {
        Screens s = themes();
        String before = Screens.prefs().getString("getSelectedBackground", null);
        // Position 2 on the backgrounds page carries the lock icon before the tap, and must still
        // carry it after the failed reward.
        assertEquals(View.VISIBLE, row(s, 0, 2).findViewById(R.id.imgLocked).getVisibility());
        tapItem(s, 0, 2);
        // Advances the main looper's clock by 21 seconds, running all work posted within that
        // span; with fill off, the ad request fails with no fill.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertEquals(s.activity.getString(R.string.something_went_wrong), Screens.toast());
        assertEquals(R.id.themeFragment, s.at());
        assertEquals(View.VISIBLE, row(s, 0, 2).findViewById(R.id.imgLocked).getVisibility());
        // The saved background, which may be null, must be unchanged.
        assertEquals(before, Screens.prefs().getString("getSelectedBackground", null));
    }

    /** A watched rewarded ad opens a premium background or button style to preview and apply. */
    @Test
    public void aRewardUnlocksPremiumItemsToPreviewAndApply() throws Exception {
        Screens s = themes();
        // Set after reaching the theme screen: loads read the switch at the moment they are
        // called, so only ads requested from here on get a blank ad.
        AdFill.setFill(true);
        tapItem(s, 0, 2);
        // Six seconds of looper time run the rewarded flow's posted steps before the destination
        // is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(R.id.backgroundPreviewFragment, s.at());
        s.tap(R.id.buttonApply);
        // Position 2 maps to BACKGROUND_IMAGE_THREE on the backgrounds page and, below, to
        // BUTTON_STYLE_TWO on the styles page.
        assertEquals("BACKGROUND_IMAGE_THREE", Screens.prefs().getString("getSelectedBackground", null));
        assertEquals(R.id.themeFragment, s.at());

        s.click(R.id.buttonStyle);
        tapItem(s, 1, 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(R.id.buttonStylePreviewFragment, s.at());
        s.tap(R.id.buttonApply);
        assertEquals("BUTTON_STYLE_TWO", Screens.prefs().getString("getSelectedButtonStyle", null));
    }

    /** The preview shows the chosen background with the time and date. */
    @Test
    public void previewShowsTheChosenBackgroundWithTimeAndDate() throws Exception {
        // Preset before the dashboard starts, so the preview finds this background when it is
        // built.
        Screens.prefs().edit().putString("getSelectedBackground", "BACKGROUND_IMAGE_FIVE").commit();
        Screens s = Screens.dashboard();
        s.tap(R.id.buttonCustomization);
        assertEquals(R.id.customizationFragment, s.at());
        s.tap(R.id.buttonPreview);
        assertEquals(R.id.previewFragment, s.at());
        ImageView bg = s.activity.findViewById(R.id.imageBackground);
        // Robolectric's shadow records which resource a drawable was loaded from, proving the
        // fifth image was the one chosen.
        assertEquals(R.drawable.image_backgroun_5, shadowOf(bg.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, s.activity.findViewById(R.id.txtTime).getVisibility());
        assertFalse(s.text(R.id.txtTime).isEmpty());
        assertFalse(s.text(R.id.txtDate).isEmpty());
    }

    /** A chosen button style (saved as the background) is shown as its colour, as on the lock screen. */
    @Test
    public void aChosenButtonStyleShowsItsColourInThePreview() throws Exception {
        // A button-style name stored under the background key; the preview then paints a flat
        // colour instead of an image.
        Screens.prefs().edit().putString("getSelectedBackground", "BUTTON_STYLE_TWO").commit();
        Screens s = Screens.dashboard();
        s.tap(R.id.buttonCustomization);
        s.tap(R.id.buttonPreview);
        ImageView bg = s.activity.findViewById(R.id.imageBackground);
        // The cast fails with ClassCastException if the background is anything but a
        // ColorDrawable.
        assertEquals(s.activity.getColor(R.color.bg_buttonStyle2), ((ColorDrawable) bg.getBackground()).getColor());
    }

    /** The switch saves the setting and the preview hides the time and date. */
    @Test
    public void hideTimeAndDateIsSavedAndHidesThemInThePreview() throws Exception {
        Screens s = Screens.dashboard();
        s.tap(R.id.buttonCustomization);
        // Toggled by a touch and saved at once, before any preview opens.
        touch(s.activity.findViewById(R.id.switchHideTimeAndDate));
        assertTrue(Screens.prefs().getBoolean("getHideTimeAndDate", false));
        s.tap(R.id.buttonPreview);
        assertEquals(R.id.previewFragment, s.at());
        // INVISIBLE rather than GONE, so the views keep their space in the layout.
        assertEquals(View.INVISIBLE, s.activity.findViewById(R.id.txtTime).getVisibility());
        assertEquals(View.INVISIBLE, s.activity.findViewById(R.id.txtDate).getVisibility());
        s.back();
        touch(s.activity.findViewById(R.id.switchHideTimeAndDate));
        // The default of true makes a missing key fail as well, so this proves that false was
        // written.
        assertFalse(Screens.prefs().getBoolean("getHideTimeAndDate", true));
    }

    /** A picked icon is saved and its launcher alias replaces the default entry. */
    @Test
    public void fakeIconSwitchesTheLauncherAlias() throws Exception {
        Screens s = Screens.dashboard();
        s.tap(R.id.buttonChangeIcon);
        assertEquals(R.id.galnoRoFragment, s.at());
        RecyclerView icons = s.activity.findViewById(R.id.iconsRV);
        // The chooser lists 26 icons; position 1 below is the one saved as ICON_ALARM.
        assertEquals(26, icons.getAdapter().getItemCount());
        icons.measure(1080, 1920);
        icons.layout(0, 0, 1080, 1920);
        icons.getLayoutManager().findViewByPosition(1).performClick();
        Screens.idle();
        s.click(R.id.buttonApply);
        assertEquals("ICON_ALARM", Screens.prefs().getString("getSelectedAppIcon", null));
        Screens.continueOnSuccess();
        PackageManager pm = s.activity.getPackageManager();
        // The chosen alias is enabled and the default main-activity entry is disabled, so the
        // launcher shows only the alarm entry.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            pm.getComponentEnabledSetting(new ComponentName(s.activity, VL + ".AlarmAlias")));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            pm.getComponentEnabledSetting(new ComponentName(s.activity, VL + ".mActivities.MainActivity")));
    }

    /** Applying the icon already set says so and switches nothing. */
    @Test
    public void theSameIconAgainIsRefused() throws Exception {
        // Preset so the chooser opens with the alarm icon already applied.
        Screens.prefs().edit().putString("getSelectedAppIcon", "ICON_ALARM").commit();
        Screens s = Screens.dashboard();
        s.tap(R.id.buttonChangeIcon);
        s.click(R.id.buttonApply);
        assertEquals(s.activity.getString(R.string.already_set_this_fake_icon), Screens.toast());
        PackageManager pm = s.activity.getPackageManager();
        // Nothing was switched, so the main activity is not in the disabled state; a component
        // never changed under Robolectric reports the default state.
        assertNotEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            pm.getComponentEnabledSetting(new ComponentName(s.activity, VL + ".mActivities.MainActivity")));
    }

    /** Help opens from the dashboard; its back button and system back return. */
    @Test
    public void helpShowsAndBackReturns() throws Exception {
        Screens s = Screens.dashboard();
        s.tap(R.id.buttonHowToUse);
        assertEquals(R.id.helpFragment, s.at());
        // Both the on-screen back button and system back must land on the dashboard.
        s.tap(R.id.buttonBack);
        assertEquals(R.id.dashboardFragment, s.at());
        s.tap(R.id.buttonHowToUse);
        s.back();
        Screens.waitLoading();
        assertEquals(R.id.dashboardFragment, s.at());
    }
}
