/*
 * A stateless singleton that forwards all three arguments to ChangeZipVoiceBinding.inflate, so
 * code that takes a three-argument function can build this screen's binding. The Boolean decides
 * whether the new root is attached to the parent at once.
 */
package zip;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import databinding.ChangeZipVoiceBinding;

import kotlin.jvm.functions.Function3;

public final class ChangeZipVoiceInflater implements Function3<LayoutInflater, ViewGroup, Boolean, ChangeZipVoiceBinding> {
    public static final ChangeZipVoiceInflater INSTANCE = new ChangeZipVoiceInflater();

    private ChangeZipVoiceInflater() {
    }

    @Override
    public ChangeZipVoiceBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        return ChangeZipVoiceBinding.inflate(inflater, parent, attachToParent);
    }
}
