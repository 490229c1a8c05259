package listeners;

/**
 * A single-method callback; implementors supply onAdShowing, which takes nothing and returns
 * nothing.
 */
public interface AppOpenLoadListener {
    void onAdShowing();
}
