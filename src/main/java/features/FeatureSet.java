package features;

import java.util.List;
import java.util.Map;

/**
 * A document's verification results in groups, each a status and a reason code with what the
 * check gave. Each setter sets its whole group under this object's monitor, so a copy taken group
 * by group under the same monitor sees no group half-set.
 */
public final class FeatureSet {
    public int rangeStart;
    public int rangeEnd;
    private a11y.BulletPointBinding rangeSpan;
    private int metricsStart = 5; // UNKNOWN until feature detection finds DG14 or not
    public int metricsEnd;
    private measure.MetricsValue metricsValue;
    public int mapStart;
    public int mapEnd;
    public Map mapEntries;
    public int boundsStart;
    public int boundsEnd;
    public int listStart;
    public int listEnd;
    public List listItems;

    public synchronized void setRange(int start, int end, a11y.BulletPointBinding span) {
        rangeStart = start;
        rangeEnd = end;
        rangeSpan = span;
    }

    public synchronized a11y.BulletPointBinding rangeSpan() {
        return rangeSpan;
    }

    public synchronized void setMetrics(int start, int end, measure.MetricsValue value) {
        metricsStart = start;
        metricsEnd = end;
        metricsValue = value;
    }

    public synchronized int metricsStart() {
        return metricsStart;
    }

    public synchronized measure.MetricsValue metricsValue() {
        return metricsValue;
    }

    public synchronized void setMapping(int start, int end, Map entries) {
        mapStart = start;
        mapEnd = end;
        mapEntries = entries;
    }

    public synchronized void setBounds(int start, int end) {
        boundsStart = start;
        boundsEnd = end;
    }

    public synchronized void setList(int start, int end, List items) {
        listStart = start;
        listEnd = end;
        listItems = items;
    }
}
