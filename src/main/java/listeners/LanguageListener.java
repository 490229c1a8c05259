package listeners;

/**
 * Declares nothing, so any class can implement it with no code.
 */
public interface LanguageListener {
}
