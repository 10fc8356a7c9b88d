/*
 * Immutable holder of two independent flags, each set at construction.
 */
package com.facebook.feed.rows.abtest;

/**
 * Whether multi-share attachments show a "see more" button, and whether they end with a card.
 */
public class MultiShareAttachmentSeeMoreExperiment$Config {
    private final boolean seeMoreButtonEnabled;
    private final boolean endCardEnabled;

    public MultiShareAttachmentSeeMoreExperiment$Config(boolean seeMoreButtonEnabled, boolean endCardEnabled) {
        this.seeMoreButtonEnabled = seeMoreButtonEnabled;
        this.endCardEnabled = endCardEnabled;
    }

    /**
     * Despite its general name, this returns only the see-more button flag; the end card flag is
     * read only through shouldShowEndCard.
     */
    public final boolean isEnabled() {
        return this.seeMoreButtonEnabled;
    }

    public final boolean shouldShowEndCard() {
        return this.endCardEnabled;
    }
}
