/*
 * Handles list item clicks, with kind choosing how context and model are cast and what the click
 * does. Kinds 0 and 1 take a background or button-style item from a MultiTypeAdapter. A free item
 * fires a view-model event at once; a premium one needs network, may start a rewarded ad load,
 * then shows loading and posts a delayed runnable on the main thread. Kind 2 records a fake icon
 * choice in a GalnoRoFragment and refreshes its icons; any other kind selects a language by
 * position in a LanguageFragment. Each branch reads host fields that throw when not yet
 * initialized.
 */
package app.ui.adapter;

import ads.RewardedState;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView.Adapter;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.RewardedAdLoader;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.LanguageFragment;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.mGalnoRo.GalnoRoFragment;

import base.BooleanEvent;

import app.galnoro.AppIconManager;

import models.BackgroundItem;
import models.ButtonStyleItem;
import models.FakeIconItem;
import models.LanguageItem;

import listeners.LanguageListener;

import network.NetworkUtils;

import app.prefs.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

import app.ui.RewardAdRetryRunnable;
import app.ui.RewardAdRunnable;
import app.ui.RewardFragment;
import app.ui.RewardHost;

import java.util.ArrayList;
import java.util.Iterator;

public final class ModelClickListener implements View.OnClickListener {
   /**
    * 0 is a background item, 1 a button style, 2 a fake icon, and any other value a language item.
    */
   public final int kind;
   /**
    * A MultiTypeAdapter for kinds 0 and 1, a GalnoRoAdapter for 2, and a LanguageListener
    * otherwise; a mismatch throws ClassCastException on click.
    */
   public final Object context;
   /**
    * Read only in the language branch, where it indexes the fragment's language list.
    */
   public final int position;
   public final Object model;

   public ModelClickListener(Object context, int position, Object model, int kind) {
      this.kind = kind;
      this.context = context;
      this.position = position;
      this.model = model;
   }

