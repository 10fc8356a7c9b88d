/*
 * Immutable holder of a single experiment flag, set at construction and read through isEnabled.
 */
package com.facebook.feed.rows.abtest;

public class StoryTitleDesignMay2014Experiment$Config {
    private final boolean enabled;

    public StoryTitleDesignMay2014Experiment$Config(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
