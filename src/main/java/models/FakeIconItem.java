/*
 * Only selected can change after construction; the key is fixed and copied into id.
 */
package models;

/**
 * A launcher icon the app can take. key and id are the same key.
 */
public class FakeIconItem {
    public final String key;
    public final String id;
    public boolean selected;

    public FakeIconItem(String key) {
        this.key = key;
        this.id = key;
    }
}
