/*
 * Collects the values of one story partial through chained setters that each return the builder,
 * then hands them all to the partial's constructor in build. A merge first fills the builder from
 * the newer partial with copyFrom, then overrides the save maps, the impression count and the
 * flags with combined values. The constructor presets the type and a visible state, so those two
 * need no setter call.
 */
package com.facebook.api.feedcache.db;

import com.facebook.graphql.model.GraphQLNegativeFeedbackAction;
import com.facebook.graphql.model.GraphQLPlace;
import com.facebook.graphql.model.GraphQLPrivacyScope;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;

import java.util.Map;
import com.facebook.graphql.model.HideableUnit$StoryVisibility;

/**
 * Mutable holder for the fields used to build a GraphQLStoryPartial. The fields are
 * package-private and are read directly by the partial's constructor.
 */
public class GraphQLStoryPartial$Builder {
    String type;
    String id;
    /**
     * Compared with the story's fetch time when the partial is applied, and a story fetched later
     * keeps most of its own fields.
     */
    long fetchTimeMs;
    /**
     * Bit set: merge ORs both sides, and the lowest bit becomes the story's impression-logged
     * state when applied.
     */
    int flags;
    GraphQLPrivacyScope privacyScope;
    /**
     * Merge keeps the larger of the two counts, so 3 and 5 give 5.
     */
    int impressionCount;
    GraphQLTextWithEntities message;
    /**
     * The like state is applied only to a primary link page with exactly this id, and the text
     * "null" is skipped like a real null.
     */
    String pageId;
    boolean doesViewerLikePage;
    Map<String, SaveStatus> attachmentSaveStatusMap;
    Map<String, Boolean> itemIsSavedMap;
    /**
     * Null says nothing about the place, while an absent Optional clears it. No setter exists, so
     * only copyFrom sets this field or title.
     */
    Optional<GraphQLPlace> explicitPlace;
    GraphQLTextWithEntities title;
    HideableUnit$StoryVisibility visibility;
    GraphQLNegativeFeedbackAction negativeFeedbackAction;
    /**
     * Applied to the story as its visible height.
     */
    int unitCount;
    boolean isProductAvailable;

    /**
     * The type always defaults to the story type name, and the visibility defaults to VISIBLE.
     */
    public GraphQLStoryPartial$Builder() {
        type = GraphQLStoryPartial.storyTypeName;
        visibility = HideableUnit$StoryVisibility.VISIBLE;
    }

    /**
     * The id goes to the base class and is read back through getCacheId.
     */
    public final GraphQLStoryPartial$Builder setId(final String idIn) {
        this.id = idIn;
        return this;
    }

    public final GraphQLStoryPartial$Builder setFetchTimeMs(final long fetchTimeMsIn) {
        this.fetchTimeMs = fetchTimeMsIn;
        return this;
    }

    public final GraphQLStoryPartial$Builder setFlags(final int flagsIn) {
        this.flags = flagsIn;
        return this;
    }

    public final GraphQLStoryPartial$Builder setVisibility(final HideableUnit$StoryVisibility visibilityIn) {
        this.visibility = visibilityIn;
        return this;
    }

    public final GraphQLStoryPartial$Builder setNegativeFeedbackAction(final GraphQLNegativeFeedbackAction negativeFeedbackActionIn) {
        this.negativeFeedbackAction = negativeFeedbackActionIn;
        return this;
    }

    public final GraphQLStoryPartial$Builder setUnitCount(final int unitCountIn) {
        this.unitCount = unitCountIn;
        return this;
    }

    public final GraphQLStoryPartial$Builder setPrivacyScope(final GraphQLPrivacyScope privacyScopeIn) {
        this.privacyScope = privacyScopeIn;
        return this;
    }

    public final GraphQLStoryPartial$Builder setImpressionCount(final int impressionCountIn) {
        this.impressionCount = impressionCountIn;
        return this;
    }

    public final GraphQLStoryPartial$Builder setMessage(final GraphQLTextWithEntities messageIn) {
        this.message = messageIn;
        return this;
    }

    public final GraphQLStoryPartial$Builder setPageId(final String pageIdIn) {
        this.pageId = pageIdIn;
        return this;
    }

    public final GraphQLStoryPartial$Builder setDoesViewerLikePage(final boolean doesViewerLikePageIn) {
        this.doesViewerLikePage = doesViewerLikePageIn;
        return this;
    }

    public final GraphQLStoryPartial$Builder setIsProductAvailable(final boolean isProductAvailableIn) {
        this.isProductAvailable = isProductAvailableIn;
        return this;
    }

    public final GraphQLStoryPartial$Builder setAttachmentSaveStatusMap(final Map<String, SaveStatus> attachmentSaveStatusMapIn) {
        // The attachment map is copied as immutable, and a null argument throws, unlike
        // setItemIsSavedMap, which keeps the reference it is given.
        this.attachmentSaveStatusMap = ImmutableMap.copyOf(attachmentSaveStatusMapIn);
        return this;
    }

    public final GraphQLStoryPartial$Builder setItemIsSavedMap(final Map<String, Boolean> itemIsSavedMapIn) {
        this.itemIsSavedMap = itemIsSavedMapIn;
        return this;
    }

    /**
     * Copies every field, including both save maps, so a merge needs to override only what it
     * combines.
     */
    public final GraphQLStoryPartial$Builder copyFrom(GraphQLStoryPartial srcPartial) {
        // The type is not taken from the source and keeps the constructor's default.
        this.id = srcPartial.getCacheId();
        this.fetchTimeMs = srcPartial.getFetchTimeMs();
        // flags is read through getImpressionsLogged, and unitCount through getVisibleHeight.
        this.flags = srcPartial.getImpressionsLogged();
        this.visibility = srcPartial.getStoryVisibility();
        this.negativeFeedbackAction = srcPartial.getLastNegativeFeedbackAction();
        this.unitCount = srcPartial.getVisibleHeight();
        this.privacyScope = srcPartial.getPrivacyScope();
        this.impressionCount = srcPartial.hasVisibleItemIndex();
        this.message = srcPartial.getMessage();
        this.pageId = srcPartial.getPageId();
        this.doesViewerLikePage = srcPartial.getDoesViewerLikePage();
        // Assigned directly instead of through the setter, since the getter already returns an
        // immutable copy and never null.
        this.attachmentSaveStatusMap = srcPartial.getAttachmentSaveStatusMap();
        this.itemIsSavedMap = srcPartial.getItemIsSavedMap();
        this.explicitPlace = srcPartial.getExplicitPlace();
        this.title = srcPartial.getTitle();
        this.isProductAvailable = srcPartial.getIsProductAvailable();
        return this;
    }

    /**
     * Each call makes a new partial from the builder's current values.
     */
    public final GraphQLStoryPartial build() {
        return new GraphQLStoryPartial(this);
    }
}
