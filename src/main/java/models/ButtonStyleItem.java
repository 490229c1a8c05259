/*
 * The lock state is fixed at construction. A style passed as unlocked is never locked, and a
 * locked one ends up unlocked if its key is already listed. For example, ("x", true) with "x" in
 * buttonStyleKeys gives locked false.
 */
package models;

/**
 * A lock-screen button style. key, id and name are the same key; locked and premium the same flag,
 * set for a premium style while its key is not among the unlocked ThemeResources.buttonStyleKeys.
 */
public class ButtonStyleItem {
    public final String key;
    public final String id;
    public final String name;
    public final boolean locked;
    public final boolean premium;
    public boolean selected;

    public ButtonStyleItem(String key, boolean locked) {
        this.key = key;
        this.id = key;
        this.name = key;
        this.locked = locked && !app.ui.ThemeResources.buttonStyleKeys.contains(key);
        this.premium = this.locked;
    }
}
