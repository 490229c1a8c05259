/*
 * A stateless singleton for places that need a three-argument inflate function; it forwards the
 * inflater, parent and attach flag unchanged to ZipSuccessBinding.inflate.
 */
package zipui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import bindings.ZipSuccessBinding;

import kotlin.jvm.functions.Function3;

public final class SuccessInflater implements Function3<LayoutInflater, ViewGroup, Boolean, ZipSuccessBinding> {
    public static final SuccessInflater INSTANCE = new SuccessInflater();

    private SuccessInflater() {
    }

    @Override
    public ZipSuccessBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        return ZipSuccessBinding.inflate(inflater, parent, attachToParent);
    }
}
