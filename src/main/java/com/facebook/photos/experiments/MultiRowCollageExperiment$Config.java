/*
 * Holds the collage experiment's one flag, fixed when the config is made and read through
 * isEnabled.
 */
package com.facebook.photos.experiments;

public class MultiRowCollageExperiment$Config {
    private final boolean enabled;

    public MultiRowCollageExperiment$Config(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
