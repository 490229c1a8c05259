/*
 * Returns the given resource unchanged and ignores the options; INSTANCE is one shared, stateless
 * instance.
 */
package app.animation.effect;

import options.LoadOptions;

import resource.LoadedResource;

public final class IdentityTransformEffect implements TransformEffect {
    public static final IdentityTransformEffect INSTANCE = new IdentityTransformEffect();

    @Override
    public final LoadedResource apply(LoadedResource request, LoadOptions input) {
        return request;
    }
}
