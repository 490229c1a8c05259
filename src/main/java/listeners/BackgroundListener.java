package listeners;

/**
 * Declares no methods, so implementing it adds only the type itself.
 */
public interface BackgroundListener {
}
