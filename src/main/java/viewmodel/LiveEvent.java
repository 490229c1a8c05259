package viewmodel;


import base.BooleanEvent;

/**
 * A LiveData of one-shot events. emit, post and g are the names other callers use for f.
 */
public class LiveEvent extends MainThreadLiveData<BooleanEvent> {

    public void emit(BooleanEvent value) {
        f(value);
    }

    public void post(BooleanEvent value) {
        f(value);
    }

    public void g(BooleanEvent value) {
        f(value);
    }
}
