/*
 * The lock state is worked out once in the constructor, so adding the key to
 * ThemeResources.backgroundKeys later does not unlock an item that already exists. Only selected
 * changes afterwards.
 */
package models;

/**
 * A lock-screen background. key, id and name are the same key; locked and premium the same flag,
 * set while the key is not among the unlocked ThemeResources.backgroundKeys.
 */
public class BackgroundItem {
    public final String key;
    public final String id;
    public final String name;
    public final boolean locked;
    public final boolean premium;
    public boolean selected;

    public BackgroundItem(String key) {
        this.key = key;
        this.id = key;
        this.name = key;
        this.locked = !app.ui.ThemeResources.backgroundKeys.contains(key);
        this.premium = this.locked;
    }
}
