package listeners;

/**
 * An empty interface: implementors gain a shared type and nothing else.
 */
public interface ButtonStyleListener {
}
