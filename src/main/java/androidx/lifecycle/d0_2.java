package androidx.lifecycle;

import android.os.Looper;

/**
 * A MutableLiveData whose f(..) sets the value on the main thread and posts it from others.
 */
public class d0_2<T> extends MutableLiveData<T> {

    public void f(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }
}
