/*
 * Packs many unrelated callback interfaces into one class: each instance holds a target object and
 * a kind code, and each interface method switches on kind, casts target and its argument, and runs
 * one handler. Some handlers react to activity results in the app's fragments, such as permission
 * grants, keyguard setup and overlay permission. Others drive event storage and upload, including
 * a gzip HTTP POST, database transactions and clean-up, and the rest forward to Firebase, Play
 * services task or ad SDK helpers. The caller must pair kind with a target of the type that branch
 * casts to, or a ClassCastException follows, and an unlisted kind falls into the method's default
 * branch.
 */
package app.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.w1_2;

import androidx.viewbinding.ViewBindings;
import builders.MetricsBuilder;

import com.applovin.impl.fv;
import com.applovin.impl.tl;
import com.google.android.datatransport.cct.internal.h_2;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.DashboardFragment;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.FingerPrintFragment;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.PermissionFragment;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.SettingFragment;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.SplashFragment;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.VoiceLockFragment;
import com.vungle.ads.d1_2;
import com.vungle.ads.f3_2;
import com.vungle.ads.internal.v0_2;

import compat.ColorCache;

import core.EventUploader;
import kotlin.jvm.internal.Intrinsics;
import core.StoreInitializer;
import core.UploadScheduler;

import encoding.PayloadTransformer;

import functions.ValueFunction;

import handlers.CursorHandler;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import metrics.DroppedEventMetrics;

import queries.QueryFunction;

import signals.CancelListener;

import store.EventMetadata;
import store.EventStore;
import store.StoreFunction;
import store.StoreOperation;

import sync.GuardedTask;

import time.TimeSource;

import transport.TransportBackend;
import transport.TransportRequest;
import transport.TransportResponse;

import app.theme.binding.SettingBinding;

import app.ui.adapter.ActionClickListener;

import ui.DismissDialogClickListener;

import app.clicks.DashboardTaskListener;

