/*
 * Declares one operation that maps a loaded resource and load options to a resource.
 */
package app.animation.effect;

import options.LoadOptions;

import resource.LoadedResource;

public interface TransformEffect {
    LoadedResource apply(LoadedResource resource, LoadOptions options);
}
