/*
 * Collects dropped-event counts in a map from log source to a map from reason to count, then wraps
 * that map in DroppedEventMetrics. A repeated source and reason replaces the count:
 * addDropped("a", 1, 5) followed by addDropped("a", 1, 3) leaves 3.
 */
package builders;

import java.util.HashMap;
import java.util.Map;

import metrics.DroppedEventMetrics;

public final class MetricsBuilder {
    private final Map<String, Map<Integer, Long>> droppedBySource;

    public MetricsBuilder(int expectedSources) {
        this.droppedBySource = new HashMap<>(expectedSources);
    }

    public MetricsBuilder addDropped(String logSource, int reason, long count) {
        Map<Integer, Long> byReason = droppedBySource.get(logSource);
        if (byReason == null) {
            byReason = new HashMap<>();
            droppedBySource.put(logSource, byReason);
        }
        byReason.put(reason, count);
        return this;
    }

    public DroppedEventMetrics build() {
        return new DroppedEventMetrics(droppedBySource);
    }
}
