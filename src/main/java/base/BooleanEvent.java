/*
 * Each event object has its own handled flag, so every new BooleanEvent posted is consumed afresh;
 * a null value also comes back as null.
 */
package base;

/**
 * A one-shot event carrying a Boolean: getContentIfNotHandled gives the value once, getValue
 * always.
 */
public class BooleanEvent {
    private final Boolean value;
    private boolean handled;

    public BooleanEvent(Boolean value) {
        this.value = value;
    }

    public Boolean getValue() {
        return value;
    }

    public Boolean getContentIfNotHandled() {
        if (handled) {
            return null;
        }
        handled = true;
        return value;
    }
}
