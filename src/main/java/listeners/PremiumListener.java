package listeners;

/**
 * No methods are declared; implementing it adds just the type.
 */
public interface PremiumListener {
}
