/*
 * A stateless singleton for places that need a three-argument inflate function; it forwards its
 * arguments unchanged to ZipSetupBinding.inflate.
 */
package zip;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import databinding.ZipSetupBinding;

import kotlin.jvm.functions.Function3;

public final class ZipSetupInflater implements Function3<LayoutInflater, ViewGroup, Boolean, ZipSetupBinding> {
    public static final ZipSetupInflater INSTANCE = new ZipSetupInflater();

    private ZipSetupInflater() {
    }

    @Override
    public ZipSetupBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        return ZipSetupBinding.inflate(inflater, parent, attachToParent);
    }
}
