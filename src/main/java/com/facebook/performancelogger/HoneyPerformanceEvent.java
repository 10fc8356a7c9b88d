/*
 * Builds a "perf" analytics event from a module, name, marker type, optional numeric value, time
 * and optional scenario, storing the marker type so toString and hashCode can use it.
 */
package com.facebook.performancelogger;

import com.facebook.analytics.logger.HoneyClientEvent;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

public class HoneyPerformanceEvent extends HoneyClientEvent
{
    private final MarkerType markerType;
    
    public HoneyPerformanceEvent(final String module, final String name, final MarkerType markerType, final double value, final long time, final String scenario) {
        super("perf");
        this.setTime(time);
        // checkNotNull throws NullPointerException, so a null module, name or marker type stops
        // construction.
        Preconditions.checkNotNull(module);
        this.setModule(module);
        Preconditions.checkNotNull(name);
        this.setName(name);
        Preconditions.checkNotNull(markerType);
        this.addParameter("marker", markerType.toString());
        // A value is attached only if it is positive, or exactly zero for CLIENT_TTI. For example,
        // 0.0 with any other marker is dropped, any negative value is dropped, and NaN fails both
        // tests.
        if (value > 0.0 || (value == 0.0 && markerType == MarkerType.CLIENT_TTI)) {
            this.addParameter("value", value);
        }
        if (scenario != null) {
            this.addParameter("scenario", scenario);
        }
        this.markerType = markerType;
    }
    
    @Override
    public String toString() {
        return "perf:" + this.getName() + ":" + this.markerType;
    }
    
    @Override
    public int hashCode() {
        // The hash covers only event type, name and marker type, so events that differ only in
        // value, time or scenario hash alike.
        return Objects.hashCode(super.eventType, this.getName(), this.markerType);
    }
}
