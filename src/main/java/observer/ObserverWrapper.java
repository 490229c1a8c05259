/*
 * Lets a Kotlin one-argument function stand wherever an Observer is needed. Each value, null
 * included, is passed straight through, and the function's result is dropped.
 */
package observer;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * An Observer that hands each value to a function.
 */
public final class ObserverWrapper<T> implements Observer<T> {
    public final int kind;
    private final Function1<? super T, ?> function;

    public ObserverWrapper(int kind, Function1<? super T, ?> function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void onChanged(T value) {
        function.invoke(value);
    }
}
