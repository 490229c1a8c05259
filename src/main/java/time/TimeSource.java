/*
 * Supplies the current time as a long; EventStore's operations read it.
 */
package time;

public interface TimeSource {
    long getTime();
}
