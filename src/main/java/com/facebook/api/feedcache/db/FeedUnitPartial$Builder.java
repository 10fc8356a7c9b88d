/*
 * Gathers the fields of a FeedUnitPartial through chained setters that each return this, then
 * build() passes the builder to the FeedUnitPartial constructor, which reads these protected
 * fields directly. copyFrom seeds the builder from an existing partial; FeedUnitPartial.merge uses
 * that and then overrides impressions and the optional fields before building.
 */
package com.facebook.api.feedcache.db;

import com.facebook.graphql.model.GraphQLNegativeFeedbackAction;
import com.facebook.graphql.model.HideableUnit$StoryVisibility;

/**
 * Defaults mirror an empty partial: VISIBLE, and -1 for the optional fields so that build() leaves
 * them absent.
 */
public class FeedUnitPartial$Builder {
    protected String type;
    protected String cacheId;
    /**
     * Left at 0 when never set, so applyToUnit on the built partial returns any unit with a
     * positive fetch time unchanged.
     */
    protected long fetchTimeMs;
    protected int impressionsLogged;
    protected HideableUnit$StoryVisibility storyVisibility = HideableUnit$StoryVisibility.VISIBLE;
    protected int visibleHeight;
    /**
     * The partial's setter drops any negative value, not only -1, while 0 is stored as a real
     * index.
     */
    protected int visibleItemIndex = -1;
    protected int autoScrollDelay = -1;
    /**
     * A null action is stored as null and left out of toJsonNode.
     */
    protected GraphQLNegativeFeedbackAction lastNegativeFeedbackAction;

    public final FeedUnitPartial$Builder setType(String type) {
        this.type = type;
        return this;
    }

    public final FeedUnitPartial$Builder setCacheId(String cacheId) {
        this.cacheId = cacheId;
        return this;
    }

    public final FeedUnitPartial$Builder setFetchTimeMs(long fetchTimeMs) {
        this.fetchTimeMs = fetchTimeMs;
        return this;
    }

    public final FeedUnitPartial$Builder setImpressionsLogged(int impressionsLogged) {
        this.impressionsLogged = impressionsLogged;
        return this;
    }

    public final FeedUnitPartial$Builder setStoryVisibility(HideableUnit$StoryVisibility storyVisibility) {
        this.storyVisibility = storyVisibility;
        return this;
    }

    public final FeedUnitPartial$Builder setVisibleHeight(int visibleHeight) {
        this.visibleHeight = visibleHeight;
        return this;
    }

    /**
     * A negative value makes build() leave the field absent, even if copyFrom filled it first.
     */
    public final FeedUnitPartial$Builder setVisibleItemIndex(int visibleItemIndex) {
        this.visibleItemIndex = visibleItemIndex;
        return this;
    }

    /**
     * Same rule as the visible item index: for example, 0 is stored as a delay, but -5 leaves it
     * absent.
     */
    public final FeedUnitPartial$Builder setAutoScrollDelay(int autoScrollDelay) {
        this.autoScrollDelay = autoScrollDelay;
        return this;
    }

    public final FeedUnitPartial$Builder setLastNegativeFeedbackAction(GraphQLNegativeFeedbackAction lastNegativeFeedbackAction) {
        this.lastNegativeFeedbackAction = lastNegativeFeedbackAction;
        return this;
    }

    /**
     * The optional fields are copied only when the source has them. Otherwise the builder keeps
     * its current value, -1 on a fresh builder.
     */
    public final FeedUnitPartial$Builder copyFrom(FeedUnitPartial feedUnitPartial) {
        this.type = feedUnitPartial.getType();
        this.cacheId = feedUnitPartial.getCacheId();
        // Unboxes the source's map values, so copying from a partial whose parse failed throws
        // NullPointerException.
        this.fetchTimeMs = feedUnitPartial.getFetchTimeMs();
        this.impressionsLogged = feedUnitPartial.getImpressionsLogged();
        this.storyVisibility = feedUnitPartial.getStoryVisibility();
        this.visibleHeight = feedUnitPartial.getVisibleHeight();
        this.lastNegativeFeedbackAction = feedUnitPartial.getLastNegativeFeedbackAction();
        if (FeedUnitPartial.hasVisibleItemIndex(feedUnitPartial)) {
            this.visibleItemIndex = feedUnitPartial.getVisibleItemIndex();
        }
        if (FeedUnitPartial.hasAutoScrollDelay(feedUnitPartial)) {
            this.autoScrollDelay = feedUnitPartial.getAutoScrollDelay();
        }
        return this;
    }

    /**
     * Each call makes a new partial from the current fields, so the builder can be changed and
     * built again; object fields such as the action are shared, not copied.
     */
    public FeedUnitPartial build() {
        return new FeedUnitPartial(this);
    }
}
