/*
 * Enumerates scheduling flags; DEVICE_IDLE is the only constant defined.
 */
package scheduling;

public enum SchedulingFlag {
    DEVICE_IDLE
}
