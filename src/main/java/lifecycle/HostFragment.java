/*
 * A public class that declares no fields or methods of its own.
 */
package lifecycle;

public class HostFragment {
}
