package options;

/** The options a resource load was asked with. */
public final class LoadOptions {
}