   @Override
   public final void onClick(View v) {
      // kind selects which item type this click belongs to.
      switch(this.kind) {
         case 0: {
            MultiTypeAdapter adapter = (MultiTypeAdapter)this.context;
            BackgroundItem model = (BackgroundItem)this.model;
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(model, "$model");
            // For kind 0 the adapter's listener must be a RewardFragment; any other listener type
            // throws ClassCastException.
            RewardFragment host = (RewardFragment)adapter.listener;
            host.getClass();
            // The id is recorded before any check, so it stays set even when the item is free or
            // the device is offline.
            host.pendingKey = model.id;
            // Free items skip network and ad logic entirely and only post a true backgroundEvent.
            if (model.premium) {
               Context context = host.mContext;
               if (context == null) {
                  // The call throws, so the throw null after it is never reached.
                  Intrinsics.throwUninitializedPropertyAccessException("mContext");
                  throw null;
               }
               // Connectivity is checked twice, first with mContext and then with mActivity;
               // failing either shows the same short toast.
               if (NetworkUtils.isOnline(context)) {
                  String key = model.id;
                  Activity activity = host.mActivity;
                  if (activity == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                     throw null;
                  }
                  if (NetworkUtils.isOnline(activity)) {
                     // A rewarded ad load starts only while RewardedState.rewardedAd is null.
                     if (RewardedState.rewardedAd == null) {
                        Activity loaderActivity = host.mActivity;
                        if (loaderActivity == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                           throw null;
                        }
                        // A null preferences instance or ad unit id skips the load silently, and
                        // the flow still goes on to the purchase check.
                        AppPreferences preferences = AppPreferences.getInstance(loaderActivity);
                        if (preferences != null) {
                           String adUnitId = preferences.getRewardAdId();
                           if (adUnitId != null) {
                              Activity adActivity = host.mActivity;
                              if (adActivity == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                                 throw null;
                              }
                              RewardedAdLoader.loadRewardedAd(adActivity, adUnitId);
                           }
                        }
                     }
                     Activity current = host.mActivity;
                     if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                        throw null;
                     }
                     // If preferences is null, ready stays null and checkNotNull throws
                     // NullPointerException, which ends the click before any loading is shown.
                     Boolean ready = null;
                     AppPreferences preferences = AppPreferences.getInstance(current);
                     if (preferences != null) {
                        ready = preferences.isPurchased();
                     }
                     Intrinsics.checkNotNull(ready);
                     // Unless purchased, loading is shown and the rewarded ad is polled after
                     // 5000 ms on the main thread; when purchased, nothing more happens here.
                     if (!ready) {
                        host.getViewModel().loadingEvent.setValue(new BooleanEvent(Boolean.TRUE));
                        Handler handler = new Handler(Looper.getMainLooper());
                        // The activity captured now is handed to the runnable, together with host
                        // twice, the item id and 0, so the delayed step sees the click-time
                        // activity.
                        handler.postDelayed(new RewardAdRunnable(host, current, host, key, 0), 5000L);
                     }
                  } else {
                     Context toastContext = host.mContext;
                     if (toastContext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                     }
                     // Shown when the mActivity connectivity check fails after the mContext check
                     // passed.
                     Toast.makeText(toastContext, toastContext.getText(R.string.please_turn_on_internet), Toast.LENGTH_SHORT).show();
                  }
               } else {
                  Context toastContext = host.mContext;
                  if (toastContext == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("mContext");
                     throw null;
                  }
                  // Shown when the first connectivity check, on mContext, fails; no ad load is
                  // tried.
                  Toast.makeText(toastContext, toastContext.getText(R.string.please_turn_on_internet), Toast.LENGTH_SHORT).show();
               }
            } else {
               // Free background items fire this event and need no network or ad.
               host.getViewModel().backgroundEvent.setValue(new BooleanEvent(Boolean.TRUE));
            }
            return;
         }
         case 1: {
            MultiTypeAdapter adapter = (MultiTypeAdapter)this.context;
            ButtonStyleItem model = (ButtonStyleItem)this.model;
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(model, "$model");
            // Kind 1 runs the same flow as kind 0, but with RewardHost, buttonStyleEvent and
            // RewardAdRetryRunnable; when the flow changes, both branches must change together.
            RewardHost host = (RewardHost)adapter.listener;
            host.getClass();
            // Set before any check, as in kind 0.
            host.pendingKey = model.id;
            if (model.premium) {
               Context context = host.mContext;
               if (context == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mContext");
                  throw null;
               }
               if (NetworkUtils.isOnline(context)) {
                  String key = model.id;
                  Activity activity = host.mActivity;
                  if (activity == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                     throw null;
                  }
                  if (NetworkUtils.isOnline(activity)) {
                     // Same rule as kind 0: a load starts only while RewardedState.rewardedAd is
                     // null.
                     if (RewardedState.rewardedAd == null) {
                        Activity loaderActivity = host.mActivity;
                        if (loaderActivity == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                           throw null;
                        }
                        AppPreferences preferences = AppPreferences.getInstance(loaderActivity);
                        if (preferences != null) {
                           String adUnitId = preferences.getRewardAdId();
                           if (adUnitId != null) {
                              Activity adActivity = host.mActivity;
                              if (adActivity == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                                 throw null;
                              }
                              RewardedAdLoader.loadRewardedAd(adActivity, adUnitId);
                           }
                        }
                     }
                     Activity current = host.mActivity;
                     if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                        throw null;
                     }
                     // A null preferences instance makes checkNotNull throw, as in kind 0.
                     Boolean ready = null;
                     AppPreferences preferences = AppPreferences.getInstance(current);
                     if (preferences != null) {
                        ready = preferences.isPurchased();
                     }
                     Intrinsics.checkNotNull(ready);
                     // A purchased user gets no loading event and no delayed runnable from this
                     // click.
                     if (!ready) {
                        host.getViewModel().loadingEvent.setValue(new BooleanEvent(Boolean.TRUE));
                        Handler handler = new Handler(Looper.getMainLooper());
                        // Posted 5000 ms later on the main looper with the activity captured at
                        // click time.
                        handler.postDelayed(new RewardAdRetryRunnable(host, current, host, key, 0), 5000L);
                     }
                  } else {
                     Context toastContext = host.mContext;
                     if (toastContext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                     }
                     Toast.makeText(toastContext, toastContext.getText(R.string.please_turn_on_internet), Toast.LENGTH_SHORT).show();
                  }
               } else {
                  Context toastContext = host.mContext;
                  if (toastContext == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("mContext");
                     throw null;
                  }
                  Toast.makeText(toastContext, toastContext.getText(R.string.please_turn_on_internet), Toast.LENGTH_SHORT).show();
               }
            } else {
               // Free button-style items only fire this event.
               host.getViewModel().buttonStyleEvent.setValue(new BooleanEvent(Boolean.TRUE));
            }
            return;
         }
         case 2: {
            GalnoRoAdapter adapter = (GalnoRoAdapter)this.context;
            FakeIconItem model = (FakeIconItem)this.model;
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(model, "$model");
            // The GalnoRoAdapter's listener must be a GalnoRoFragment, or the cast throws
            // ClassCastException.
            GalnoRoFragment fragment = (GalnoRoFragment)adapter.listener;
            fragment.getClass();
            // selectedIconKey is always updated; markSelected, with the chosen id and the
            // fragment's alias list, runs only when iconHost is set.
            String iconId = fragment.selectedIconKey = model.id;
            if (fragment.iconHost != null) {
               AppIconManager.markSelected(iconId, fragment.iconAliases);
            }

            // A null iconsAdapter leaves the list unrefreshed; otherwise the whole data set is
            // redrawn, not just one row.
            Adapter iconsAdapter = fragment.iconsAdapter;
            if (iconsAdapter != null) {
               iconsAdapter.notifyDataSetChanged();
            }
            return;
         }
         default: {
            LanguageListener listener = (LanguageListener)this.context;
            int position = this.position;
            LanguageItem model = (LanguageItem)this.model;
            int viewType = 2;
            // The listener is then cast to LanguageFragment, so other LanguageListener types throw
            // ClassCastException.
            Intrinsics.checkNotNullParameter(listener, "$listener");
            Intrinsics.checkNotNullParameter(model, "$model");
            LanguageFragment fragment = (LanguageFragment)listener;
            // A null language throws here, before the ad call or any selection change.
            Intrinsics.checkNotNullParameter(model.language, "language");
            // If loadLanguageAd throws, the trace is printed and the click ends with the selection
            // unchanged.
            try {
               fragment.loadLanguageAd();
            } catch (Exception e) {
               e.printStackTrace();
               return;
            }

            // All items are cleared before the one at position is set, so one item is selected
            // afterwards. A position outside the list throws, is caught below and leaves every
            // item deselected, without setSelectedLanguage being called.
            ArrayList languages = fragment.getLanguages();
            try {
               Iterator iterator = languages.iterator();
               while(iterator.hasNext()) {
                  ((LanguageItem)iterator.next()).selected = false;
               }

               ((LanguageItem)languages.get(position)).selected = true;
               // Stores the selected item's code; this runs after the flags change and before the
               // refresh.
               fragment.setSelectedLanguage(((LanguageItem)languages.get(position)).code);
               Adapter languagesAdapter = fragment.languagesAdapter;
               // An uninitialized adapter throws here and is caught and printed below, after the
               // selection has already been stored.
               if (languagesAdapter == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("languagesAdapter");
                  throw null;
               }
               languagesAdapter.notifyDataSetChanged();
            } catch (Exception e) {
               e.printStackTrace();
            }
            return;
         }
      }
   }
}
