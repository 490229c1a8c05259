/*
 * Pairs a time source with a raw map of values, both fixed at construction.
 */
package scheduling;

import java.util.Map;

import clock.TimeSource;

public final class ScheduleConfig {
    public final TimeSource clock;
    public final Map values;

    public ScheduleConfig(TimeSource clock, Map values) {
        this.clock = clock;
        this.values = values;
    }
}
