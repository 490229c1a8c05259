package pools;

/**
 * Holds one object reference, set at construction and never changed; it may be null.
 */
public final class OwnerLink {
    public final Object owner;

    public OwnerLink(Object owner) {
        this.owner = owner;
    }
}
