/*
 * Makes a Glide DataFetcher for the given Uri.
 */
package app.prefs;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

public interface UriFetcherFactory {
    DataFetcher createUriFetcher(Uri uri);
}
