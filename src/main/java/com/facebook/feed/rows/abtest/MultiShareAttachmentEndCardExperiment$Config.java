/*
 * Immutable holder of one layout choice, read through shouldUseGridLayout; false keeps the single
 * profile image.
 */
package com.facebook.feed.rows.abtest;

/**
 * Whether the multi-share end card shows a two by two grid of images instead of one profile image.
 */
public class MultiShareAttachmentEndCardExperiment$Config {
    private final boolean gridLayout;

    public MultiShareAttachmentEndCardExperiment$Config(boolean gridLayout) {
        this.gridLayout = gridLayout;
    }

    public final boolean shouldUseGridLayout() {
        return this.gridLayout;
    }
}
