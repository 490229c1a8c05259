package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.e0_2;

import com.bumptech.glide.d_2;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.RewardedAdLoader;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.LanguageFragment;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.mGalnoRo.GalnoRoFragment;

import events.BooleanEvent;

import app.galnoro.AppIconManager;

import items.BackgroundItem;
import items.ButtonStyleItem;
import items.FakeIconItem;
import items.LanguageItem;

import listeners.LanguageListener;

import network.NetworkUtils;

import app.prefs.AppPreferences;

import runtime.Intrinsics;

import app.ui.RewardAdRetryRunnable;
import app.ui.RewardAdRunnable;
import app.ui.RewardFragment;
import app.ui.RewardHost;

import java.util.ArrayList;
import java.util.Iterator;

public final class ModelClickListener implements View.OnClickListener {
   public final int kind;
   public final Object context;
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
            // Cases 0 and 1 follow the same flow and differ only in host type, runnable and event.
            MultiTypeAdapter adapter = (MultiTypeAdapter)this.context;
            BackgroundItem model = (BackgroundItem)this.model;
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(model, "$model");
            RewardFragment host = (RewardFragment)adapter.listener;
            host.getClass();
            // The selection is stored before the premium check, so it is set even when the device
            // is offline.
            host.selectedId = model.id;
            if (model.premium) {
               Context context = host.mContext;
               if (context == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mContext");
                  throw null;
               }
               // Online is checked twice, once with the context and once with the activity;
               // failing either shows the same toast.
               if (NetworkUtils.isOnline(context)) {
                  String key = model.id;
                  Activity activity = host.mActivity;
                  if (activity == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                     throw null;
                  }
                  if (NetworkUtils.isOnline(activity)) {
                     // A rewarded ad load starts only while d_2.a is null.
                     if (d_2.a == null) {
                        Activity loaderActivity = host.mActivity;
                        if (loaderActivity == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                           throw null;
                        }
                        AppPreferences preferences = AppPreferences.getInstance(loaderActivity);
                        if (preferences != null) {
                           String adUnitId = preferences.getRewardedAdId();
                           if (adUnitId != null) {
                              Activity adActivity = host.mActivity;
                              if (adActivity == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                                 throw null;
                              }
                              RewardedAdLoader.load(adActivity, adUnitId);
                           }
                        }
                     }
                     Activity current = host.mActivity;
                     if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                        throw null;
                     }
                     Boolean ready = null;
                     AppPreferences preferences = AppPreferences.getInstance(current);
                     if (preferences != null) {
                        ready = preferences.isRewardReady();
                     }
                     // Throws when preferences are unavailable, since ready is still null then.
                     Intrinsics.checkNotNull(ready);
                     // When a reward is not ready, loading is shown and the runnable is retried
                     // after 5000 ms on the main thread; when it is ready, nothing more happens
                     // here.
                     if (!ready) {
                        host.viewModel().loadingEvent.setValue(new BooleanEvent(Boolean.TRUE));
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new RewardAdRunnable(host, current, host, key, 0), 5000L);
                     }
                  } else {
                     Context toastContext = host.mContext;
                     if (toastContext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                     }
                     Toast.makeText(toastContext, toastContext.getText(R.string.please_turn_on_internet), 0).show();
                  }
               } else {
                  Context toastContext = host.mContext;
                  if (toastContext == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("mContext");
                     throw null;
                  }
                  Toast.makeText(toastContext, toastContext.getText(R.string.please_turn_on_internet), 0).show();
               }
            } else {
               // Items that are not premium raise the event at once, with no network check.
               host.viewModel().backgroundEvent.setValue(new BooleanEvent(Boolean.TRUE));
            }
            return;
         }
         case 1: {
            MultiTypeAdapter adapter = (MultiTypeAdapter)this.context;
            ButtonStyleItem model = (ButtonStyleItem)this.model;
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(model, "$model");
            RewardHost host = (RewardHost)adapter.listener;
            host.getClass();
            host.selectedId = model.id;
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
                     if (d_2.a == null) {
                        Activity loaderActivity = host.mActivity;
                        if (loaderActivity == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                           throw null;
                        }
                        AppPreferences preferences = AppPreferences.getInstance(loaderActivity);
                        if (preferences != null) {
                           String adUnitId = preferences.getRewardedAdId();
                           if (adUnitId != null) {
                              Activity adActivity = host.mActivity;
                              if (adActivity == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                                 throw null;
                              }
                              RewardedAdLoader.load(adActivity, adUnitId);
                           }
                        }
                     }
                     Activity current = host.mActivity;
                     if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                        throw null;
                     }
                     Boolean ready = null;
                     AppPreferences preferences = AppPreferences.getInstance(current);
                     if (preferences != null) {
                        ready = preferences.isRewardReady();
                     }
                     Intrinsics.checkNotNull(ready);
                     if (!ready) {
                        host.viewModel().loadingEvent.setValue(new BooleanEvent(Boolean.TRUE));
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new RewardAdRetryRunnable(host, current, host, key, 0), 5000L);
                     }
                  } else {
                     Context toastContext = host.mContext;
                     if (toastContext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                     }
                     Toast.makeText(toastContext, toastContext.getText(R.string.please_turn_on_internet), 0).show();
                  }
               } else {
                  Context toastContext = host.mContext;
                  if (toastContext == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("mContext");
                     throw null;
                  }
                  Toast.makeText(toastContext, toastContext.getText(R.string.please_turn_on_internet), 0).show();
               }
            } else {
               host.viewModel().buttonStyleEvent.setValue(new BooleanEvent(Boolean.TRUE));
            }
            return;
         }
         case 2: {
            GalnoRoAdapter adapter = (GalnoRoAdapter)this.context;
            FakeIconItem model = (FakeIconItem)this.model;
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(model, "$model");
            GalnoRoFragment fragment = (GalnoRoFragment)adapter.listener;
            fragment.getClass();
            String iconId = fragment.selectedIconId = model.id;
            // The icon is marked only when iconHost is set, but the adapter is refreshed either
            // way.
            if (fragment.iconHost != null) {
               AppIconManager.markSelectedIcon(iconId, fragment.iconAliases);
            }

            e0_2 iconsAdapter = fragment.iconsAdapter;
            if (iconsAdapter != null) {
               iconsAdapter.notifyDataSetChanged();
            }
            return;
         }
         default: {
            LanguageListener listener = (LanguageListener)this.context;
            int position = this.position;
            LanguageItem model = (LanguageItem)this.model;
            int viewType = LanguageAdapter.viewType;
            Intrinsics.checkNotNullParameter(listener, "$listener");
            Intrinsics.checkNotNullParameter(model, "$model");
            LanguageFragment fragment = (LanguageFragment)listener;
            Intrinsics.checkNotNullParameter(model.language, "language");
            // A failure while preparing is printed and ends the click before any flag changes.
            try {
               fragment.prepareSelection();
            } catch (Exception e) {
               e.printStackTrace();
               return;
            }

            ArrayList languages = fragment.languages;
            try {
               // All flags are cleared first; if position is out of range, the error is caught
               // below, every item stays unselected and the list is not refreshed.
               Iterator iterator = languages.iterator();
               while(iterator.hasNext()) {
                  ((LanguageItem)iterator.next()).selected = false;
               }

               ((LanguageItem)languages.get(position)).selected = true;
               fragment.selectedLanguage = ((LanguageItem)languages.get(position)).code;
               e0_2 languagesAdapter = fragment.languagesAdapter;
               if (languagesAdapter == null) {
                  // This error is caught by the block below and only printed.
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
