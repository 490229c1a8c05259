/*
 * Index by a device type's ordinal; any ordinal above 1 throws ArrayIndexOutOfBoundsException.
 */
package viewstate;

/**
 * Per device type, by ordinal: 1 for a television, 2 otherwise.
 */
public final class DeviceTypeMap {
    public static final int[] values = {1, 2};

    private DeviceTypeMap() {
    }
}
