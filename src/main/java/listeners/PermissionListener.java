package listeners;

/**
 * An empty interface carrying only its type.
 */
public interface PermissionListener {
}
