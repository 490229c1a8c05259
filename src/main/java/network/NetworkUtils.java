/*
 * Every helper is static and the constructor is private, so the class is never instantiated.
 */
package network;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;

/**
 * Connectivity check and the feedback mail. isOnline, isNetworkAvailable and isInternetAvailable
 * are one check under the names callers use; openFeedback and launch are one intent.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as offline instead of throwing.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network also counts as offline. Connected means a network link exists; it does
        // not mean a server has been reached.
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        return isOnline(context);
    }

    public static boolean isInternetAvailable(Context context) {
        return isOnline(context);
    }

    public static void openFeedback(Context context) {
        // ACTION_SENDTO with a bare mailto: limits the choices to mail apps. No recipient is
        // filled in, only a subject taken from the app name.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        // startActivity throws ActivityNotFoundException when no app can handle the intent.
        context.startActivity(Intent.createChooser(intent, null));
    }

    public static void launch(Context context) {
        openFeedback(context);
    }
}
