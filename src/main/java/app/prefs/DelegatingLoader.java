/*
 * A Loader that only stores a holder and a kind number and has no behavior of its own.
 */
package app.prefs;

import support.Holder;

public final class DelegatingLoader implements Loader {
    public final Holder holder;
    public final int kind;

    public DelegatingLoader(Holder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }
}
