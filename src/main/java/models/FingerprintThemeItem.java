/*
 * When a theme is tapped, FingerprintThemeSelectListener sets selected true on it and clears
 * selected on every other theme in its list.
 */
package models;

/** A fingerprint theme: its saved key and whether it is the chosen one. */
public final class FingerprintThemeItem {
    public final String key;
    public boolean selected;

    public FingerprintThemeItem(String key) {
        this.key = key;
    }
}
