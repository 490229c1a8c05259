/*
 * Presents an AppPreferences as a Loader, keeping the reference exactly as passed in the public
 * field converter.
 */
package fetchers;

import app.prefs.AppPreferences;
import app.prefs.Loader;

public final class ConvertingLoader implements Loader {
    public final AppPreferences converter;

    public ConvertingLoader(AppPreferences converter) {
        this.converter = converter;
    }
}
