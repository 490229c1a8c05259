/*
 * An immutable pair of key and value strings, both set once.
 */
package store;

public final class EventMetadata {
    public final String key;
    public final String value;

    public EventMetadata(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
