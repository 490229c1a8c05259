/*
 * key and label are fixed at construction; only selected changes after that.
 */
package models;

/** A zip open sound: its saved key, its label, and whether it is the chosen one. */
public final class ZipSoundItem {
    public final String key;
    public final String label;
    public boolean selected;

    public ZipSoundItem(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
