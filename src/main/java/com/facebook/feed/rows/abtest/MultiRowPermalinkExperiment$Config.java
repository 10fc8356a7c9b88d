/*
 * Holds one enabled flag, fixed when built and read through isEnabled.
 */
package com.facebook.feed.rows.abtest;

public class MultiRowPermalinkExperiment$Config {
    private final boolean enabled;

    public MultiRowPermalinkExperiment$Config(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
