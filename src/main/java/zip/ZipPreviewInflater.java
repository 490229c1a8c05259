/*
 * A stateless singleton for places that need a three-argument inflate function; it forwards the
 * inflater, parent and attach flag unchanged to ZipPreviewBinding.inflate and returns the binding.
 */
package zip;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import databinding.ZipPreviewBinding;

import kotlin.jvm.functions.Function3;

public final class ZipPreviewInflater implements Function3<LayoutInflater, ViewGroup, Boolean, ZipPreviewBinding> {
    public static final ZipPreviewInflater INSTANCE = new ZipPreviewInflater();

    private ZipPreviewInflater() {
    }

    @Override
    public ZipPreviewBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        return ZipPreviewBinding.inflate(inflater, parent, attachToParent);
    }
}
