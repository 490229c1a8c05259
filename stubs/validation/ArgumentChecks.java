/*
 * Stand-in for the Open Measurement SDK's argument check (merged into app.init.AppInitializer.initialize),
 * used because that SDK is not served here. It holds only the members AppInitializer touches.
 */
package validation;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void requireNotNull(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }
}
