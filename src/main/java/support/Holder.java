/*
 * Pairs an owner object with an int kind, both fixed once.
 */
package support;

public final class Holder {
    public final Object owner;
    public final int kind;

    public Holder(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
