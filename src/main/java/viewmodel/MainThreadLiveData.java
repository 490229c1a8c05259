/*
 * LiveData allows setValue only on the main thread. Off that thread, postValue delivers the value
 * later, and several quick posts may leave observers seeing only the last one.
 */
package viewmodel;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * A MutableLiveData whose setOrPostValue(..) sets the value on the main thread and posts it from
 * others.
 */
public class MainThreadLiveData<T> extends MutableLiveData<T> {

    public void setOrPostValue(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }
}
