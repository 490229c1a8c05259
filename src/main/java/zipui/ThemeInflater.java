/*
 * A stateless singleton that adapts ZipThemeBinding.inflate to a Kotlin three-argument function,
 * so any code expecting an (inflater, parent, attach) to binding factory can be handed INSTANCE.
 */
package zipui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import bindings.ZipThemeBinding;

import kotlin.jvm.functions.Function3;

public final class ThemeInflater implements Function3<LayoutInflater, ViewGroup, Boolean, ZipThemeBinding> {
    public static final ThemeInflater INSTANCE = new ThemeInflater();

    private ThemeInflater() {
    }

    @Override
    public ZipThemeBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        return ZipThemeBinding.inflate(inflater, parent, attachToParent);
    }
}
