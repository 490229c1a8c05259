/*
 * Declares TimeSource with no members, so implementing it needs no methods.
 */
package clock;

public interface TimeSource {
}
