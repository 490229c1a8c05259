/*
 * A stateless singleton for places that need a three-argument inflate function; it forwards its
 * arguments unchanged to ZipStatusBinding.inflate.
 */
package zipui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import bindings.ZipStatusBinding;

import kotlin.jvm.functions.Function3;

public final class StatusInflater implements Function3<LayoutInflater, ViewGroup, Boolean, ZipStatusBinding> {
    public static final StatusInflater INSTANCE = new StatusInflater();

    private StatusInflater() {
    }

    @Override
    public ZipStatusBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        return ZipStatusBinding.inflate(inflater, parent, attachToParent);
    }
}