import app.prefs.AppPreferences;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class DispatchingCallback<T> implements CancelListener, ValueFunction, GuardedTask, StoreFunction, Deferred.DeferredHandler,
        Continuation, SuccessContinuation, PayloadTransformer, androidx.activity.result.ActivityResultCallback<T>, ConsentInformation.OnConsentInfoUpdateFailureListener, v0_2,
        OnSuccessListener {
    // kind selects which wrapped callback each method runs for target
    public final int kind;
    /**
     * Receiver of the selected handler. Its required type depends on both kind and which interface
     * method is called.
     */
    public final Object target;

    /**
     * Performs no checks, so a wrong target type only fails when a handler casts it.
     */
    public DispatchingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    // ActivityResultCallback
    @Override
    public final void onActivityResult(T result) {
        // The result type differs by branch: Boolean for code 19 and the default branch,
        // ActivityResult for codes 20 to 22.
        switch (kind) {
            case 19: {
                DashboardFragment dashboardFragment=(DashboardFragment) target;
                Boolean isGranted = (Boolean) result;
                Intrinsics.checkNotNullParameter(dashboardFragment,"this$0");
                Intrinsics.checkNotNull(isGranted);
                // Subscribes to the messaging topic named by a string resource only when
                // permission was granted. A denial does nothing, and a null result throws in the
                // check above.
                if(isGranted) {
                    FirebaseMessaging.getInstance().subscribeToTopic(dashboardFragment.getString(R.string.fcm_topic)).addOnCompleteListener(new DashboardTaskListener(dashboardFragment,0));
                }
                return;
            }
            case 20: {
                FingerPrintFragment fingerPrintFragment=(FingerPrintFragment) target;
                androidx.activity.result.ActivityResult result2 = (androidx.activity.result.ActivityResult) result;
                Intrinsics.checkNotNullParameter(fingerPrintFragment,"this$0");

                // The fingerprint lock preference is set only if the device now has a secure
                // keyguard. Otherwise the branch returns without any change.
                if(fingerPrintFragment.isKeyguardSecure()) {
                    AppPreferences appPreferences = fingerPrintFragment.prefHelper;
                    if (appPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                        // throwUninitializedPropertyAccessException always throws, so this throw
                        // only satisfies the compiler. Reaching the check before prefHelper or
                        // mContext is set ends the callback with that exception.
                        throw null;
                    }
                    appPreferences.setFingerPrintLock(true);

                    Context context = fingerPrintFragment.mContext;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    Toast.makeText(context, context.getString(R.string.fingerprint_enabled), Toast.LENGTH_SHORT).show();

                    fingerPrintFragment.navigateBackIfVisible();
                    return;
                }
                return;
            }
            case 21: {
                PermissionFragment permissionFragment=(PermissionFragment) target;
                androidx.activity.result.ActivityResult result2 = (androidx.activity.result.ActivityResult) result;
                Intrinsics.checkNotNullParameter(permissionFragment,"this$0");

                Context context = permissionFragment.mContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }

                // Continues the permission flow only if drawing over other apps is now allowed. A
                // refusal leaves the fragment as it was.
                if (Settings.canDrawOverlays(context))
                    permissionFragment.proceedAfterPermission();
                return;
            }
            case 22: {
                SettingFragment settingFragment=(SettingFragment) target;
                androidx.activity.result.ActivityResult result2 = (androidx.activity.result.ActivityResult) result;
                Intrinsics.checkNotNullParameter(settingFragment,"this$0");

                SwitchMaterial securePatternSwitch = null;
                SettingBinding settingBinding = settingFragment.binding;
                // A null binding skips the switch update instead of failing.
                if (settingBinding != null) securePatternSwitch = settingBinding.switchDisableLock;
                if (securePatternSwitch != null)
                    securePatternSwitch.setChecked(!settingFragment.isDeviceSecure2());
                return;
            }
            default: {
                VoiceLockFragment voiceLockFragment=(VoiceLockFragment) target;
                Boolean isGranted = (Boolean) result;
                Intrinsics.checkNotNullParameter(voiceLockFragment,"this$0");
                Activity activity = voiceLockFragment.mActivity;
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                    throw null;
                }
                // A nonzero result counts as the microphone permission not held. When it is held,
                // the branch ends with no dialog.
                if (ColorCache.checkPermission(activity,"android.permission.RECORD_AUDIO")!=0) {
                    Activity activity2 = voiceLockFragment.mActivity;
                    if (activity2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                        throw null;
                    }
                    if (ColorCache.checkPermission(activity2,"android.permission.RECORD_AUDIO")!=0) {
                        // Inflated with no parent, so the root can become the dialog's content
                        // below.
                        View inftlate = activity2.getLayoutInflater().inflate(R.layout.dialog_mic_permission,null,false);

                        // id always holds the last view looked up. When a lookup returns null, the
                        // exception below names that first missing view.
                        int id = R.id.buttonAllow;
                        AppCompatButton yesbtn = (AppCompatButton) ViewBindings.findChildViewById(inftlate, id);
                        if (yesbtn != null) {
                            id = R.id.buttonCancel;
                            AppCompatButton nobtn = (AppCompatButton) ViewBindings.findChildViewById(inftlate, id);
                            if (nobtn != null) {
                                id = R.id.dialogMainText;
                                if ((TextView) ViewBindings.findChildViewById(inftlate, id) != null) {
                                    id = R.id.dialogTag;
                                    if ((TextView) ViewBindings.findChildViewById(inftlate, id) != null) {
                                        RelativeLayout rlroot = (RelativeLayout) inftlate;
                                        Dialog dialog = new Dialog(activity2);
                                        // Feature 1 is Window.FEATURE_NO_TITLE. Together with the
                                        // transparent background and 0.9 dim below, only the
                                        // inflated layout shows, over a darkened screen.
                                        dialog.requestWindowFeature(1);
                                        dialog.setCancelable(true);
                                        dialog.setContentView(rlroot);
                                        Window window = dialog.getWindow();
                                        // Throws if the dialog has no window, before the
                                        // background is set.
                                        Intrinsics.checkNotNull(window);
                                        window.setBackgroundDrawable(new ColorDrawable(0));
                                        Window window2 = dialog.getWindow();
                                        if (window2 != null) {
                                            window2.setDimAmount(0.9f);
                                        }
                                        // The Allow button gets ActionClickListener code 4 with
                                        // the fragment and dialog. The Cancel button gets
                                        // DismissDialogClickListener code 3 with the dialog.
                                        yesbtn.setOnClickListener(new ActionClickListener(4, voiceLockFragment, dialog));
                                        nobtn.setOnClickListener(new DismissDialogClickListener(dialog, 3));
                                        dialog.show();
                                        return;
                                    }
                                }
                            }
                        }
                        // Reached only when one of the four findChildViewById checks returned
                        // null.
                        String resourceName = inftlate.getResources().getResourceName(id);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                }
                return;
            }
        }
    }


    @SuppressWarnings("unchecked")
    @Override
    public final Object apply(Object result) {
        // Every exception, checked or not, leaves unchanged through rethrow.
        try {
            switch (kind) {
                case 10: {
                    // Groups cursor rows by the long in column 0, mapping each key to a set of
                    // EventMetadata built from columns 1 and 2. For example, rows (7,a,b) and
                    // (7,c,d) add two entries under key 7. The key is autoboxed to Long for get
                    // and put, and the method returns null, so output reaches only the target map.
                    Map map = (Map) target;
                    Cursor cursor = (Cursor) result;
                    while (cursor.moveToNext()) {
                        long i = cursor.getLong(0);
                        Set set = (Set) map.get(i);
                        // A set is created on the first row for each key and reused for later rows
                        // with that key.
                        if (set == null) {
                            set = new HashSet();
                            map.put(i, set);
                        }
                        set.add(new EventMetadata(cursor.getString(1), cursor.getString(2)));
                    }
                    return null;
                }
                case 3: {
                    TransportBackend transportBackend = (TransportBackend) target;
                    TransportRequest request = (TransportRequest) result;
                    transportBackend.getClass();
                    URL url = request.url;
                    String base = "TRuntime.".concat("CctTransportBackend");
                    // Below API 26, Log rejects tags longer than 23 characters, so the
                    // 28-character tag is cut to its first 23 there.
                    if (Build.VERSION.SDK_INT < 26) base = base.substring(0, 23);
                    // Level 4 is Log.INFO, so the URL is logged only when that level is enabled
                    // for the tag.
                    if (Log.isLoggable(base, 4)) Log.i(base, String.format("Making request to: %s", url));
                    HttpURLConnection urlConnection = (HttpURLConnection) request.url.openConnection();
                    // The connect timeout is a fixed 30000 ms, while the read timeout comes from
                    // the backend.
                    urlConnection.setConnectTimeout(30000);
                    urlConnection.setReadTimeout(transportBackend.readTimeout);
                    urlConnection.setDoOutput(true);
                    // Redirects are not followed, so 301, 302 and 307 reach the status check below
                    // and are returned with their Location.
                    urlConnection.setInstanceFollowRedirects(false);
                    urlConnection.setRequestMethod("POST");
                    urlConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"));
                    urlConnection.setRequestProperty("Content-Encoding", "gzip");
                    urlConnection.setRequestProperty("Content-Type", "application/json");
                    urlConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.apiKey;
                    if (apiKey != null) urlConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    // The request body is encoded by the backend's data encoder and written
                    // through a gzip stream, matching the Content-Encoding header set above.
                    try (OutputStream outputStream = urlConnection.getOutputStream();
                            OutputStream gzipOs = new GZIPOutputStream(outputStream)) {
                        transportBackend.dataEncoder.encode(request.body, new BufferedWriter(new OutputStreamWriter(gzipOs)));
                    } catch (ConnectException | UnknownHostException e) {
                        Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new TransportResponse(500, null, 0L);
                    } catch (EncodingException | IOException e) {
                        Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new TransportResponse(400, null, 0L);
                    }

                    // An IOException from here on is not caught locally and leaves through the
                    // outer rethrow.
                    int responseCode = urlConnection.getResponseCode();
                    String base1 = "TRuntime.".concat("CctTransportBackend");
                    if (Build.VERSION.SDK_INT < 26) base1 = base1.substring(0, 23);
                    if (Log.isLoggable(base1, 4))
                        Log.i(base1, String.format("Status Code: %d", responseCode));
                    Logging.d("CctTransportBackend", "Content-Type: %s", urlConnection.getHeaderField("Content-Type"));
                    Logging.d("CctTransportBackend", "Content-Encoding: %s", urlConnection.getHeaderField("Content-Encoding"));

                    // Any status other than 200 and the three redirect codes returns with no URL
                    // and 0 as the third value. For example, 503 gives (503, null, 0).
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        if (responseCode != 200) {
                            return new TransportResponse(responseCode, null, 0L);
                        }
                        // The body is gunzipped only when the response says gzip. The value parsed
                        // from it becomes the third TransportResponse argument.
                        try (InputStream inputStream = urlConnection.getInputStream();
                                InputStream gzipIs = "gzip".equals(urlConnection.getHeaderField("Content-Encoding"))
                                        ? new GZIPInputStream(inputStream) : inputStream) {
                            long nextRequestMillis = h_2.a(new BufferedReader(new InputStreamReader(gzipIs))).a;
                            return new TransportResponse(responseCode, null, nextRequestMillis);
                        }
                    }

                    // Redirect responses carry the Location header as a URL and 0 as the third
                    // value.
                    String location = urlConnection.getHeaderField("Location");
                    return new TransportResponse(responseCode, new URL(location), 0L);
                }
                case 2: {
                    return com.applovin.impl.sdk.ad.b_2.z((ValueFunction) target, (tl) result);
                }
            }
            // Every kind other than 10, 3 and 2 forwards here with a SessionEvent argument.
            return EventGDTLogger.a((EventGDTLogger) target, (SessionEvent) result);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }


    // CancelListener
    @Override
    public final void onCancel() {
        // Ignores kind: every instance used as a CancelListener forwards to a() on its w1_2
        // target.
        w1_2 operation = (w1_2) target;
        Intrinsics.checkNotNullParameter(operation, "this$0");
        operation.a();
    }


    // GuardedTask
    @Override
    public final Object execute() {
        switch (kind) {
            case 4: {
                // Runs StoreOperation code 0 inside the store's transaction and returns null.
                StoreInitializer initializer = (StoreInitializer) target;
                EventStore eventStore = (EventStore) initializer.eventStore;
                // getClass() throws a NullPointerException right away if the store is null.
                eventStore.getClass();
                eventStore.inTransaction(new StoreOperation(eventStore, 0));
                return null;
            }
            case 5: {
                EventStore eventStore = (EventStore) target;
                eventStore.getClass();
                // The builder and map are filled by CursorHandler code 4 while rows of the
                // dropped-event table are read. Whatever tryWithCursor returns becomes the result.
                MetricsBuilder patterns = new MetricsBuilder(10);
                HashMap counters = new HashMap();
                SQLiteDatabase database = eventStore.getDatabase();
                // The transaction is marked successful only if the query and handler finish.
                // Because endTransaction runs in finally, a throw rolls it back and the exception
                // still propagates.
                database.beginTransaction();
                DroppedEventMetrics cacheMetrics0;
                try {
                    cacheMetrics0 = (DroppedEventMetrics) EventStore.tryWithCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]),
                            new CursorHandler(eventStore, counters, patterns, 4));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }

                return cacheMetrics0;
            }
            case 6: {
                EventStore eventStore = (EventStore) target;
                TimeSource clock = (TimeSource) eventStore.clock;
                // The cutoff is the current time minus the configured clean-up age. For example,
                // time 1,000,000 and age 600,000 give 400,000, which is passed to fv code 2 inside
                // a transaction, and its Integer result is returned.
                long millis = clock.getTime() - eventStore.config.eventCleanUpAge;
                return ((Integer) eventStore.inTransaction(new fv(eventStore, millis, 2))).intValue();
            }
            default: {
                EventUploader uploader = (EventUploader) target;
                EventStore eventStore = (EventStore) uploader.eventStore;
                eventStore.getClass();
                // Each TransportContext from QueryFunction code 24 is read in one transaction and
                // then handed to the scheduler with arguments 1 and false. Scheduling runs only
                // after that transaction has returned.
                for (com.google.android.datatransport.runtime.TransportContext backendRequest : (Iterable<com.google.android.datatransport.runtime.TransportContext>) eventStore.inTransaction(new QueryFunction(24)))
                    ((UploadScheduler) uploader.scheduler).schedule(backendRequest, 1, false);
                return null;
            }
        }
    }


    // Deferred.DeferredHandler
    @Override
    public final void handle(Provider provider) {
        // Kind 12 forwards to the native component proxy. Every other kind forwards to
        // RemoteConfigDeferredProxy with a listener target.
        switch (kind) {
            case 12: {
                CrashlyticsNativeComponentDeferredProxy proxy = (CrashlyticsNativeComponentDeferredProxy) target;
                CrashlyticsNativeComponentDeferredProxy.a(proxy, provider);
                return;
            }
            default: {
                CrashlyticsRemoteConfigListener listener = (CrashlyticsRemoteConfigListener) this.target;
                RemoteConfigDeferredProxy.a(listener, provider);
            }
        }
    }

    // ConsentInformation.OnConsentInfoUpdateFailureListener
    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        SplashFragment splashFragment=(SplashFragment) target;
        Intrinsics.checkNotNullParameter(splashFragment,"this$0");

        // The FormError is not inspected, so a failed consent update still goes on to
        // initializeServices.
        splashFragment.initializeServices();

    }

    // v0_2
    @Override
    public final void onImpression(View view) {
        // Kind 25 forwards the impression view to d1_2.c, and any other kind forwards it to
        // f3_2.a.
        switch (kind) {
            case 25: {
                d1_2 ad = (d1_2) target;
                d1_2.c(ad, view);
                return;
            }
            default: {
                f3_2 bannerListener = (f3_2) target;
                f3_2.a(bannerListener, view);
                return;
            }
        }
    }

    // OnSuccessListener
    @Override
    public final void onSuccess(Object info) {
        // Ignores kind: the result must be an AppSetIdInfo, and target must be the helper it is
        // passed to.
        com.vungle.ads.internal.platform.b_2.b((com.vungle.ads.internal.platform.b_2) target, (AppSetIdInfo) info);
    }

    // Continuation
    @Override
    public final Object then(Task task) {
        // Kinds 14 and 15 forward the task with their target. Any other kind treats target as a
        // Task and passes both tasks to FirebaseRemoteConfig.h.
        switch (kind) {
            case 14: {
                return SessionReportingCoordinator.a((SessionReportingCoordinator) target, task);
            }
            case 15: {
                return Utils.c((CountDownLatch) target, task);
            }
            default: {
                return FirebaseRemoteConfig.h((Task) target, task);
            }
        }
    }

    // SuccessContinuation<TResult, TContinuationResult>
    @Override
    public final Task then(Object result) {
        // Ignores kind: target must be a FetchResponse and the result a ConfigContainer.
        return ConfigFetchHandler.b((ConfigFetchHandler.FetchResponse) target, (ConfigContainer) result);

    }

    /**
     * Casting to the unchecked type parameter lets a checked Throwable be thrown from methods that
     * do not declare it. The method never returns normally, so the throw at its call site only
     * satisfies the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }


}
