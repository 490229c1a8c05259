/*
 * The map is stored as given, not copied, so any later change its owner makes shows through here.
 */
package metrics;

import java.util.Map;

/**
 * How many events were dropped, by log source and then by reason.
 */
public final class DroppedEventMetrics {
    public final Map<String, Map<Integer, Long>> droppedBySource;

    public DroppedEventMetrics(Map<String, Map<Integer, Long>> droppedBySource) {
        this.droppedBySource = droppedBySource;
    }
}
