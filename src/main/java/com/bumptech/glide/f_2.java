package com.bumptech.glide;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import descriptors.Descriptor;
import descriptors.DescriptorBuilder;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

/**
 * The app's merged helper: creates a fragment's view-model lazy and builds a serial descriptor.
 */
public final class f_2 {
    public static int a = 1;

    private f_2() {
    }

    /**
     * The extras producer is not used: this lifecycle version creates view models from the store
     * and the factory alone.
     */
    public static <VM extends ViewModel> Lazy<VM> i(Fragment fragment, KClass<VM> viewModelClass, Function0<?> storeProducer, Function0<?> extrasProducer, Function0<?> factoryProducer) {
        return FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass,
                () -> (ViewModelStore) storeProducer.invoke(),
                () -> (ViewModelProvider.Factory) factoryProducer.invoke());
    }

    /**
     * Runs builderAction on a builder for serialName and returns the descriptor with the
     * annotations it set; kind and typeParameters are not kept.
     */
    public static Descriptor g(String serialName, Object kind, Descriptor[] typeParameters, Function1 builderAction) {
        DescriptorBuilder builder = new DescriptorBuilder(serialName);
        builderAction.invoke(builder);
        return new Descriptor(serialName, builder.getAnnotations());
    }
}
