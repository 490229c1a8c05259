/*
 * Because both methods go through setOrPostValue, either may be called from any thread: the main
 * thread sets the value at once, and other threads post it.
 */
package viewmodel;

import base.BooleanEvent;

/**
 * A LiveData of one-shot events. emit and post are the names other callers use for
 * setOrPostValue.
 */
public class LiveEvent extends MainThreadLiveData<BooleanEvent> {

    public void emit(BooleanEvent value) {
        setOrPostValue(value);
    }

    public void post(BooleanEvent value) {
        setOrPostValue(value);
    }
}
