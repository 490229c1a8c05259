package resource;

/** A loaded resource that can be handed on or transformed. */
public interface LoadedResource {
}
