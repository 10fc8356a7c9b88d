/*
 * Immutable holder of one experiment flag, set once at construction and read through isEnabled.
 */
package com.facebook.feed.rows.abtest;

public class PermalinkEdgeStoryStripExperiment$Config {
    private final boolean enabled;

    public PermalinkEdgeStoryStripExperiment$Config(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
