/*
 * Holds the animation settings, all fixed at construction, and turns the gap height from dp into
 * pixels once, using the screen density of the given context. The other values are kept as passed
 * and read through getters or public fields.
 */
package com.facebook.feed.rows.abtest;

import android.content.Context;

/**
 * How the gap above newly loaded stories animates: the n-th gap starts expanding after
 * baseDelay - n * delayStep milliseconds, and grows to the final gap height (given in dp, kept in
 * pixels) over the expand duration.
 */
public class NewStoriesAnimationJune2014Experiment$Config {
    private final boolean enabled;
    /**
     * Expand duration in milliseconds, returned by getDuration.
     */
    private final int duration;
    /**
     * Already in pixels, so callers use it without scaling.
     */
    private final int expandedGapHeight;
    /**
     * Stored from maximumExpansionStartDelayMs; only the name differs.
     */
    private final int baseDelay;
    /**
     * Stored from gapAnimationStartDelayScale; only the name differs.
     */
    private final int delayStep;
    /**
     * Public final, so it is read directly rather than through a getter, like the field below.
     */
    public final boolean springAnimationEnabled;
    public final boolean usingApproxHeightOfNewStories;

    /**
     * The context is used only to read the display density and is not kept.
     */
    public NewStoriesAnimationJune2014Experiment$Config(Context context, boolean enabled,
            int expandDurationMs, int finalGapHeightDp, int maximumExpansionStartDelayMs,
            int gapAnimationStartDelayScale, boolean springAnimationEnabled,
            boolean usingApproxHeightOfNewStories) {
        this.enabled = enabled;
        this.duration = expandDurationMs;
        // The float product is rounded to the nearest pixel. For example, 20 dp at density 2.0
        // gives 40 px, and 7 dp at density 1.5 gives 10.5, which rounds to 11.
        this.expandedGapHeight =
                Math.round(finalGapHeightDp * context.getResources().getDisplayMetrics().density);
        this.baseDelay = maximumExpansionStartDelayMs;
        this.delayStep = gapAnimationStartDelayScale;
        this.springAnimationEnabled = springAnimationEnabled;
        this.usingApproxHeightOfNewStories = usingApproxHeightOfNewStories;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final int getExpandedGapHeight() {
        return this.expandedGapHeight;
    }

    public final int getBaseDelay() {
        return this.baseDelay;
    }

    public final int getDelayStep() {
        return this.delayStep;
    }
}
