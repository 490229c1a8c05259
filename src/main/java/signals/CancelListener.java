/*
 * A single-method callback that implementers fill in to react through onCancel.
 */
package signals;

public interface CancelListener {
    void onCancel();
}
