/*
 * Stores the app's settings in one SharedPreferences file and also serves several unrelated roles,
 * chosen by the int kind and the Object target fixed at construction. With a SharedPreferences
 * target (kind 13, built from a Context and shared through getInstance) it reads and writes many
 * named values, and most setters store under the same "get"-prefixed key that the matching getter
 * reads. Other instances use target as an InstanceProvider for get(), a BufferPool for
 * encodeToFile, a ContentResolver for createUriFetcher, a SwipeDismissBehavior for
 * trySwipeDismiss, a HostFragment for toString, or a visitor for the view-tree walks. The two
 * walks share getVisibleRootViews, whose session source also depends on kind. Every method casts
 * target to the type it needs, so calling a method that does not match how the instance was built
 * throws ClassCastException.
 */
package app.prefs;

import android.app.UiModeManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;

import accessibility.ViewCommand;
import adsession.TrackedSession;
import arrays.BufferPool;
import binding.OnBoardingPagerBinding;
import clock.TimeSource;
import displaystate.DisplayTypeMap;
import encoding.DataEncoder;
import encoding.EncodeOptions;
import fetchers.ConvertingLoader;
import inject.InstanceProvider;
import lifecycle.HostFragment;
import lifecycle.TreeNode;
import logging.ArgChecks;
import nodetree.ChildNodeVisitor;
import nodetree.NodeVisitor;
import ordinals.Ordinals;
import pools.OwnerLink;
import priority.PriorityLevel;
import registry.SessionStore;
import scheduling.ScheduleConfig;
import scheduling.SchedulingFlag;
import sessions.SessionRegistry;
import support.Holder;
import tracking.TrackedAd;
import treewalking.ViewWalker;
import viewstate.DeviceTypeMap;
import boundsjson.WindowState;
import app.viewtree.BannerAdHolder;
import app.viewtree.ViewTreeVisitor;
import walking.NodeWalker;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppPreferences implements UriFetcherFactory, LoaderFactory, DataEncoder, ByteConverter, TreeNode, InstanceFactory, ViewCommand, ViewTreeVisitor, NodeVisitor {
    /**
     * Process-wide shared settings instance, filled lazily by getInstance from the first Context
     * passed; nothing in this class clears it.
     */
    public static AppPreferences instance;
    /**
     * Selects the role. The constructors set it to 2, to 13 or to the caller's value, and
     * toString, getVisibleRootViews, getViewBounds and createFactory branch on it.
     */
    public final int kind;
    /**
     * The single object that each method casts to its own expected type; it is final, so the role
     * chosen at construction never changes.
     */
    public final Object target;
    /**
     * Three names for the same SharedPreferences, set only by the Context constructor and left
     * null by the others; the accessors below read target directly, not these fields.
     */
    public SharedPreferences preferences, sharedPreferences, prefs;

    /**
     * Generic constructor: the caller must pair kind with a target of the type the intended
     * methods cast to, for example an InstanceProvider for get() or a BufferPool for encodeToFile.
     */
    public AppPreferences(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Derives target from kind alone. Kind 5 gets a nested no-argument instance, kind 14 an empty
     * insertion-ordered set, and any other kind a Holder linked back to this instance.
     */
    public AppPreferences(int kind) {
        this.kind = kind;
        if (kind != 5) {
            if (kind != 14) {
                // this is handed to Holder before the constructor returns; kind is already
                // assigned at that point, but target is not, so Holder must not read it during
                // construction.
                this.target = new Holder(this, 23);
                return;
            } else {
                this.target = new LinkedHashSet<>();
                return;
            }
        }
        // The nested instance has kind 2 and an OwnerLink target; createFactory's default branch
        // casts target to AppPreferences, which this case satisfies.
        this.target = new AppPreferences();
    }

    /**
     * Fixed kind 2 with an OwnerLink wrapped around this instance, which is again passed out
     * before construction finishes.
     */
    public AppPreferences() {
        this.kind = 2;
        this.target = new OwnerLink(this);
    }

    /**
     * Declares InputStream as the data type, matching the ByteArrayInputStream built by
     * createByteStream and the cast that encodeToFile applies to its data.
     */
    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    /**
     * Settings constructor. It opens the preferences file named by the app_name string resource in
     * mode 0, Context.MODE_PRIVATE, and keeps it as target, so every settings accessor below works
     * only on instances built here.
     */
    public AppPreferences(Context context) {
        this.kind = 13;
        this.target = context.getSharedPreferences(context.getString(R.string.app_name), 0);
        // The chained assignment makes all three public fields refer to the same object as target.
        this.preferences = this.sharedPreferences = this.prefs = (SharedPreferences) this.target;
    }

    /**
     * Lazy singleton: the first call builds the instance from its Context, and every later call
     * returns that instance and ignores its argument. The null check and the assignment are not
     * locked, so two threads making the first call at once can each build one, and the last write
     * stays.
     */
    public static AppPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new AppPreferences(context);
        }
        return instance;
    }

    /**
     * Same singleton as getInstance; the Context matters only if no instance exists yet.
     */
    public static AppPreferences getPrefInstance(Context context) {
        return getInstance(context);
    }

    /**
     * Another name for getInstance; all three aliases share the one static instance field.
     */
    public static AppPreferences from(Context context) {
        return getInstance(context);
    }

    /**
     * Does no preparation beyond getInstance: it creates the instance on first use and otherwise
     * returns the existing one.
     */
    public static AppPreferences prepare(Context context) {
        return getInstance(context);
    }

    /**
     * Reads the getFingerPrintLock key through getFingerPrintLock, so it is false until
     * setFingerPrintLock stores true.
     */
    public boolean isFingerprintEnabled() {
        return getFingerPrintLock();
    }

    /**
     * Its key, isZipLockEnabled, has no "get" prefix, unlike the keys around it; it defaults to
     * false when absent.
     */
    public boolean isZipLockEnabled() {
        return ((SharedPreferences) this.target).getBoolean("isZipLockEnabled", false);
    }

    /**
     * Delegates to getHideTimeAndDate and so shares its key and its false default.
     */
    public boolean isHideTimeEnabled() {
        return getHideTimeAndDate();
    }

    /**
     * Writes the getScreenLock key through setScreenLock; the two calls have the same effect.
     */
    public void setLockEnabled(boolean value) {
        setScreenLock(value);
    }

    /**
     * Despite the name, this stores a value: it forwards to setVoiceLock, which writes the
     * getVoiceLock key.
     */
    public void readSwitchText(boolean value) {
        setVoiceLock(value);
    }

    /**
     * Its only effect is writing 0 under getAdsCounter through resetAdsCounter.
     */
    public void applyAdDefaults() {
        resetAdsCounter();
    }

    /**
     * Boolean getters here use SharedPreferences.getBoolean, which returns the default when the
     * key is absent and throws ClassCastException if the key holds another type.
     */
    public boolean getFingerPrintLock() {
        return ((SharedPreferences) this.target).getBoolean("getFingerPrintLock", false);
    }

    /**
     * Falls back to the text BUTTON_STYLE_ZERO rather than an empty string when the key is absent.
     */
    public String getSelectedBackground() {
        return ((SharedPreferences) this.target).getString("getSelectedBackground", "BUTTON_STYLE_ZERO");
    }

    /**
     * Setters hand the preferences and key to PreferenceWriter. The key is the getter's name, so
     * getCustomizationNativeButtonSize reads this value back and returns 0 if it was never
     * written.
     */
    public void setCustomizationNativeButtonSize(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getCustomizationNativeButtonSize", value);
    }

    /**
     * Pairs with getFingerPrintNativeLoadCounter. This setter replaces the stored count and does
     * not add to it, so counting callers must read, add and write back.
     */
    public void setFingerPrintNativeLoadCounter(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getFingerPrintNativeLoadCounter", value);
    }

    /**
     * Read back by getOnBoardingSwipeControl, which falls back to false.
     */
    public void setOnBoardingSwipeControl(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getOnBoardingSwipeControl", value);
    }

    /**
     * getPremiumFirstTime reads this key and returns false until it is set.
     */
    public void setPremiumFirstTime(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getPremiumFirstTime", value);
    }

    /**
     * Counterpart of getThemeNativeLoadCounter; since that getter also defaults to 0, storing 0
     * here looks the same as never storing.
     */
    public void setThemeNativeLoadCounter(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getThemeNativeLoadCounter", value);
    }

    /**
     * String getters here default to an empty string, so a value never written and a stored empty
     * string look the same to callers.
     */
    public String getFingerPrintNative() {
        return ((SharedPreferences) this.target).getString("getFingerPrintNative", "");
    }

    /**
     * Reads its own key, separate from getSelectedBackground, though both fall back to
     * BUTTON_STYLE_ZERO.
     */
    public String getSelectedButtonStyle() {
        return ((SharedPreferences) this.target).getString("getSelectedButtonStyle", "BUTTON_STYLE_ZERO");
    }

    /**
     * Stored as an int under getCustomizationNativeCTA, which the getter of that name reads with
     * default 0.
     */
    public void setCustomizationNativeCTA(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getCustomizationNativeCTA", value);
    }

    /**
     * Writes the key that getHideTimeAndDate and isHideTimeEnabled both read.
     */
    public void setHideTimeAndDate(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getHideTimeAndDate", value);
    }

    /**
     * getOnBoardingThreeAdType returns this value, or 0 when it was never written.
     */
    public void setOnBoardingThreeAdType(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getOnBoardingThreeAdType", value);
    }

    /**
     * getRewardAdId reads the same key and yields an empty string if it was never set.
     */
    public void setRewardAdId(String value) {
        PreferenceWriter.putString((SharedPreferences) this.target, "getRewardAdId", value);
    }

    /**
     * Unlike most setters, this one stores under the key setTimeBaseAdTimer, with the "set"
     * prefix, so a reader must use that exact key.
     */
    public void setTimeBaseAdTimer(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "setTimeBaseAdTimer", value);
    }

    /**
     * Int getters call getInt with default 0, and SharedPreferences throws ClassCastException if
     * the key holds a boolean or a string instead.
     */
    public int getFingerPrintNativeButtonSize() {
        return ((SharedPreferences) this.target).getInt("getFingerPrintNativeButtonSize", 0);
    }

    /**
     * Empty string until setSetLockNative has written this same key.
     */
    public String getSetLockNative() {
        return ((SharedPreferences) this.target).getString("getSetLockNative", "");
    }

    /**
     * getCustomizationNativeClick reads this boolean back, with default false.
     */
    public void setCustomizationNativeClick(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getCustomizationNativeClick", value);
    }

    /**
     * getImportantAdType reads this back, with default 0.
     */
    public void setImportantAdType(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getImportantAdType", value);
    }

    /**
     * getOnBoardingThreeBanner returns this string, or an empty one if it was never set.
     */
    public void setOnBoardingThreeBanner(String value) {
        PreferenceWriter.putString((SharedPreferences) this.target, "getOnBoardingThreeBanner", value);
    }

    /**
     * Also reached through setLockEnabled; both write getScreenLock.
     */
    public void setScreenLock(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getScreenLock", value);
    }

    /**
     * The key is setTimeBaseAdTimerValue, which also carries the "set" prefix and is separate from
     * the setTimeBaseAdTimer key.
     */
    public void setTimeBaseAdTimerValue(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "setTimeBaseAdTimerValue", value);
    }

    /**
     * Paired with setFingerPrintNativeCTA; reads 0 until that setter has run against this
     * preferences file.
     */
    public int getFingerPrintNativeCTA() {
        return ((SharedPreferences) this.target).getInt("getFingerPrintNativeCTA", 0);
    }

    /**
     * setSetLockNativeButtonSize writes this key; until then the result is 0.
     */
    public int getSetLockNativeButtonSize() {
        return ((SharedPreferences) this.target).getInt("getSetLockNativeButtonSize", 0);
    }

    /**
     * getCustomizationNativeLarge returns false until this stores true.
     */
    public void setCustomizationNativeLarge(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getCustomizationNativeLarge", value);
    }

    /**
     * getImportantBanner reads this key back.
     */
    public void setImportantBanner(String value) {
        PreferenceWriter.putString((SharedPreferences) this.target, "getImportantBanner", value);
    }

    /**
     * getOnBoardingThreeNative returns this string, or an empty one.
     */
    public void setOnBoardingThreeNative(String value) {
        PreferenceWriter.putString((SharedPreferences) this.target, "getOnBoardingThreeNative", value);
    }

    /**
     * Read back by getSecurityAdType, with default 0.
     */
    public void setSecurityAdType(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getSecurityAdType", value);
    }

    /**
     * Reached directly or through readSwitchText; both write getVoiceLock.
     */
    public void setVoiceLock(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getVoiceLock", value);
    }

    /**
     * Returns false until setFingerPrintNativeClick stores a value under
     * getFingerPrintNativeClick.
     */
    public boolean getFingerPrintNativeClick() {
        return ((SharedPreferences) this.target).getBoolean("getFingerPrintNativeClick", false);
    }

    /**
     * 0 unless setSetLockNativeCTA has stored an int here.
     */
    public int getSetLockNativeCTA() {
        return ((SharedPreferences) this.target).getInt("getSetLockNativeCTA", 0);
    }

    /**
     * getCustomizationNativeLoadCounter reads this; the value is overwritten, never incremented,
     * by this call.
     */
    public void setCustomizationNativeLoadCounter(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getCustomizationNativeLoadCounter", value);
    }

    /**
     * getImportantNative returns whatever string is stored here.
     */
    public void setImportantNative(String value) {
        PreferenceWriter.putString((SharedPreferences) this.target, "getImportantNative", value);
    }

    /**
     * Stored under getOnBoardingThreeNativeButtonSize and read back by the getter of that name,
     * with default 0.
     */
    public void setOnBoardingThreeNativeButtonSize(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getOnBoardingThreeNativeButtonSize", value);
    }

    /**
     * getSecurityBanner reads this key and returns an empty string until it is set.
     */
    public void setSecurityBanner(String value) {
        PreferenceWriter.putString((SharedPreferences) this.target, "getSecurityBanner", value);
    }

    /**
     * Read back by getVoiceLockAdType, with default 0.
     */
    public void setVoiceLockAdType(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getVoiceLockAdType", value);
    }

    /**
     * Read side of setFingerPrintNativeLoadCounter; a fresh preferences file gives 0.
     */
    public int getFingerPrintNativeLoadCounter() {
        return ((SharedPreferences) this.target).getInt("getFingerPrintNativeLoadCounter", 0);
    }

    /**
     * Counterpart of setSetLockNativeClick, defaulting to false.
     */
    public boolean getSetLockNativeClick() {
        return ((SharedPreferences) this.target).getBoolean("getSetLockNativeClick", false);
    }

    /**
     * getDashboardAdType returns this int, or 0.
     */
    public void setDashboardAdType(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getDashboardAdType", value);
    }

    /**
     * getImportantNativeButtonSize reads this key back.
     */
    public void setImportantNativeButtonSize(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getImportantNativeButtonSize", value);
    }

    /**
     * The paired getter getOnBoardingThreeNativeCTA defaults to 0.
     */
    public void setOnBoardingThreeNativeCTA(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getOnBoardingThreeNativeCTA", value);
    }

    /**
     * Read by getSecurityNative, which returns an empty string until this is written.
     */
    public void setSecurityNative(String value) {
        PreferenceWriter.putString((SharedPreferences) this.target, "getSecurityNative", value);
    }

    /**
     * getVoiceLockBanner reads this key back.
     */
    public void setVoiceLockBanner(String value) {
        PreferenceWriter.putString((SharedPreferences) this.target, "getVoiceLockBanner", value);
    }

    /**
     * Shares its key with isHideTimeEnabled, which simply calls this method.
     */
    public boolean getHideTimeAndDate() {
        return ((SharedPreferences) this.target).getBoolean("getHideTimeAndDate", false);
    }

    /**
     * Reads the key that setSetLockNativeLoadCounter writes; a counter never stored reads as 0.
     */
    public int getSetLockNativeLoadCounter() {
        return ((SharedPreferences) this.target).getInt("getSetLockNativeLoadCounter", 0);
    }

    /**
     * getDashboardBanner reads this string back.
     */
    public void setDashboardBanner(String value) {
        PreferenceWriter.putString((SharedPreferences) this.target, "getDashboardBanner", value);
    }

    /**
     * getImportantNativeCTA reads this int, with default 0.
     */
    public void setImportantNativeCTA(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getImportantNativeCTA", value);
    }

    public void setOnBoardingThreeNativeClick(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getOnBoardingThreeNativeClick", value);
    }

    /**
     * getSecurityNativeButtonSize reads this key, with default 0.
     */
    public void setSecurityNativeButtonSize(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getSecurityNativeButtonSize", value);
    }

    public void setVoiceLockNative(String value) {
        PreferenceWriter.putString((SharedPreferences) this.target, "getVoiceLockNative", value);
    }

    /**
     * Read side of setImportantNative.
     */
    public String getImportantNative() {
        return ((SharedPreferences) this.target).getString("getImportantNative", "");
    }

    /**
     * Read side of setSettingNative; empty when unset.
     */
    public String getSettingNative() {
        return ((SharedPreferences) this.target).getString("getSettingNative", "");
    }

    /**
     * getDashboardCenterAdType reads this back.
     */
    public void setDashboardCenterAdType(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getDashboardCenterAdType", value);
    }

    public void setImportantNativeClick(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getImportantNativeClick", value);
    }

    /**
     * getOnBoardingThreeNativeLarge returns false until this stores true.
     */
    public void setOnBoardingThreeNativeLarge(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getOnBoardingThreeNativeLarge", value);
    }

    public void setSecurityNativeCTA(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getSecurityNativeCTA", value);
    }

    /**
     * Read back by getVoiceLockNativeButtonSize.
     */
    public void setVoiceLockNativeButtonSize(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getVoiceLockNativeButtonSize", value);
    }

    public int getImportantNativeButtonSize() {
        return ((SharedPreferences) this.target).getInt("getImportantNativeButtonSize", 0);
    }

    public int getSettingNativeButtonSize() {
        return ((SharedPreferences) this.target).getInt("getSettingNativeButtonSize", 0);
    }

    /**
     * getDashboardCenterBanner reads this string.
     */
    public void setDashboardCenterBanner(String value) {
        PreferenceWriter.putString((SharedPreferences) this.target, "getDashboardCenterBanner", value);
    }

    public void setImportantNativeLarge(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getImportantNativeLarge", value);
    }

    /**
     * getOnBoardingThreeNativeLoadControl reads this flag, with default false.
     */
    public void setOnBoardingThreeNativeLoadControl(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getOnBoardingThreeNativeLoadControl", value);
    }

    public void setSecurityNativeClick(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getSecurityNativeClick", value);
    }

    /**
     * getVoiceLockNativeCTA reads this key back.
     */
    public void setVoiceLockNativeCTA(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getVoiceLockNativeCTA", value);
    }

    public int getImportantNativeCTA() {
        return ((SharedPreferences) this.target).getInt("getImportantNativeCTA", 0);
    }

    public int getSettingNativeCTA() {
        return ((SharedPreferences) this.target).getInt("getSettingNativeCTA", 0);
    }

    /**
     * getDashboardCenterNative returns this string, or an empty one.
     */
    public void setDashboardCenterNative(String value) {
        PreferenceWriter.putString((SharedPreferences) this.target, "getDashboardCenterNative", value);
    }

    public void setImportantNativeLoadCounter(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getImportantNativeLoadCounter", value);
    }

    /**
     * getOnBoardingTwoAdType reads it back, with default 0.
     */
    public void setOnBoardingTwoAdType(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getOnBoardingTwoAdType", value);
    }

    public void setSecurityNativeLarge(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getSecurityNativeLarge", value);
    }

    /**
     * Read by getVoiceLockNativeClick, with default false.
     */
    public void setVoiceLockNativeClick(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getVoiceLockNativeClick", value);
    }

    public boolean getImportantNativeClick() {
        return ((SharedPreferences) this.target).getBoolean("getImportantNativeClick", false);
    }

    /**
     * Read side of setSettingNativeClick.
     */
    public boolean getSettingNativeClick() {
        return ((SharedPreferences) this.target).getBoolean("getSettingNativeClick", false);
    }

    public void setDashboardCenterNativeButtonSize(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getDashboardCenterNativeButtonSize", value);
    }

    /**
     * getInterestAdType reads this key.
     */
    public void setInterestAdType(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getInterestAdType", value);
    }

    /**
     * getOnBoardingTwoBanner returns this string, or an empty one.
     */
    public void setOnBoardingTwoBanner(String value) {
        PreferenceWriter.putString((SharedPreferences) this.target, "getOnBoardingTwoBanner", value);
    }

    public void setSecurityNativeLoadCounter(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getSecurityNativeLoadCounter", value);
    }

    /**
     * getVoiceLockNativeLarge reads this flag back.
     */
    public void setVoiceLockNativeLarge(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getVoiceLockNativeLarge", value);
    }

    public int getImportantNativeLoadCounter() {
        return ((SharedPreferences) this.target).getInt("getImportantNativeLoadCounter", 0);
    }

    /**
     * Read side of setSettingNativeLoadCounter; 0 until that setter stores a count.
     */
    public int getSettingNativeLoadCounter() {
        return ((SharedPreferences) this.target).getInt("getSettingNativeLoadCounter", 0);
    }

    public void setDashboardCenterNativeCTA(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getDashboardCenterNativeCTA", value);
    }

    /**
     * getInterestAllTime reads this flag, with default false.
     */
    public void setInterestAllTime(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getInterestAllTime", value);
    }

    public void setOnBoardingTwoNative(String value) {
        PreferenceWriter.putString((SharedPreferences) this.target, "getOnBoardingTwoNative", value);
    }

    /**
     * getSetLockAdType reads this int back.
     */
    public void setSetLockAdType(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getSetLockAdType", value);
    }

    public void setVoiceLockNativeLoadCounter(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getVoiceLockNativeLoadCounter", value);
    }

    /**
     * Read side of setInterestNative.
     */
    public String getInterestNative() {
        return ((SharedPreferences) this.target).getString("getInterestNative", "");
    }

    /**
     * Read side of setThemeNativeButtonSize, with default 0.
     */
    public int getThemeNativeButtonSize() {
        return ((SharedPreferences) this.target).getInt("getThemeNativeButtonSize", 0);
    }

    public void setDashboardCenterNativeClick(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getDashboardCenterNativeClick", value);
    }

    /**
     * Read by getInterestBanner.
     */
    public void setInterestBanner(String value) {
        PreferenceWriter.putString((SharedPreferences) this.target, "getInterestBanner", value);
    }

    public void setOnBoardingTwoNativeButtonSize(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getOnBoardingTwoNativeButtonSize", value);
    }

    /**
     * getSetLockBanner reads this key.
     */
    public void setSetLockBanner(String value) {
        PreferenceWriter.putString((SharedPreferences) this.target, "getSetLockBanner", value);
    }

    /**
     * getWholeAppInterstitial reads this string back.
     */
    public void setWholeAppInterstitial(String value) {
        PreferenceWriter.putString((SharedPreferences) this.target, "getWholeAppInterstitial", value);
    }

    public int getInterestNativeButtonSize() {
        return ((SharedPreferences) this.target).getInt("getInterestNativeButtonSize", 0);
    }

    /**
     * Paired with setThemeNativeLoadCounter; the stored count changes only when that setter
     * overwrites it.
     */
    public int getThemeNativeLoadCounter() {
        return ((SharedPreferences) this.target).getInt("getThemeNativeLoadCounter", 0);
    }

    public void setDashboardCenterNativeLarge(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getDashboardCenterNativeLarge", value);
    }

    /**
     * getInterestButtonType reads this int, with default 0.
     */
    public void setInterestButtonType(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getInterestButtonType", value);
    }

    public void setOnBoardingTwoNativeCTA(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getOnBoardingTwoNativeCTA", value);
    }

    /**
     * getSetLockCenterAdType reads this key.
     */
    public void setSetLockCenterAdType(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getSetLockCenterAdType", value);
    }

    public int getInterestNativeCTA() {
        return ((SharedPreferences) this.target).getInt("getInterestNativeCTA", 0);
    }

    /**
     * Unlike the other boolean getters here, this one defaults to true, so it reads true until
     * something stores false under getUserFirstTime.
     */
    public boolean getUserFirstTime() {
        return ((SharedPreferences) this.target).getBoolean("getUserFirstTime", true);
    }

    public void setDashboardCenterNativeLoadCounter(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getDashboardCenterNativeLoadCounter", value);
    }

    /**
     * getInterestFirstTime reads this flag, with default false.
     */
    public void setInterestFirstTime(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getInterestFirstTime", value);
    }

    public void setOnBoardingTwoNativeClick(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getOnBoardingTwoNativeClick", value);
    }

    /**
     * getSetLockCenterBanner reads this string.
     */
    public void setSetLockCenterBanner(String value) {
        PreferenceWriter.putString((SharedPreferences) this.target, "getSetLockCenterBanner", value);
    }

    public boolean getInterestNativeClick() {
        return ((SharedPreferences) this.target).getBoolean("getInterestNativeClick", false);
    }

    /**
     * Read side of setVoiceLockNative.
     */
    public String getVoiceLockNative() {
        return ((SharedPreferences) this.target).getString("getVoiceLockNative", "");
    }

    public void setDashboardNative(String value) {
        PreferenceWriter.putString((SharedPreferences) this.target, "getDashboardNative", value);
    }

    /**
     * Writes the key that getInterestNative reads.
     */
    public void setInterestNative(String value) {
        PreferenceWriter.putString((SharedPreferences) this.target, "getInterestNative", value);
    }

    public void setOnBoardingTwoNativeLarge(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getOnBoardingTwoNativeLarge", value);
    }

    public void setSetLockCenterNative(String value) {
        PreferenceWriter.putString((SharedPreferences) this.target, "getSetLockCenterNative", value);
    }

    /**
     * Read side of setLanguageNative.
     */
    public String getLanguageNative() {
        return ((SharedPreferences) this.target).getString("getLanguageNative", "");
    }

    public int getVoiceLockNativeButtonSize() {
        return ((SharedPreferences) this.target).getInt("getVoiceLockNativeButtonSize", 0);
    }

    /**
     * getDashboardNativeButtonSize reads this key.
     */
    public void setDashboardNativeButtonSize(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getDashboardNativeButtonSize", value);
    }

    public void setInterestNativeButtonSize(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getInterestNativeButtonSize", value);
    }

    /**
     * getOnBoardingTwoNativeLoadControl reads this flag back.
     */
    public void setOnBoardingTwoNativeLoadControl(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getOnBoardingTwoNativeLoadControl", value);
    }

    public void setSetLockCenterNativeButtonSize(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getSetLockCenterNativeButtonSize", value);
    }

    /**
     * Read side of setLanguageNativeButtonSize.
     */
    public int getLanguageNativeButtonSize() {
        return ((SharedPreferences) this.target).getInt("getLanguageNativeButtonSize", 0);
    }

    public int getVoiceLockNativeCTA() {
        return ((SharedPreferences) this.target).getInt("getVoiceLockNativeCTA", 0);
    }

    public void setDashboardNativeCTA(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getDashboardNativeCTA", value);
    }

    public void setInterestNativeCTA(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getInterestNativeCTA", value);
    }

    /**
     * getPatternAdType returns this int, or 0.
     */
    public void setPatternAdType(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getPatternAdType", value);
    }

    public void setSetLockCenterNativeCTA(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getSetLockCenterNativeCTA", value);
    }

    /**
     * Read side of setLanguageNativeCTA.
     */
    public int getLanguageNativeCTA() {
        return ((SharedPreferences) this.target).getInt("getLanguageNativeCTA", 0);
    }

    public boolean getVoiceLockNativeClick() {
        return ((SharedPreferences) this.target).getBoolean("getVoiceLockNativeClick", false);
    }

    public void setDashboardNativeClick(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getDashboardNativeClick", value);
    }

    public void setInterestNativeClick(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getInterestNativeClick", value);
    }

    /**
     * getPatternBanner reads this key.
     */
    public void setPatternBanner(String value) {
        PreferenceWriter.putString((SharedPreferences) this.target, "getPatternBanner", value);
    }

    public void setSetLockCenterNativeClick(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getSetLockCenterNativeClick", value);
    }

    /**
     * Read side of setLanguageNativeClick.
     */
    public boolean getLanguageNativeClick() {
        return ((SharedPreferences) this.target).getBoolean("getLanguageNativeClick", false);
    }

    public int getVoiceLockNativeLoadCounter() {
        return ((SharedPreferences) this.target).getInt("getVoiceLockNativeLoadCounter", 0);
    }

    public void setDashboardNativeLarge(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getDashboardNativeLarge", value);
    }

    public void setInterestNativeLarge(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getInterestNativeLarge", value);
    }

    /**
     * getPatternNative reads this string back.
     */
    public void setPatternNative(String value) {
        PreferenceWriter.putString((SharedPreferences) this.target, "getPatternNative", value);
    }

    public void setSetLockCenterNativeLarge(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getSetLockCenterNativeLarge", value);
    }

    /**
     * Read side of setLanguageNativeLarge.
     */
    public boolean getLanguageNativeLarge() {
        return ((SharedPreferences) this.target).getBoolean("getLanguageNativeLarge", false);
    }

    public String getVoiceLockPassword() {
        return ((SharedPreferences) this.target).getString("getVoiceLockPassword", "");
    }

    public void setDashboardNativeLoadCounter(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getDashboardNativeLoadCounter", value);
    }

    /**
     * getLanguageAdLoadCounter reads this key, with default 0.
     */
    public void setLanguageAdLoadCounter(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getLanguageAdLoadCounter", value);
    }

    public void setPatternNativeButtonSize(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getPatternNativeButtonSize", value);
    }

    public void setSetLockCenterNativeLoadCounter(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getSetLockCenterNativeLoadCounter", value);
    }

    /**
     * Defaults to -1, not the 0 used by the other int getters, so an absent value can be told
     * apart from a stored 0 unless -1 itself was stored.
     */
    public int getLockPinOne() {
        return ((SharedPreferences) this.target).getInt("getLockPinOne", -1);
    }

    /**
     * Read side of setWholeAppInterstitial.
     */
    public String getWholeAppInterstitial() {
        return ((SharedPreferences) this.target).getString("getWholeAppInterstitial", "");
    }

    /**
     * getDashboardTopAds reads this flag.
     */
    public void setDashboardTopAds(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getDashboardTopAds", value);
    }

    /**
     * getLanguageAdType reads this key back.
     */
    public void setLanguageAdType(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getLanguageAdType", value);
    }

    public void setPatternNativeCTA(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getPatternNativeCTA", value);
    }

    public void setSetLockNative(String value) {
        PreferenceWriter.putString((SharedPreferences) this.target, "getSetLockNative", value);
    }

    /**
     * Read side of setOnBoardingAllTime, with default false.
     */
    public boolean getOnBoardingAllTime() {
        return ((SharedPreferences) this.target).getBoolean("getOnBoardingAllTime", false);
    }

    /**
     * Takes no argument and always stores true under getAdAfterAdCondition.
     */
    public void setAdAfterAdCondition() {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getAdAfterAdCondition", true);
    }

    public void setDialogLoadingAdType(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getDialogLoadingAdType", value);
    }

    /**
     * getLanguageAllTime reads this flag.
     */
    public void setLanguageAllTime(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getLanguageAllTime", value);
    }

    public void setPatternNativeClick(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getPatternNativeClick", value);
    }

    public void setSetLockNativeButtonSize(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getSetLockNativeButtonSize", value);
    }

    /**
     * Read side of setOnBoardingFirstTime; false until it is written.
     */
    public boolean getOnBoardingFirstTime() {
        return ((SharedPreferences) this.target).getBoolean("getOnBoardingFirstTime", false);
    }

    /**
     * Writes 0 under getAdsCounter; applyAdDefaults delegates here.
     */
    public void resetAdsCounter() {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getAdsCounter", 0);
    }

    public void setDialogLoadingBanner(String value) {
        PreferenceWriter.putString((SharedPreferences) this.target, "getDialogLoadingBanner", value);
    }

    /**
     * getLanguageApplyButtonType reads this key, with default 0.
     */
    public void setLanguageApplyButtonType(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getLanguageApplyButtonType", value);
    }

    public void setPatternNativeLarge(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getPatternNativeLarge", value);
    }

    public void setSetLockNativeCTA(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getSetLockNativeCTA", value);
    }

    /**
     * Read side of setOnBoardingThreeNative.
     */
    public String getOnBoardingThreeNative() {
        return ((SharedPreferences) this.target).getString("getOnBoardingThreeNative", "");
    }

    /**
     * getAppOpen reads this string back.
     */
    public void setAppOpen(String value) {
        PreferenceWriter.putString((SharedPreferences) this.target, "getAppOpen", value);
    }

    public void setDialogLoadingNative(String value) {
        PreferenceWriter.putString((SharedPreferences) this.target, "getDialogLoadingNative", value);
    }

    /**
     * getLanguageBanner reads this key.
     */
    public void setLanguageBanner(String value) {
        PreferenceWriter.putString((SharedPreferences) this.target, "getLanguageBanner", value);
    }

    public void setPatternNativeLoadCounter(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getPatternNativeLoadCounter", value);
    }

    public void setSetLockNativeClick(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getSetLockNativeClick", value);
    }

    public int getOnBoardingThreeNativeButtonSize() {
        return ((SharedPreferences) this.target).getInt("getOnBoardingThreeNativeButtonSize", 0);
    }

    /**
     * getBackgroundPreviewAdType reads this key.
     */
    public void setBackgroundPreviewAdType(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getBackgroundPreviewAdType", value);
    }

    public void setDialogLoadingNativeButtonSize(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getDialogLoadingNativeButtonSize", value);
    }

    /**
     * getLanguageFirstTime reads this flag, with default false.
     */
    public void setLanguageFirstTime(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getLanguageFirstTime", value);
    }

    /**
     * getPatternStatusAdType reads it back.
     */
    public void setPatternStatusAdType(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getPatternStatusAdType", value);
    }

    public void setSetLockNativeLarge(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getSetLockNativeLarge", value);
    }

    public int getOnBoardingThreeNativeCTA() {
        return ((SharedPreferences) this.target).getInt("getOnBoardingThreeNativeCTA", 0);
    }

    /**
     * getBackgroundPreviewBanner reads this string.
     */
    public void setBackgroundPreviewBanner(String value) {
        PreferenceWriter.putString((SharedPreferences) this.target, "getBackgroundPreviewBanner", value);
    }

    public void setDialogLoadingNativeCTA(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getDialogLoadingNativeCTA", value);
    }

    public void setLanguageNative(String value) {
        PreferenceWriter.putString((SharedPreferences) this.target, "getLanguageNative", value);
    }

    /**
     * getPatternStatusBanner reads this key.
     */
    public void setPatternStatusBanner(String value) {
        PreferenceWriter.putString((SharedPreferences) this.target, "getPatternStatusBanner", value);
    }

    public void setSetLockNativeLoadCounter(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getSetLockNativeLoadCounter", value);
    }

    public boolean getOnBoardingThreeNativeClick() {
        return ((SharedPreferences) this.target).getBoolean("getOnBoardingThreeNativeClick", false);
    }

    /**
     * getBackgroundPreviewNative reads this key.
     */
    public void setBackgroundPreviewNative(String value) {
        PreferenceWriter.putString((SharedPreferences) this.target, "getBackgroundPreviewNative", value);
    }

    public void setDialogLoadingNativeClick(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getDialogLoadingNativeClick", value);
    }

    public void setLanguageNativeButtonSize(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getLanguageNativeButtonSize", value);
    }

    public void setPatternStatusNative(String value) {
        PreferenceWriter.putString((SharedPreferences) this.target, "getPatternStatusNative", value);
    }

    /**
     * getSetLockTopAds reads this flag, with default false.
     */
    public void setSetLockTopAds(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getSetLockTopAds", value);
    }

    /**
     * Read side of setPatternNative.
     */
    public String getPatternNative() {
        return ((SharedPreferences) this.target).getString("getPatternNative", "");
    }

    public void setBackgroundPreviewNativeButtonSize(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getBackgroundPreviewNativeButtonSize", value);
    }

    public void setDialogLoadingNativeLarge(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getDialogLoadingNativeLarge", value);
    }

    public void setLanguageNativeCTA(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getLanguageNativeCTA", value);
    }

    public void setPatternStatusNativeButtonSize(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getPatternStatusNativeButtonSize", value);
    }

    /**
     * getSettingAdType reads this int.
     */
    public void setSettingAdType(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getSettingAdType", value);
    }

    public int getPatternNativeButtonSize() {
        return ((SharedPreferences) this.target).getInt("getPatternNativeButtonSize", 0);
    }

    public void setBackgroundPreviewNativeCTA(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getBackgroundPreviewNativeCTA", value);
    }

    public void setDialogLoadingNativeLoadCounter(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getDialogLoadingNativeLoadCounter", value);
    }

    public void setLanguageNativeClick(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getLanguageNativeClick", value);
    }

    public void setPatternStatusNativeCTA(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getPatternStatusNativeCTA", value);
    }

    /**
     * getSettingBanner reads this string.
     */
    public void setSettingBanner(String value) {
        PreferenceWriter.putString((SharedPreferences) this.target, "getSettingBanner", value);
    }

    public int getPatternNativeCTA() {
        return ((SharedPreferences) this.target).getInt("getPatternNativeCTA", 0);
    }

    public void setBackgroundPreviewNativeClick(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getBackgroundPreviewNativeClick", value);
    }

    /**
     * getDialogSuccessAdType reads this key back.
     */
    public void setDialogSuccessAdType(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getDialogSuccessAdType", value);
    }

    public void setLanguageNativeLarge(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getLanguageNativeLarge", value);
    }

    public void setPatternStatusNativeClick(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getPatternStatusNativeClick", value);
    }

    public void setSettingNative(String value) {
        PreferenceWriter.putString((SharedPreferences) this.target, "getSettingNative", value);
    }

    public boolean getPatternNativeClick() {
        return ((SharedPreferences) this.target).getBoolean("getPatternNativeClick", false);
    }

    public void setBackgroundPreviewNativeLarge(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getBackgroundPreviewNativeLarge", value);
    }

    /**
     * getDialogSuccessBanner reads this key.
     */
    public void setDialogSuccessBanner(String value) {
        PreferenceWriter.putString((SharedPreferences) this.target, "getDialogSuccessBanner", value);
    }

    /**
     * Writes the flag that getOnBoardingAllTime reads.
     */
    public void setOnBoardingAllTime(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getOnBoardingAllTime", value);
    }

    public void setPatternStatusNativeLarge(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getPatternStatusNativeLarge", value);
    }

    public void setSettingNativeButtonSize(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getSettingNativeButtonSize", value);
    }

    public int getPatternNativeLoadCounter() {
        return ((SharedPreferences) this.target).getInt("getPatternNativeLoadCounter", 0);
    }

    public void setBackgroundPreviewNativeLoadCounter(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getBackgroundPreviewNativeLoadCounter", value);
    }

    public void setDialogSuccessNative(String value) {
        PreferenceWriter.putString((SharedPreferences) this.target, "getDialogSuccessNative", value);
    }

    /**
     * getOnBoardingButtonType reads this int.
     */
    public void setOnBoardingButtonType(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getOnBoardingButtonType", value);
    }

    public void setPatternStatusNativeLoadCounter(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getPatternStatusNativeLoadCounter", value);
    }

    /**
     * getSettingNativeCTA reads this back, with default 0.
     */
    public void setSettingNativeCTA(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getSettingNativeCTA", value);
    }

    /**
     * Builds the scheduling configuration from a target that must be an InstanceProvider yielding
     * a TimeSource. The result maps each of three PriorityLevel values to an entry built with a
     * delay, a maximum delay and a flag set. DEFAULT gets 30000 and HIGHEST 1000, both with no
     * flags; VERY_LOW gets 86400000, which equals 24*60*60*1000, as both delay and maximum, plus
     * only DEVICE_IDLE. All three share the maximum of 86400000.
     */
    @Override
    public Object get() {
        // The clock is fetched first but checked for null only after every entry is built, so a
        // missing clock still throws before any ScheduleConfig is returned.
        TimeSource timeSource = (TimeSource) ((InstanceProvider) this.target).get();
        HashMap hashMap = new HashMap<>();
        PriorityLevel defaultPriority = PriorityLevel.DEFAULT;
        // Each priority starts from its own builder with the same constructor argument, and the
        // fields set below decide how the entries differ.
        OnBoardingPagerBinding defaultBuilder = new OnBoardingPagerBinding(23);
        Set defaultFlags = Collections.emptySet();
        if (defaultFlags == null) {
            throw new NullPointerException("Null flags");
        }
        defaultBuilder.flags = defaultFlags;
        defaultBuilder.delay = 30000L;
        defaultBuilder.maxDelay = 86400000L;
        hashMap.put(defaultPriority, defaultBuilder.build());
        PriorityLevel highestPriority = PriorityLevel.HIGHEST;
        OnBoardingPagerBinding highestBuilder = new OnBoardingPagerBinding(23);
        Set highestFlags = Collections.emptySet();
        if (highestFlags == null) {
            throw new NullPointerException("Null flags");
        }
        highestBuilder.flags = highestFlags;
        // HIGHEST differs from DEFAULT only in delay: 1000 instead of 30000, a thirtieth of it.
        highestBuilder.delay = 1000L;
        highestBuilder.maxDelay = 86400000L;
        hashMap.put(highestPriority, highestBuilder.build());
        PriorityLevel veryLowPriority = PriorityLevel.VERY_LOW;
        OnBoardingPagerBinding veryLowBuilder = new OnBoardingPagerBinding(23);
        Set veryLowFlags = Collections.emptySet();
        if (veryLowFlags == null) {
            throw new NullPointerException("Null flags");
        }
        // VERY_LOW first receives the empty set like the others; the idle-only set assigned below
        // replaces it, and only that later value reaches build().
        veryLowBuilder.flags = veryLowFlags;
        veryLowBuilder.delay = 86400000L;
        veryLowBuilder.maxDelay = 86400000L;
        SchedulingFlag[] idleFlags = {SchedulingFlag.DEVICE_IDLE};
        // Array to list to HashSet to unmodifiable view: the one-element set cannot be changed
        // through the reference handed to the builder.
        Set idleOnly = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(idleFlags)));
        if (idleOnly == null) {
            throw new NullPointerException("Null flags");
        }
        veryLowBuilder.flags = idleOnly;
        hashMap.put(veryLowPriority, veryLowBuilder.build());
        if (timeSource == null) {
            throw new NullPointerException("missing required property: clock");
        }
        // The three puts cover DEFAULT, HIGHEST and VERY_LOW; if PriorityLevel declares any
        // further constant, the key count falls short and this throws IllegalStateException.
        if (hashMap.keySet().size() < PriorityLevel.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        new HashMap<>();
        return new ScheduleConfig(timeSource, hashMap);
    }

    /**
     * Read side of setPatternStatusNative.
     */
    public String getPatternStatusNative() {
        return ((SharedPreferences) this.target).getString("getPatternStatusNative", "");
    }

    /**
     * getButtonStylePreviewAdType reads this key.
     */
    public void setButtonStylePreviewAdType(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getButtonStylePreviewAdType", value);
    }

    public void setDialogSuccessNativeButtonSize(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getDialogSuccessNativeButtonSize", value);
    }

    /**
     * getOnBoardingFirstTime reads this flag.
     */
    public void setOnBoardingFirstTime(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getOnBoardingFirstTime", value);
    }

    /**
     * getPermissionAdType reads this int back.
     */
    public void setPermissionAdType(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getPermissionAdType", value);
    }

    public void setSettingNativeClick(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getSettingNativeClick", value);
    }

    /**
     * Wraps the array without copying it, because ByteArrayInputStream reads the caller's array
     * directly; changes made to the bytes before they are read show through the stream.
     */
    @Override
    public Object createByteStream(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }

    /**
     * Read side of setPatternStatusNativeButtonSize.
     */
    public int getPatternStatusNativeButtonSize() {
        return ((SharedPreferences) this.target).getInt("getPatternStatusNativeButtonSize", 0);
    }

    /**
     * getButtonStylePreviewBanner reads this key.
     */
    public void setButtonStylePreviewBanner(String value) {
        PreferenceWriter.putString((SharedPreferences) this.target, "getButtonStylePreviewBanner", value);
    }

    public void setDialogSuccessNativeCTA(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getDialogSuccessNativeCTA", value);
    }

    /**
     * getOnBoardingFullNativeOne reads this flag.
     */
    public void setOnBoardingFullNativeOne(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getOnBoardingFullNativeOne", value);
    }

    /**
     * getPermissionAllTime reads this flag, with default false.
     */
    public void setPermissionAllTime(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getPermissionAllTime", value);
    }

    public void setSettingNativeLarge(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getSettingNativeLarge", value);
    }

    /**
     * Copies the whole InputStream into file through a 65536-byte buffer borrowed from the
     * BufferPool target. It returns true at end of stream and false after an IOException. The
     * input stream is read to its end but not closed here, so its owner must close it. Example:
     * 150000 bytes take at least three reads of at most 65536, 65536 and 18928 bytes before read
     * returns -1.
     */
    @Override
    public boolean encodeToFile(Object data, File file, EncodeOptions options) {
        boolean z;
        InputStream inputStream = (InputStream) data;
        BufferPool pool = (BufferPool) this.target;
        // Borrowed as a byte[] of 65536; each of the three exits below hands it back through
        // release.
        byte[] buffer = (byte[]) pool.obtain(65536, byte[].class);
        OutputStream outputStream = null;
        try {
            try {
                // FileOutputStream truncates an existing file. If the file cannot be opened, the
                // FileNotFoundException, which is an IOException, leads to the false result with
                // no stream to close.
                outputStream = new FileOutputStream(file);
                while (true) {
                    int read = inputStream.read(buffer);
                    // Only the count just read is written, so a short final read does not copy
                    // stale bytes left from the previous fill.
                    if (read != -1) {
                        outputStream.write(buffer, 0, read);
                    } else {
                        // An IOException from this close goes to the IOException handler and turns
                        // the result into false; the repeated close just after runs only when this
                        // one succeeded, and its errors are ignored.
                        outputStream.close();
                        try {
                            outputStream.close();
                        } catch (IOException ignored) {
                        }
                        pool.release(buffer);
                        return true;
                    }
                }
            } catch (IOException e) {
                // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is
                // enabled for the StreamEncoder tag.
                if (Log.isLoggable("StreamEncoder", 3)) {
                    Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
                }
                z = false;
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException ignored) {
                    }
                }
                pool.release(buffer);
                return z;
            }
        } catch (Throwable t) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            pool.release(buffer);
            throw t;
        }
    }

    /**
     * Read side of setPatternStatusNativeCTA.
     */
    public int getPatternStatusNativeCTA() {
        return ((SharedPreferences) this.target).getInt("getPatternStatusNativeCTA", 0);
    }

    public void setButtonStylePreviewNative(String value) {
        PreferenceWriter.putString((SharedPreferences) this.target, "getButtonStylePreviewNative", value);
    }

    public void setDialogSuccessNativeClick(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getDialogSuccessNativeClick", value);
    }

    /**
     * getOnBoardingFullNativeOneCTA reads this int.
     */
    public void setOnBoardingFullNativeOneCTA(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getOnBoardingFullNativeOneCTA", value);
    }

    /**
     * getPermissionBanner reads this string.
     */
    public void setPermissionBanner(String value) {
        PreferenceWriter.putString((SharedPreferences) this.target, "getPermissionBanner", value);
    }

    public void setSettingNativeLoadCounter(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getSettingNativeLoadCounter", value);
    }

    public boolean getCurrentTimeLock() {
        return ((SharedPreferences) this.target).getBoolean("getCurrentTimeLock", false);
    }

    public boolean getPatternStatusNativeClick() {
        return ((SharedPreferences) this.target).getBoolean("getPatternStatusNativeClick", false);
    }

    public void setButtonStylePreviewNativeButtonSize(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getButtonStylePreviewNativeButtonSize", value);
    }

    public void setDialogSuccessNativeLarge(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getDialogSuccessNativeLarge", value);
    }

    public void setOnBoardingFullNativeOneClick(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getOnBoardingFullNativeOneClick", value);
    }

    /**
     * getPermissionFirstTime reads this flag.
     */
    public void setPermissionFirstTime(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getPermissionFirstTime", value);
    }

    /**
     * getShowPremiumWatchAdIcon reads this flag, with default false.
     */
    public void setShowPremiumWatchAdIcon(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getShowPremiumWatchAdIcon", value);
    }

    public String getCurrentTimeLockNative() {
        return ((SharedPreferences) this.target).getString("getCurrentTimeLockNative", "");
    }

    public int getPatternStatusNativeLoadCounter() {
        return ((SharedPreferences) this.target).getInt("getPatternStatusNativeLoadCounter", 0);
    }

    public void setButtonStylePreviewNativeCTA(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getButtonStylePreviewNativeCTA", value);
    }

    public void setDialogSuccessNativeLoadCounter(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getDialogSuccessNativeLoadCounter", value);
    }

    /**
     * getOnBoardingFullNativeOneId reads this string back.
     */
    public void setOnBoardingFullNativeOneId(String value) {
        PreferenceWriter.putString((SharedPreferences) this.target, "getOnBoardingFullNativeOneId", value);
    }

    public void setPermissionNative(String value) {
        PreferenceWriter.putString((SharedPreferences) this.target, "getPermissionNative", value);
    }

    /**
     * getSplashAdType reads this int.
     */
    public void setSplashAdType(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getSplashAdType", value);
    }

    public int getCurrentTimeLockNativeButtonSize() {
        return ((SharedPreferences) this.target).getInt("getCurrentTimeLockNativeButtonSize", 0);
    }

    public String getPermissionNative() {
        return ((SharedPreferences) this.target).getString("getPermissionNative", "");
    }

    public void setButtonStylePreviewNativeClick(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getButtonStylePreviewNativeClick", value);
    }

    /**
     * getExitNative reads this string.
     */
    public void setExitNative(String value) {
        PreferenceWriter.putString((SharedPreferences) this.target, "getExitNative", value);
    }

    public void setOnBoardingFullNativeTwo(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getOnBoardingFullNativeTwo", value);
    }

    public void setPermissionNativeButtonSize(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getPermissionNativeButtonSize", value);
    }

    /**
     * getSplashBanner reads this key.
     */
    public void setSplashBanner(String value) {
        PreferenceWriter.putString((SharedPreferences) this.target, "getSplashBanner", value);
    }

    public int getCurrentTimeLockNativeCTA() {
        return ((SharedPreferences) this.target).getInt("getCurrentTimeLockNativeCTA", 0);
    }

    public int getPermissionNativeButtonSize() {
        return ((SharedPreferences) this.target).getInt("getPermissionNativeButtonSize", 0);
    }

    public void setButtonStylePreviewNativeLarge(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getButtonStylePreviewNativeLarge", value);
    }

    public void setExitNativeButtonSize(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getExitNativeButtonSize", value);
    }

    public void setOnBoardingFullNativeTwoCTA(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getOnBoardingFullNativeTwoCTA", value);
    }

    public void setPermissionNativeCTA(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getPermissionNativeCTA", value);
    }

    /**
     * getSplashContinueButton reads this flag.
     */
    public void setSplashContinueButton(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getSplashContinueButton", value);
    }

    public boolean getCurrentTimeLockNativeClick() {
        return ((SharedPreferences) this.target).getBoolean("getCurrentTimeLockNativeClick", false);
    }

    public int getPermissionNativeCTA() {
        return ((SharedPreferences) this.target).getInt("getPermissionNativeCTA", 0);
    }

    public void setButtonStylePreviewNativeLoadCounter(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getButtonStylePreviewNativeLoadCounter", value);
    }

    public void setExitNativeCTA(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getExitNativeCTA", value);
    }

    public void setOnBoardingFullNativeTwoClick(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getOnBoardingFullNativeTwoClick", value);
    }

    public void setPermissionNativeClick(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getPermissionNativeClick", value);
    }

    /**
     * getSplashNative reads this string back.
     */
    public void setSplashNative(String value) {
        PreferenceWriter.putString((SharedPreferences) this.target, "getSplashNative", value);
    }

    public int getCurrentTimeLockNativeLoadCounter() {
        return ((SharedPreferences) this.target).getInt("getCurrentTimeLockNativeLoadCounter", 0);
    }

    public boolean getPermissionNativeClick() {
        return ((SharedPreferences) this.target).getBoolean("getPermissionNativeClick", false);
    }

    /**
     * getCurrentTimeLockAdType reads this int.
     */
    public void setCurrentTimeLockAdType(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getCurrentTimeLockAdType", value);
    }

    public void setExitNativeClick(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getExitNativeClick", value);
    }

    /**
     * getOnBoardingFullNativeTwoId reads this string.
     */
    public void setOnBoardingFullNativeTwoId(String value) {
        PreferenceWriter.putString((SharedPreferences) this.target, "getOnBoardingFullNativeTwoId", value);
    }

    public void setPermissionNativeLarge(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getPermissionNativeLarge", value);
    }

    public void setSplashNativeButtonSize(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getSplashNativeButtonSize", value);
    }

    public String getDialogSuccessNative() {
        return ((SharedPreferences) this.target).getString("getDialogSuccessNative", "");
    }

    public String getPinNative() {
        return ((SharedPreferences) this.target).getString("getPinNative", "");
    }

    /**
     * getCurrentTimeLockBanner reads this key.
     */
    public void setCurrentTimeLockBanner(String value) {
        PreferenceWriter.putString((SharedPreferences) this.target, "getCurrentTimeLockBanner", value);
    }

    public void setExitNativeLarge(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getExitNativeLarge", value);
    }

    /**
     * getOnBoardingIntAllTime reads this flag.
     */
    public void setOnBoardingIntAllTime(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getOnBoardingIntAllTime", value);
    }

    /**
     * getPermissionTopButtons reads this flag, with default false.
     */
    public void setPermissionTopButtons(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getPermissionTopButtons", value);
    }

    public void setSplashNativeCTA(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getSplashNativeCTA", value);
    }

    public int getDialogSuccessNativeButtonSize() {
        return ((SharedPreferences) this.target).getInt("getDialogSuccessNativeButtonSize", 0);
    }

    public int getPinNativeButtonSize() {
        return ((SharedPreferences) this.target).getInt("getPinNativeButtonSize", 0);
    }

    public void setCurrentTimeLockNative(String value) {
        PreferenceWriter.putString((SharedPreferences) this.target, "getCurrentTimeLockNative", value);
    }

    public void setExitNativeLoadCounter(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getExitNativeLoadCounter", value);
    }

    /**
     * getOnBoardingIntFirstTime reads this flag.
     */
    public void setOnBoardingIntFirstTime(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getOnBoardingIntFirstTime", value);
    }

    /**
     * getPinAdType reads this int back.
     */
    public void setPinAdType(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getPinAdType", value);
    }

    public void setSplashNativeClick(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getSplashNativeClick", value);
    }

    public int getDialogSuccessNativeCTA() {
        return ((SharedPreferences) this.target).getInt("getDialogSuccessNativeCTA", 0);
    }

    public int getPinNativeCTA() {
        return ((SharedPreferences) this.target).getInt("getPinNativeCTA", 0);
    }

    public void setCurrentTimeLockNativeButtonSize(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getCurrentTimeLockNativeButtonSize", value);
    }

    /**
     * getFingerPrintAdType reads this key.
     */
    public void setFingerPrintAdType(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getFingerPrintAdType", value);
    }

    /**
     * getOnBoardingOneAdType reads this key.
     */
    public void setOnBoardingOneAdType(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getOnBoardingOneAdType", value);
    }

    /**
     * getPinBanner reads this string.
     */
    public void setPinBanner(String value) {
        PreferenceWriter.putString((SharedPreferences) this.target, "getPinBanner", value);
    }

    public void setSplashNativeLarge(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getSplashNativeLarge", value);
    }

    public boolean getDialogSuccessNativeClick() {
        return ((SharedPreferences) this.target).getBoolean("getDialogSuccessNativeClick", false);
    }

    public boolean getPinNativeClick() {
        return ((SharedPreferences) this.target).getBoolean("getPinNativeClick", false);
    }

    public void setCurrentTimeLockNativeCTA(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getCurrentTimeLockNativeCTA", value);
    }

    /**
     * getFingerPrintBanner reads this key.
     */
    public void setFingerPrintBanner(String value) {
        PreferenceWriter.putString((SharedPreferences) this.target, "getFingerPrintBanner", value);
    }

    /**
     * getOnBoardingOneBanner reads this key.
     */
    public void setOnBoardingOneBanner(String value) {
        PreferenceWriter.putString((SharedPreferences) this.target, "getOnBoardingOneBanner", value);
    }

    public void setPinNative(String value) {
        PreferenceWriter.putString((SharedPreferences) this.target, "getPinNative", value);
    }

    /**
     * getThemeAdType reads this int.
     */
    public void setThemeAdType(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getThemeAdType", value);
    }

    /**
     * Only kind 6 adds the target, cast to HostFragment and shown through its own toString, after
     * Object's default class-and-hash text; every other kind returns that default text alone.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 6:
                return super.toString() + "{fragment=" + ((HostFragment) this.target) + "}";
            default:
                return super.toString();
        }
    }

    public int getDialogSuccessNativeLoadCounter() {
        return ((SharedPreferences) this.target).getInt("getDialogSuccessNativeLoadCounter", 0);
    }

    public int getPinNativeLoadCounter() {
        return ((SharedPreferences) this.target).getInt("getPinNativeLoadCounter", 0);
    }

    public void setCurrentTimeLockNativeClick(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getCurrentTimeLockNativeClick", value);
    }

    /**
     * Writes the key read by getFingerPrintLock and, through it, isFingerprintEnabled.
     */
    public void setFingerPrintLock(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getFingerPrintLock", value);
    }

    /**
     * getOnBoardingOneNative reads this string back.
     */
    public void setOnBoardingOneNative(String value) {
        PreferenceWriter.putString((SharedPreferences) this.target, "getOnBoardingOneNative", value);
    }

    public void setPinNativeButtonSize(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getPinNativeButtonSize", value);
    }

    /**
     * getThemeBanner reads this key.
     */
    public void setThemeBanner(String value) {
        PreferenceWriter.putString((SharedPreferences) this.target, "getThemeBanner", value);
    }

    public String getExitNative() {
        return ((SharedPreferences) this.target).getString("getExitNative", "");
    }

    public void setCurrentTimeLockNativeLarge(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getCurrentTimeLockNativeLarge", value);
    }

    public void setFingerPrintNative(String value) {
        PreferenceWriter.putString((SharedPreferences) this.target, "getFingerPrintNative", value);
    }

    public void setOnBoardingOneNativeButtonSize(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getOnBoardingOneNativeButtonSize", value);
    }

    public void setPinNativeCTA(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getPinNativeCTA", value);
    }

    /**
     * getThemeNative reads this string.
     */
    public void setThemeNative(String value) {
        PreferenceWriter.putString((SharedPreferences) this.target, "getThemeNative", value);
    }

    public int getExitNativeButtonSize() {
        return ((SharedPreferences) this.target).getInt("getExitNativeButtonSize", 0);
    }

    /**
     * Read side of setPremiumAllTime.
     */
    public boolean getPremiumAllTime() {
        return ((SharedPreferences) this.target).getBoolean("getPremiumAllTime", false);
    }

    public void setCurrentTimeLockNativeLoadCounter(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getCurrentTimeLockNativeLoadCounter", value);
    }

    public void setFingerPrintNativeButtonSize(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getFingerPrintNativeButtonSize", value);
    }

    public void setOnBoardingOneNativeCTA(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getOnBoardingOneNativeCTA", value);
    }

    public void setPinNativeClick(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getPinNativeClick", value);
    }

    public void setThemeNativeButtonSize(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getThemeNativeButtonSize", value);
    }

    public int getExitNativeCTA() {
        return ((SharedPreferences) this.target).getInt("getExitNativeCTA", 0);
    }

    /**
     * Read side of setPremiumFirstTime.
     */
    public boolean getPremiumFirstTime() {
        return ((SharedPreferences) this.target).getBoolean("getPremiumFirstTime", false);
    }

    /**
     * getCustomizationAdType reads this int.
     */
    public void setCustomizationAdType(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getCustomizationAdType", value);
    }

    public void setFingerPrintNativeCTA(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getFingerPrintNativeCTA", value);
    }

    public void setOnBoardingOneNativeClick(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getOnBoardingOneNativeClick", value);
    }

    public void setPinNativeLarge(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getPinNativeLarge", value);
    }

    public void setThemeNativeCTA(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getThemeNativeCTA", value);
    }

    public boolean getExitNativeClick() {
        return ((SharedPreferences) this.target).getBoolean("getExitNativeClick", false);
    }

    /**
     * Reads the key setPurchased, with the "set" prefix, and reports false when it is absent.
     */
    public boolean isPurchased() {
        return ((SharedPreferences) this.target).getBoolean("setPurchased", false);
    }

    /**
     * getCustomizationBanner reads this string.
     */
    public void setCustomizationBanner(String value) {
        PreferenceWriter.putString((SharedPreferences) this.target, "getCustomizationBanner", value);
    }

    public void setFingerPrintNativeClick(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getFingerPrintNativeClick", value);
    }

    public void setOnBoardingOneNativeLarge(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getOnBoardingOneNativeLarge", value);
    }

    public void setPinNativeLoadCounter(int value) {
        PreferenceWriter.putInt((SharedPreferences) this.target, "getPinNativeLoadCounter", value);
    }

    public void setThemeNativeClick(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getThemeNativeClick", value);
    }

    public int getExitNativeLoadCounter() {
        return ((SharedPreferences) this.target).getInt("getExitNativeLoadCounter", 0);
    }

    /**
     * Read side of setRewardAdId.
     */
    public String getRewardAdId() {
        return ((SharedPreferences) this.target).getString("getRewardAdId", "");
    }

    /**
     * getCustomizationNative reads this key.
     */
    public void setCustomizationNative(String value) {
        PreferenceWriter.putString((SharedPreferences) this.target, "getCustomizationNative", value);
    }

    public void setFingerPrintNativeLarge(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getFingerPrintNativeLarge", value);
    }

    /**
     * getOnBoardingSkipButton reads this flag.
     */
    public void setOnBoardingSkipButton(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getOnBoardingSkipButton", value);
    }

    /**
     * getPremiumAllTime reads this flag, with default false.
     */
    public void setPremiumAllTime(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getPremiumAllTime", value);
    }

    public void setThemeNativeLarge(boolean value) {
        PreferenceWriter.putBoolean((SharedPreferences) this.target, "getThemeNativeLarge", value);
    }

    // Root views of the tracked views that are attached, shown and not under a fully
    // transparent ancestor; each root once, kept in ascending order of elevation.
    public ArrayList getVisibleRootViews() {
        // Kind 11 reads TrackedSession entries from SessionRegistry.instance, and every other kind
        // reads TrackedAd entries from SessionStore.instance; both branches filter and order the
        // same way. A missing registry or store gives an empty list, never null.
        switch (this.kind) {
            case 11: {
                ArrayList list = new ArrayList<>();
                SessionRegistry registry = SessionRegistry.instance;
                if (registry != null) {
                    // The unmodifiable wrapper is a read-only view over the live sessions
                    // collection, not a snapshot, so sessions added or removed during the loop
                    // still affect the iteration.
                    Collection collection = Collections.unmodifiableCollection(registry.sessions);
                    // Sized from the session count so the identity map can hold every distinct
                    // root; with 5 sessions it is built for up to 13 entries.
                    int capacity = collection.size() * 2 + 3;
                    // Keys are compared with ==, so roots are deduplicated by object identity, not
                    // by equals.
                    IdentityHashMap seen = new IdentityHashMap<>(capacity);
                    sessionLoop:
                    for (TrackedSession session : (Collection<TrackedSession>) collection) {
                        // viewRef.get() may return null; such sessions are skipped, as are views
                        // that are detached or not shown.
                        View view = (View) session.viewRef.get();
                        if (view != null && view.isAttachedToWindow() && view.isShown()) {
                            View current = view;
                            // Climbs from the view itself through each View parent. Any level with
                            // alpha exactly 0 abandons this session and moves to the next one,
                            // while a small nonzero alpha such as 0.01 does not.
                            while (current != null) {
                                if (current.getAlpha() == 0.0f) {
                                    continue sessionLoop;
                                }
                                ViewParent parent = current.getParent();
                                if (parent instanceof View) {
                                    current = (View) parent;
                                    continue;
                                }
                                // A parent that is not a View, as at the top of a window's
                                // hierarchy, or no parent at all ends the climb.
                                current = null;
                            }
                            View rootView = view.getRootView();
                            // Only the first session that reaches a given root adds it; later
                            // sessions in the same window add nothing.
                            if (rootView != null && !seen.containsKey(rootView)) {
                                seen.put(rootView, rootView);
                                float z = rootView.getZ();
                                int index;
                                // Insertion by elevation: starting after the last element, the
                                // index moves left past each root with a strictly greater Z, so
                                // equal Z values keep arrival order. Example: list Z values 0, 4,
                                // 4 and a new root at 2 lands at index 1, giving 0, 2, 4, 4; a new
                                // root at 4 is appended.
                                for (index = list.size(); index > 0 && ((View) list.get(index - 1)).getZ() > z; index--) {
                                }
                                list.add(index, rootView);
                            }
                        }
                    }
                }
                return list;
            }
            // Differs from the kind 11 branch only in the source of the sessions and the entry
            // type; the walk, deduplication and ordering are repeated exactly.
            default: {
                ArrayList list = new ArrayList<>();
                SessionStore store = SessionStore.instance;
                if (store != null) {
                    Collection collection = Collections.unmodifiableCollection(store.sessions);
                    int capacity = collection.size() * 2 + 3;
                    IdentityHashMap seen = new IdentityHashMap<>(capacity);
                    adLoop:
                    for (TrackedAd ad : (Collection<TrackedAd>) collection) {
                        View view = (View) ad.viewRef.get();
                        if (view != null && view.isAttachedToWindow() && view.isShown()) {
                            View current = view;
                            while (current != null) {
                                // Same zero-alpha rule: one fully transparent ancestor removes the
                                // view from consideration.
                                if (current.getAlpha() == 0.0f) {
                                    continue adLoop;
                                }
                                ViewParent parent = current.getParent();
                                if (parent instanceof View) {
                                    current = (View) parent;
                                    continue;
                                }
                                current = null;
                            }
                            View rootView = view.getRootView();
                            if (rootView != null && !seen.containsKey(rootView)) {
                                seen.put(rootView, rootView);
                                float z = rootView.getZ();
                                int index;
                                // Same stable ordering by ascending getZ as in the kind 11 branch.
                                for (index = list.size(); index > 0 && ((View) list.get(index - 1)).getZ() > z; index--) {
                                }
                                list.add(index, rootView);
                            }
                        }
                    }
                }
                return list;
            }
        }
    }

    /**
     * Ignores its view argument and returns a zero rectangle from WindowState.boundsOf with one
     * extra boolean, noOutputDevice. That flag is true only when the device type, looked up in a
     * map table, gives 1. deviceType starts at 2 and changes only when a mode manager is present
     * and reports mode type 4. Kind 11 maps through DeviceTypeMap and other kinds through
     * DisplayTypeMap.
     */
    @Override
    public JSONObject getViewBounds(View view) {
        JSONObject state;
        int deviceType = 2;
        boolean z = true;
        switch (this.kind) {
            case 11:
                state = WindowState.boundsOf(0, 0, 0, 0);
                UiModeManager uiModeManager = com.bumptech.glide.e_2.a;
                if (uiModeManager != null) {
                    int currentModeType = uiModeManager.getCurrentModeType();
                    // Only mode type 4, Configuration.UI_MODE_TYPE_TELEVISION, passes this test;
                    // mode 1, UI_MODE_TYPE_NORMAL, and every other mode keep deviceType at 2.
                    if (currentModeType != 1 && currentModeType == 4) {
                        deviceType = com.bumptech.glide.f_2.a;
                    }
                }
                // The int becomes an ordinal that indexes the map table; only a table entry of 1
                // leaves z true, and any other entry sets it false.
                switch (DeviceTypeMap.values[Ordinals.ordinalOf(deviceType)]) {
                    case 1:
                        break;
                    default:
                        z = false;
                        break;
                }
                try {
                    // On JSONException the key is left out, the error is reported, and the same
                    // state object is still returned.
                    state.put("noOutputDevice", z);
                } catch (JSONException e) {
                    ArgChecks.reportError("Error with setting output device status", e);
                }
                return state;
            default:
                state = WindowState.boundsOf(0, 0, 0, 0);
                UiModeManager modeManager = com.bumptech.glide.d_2.c;
                if (modeManager != null) {
                    int currentModeType = modeManager.getCurrentModeType();
                    if (currentModeType != 1 && currentModeType == 4) {
                        deviceType = com.bumptech.glide.e_2.b;
                    }
                }
                switch (DisplayTypeMap.values[Ordinals.ordinalOf(deviceType)]) {
                    case 1:
                        break;
                    default:
                        z = false;
                        break;
                }
                try {
                    state.put("noOutputDevice", z);
                } catch (JSONException e) {
                    // This branch reports through ArgChecks.logError instead of reportError;
                    // otherwise it matches the kind 11 branch.
                    ArgChecks.logError("Error with setting output device status", e);
                }
                return state;
        }
    }

    /**
     * Ignores view and isTopView. For each visible root from getVisibleRootViews, in ascending Z
     * order, it passes the root to visitor, cast to NodeWalker, with target as the NodeVisitor and
     * the same JSON object and visitChildren flag. target is cast inside the loop, so a wrong
     * target type throws only once at least one root exists.
     */
    @Override
    public void notifyVisibleViews(View view, JSONObject jSONObject, ChildNodeVisitor visitor, boolean isTopView, boolean visitChildren) {
        for (View rootView : (ArrayList<View>) getVisibleRootViews()) {
            NodeVisitor nodeVisitor = (NodeVisitor) this.target;
            ((NodeWalker) visitor).visitChild(rootView, nodeVisitor, jSONObject, visitChildren);
        }
    }

    /**
     * target must be a ContentResolver; each call builds a new Glide FileDescriptorLocalUriFetcher
     * bound to that resolver and the given Uri.
     */
    @Override
    public com.bumptech.glide.load.data.DataFetcher createUriFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher((ContentResolver) this.target, uri);
    }

    /**
     * Asks the SwipeDismissBehavior target whether the view may be dismissed. If so, it slides the
     * view a full width sideways, makes it fully transparent and returns true; otherwise it leaves
     * the view untouched and returns false.
     */
    @Override
    public boolean trySwipeDismiss(View view) {
        boolean canDismiss = ((SwipeDismissBehavior) this.target).canSwipeDismissView(view);
        boolean isRtl = false;
        if (canDismiss) {
            // Layout direction 1 is View.LAYOUT_DIRECTION_RTL, so isRtl is true only for
            // right-to-left layouts.
            if (view.getLayoutDirection() == 1) {
                isRtl = true;
            }
            int direction = com.google.android.material.behavior.SwipeDirection.of((SwipeDismissBehavior) this.target);
            // The negative offset moves the view left, for direction 0 in RTL or direction 1 in
            // LTR; every other combination, including any direction other than 0 or 1, moves it
            // right. Example: a 300-pixel-wide view with direction 0 shifts by +300 in LTR and by
            // -300 in RTL.
            view.offsetLeftAndRight((direction == 0 && isRtl) || (direction == 1 && !isRtl) ? -view.getWidth() : view.getWidth());
            // A tracked view inside this one now sits under an alpha-0 ancestor, which
            // getVisibleRootViews skips.
            view.setAlpha(0.0f);
            return true;
        }
        return false;
    }

    /**
     * Chooses a Loader by kind and does not use the registry argument. Kind 1 wraps the Holder
     * target in a DelegatingLoader, kind 4 wraps this instance in an IdentityLoader, and every
     * other kind casts target to AppPreferences for a ConvertingLoader. The kind-only constructor
     * gives kind 1 a Holder and kind 5 a nested AppPreferences, matching these casts; a target of
     * any other type in the default branch throws ClassCastException.
     */
    @Override
    public Loader createFactory(LoaderRegistry factories) {
        switch (this.kind) {
            case 1:
                return new DelegatingLoader((Holder) this.target, 1);
            case 4:
                return new IdentityLoader(this);
            default:
                return new ConvertingLoader((AppPreferences) this.target);
        }
    }

    /**
     * Counterpart of notifyVisibleViews for the ViewWalker and ViewTreeVisitor pair. visitor is
     * cast to ViewWalker and target to ViewTreeVisitor, each visible root is visited in ascending
     * Z order with the same JSON object, and view and isTopView are not used.
     */
    @Override
    public void traverse(View view, JSONObject jSONObject, BannerAdHolder visitor, boolean isTopView, boolean visitChildren) {
        for (View rootView : (ArrayList<View>) getVisibleRootViews()) {
            ViewTreeVisitor treeVisitor = (ViewTreeVisitor) this.target;
            ((ViewWalker) visitor).visitChild(rootView, treeVisitor, jSONObject, visitChildren);
        }
    }

    /**
     * Read side of setCustomizationNativeButtonSize.
     */
    public int getCustomizationNativeButtonSize() {
        return ((SharedPreferences) this.target).getInt("getCustomizationNativeButtonSize", 0);
    }

    /**
     * Read side of setOnBoardingSwipeControl.
     */
    public boolean getOnBoardingSwipeControl() {
        return ((SharedPreferences) this.target).getBoolean("getOnBoardingSwipeControl", false);
    }

    public int getCustomizationNativeCTA() {
        return ((SharedPreferences) this.target).getInt("getCustomizationNativeCTA", 0);
    }

    /**
     * Read side of setOnBoardingThreeAdType, with default 0.
     */
    public int getOnBoardingThreeAdType() {
        return ((SharedPreferences) this.target).getInt("getOnBoardingThreeAdType", 0);
    }

    public boolean getCustomizationNativeClick() {
        return ((SharedPreferences) this.target).getBoolean("getCustomizationNativeClick", false);
    }

    public int getImportantAdType() {
        return ((SharedPreferences) this.target).getInt("getImportantAdType", 0);
    }

    public String getOnBoardingThreeBanner() {
        return ((SharedPreferences) this.target).getString("getOnBoardingThreeBanner", "");
    }

    public boolean getCustomizationNativeLarge() {
        return ((SharedPreferences) this.target).getBoolean("getCustomizationNativeLarge", false);
    }

    public String getImportantBanner() {
        return ((SharedPreferences) this.target).getString("getImportantBanner", "");
    }

    /**
     * Read side of setSecurityAdType.
     */
    public int getSecurityAdType() {
        return ((SharedPreferences) this.target).getInt("getSecurityAdType", 0);
    }

    public int getCustomizationNativeLoadCounter() {
        return ((SharedPreferences) this.target).getInt("getCustomizationNativeLoadCounter", 0);
    }

    public String getSecurityBanner() {
        return ((SharedPreferences) this.target).getString("getSecurityBanner", "");
    }

    public int getVoiceLockAdType() {
        return ((SharedPreferences) this.target).getInt("getVoiceLockAdType", 0);
    }

    public int getDashboardAdType() {
        return ((SharedPreferences) this.target).getInt("getDashboardAdType", 0);
    }

    public String getSecurityNative() {
        return ((SharedPreferences) this.target).getString("getSecurityNative", "");
    }

    public String getVoiceLockBanner() {
        return ((SharedPreferences) this.target).getString("getVoiceLockBanner", "");
    }

    public String getDashboardBanner() {
        return ((SharedPreferences) this.target).getString("getDashboardBanner", "");
    }

    public int getSecurityNativeButtonSize() {
        return ((SharedPreferences) this.target).getInt("getSecurityNativeButtonSize", 0);
    }

    public int getDashboardCenterAdType() {
        return ((SharedPreferences) this.target).getInt("getDashboardCenterAdType", 0);
    }

    /**
     * Read side of setOnBoardingThreeNativeLarge.
     */
    public boolean getOnBoardingThreeNativeLarge() {
        return ((SharedPreferences) this.target).getBoolean("getOnBoardingThreeNativeLarge", false);
    }

    public int getSecurityNativeCTA() {
        return ((SharedPreferences) this.target).getInt("getSecurityNativeCTA", 0);
    }

    public String getDashboardCenterBanner() {
        return ((SharedPreferences) this.target).getString("getDashboardCenterBanner", "");
    }

    public boolean getImportantNativeLarge() {
        return ((SharedPreferences) this.target).getBoolean("getImportantNativeLarge", false);
    }

    /**
     * Read side of setOnBoardingThreeNativeLoadControl, with default false.
     */
    public boolean getOnBoardingThreeNativeLoadControl() {
        return ((SharedPreferences) this.target).getBoolean("getOnBoardingThreeNativeLoadControl", false);
    }

    public boolean getSecurityNativeClick() {
        return ((SharedPreferences) this.target).getBoolean("getSecurityNativeClick", false);
    }

    public String getDashboardCenterNative() {
        return ((SharedPreferences) this.target).getString("getDashboardCenterNative", "");
    }

    public int getOnBoardingTwoAdType() {
        return ((SharedPreferences) this.target).getInt("getOnBoardingTwoAdType", 0);
    }

    public boolean getSecurityNativeLarge() {
        return ((SharedPreferences) this.target).getBoolean("getSecurityNativeLarge", false);
    }

    public int getDashboardCenterNativeButtonSize() {
        return ((SharedPreferences) this.target).getInt("getDashboardCenterNativeButtonSize", 0);
    }

    public int getInterestAdType() {
        return ((SharedPreferences) this.target).getInt("getInterestAdType", 0);
    }

    public String getOnBoardingTwoBanner() {
        return ((SharedPreferences) this.target).getString("getOnBoardingTwoBanner", "");
    }

    public int getSecurityNativeLoadCounter() {
        return ((SharedPreferences) this.target).getInt("getSecurityNativeLoadCounter", 0);
    }

    public boolean getVoiceLockNativeLarge() {
        return ((SharedPreferences) this.target).getBoolean("getVoiceLockNativeLarge", false);
    }

    public int getDashboardCenterNativeCTA() {
        return ((SharedPreferences) this.target).getInt("getDashboardCenterNativeCTA", 0);
    }

    public boolean getInterestAllTime() {
        return ((SharedPreferences) this.target).getBoolean("getInterestAllTime", false);
    }

    public String getOnBoardingTwoNative() {
        return ((SharedPreferences) this.target).getString("getOnBoardingTwoNative", "");
    }

    /**
     * Read side of setSetLockAdType.
     */
    public int getSetLockAdType() {
        return ((SharedPreferences) this.target).getInt("getSetLockAdType", 0);
    }

    public boolean getDashboardCenterNativeClick() {
        return ((SharedPreferences) this.target).getBoolean("getDashboardCenterNativeClick", false);
    }

    public String getInterestBanner() {
        return ((SharedPreferences) this.target).getString("getInterestBanner", "");
    }

    public int getOnBoardingTwoNativeButtonSize() {
        return ((SharedPreferences) this.target).getInt("getOnBoardingTwoNativeButtonSize", 0);
    }

    public String getSetLockBanner() {
        return ((SharedPreferences) this.target).getString("getSetLockBanner", "");
    }

    public boolean getDashboardCenterNativeLarge() {
        return ((SharedPreferences) this.target).getBoolean("getDashboardCenterNativeLarge", false);
    }

    /**
     * Read side of setInterestButtonType, with default 0.
     */
    public int getInterestButtonType() {
        return ((SharedPreferences) this.target).getInt("getInterestButtonType", 0);
    }

    public int getOnBoardingTwoNativeCTA() {
        return ((SharedPreferences) this.target).getInt("getOnBoardingTwoNativeCTA", 0);
    }

    public int getSetLockCenterAdType() {
        return ((SharedPreferences) this.target).getInt("getSetLockCenterAdType", 0);
    }

    public int getDashboardCenterNativeLoadCounter() {
        return ((SharedPreferences) this.target).getInt("getDashboardCenterNativeLoadCounter", 0);
    }

    public boolean getInterestFirstTime() {
        return ((SharedPreferences) this.target).getBoolean("getInterestFirstTime", false);
    }

    public boolean getOnBoardingTwoNativeClick() {
        return ((SharedPreferences) this.target).getBoolean("getOnBoardingTwoNativeClick", false);
    }

    public String getSetLockCenterBanner() {
        return ((SharedPreferences) this.target).getString("getSetLockCenterBanner", "");
    }

    public String getDashboardNative() {
        return ((SharedPreferences) this.target).getString("getDashboardNative", "");
    }

    public boolean getOnBoardingTwoNativeLarge() {
        return ((SharedPreferences) this.target).getBoolean("getOnBoardingTwoNativeLarge", false);
    }

    public String getSetLockCenterNative() {
        return ((SharedPreferences) this.target).getString("getSetLockCenterNative", "");
    }

    public int getDashboardNativeButtonSize() {
        return ((SharedPreferences) this.target).getInt("getDashboardNativeButtonSize", 0);
    }

    public boolean getOnBoardingTwoNativeLoadControl() {
        return ((SharedPreferences) this.target).getBoolean("getOnBoardingTwoNativeLoadControl", false);
    }

    public int getSetLockCenterNativeButtonSize() {
        return ((SharedPreferences) this.target).getInt("getSetLockCenterNativeButtonSize", 0);
    }

    public int getDashboardNativeCTA() {
        return ((SharedPreferences) this.target).getInt("getDashboardNativeCTA", 0);
    }

    public int getPatternAdType() {
        return ((SharedPreferences) this.target).getInt("getPatternAdType", 0);
    }

    public int getSetLockCenterNativeCTA() {
        return ((SharedPreferences) this.target).getInt("getSetLockCenterNativeCTA", 0);
    }

    public boolean getDashboardNativeClick() {
        return ((SharedPreferences) this.target).getBoolean("getDashboardNativeClick", false);
    }

    public String getPatternBanner() {
        return ((SharedPreferences) this.target).getString("getPatternBanner", "");
    }

    public boolean getSetLockCenterNativeClick() {
        return ((SharedPreferences) this.target).getBoolean("getSetLockCenterNativeClick", false);
    }

    public boolean getDashboardNativeLarge() {
        return ((SharedPreferences) this.target).getBoolean("getDashboardNativeLarge", false);
    }

    public boolean getInterestNativeLarge() {
        return ((SharedPreferences) this.target).getBoolean("getInterestNativeLarge", false);
    }

    public boolean getSetLockCenterNativeLarge() {
        return ((SharedPreferences) this.target).getBoolean("getSetLockCenterNativeLarge", false);
    }

    /**
     * Read side of setLanguageAdLoadCounter; 0 until a count is stored.
     */
    public int getLanguageAdLoadCounter() {
        return ((SharedPreferences) this.target).getInt("getLanguageAdLoadCounter", 0);
    }

    public int getSetLockCenterNativeLoadCounter() {
        return ((SharedPreferences) this.target).getInt("getSetLockCenterNativeLoadCounter", 0);
    }

    /**
     * Read side of setDashboardTopAds.
     */
    public boolean getDashboardTopAds() {
        return ((SharedPreferences) this.target).getBoolean("getDashboardTopAds", false);
    }

    public int getLanguageAdType() {
        return ((SharedPreferences) this.target).getInt("getLanguageAdType", 0);
    }

    public int getDialogLoadingAdType() {
        return ((SharedPreferences) this.target).getInt("getDialogLoadingAdType", 0);
    }

    public boolean getLanguageAllTime() {
        return ((SharedPreferences) this.target).getBoolean("getLanguageAllTime", false);
    }

    public String getDialogLoadingBanner() {
        return ((SharedPreferences) this.target).getString("getDialogLoadingBanner", "");
    }

    /**
     * Read side of setLanguageApplyButtonType.
     */
    public int getLanguageApplyButtonType() {
        return ((SharedPreferences) this.target).getInt("getLanguageApplyButtonType", 0);
    }

    public boolean getPatternNativeLarge() {
        return ((SharedPreferences) this.target).getBoolean("getPatternNativeLarge", false);
    }

    /**
     * Read side of setAppOpen; an empty string when unset.
     */
    public String getAppOpen() {
        return ((SharedPreferences) this.target).getString("getAppOpen", "");
    }

    public String getDialogLoadingNative() {
        return ((SharedPreferences) this.target).getString("getDialogLoadingNative", "");
    }

    public String getLanguageBanner() {
        return ((SharedPreferences) this.target).getString("getLanguageBanner", "");
    }

    public int getBackgroundPreviewAdType() {
        return ((SharedPreferences) this.target).getInt("getBackgroundPreviewAdType", 0);
    }

    public int getDialogLoadingNativeButtonSize() {
        return ((SharedPreferences) this.target).getInt("getDialogLoadingNativeButtonSize", 0);
    }

    public boolean getLanguageFirstTime() {
        return ((SharedPreferences) this.target).getBoolean("getLanguageFirstTime", false);
    }

    public int getPatternStatusAdType() {
        return ((SharedPreferences) this.target).getInt("getPatternStatusAdType", 0);
    }

    public boolean getSetLockNativeLarge() {
        return ((SharedPreferences) this.target).getBoolean("getSetLockNativeLarge", false);
    }

    public String getBackgroundPreviewBanner() {
        return ((SharedPreferences) this.target).getString("getBackgroundPreviewBanner", "");
    }

    public int getDialogLoadingNativeCTA() {
        return ((SharedPreferences) this.target).getInt("getDialogLoadingNativeCTA", 0);
    }

    public String getPatternStatusBanner() {
        return ((SharedPreferences) this.target).getString("getPatternStatusBanner", "");
    }

    public String getBackgroundPreviewNative() {
        return ((SharedPreferences) this.target).getString("getBackgroundPreviewNative", "");
    }

    public boolean getDialogLoadingNativeClick() {
        return ((SharedPreferences) this.target).getBoolean("getDialogLoadingNativeClick", false);
    }

    public boolean getSetLockTopAds() {
        return ((SharedPreferences) this.target).getBoolean("getSetLockTopAds", false);
    }

    public int getBackgroundPreviewNativeButtonSize() {
        return ((SharedPreferences) this.target).getInt("getBackgroundPreviewNativeButtonSize", 0);
    }

    public boolean getDialogLoadingNativeLarge() {
        return ((SharedPreferences) this.target).getBoolean("getDialogLoadingNativeLarge", false);
    }

    public int getSettingAdType() {
        return ((SharedPreferences) this.target).getInt("getSettingAdType", 0);
    }

    public int getBackgroundPreviewNativeCTA() {
        return ((SharedPreferences) this.target).getInt("getBackgroundPreviewNativeCTA", 0);
    }

    public int getDialogLoadingNativeLoadCounter() {
        return ((SharedPreferences) this.target).getInt("getDialogLoadingNativeLoadCounter", 0);
    }

    public String getSettingBanner() {
        return ((SharedPreferences) this.target).getString("getSettingBanner", "");
    }

    public boolean getBackgroundPreviewNativeClick() {
        return ((SharedPreferences) this.target).getBoolean("getBackgroundPreviewNativeClick", false);
    }

    public int getDialogSuccessAdType() {
        return ((SharedPreferences) this.target).getInt("getDialogSuccessAdType", 0);
    }

    public boolean getBackgroundPreviewNativeLarge() {
        return ((SharedPreferences) this.target).getBoolean("getBackgroundPreviewNativeLarge", false);
    }

    public String getDialogSuccessBanner() {
        return ((SharedPreferences) this.target).getString("getDialogSuccessBanner", "");
    }

    public boolean getPatternStatusNativeLarge() {
        return ((SharedPreferences) this.target).getBoolean("getPatternStatusNativeLarge", false);
    }

    public int getBackgroundPreviewNativeLoadCounter() {
        return ((SharedPreferences) this.target).getInt("getBackgroundPreviewNativeLoadCounter", 0);
    }

    /**
     * Read side of setOnBoardingButtonType.
     */
    public int getOnBoardingButtonType() {
        return ((SharedPreferences) this.target).getInt("getOnBoardingButtonType", 0);
    }

    public int getButtonStylePreviewAdType() {
        return ((SharedPreferences) this.target).getInt("getButtonStylePreviewAdType", 0);
    }

    public int getPermissionAdType() {
        return ((SharedPreferences) this.target).getInt("getPermissionAdType", 0);
    }

    public String getButtonStylePreviewBanner() {
        return ((SharedPreferences) this.target).getString("getButtonStylePreviewBanner", "");
    }

    /**
     * Read side of setOnBoardingFullNativeOne.
     */
    public boolean getOnBoardingFullNativeOne() {
        return ((SharedPreferences) this.target).getBoolean("getOnBoardingFullNativeOne", false);
    }

    public boolean getPermissionAllTime() {
        return ((SharedPreferences) this.target).getBoolean("getPermissionAllTime", false);
    }

    public boolean getSettingNativeLarge() {
        return ((SharedPreferences) this.target).getBoolean("getSettingNativeLarge", false);
    }

    public String getButtonStylePreviewNative() {
        return ((SharedPreferences) this.target).getString("getButtonStylePreviewNative", "");
    }

    public int getOnBoardingFullNativeOneCTA() {
        return ((SharedPreferences) this.target).getInt("getOnBoardingFullNativeOneCTA", 0);
    }

    public String getPermissionBanner() {
        return ((SharedPreferences) this.target).getString("getPermissionBanner", "");
    }

    public int getButtonStylePreviewNativeButtonSize() {
        return ((SharedPreferences) this.target).getInt("getButtonStylePreviewNativeButtonSize", 0);
    }

    public boolean getDialogSuccessNativeLarge() {
        return ((SharedPreferences) this.target).getBoolean("getDialogSuccessNativeLarge", false);
    }

    public boolean getOnBoardingFullNativeOneClick() {
        return ((SharedPreferences) this.target).getBoolean("getOnBoardingFullNativeOneClick", false);
    }

    public boolean getPermissionFirstTime() {
        return ((SharedPreferences) this.target).getBoolean("getPermissionFirstTime", false);
    }

    /**
     * Read side of setShowPremiumWatchAdIcon.
     */
    public boolean getShowPremiumWatchAdIcon() {
        return ((SharedPreferences) this.target).getBoolean("getShowPremiumWatchAdIcon", false);
    }

    public int getButtonStylePreviewNativeCTA() {
        return ((SharedPreferences) this.target).getInt("getButtonStylePreviewNativeCTA", 0);
    }

    /**
     * Read side of setOnBoardingFullNativeOneId.
     */
    public String getOnBoardingFullNativeOneId() {
        return ((SharedPreferences) this.target).getString("getOnBoardingFullNativeOneId", "");
    }

    public int getSplashAdType() {
        return ((SharedPreferences) this.target).getInt("getSplashAdType", 0);
    }

    public boolean getButtonStylePreviewNativeClick() {
        return ((SharedPreferences) this.target).getBoolean("getButtonStylePreviewNativeClick", false);
    }

    public boolean getOnBoardingFullNativeTwo() {
        return ((SharedPreferences) this.target).getBoolean("getOnBoardingFullNativeTwo", false);
    }

    public String getSplashBanner() {
        return ((SharedPreferences) this.target).getString("getSplashBanner", "");
    }

    public boolean getButtonStylePreviewNativeLarge() {
        return ((SharedPreferences) this.target).getBoolean("getButtonStylePreviewNativeLarge", false);
    }

    public int getOnBoardingFullNativeTwoCTA() {
        return ((SharedPreferences) this.target).getInt("getOnBoardingFullNativeTwoCTA", 0);
    }

    /**
     * Read side of setSplashContinueButton, with default false.
     */
    public boolean getSplashContinueButton() {
        return ((SharedPreferences) this.target).getBoolean("getSplashContinueButton", false);
    }

    public int getButtonStylePreviewNativeLoadCounter() {
        return ((SharedPreferences) this.target).getInt("getButtonStylePreviewNativeLoadCounter", 0);
    }

    public boolean getOnBoardingFullNativeTwoClick() {
        return ((SharedPreferences) this.target).getBoolean("getOnBoardingFullNativeTwoClick", false);
    }

    public String getSplashNative() {
        return ((SharedPreferences) this.target).getString("getSplashNative", "");
    }

    public int getCurrentTimeLockAdType() {
        return ((SharedPreferences) this.target).getInt("getCurrentTimeLockAdType", 0);
    }

    /**
     * Read side of setOnBoardingFullNativeTwoId.
     */
    public String getOnBoardingFullNativeTwoId() {
        return ((SharedPreferences) this.target).getString("getOnBoardingFullNativeTwoId", "");
    }

    public boolean getPermissionNativeLarge() {
        return ((SharedPreferences) this.target).getBoolean("getPermissionNativeLarge", false);
    }

    public int getSplashNativeButtonSize() {
        return ((SharedPreferences) this.target).getInt("getSplashNativeButtonSize", 0);
    }

    public String getCurrentTimeLockBanner() {
        return ((SharedPreferences) this.target).getString("getCurrentTimeLockBanner", "");
    }

    public boolean getExitNativeLarge() {
        return ((SharedPreferences) this.target).getBoolean("getExitNativeLarge", false);
    }

    public boolean getOnBoardingIntAllTime() {
        return ((SharedPreferences) this.target).getBoolean("getOnBoardingIntAllTime", false);
    }

    /**
     * Read side of setPermissionTopButtons.
     */
    public boolean getPermissionTopButtons() {
        return ((SharedPreferences) this.target).getBoolean("getPermissionTopButtons", false);
    }

    public int getSplashNativeCTA() {
        return ((SharedPreferences) this.target).getInt("getSplashNativeCTA", 0);
    }

    public boolean getOnBoardingIntFirstTime() {
        return ((SharedPreferences) this.target).getBoolean("getOnBoardingIntFirstTime", false);
    }

    public int getPinAdType() {
        return ((SharedPreferences) this.target).getInt("getPinAdType", 0);
    }

    public boolean getSplashNativeClick() {
        return ((SharedPreferences) this.target).getBoolean("getSplashNativeClick", false);
    }

    /**
     * Read side of setFingerPrintAdType.
     */
    public int getFingerPrintAdType() {
        return ((SharedPreferences) this.target).getInt("getFingerPrintAdType", 0);
    }

    public int getOnBoardingOneAdType() {
        return ((SharedPreferences) this.target).getInt("getOnBoardingOneAdType", 0);
    }

    public String getPinBanner() {
        return ((SharedPreferences) this.target).getString("getPinBanner", "");
    }

    public boolean getSplashNativeLarge() {
        return ((SharedPreferences) this.target).getBoolean("getSplashNativeLarge", false);
    }

    public String getFingerPrintBanner() {
        return ((SharedPreferences) this.target).getString("getFingerPrintBanner", "");
    }

    public String getOnBoardingOneBanner() {
        return ((SharedPreferences) this.target).getString("getOnBoardingOneBanner", "");
    }

    /**
     * Read side of setThemeAdType.
     */
    public int getThemeAdType() {
        return ((SharedPreferences) this.target).getInt("getThemeAdType", 0);
    }

    public String getOnBoardingOneNative() {
        return ((SharedPreferences) this.target).getString("getOnBoardingOneNative", "");
    }

    public String getThemeBanner() {
        return ((SharedPreferences) this.target).getString("getThemeBanner", "");
    }

    public boolean getCurrentTimeLockNativeLarge() {
        return ((SharedPreferences) this.target).getBoolean("getCurrentTimeLockNativeLarge", false);
    }

    public int getOnBoardingOneNativeButtonSize() {
        return ((SharedPreferences) this.target).getInt("getOnBoardingOneNativeButtonSize", 0);
    }

    public String getThemeNative() {
        return ((SharedPreferences) this.target).getString("getThemeNative", "");
    }

    public int getOnBoardingOneNativeCTA() {
        return ((SharedPreferences) this.target).getInt("getOnBoardingOneNativeCTA", 0);
    }

    /**
     * Read side of setCustomizationAdType.
     */
    public int getCustomizationAdType() {
        return ((SharedPreferences) this.target).getInt("getCustomizationAdType", 0);
    }

    public boolean getOnBoardingOneNativeClick() {
        return ((SharedPreferences) this.target).getBoolean("getOnBoardingOneNativeClick", false);
    }

    public boolean getPinNativeLarge() {
        return ((SharedPreferences) this.target).getBoolean("getPinNativeLarge", false);
    }

    public int getThemeNativeCTA() {
        return ((SharedPreferences) this.target).getInt("getThemeNativeCTA", 0);
    }

    public String getCustomizationBanner() {
        return ((SharedPreferences) this.target).getString("getCustomizationBanner", "");
    }

    public boolean getOnBoardingOneNativeLarge() {
        return ((SharedPreferences) this.target).getBoolean("getOnBoardingOneNativeLarge", false);
    }

    public boolean getThemeNativeClick() {
        return ((SharedPreferences) this.target).getBoolean("getThemeNativeClick", false);
    }

    public String getCustomizationNative() {
        return ((SharedPreferences) this.target).getString("getCustomizationNative", "");
    }

    public boolean getFingerPrintNativeLarge() {
        return ((SharedPreferences) this.target).getBoolean("getFingerPrintNativeLarge", false);
    }

    /**
     * Read side of setOnBoardingSkipButton.
     */
    public boolean getOnBoardingSkipButton() {
        return ((SharedPreferences) this.target).getBoolean("getOnBoardingSkipButton", false);
    }

    /**
     * Read side of setThemeNativeLarge, with default false.
     */
    public boolean getThemeNativeLarge() {
        return ((SharedPreferences) this.target).getBoolean("getThemeNativeLarge", false);
    }
}
