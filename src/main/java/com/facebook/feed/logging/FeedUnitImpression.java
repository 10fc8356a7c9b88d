/*
 * Holds one impression record for a feed unit: its type, tracking codes and visible child index
 * captured when it is built, plus timestamps, positions and an analytics tag set afterwards
 * through chained setters. shouldLog decides whether the record is worth sending, based on the
 * unit's visibility and on whether its type needs tracking codes.
 */
package com.facebook.feed.logging;

import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.graphql.model.FeedTrackable;
import com.facebook.graphql.model.HideableUnit;
import com.facebook.graphql.model.Impression;
import com.facebook.graphql.model.ScrollableItemListFeedUnit;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.facebook.graphql.model.HideableUnit$StoryVisibility;
import com.facebook.graphql.model.Impression$ImpressionType;

public class FeedUnitImpression {
    private final ArrayNode trackingCodes;
    /**
     * A snapshot taken at construction; later changes to the unit's visible index do not update
     * it.
     */
    private final int visibleItemIndex;
    private int positionIndex;
    private AnalyticsTag analyticsTag;
    private int secondaryIndex;
    private final FeedUnitImpressionType feedUnitImpressionType;
    private final Object feedUnit;
    private Impression impression;
    private Impression$ImpressionType impressionType;
    private long timestamp;
    private long secondTimestamp;

    public FeedUnitImpression(FeedUnitImpressionType feedUnitImpressionType, Object obj) {
        this.feedUnitImpressionType = feedUnitImpressionType;
        this.feedUnit = obj;
        this.impression = null;
        this.timestamp = 0;
        // Only FeedTrackable units supply codes; for other units this stays null and
        // hasTrackingCodes returns false.
        ArrayNode arrayNode = obj instanceof FeedTrackable ? ((FeedTrackable) this.feedUnit).getTrackingCodes() : null;
        this.trackingCodes = arrayNode;
        this.visibleItemIndex = obj instanceof ScrollableItemListFeedUnit ? ((ScrollableItemListFeedUnit) obj).getVisibleItemIndex() : 0;
        this.secondTimestamp = 0;
        // -1 marks the position and secondary index as not yet set, and UNKNOWN does the same for
        // the tag below.
        this.positionIndex = -1;
        this.secondaryIndex = -1;
        this.analyticsTag = AnalyticsTag.UNKNOWN;
    }

    /**
     * Returns false for a null unit or one whose visibility is HIDDEN or GONE. Sponsored and
     * non-sponsored impression types are logged without codes; any other type is logged only when
     * the unit has at least one tracking code.
     */
    public final boolean shouldLog() {
        boolean hasCodes = true;
        if (this.feedUnit == null) {
            return false;
        }
        if (this.feedUnit instanceof HideableUnit) {
            HideableUnit$StoryVisibility storyVisibility = ((HideableUnit) this.feedUnit).getStoryVisibility();
            if (storyVisibility == HideableUnit$StoryVisibility.HIDDEN || storyVisibility == HideableUnit$StoryVisibility.GONE) {
                return false;
            }
        }
        if (!(this.feedUnitImpressionType == FeedUnitImpressionType.NON_SPONSORED_IMPRESSION || this.feedUnitImpressionType == FeedUnitImpressionType.SPONSORED_IMPRESSION)) {
            if (!hasTrackingCodes()) {
                hasCodes = false;
            }
            if (!hasCodes) {
                return false;
            }
        }
        return true;
    }

    public final boolean hasTrackingCodes() {
        // Both a null and an empty array count as having no codes.
        return this.trackingCodes != null && this.trackingCodes.size() > 0;
    }

    @Override
    public String toString() {
        String simpleName = this.feedUnit.getClass().getSimpleName();
        String indexSuffix = "";
        // The index is shown only when above 0, so a unit on its first child prints as, for
        // example, "Story : type " and one on child 3 adds "(idx=3)".
        if (this.visibleItemIndex > 0) {
            indexSuffix = "(idx=" + this.visibleItemIndex + ")";
        }
        return StringLocaleUtil.format("%s : %s %s", simpleName, this.impressionType, indexSuffix);
    }

    public final FeedUnitImpressionType getFeedUnitImpressionType() {
        return this.feedUnitImpressionType;
    }

    public final Object getFeedUnit() {
        return this.feedUnit;
    }

    public final Impression getImpression() {
        return this.impression;
    }

    public final Impression$ImpressionType getImpressionType() {
        return this.impressionType;
    }

    /**
     * Setters are protected and return this so a builder in this package or a subclass can chain
     * them.
     */
    protected final FeedUnitImpression setImpression(Impression impression) {
        this.impression = impression;
        return this;
    }

    protected final FeedUnitImpression setImpressionType(Impression$ImpressionType impressionType) {
        this.impressionType = impressionType;
        return this;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    /**
     * The timestamp stays 0 until it is set here.
     */
    protected final FeedUnitImpression setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public final int getSecondaryIndex() {
        return this.secondaryIndex;
    }

    protected final FeedUnitImpression setSecondTimestamp(long secondTimestamp) {
        this.secondTimestamp = secondTimestamp;
        return this;
    }

    public final int getVisibleItemIndex() {
        return this.visibleItemIndex;
    }

    public final ArrayNode getTrackingCodes() {
        return this.trackingCodes;
    }

    public final int getPositionIndex() {
        return this.positionIndex;
    }

    protected final FeedUnitImpression setPositionIndex(int positionIndex) {
        this.positionIndex = positionIndex;
        return this;
    }

    public final AnalyticsTag getAnalyticsTag() {
        return this.analyticsTag;
    }

    protected final FeedUnitImpression setAnalyticsTag(AnalyticsTag analyticsTag) {
        this.analyticsTag = analyticsTag;
        return this;
    }
}
