/*
 * Carries the single flag that MultiRowVideoAttachmentExperiment builds from the experiment's
 * enabled parameter.
 */
package com.facebook.feed.rows.abtest;

public class MultiRowVideoAttachmentExperiment$Config {
    private final boolean enabled;

    public MultiRowVideoAttachmentExperiment$Config(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
