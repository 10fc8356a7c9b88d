/*
 * Immutable holder of one experiment flag, fixed at construction and exposed only through
 * isEnabled.
 */
package com.facebook.feed.rows.abtest;

public class ShowMessageCTAButtonExperiment$Config {
    private final boolean enabled;

    public ShowMessageCTAButtonExperiment$Config(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
