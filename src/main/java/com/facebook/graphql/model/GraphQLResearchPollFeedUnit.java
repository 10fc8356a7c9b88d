/*
 * Feed-unit model for a research poll. It adds client-side state on top of the generated GraphQL
 * class: fetch time, visibility, visible height, an impression bitmask, a completed flag, the last
 * negative feedback action, lazily built tracking codes and a spannable header. Each persistence
 * path carries a different subset. FlatBuffer packing keeps the base data and fetchTimeMs, while
 * Parcel keeps the base data, the bitmask and the last negative action. The Builder constructor
 * copies every state field except tracking codes and the header. Jackson reads and writes the unit
 * through the dedicated classes named in the annotations, and sponsorship is derived from the ad
 * impression.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.text.Spannable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;

import java.nio.ByteBuffer;

@JsonDeserialize(using = GraphQLResearchPollFeedUnitDeserializer.class)
@JsonSerialize(using = GraphQLResearchPollFeedUnitSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public class GraphQLResearchPollFeedUnit extends GeneratedGraphQLResearchPollFeedUnit implements FeedUnit, NegativeFeedbackActionsUnit, Sponsorable {
    /**
     * -1 means no fetch time has been set. It is also the FlatBuffer default, so an unset value is
     * not stored in packed buffers.
     */
    @JsonProperty("fetchTimeMs")
    long fetchTimeMs = -1L;
    @JsonProperty("__type__")
    public final GraphQLObjectType type = new GraphQLObjectType(GraphQLObjectType$ObjectType.ResearchPollFeedUnit);
    /**
     * Starts VISIBLE and changes only through setStoryVisibility or setStoryState.
     */
    private HideableUnit$StoryVisibility storyVisibility = HideableUnit$StoryVisibility.VISIBLE;
    private Spannable spannableHeader;
    /**
     * -1 until setVisibleHeight or setStoryState assigns a height.
     */
    private int visibleHeight = -1;
    /**
     * Cached by getTrackingCodes on first use and never reset afterwards.
     */
    private ArrayNode trackingCodes;
    /**
     * Bit 0 marks the impression as logged. Other bits can be ORed in with
     * addImpressionLoggedFlags.
     */
    int impressionsLoggedBitmask = 0;
    /**
     * Backs isCompleted and setCompleted.
     */
    private boolean flagged = false;
    @JsonIgnore
    private GraphQLNegativeFeedbackAction lastNegativeFeedbackAction = null;

    public GraphQLResearchPollFeedUnit() {
    }

    @Override
    public void initFromBuffer(ByteBuffer byteBuffer, int i) {
        // Slot 0 holds the offset of the base object's table and slot 1 the fetch time. An absent
        // slot 1 yields -1.
        super.initFromBuffer(byteBuffer, FlatBuffer.getOffset(byteBuffer, i, 0));
        this.fetchTimeMs = FlatBuffer.getLong(byteBuffer, i, 1, -1L);
    }

    @Override
    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        // The base object must be fully built before startObject, because FlatBufferBuilder cannot
        // nest object construction. Only the offset it returns is stored here.
        int pack = super.pack(flatBufferBuilder);
        // Reserves two slots, matching the indices 0 and 1 that initFromBuffer reads.
        flatBufferBuilder.startObject(2);
        flatBufferBuilder.addOffset(0, pack);
        // A fetch time equal to -1 is not written. initFromBuffer's matching -1 default restores
        // it.
        flatBufferBuilder.addLong(1, this.fetchTimeMs, -1L);
        return flatBufferBuilder.endObject();
    }

    protected GraphQLResearchPollFeedUnit(Parcel parcel) {
        super(parcel);
        // Reads must follow the order of writeToParcel: base data, then the bitmask int, then the
        // parcelable.
        this.impressionsLoggedBitmask = parcel.readInt();
        // The completed state does not survive parceling. fetchTimeMs, visibility and height fall
        // back to their field defaults.
        this.flagged = false;
        // The action class's own loader is passed so the parcelable can be rebuilt. A null written
        // there may come back as null.
        this.lastNegativeFeedbackAction = (GraphQLNegativeFeedbackAction) parcel.readParcelable(GraphQLNegativeFeedbackAction.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.impressionsLoggedBitmask);
        parcel.writeParcelable(this.lastNegativeFeedbackAction, flags);
    }

    protected GraphQLResearchPollFeedUnit(GraphQLResearchPollFeedUnit$Builder graphQLResearchPollFeedUnit$Builder) {
        super(graphQLResearchPollFeedUnit$Builder);
        // The Builder also carries visibility and height, which the Parcel path drops.
        this.fetchTimeMs = graphQLResearchPollFeedUnit$Builder.fetchTimeMs;
        this.storyVisibility = graphQLResearchPollFeedUnit$Builder.storyVisibility;
        this.visibleHeight = graphQLResearchPollFeedUnit$Builder.visibleHeight;
        this.impressionsLoggedBitmask = graphQLResearchPollFeedUnit$Builder.impressionsLoggedBitmask;
        this.flagged = graphQLResearchPollFeedUnit$Builder.flagged;
        this.lastNegativeFeedbackAction = graphQLResearchPollFeedUnit$Builder.lastNegativeFeedbackAction;
    }

    public GraphQLActor getPollActor() {
        // Needs getResearchPoll() to be non-null. isPollValid performs that check.
        return getResearchPoll().getActor();
    }

    @Override
    public GraphQLObjectType getType() {
        return this.type;
    }

    @Override
    public long getFetchTimeMs() {
        return this.fetchTimeMs;
    }

    @Override
    public void setFetchTimeMs(long fetchTimeMs) {
        this.fetchTimeMs = fetchTimeMs;
    }

    @Override
    public String getFeedUnitUrlString() {
        // This unit exposes no URL.
        return null;
    }

    @JsonIgnore
    public final boolean isPollValid() {
        // A missing poll makes the unit invalid without calling isValid.
        return getResearchPoll() != null && getResearchPoll().isValid();
    }

    private void setImpressionsLoggedBitmask(int bitmask) {
        this.impressionsLoggedBitmask = bitmask;
    }

    @Override
    public int getImpressionsLoggedBitmask() {
        return this.impressionsLoggedBitmask;
    }

    @Override
    public SponsoredImpression getSponsoredImpression() {
        // Sponsorship comes entirely from the generated ad impression field.
        return SponsoredImpression.from(getAdImpression());
    }

    public final void addImpressionLoggedFlags(int flags) {
        // Adds flags without clearing existing bits: a mask of 1 with flags 4 becomes 5.
        setImpressionsLoggedBitmask(this.impressionsLoggedBitmask | flags);
    }

    private boolean hasSponsoredImpression() {
        SponsoredImpression sponsoredImpression = getSponsoredImpression();
        // Both null and SponsoredImpression.NONE count as not sponsored.
        return (sponsoredImpression == null || sponsoredImpression == SponsoredImpression.NONE) ? false : true;
    }

    @Override
    public final boolean isSponsored() {
        return hasSponsoredImpression();
    }

    public final void setImpressionLogged() {
        // Overwrites the whole mask: a mask of 5 becomes 1, dropping flags added by
        // addImpressionLoggedFlags.
        this.impressionsLoggedBitmask = 1;
    }

    public final boolean isImpressionLogged() {
        // True when the lowest bit is set, also after other flags are ORed in.
        return (this.impressionsLoggedBitmask & 1) != 0;
    }

    @JsonIgnore
    public final boolean isCompleted() {
        return this.flagged;
    }

    @JsonIgnore
    public final void setCompleted(boolean completed) {
        // Completion is sticky: once the value is true, passing false leaves it true.
        this.flagged = completed | this.flagged;
    }

    @Override
    public final void setStoryState(long fetchTimeMs, HideableUnit$StoryVisibility storyVisibility, int visibleHeight) {
        // Goes through the overridable setters, so a subclass override applies here too.
        setStoryVisibility(storyVisibility);
        setVisibleHeight(visibleHeight);
        setFetchTimeMs(fetchTimeMs);
    }

    @Override
    public final void setVisibleHeight(int visibleHeight) {
        this.visibleHeight = visibleHeight;
    }

    @Override
    public final void setStoryVisibility(HideableUnit$StoryVisibility storyVisibility) {
        this.storyVisibility = storyVisibility;
    }

    @Override
    public int getVisibleHeight() {
        return this.visibleHeight;
    }

    @Override
    public HideableUnit$StoryVisibility getStoryVisibility() {
        return this.storyVisibility;
    }

    @Override
    public ArrayNode getTrackingCodes() {
        // Built on the first call only. A later change to getTracking() is not reflected in the
        // cached array.
        if (this.trackingCodes == null) {
            buildTrackingCodes();
        }
        return this.trackingCodes;
    }

    private void buildTrackingCodes() {
        ArrayNode arrayNode = new ArrayNode(JsonNodeFactory.instance);
        // A one-element array holding the unit's tracking value.
        arrayNode.add(getTracking());
        this.trackingCodes = arrayNode;
    }

    @Override
    public GraphQLNegativeFeedbackAction getLastNegativeFeedbackAction() {
        return this.lastNegativeFeedbackAction;
    }

    @Override
    public final void setLastNegativeFeedbackAction(GraphQLNegativeFeedbackAction graphQLNegativeFeedbackAction) {
        this.lastNegativeFeedbackAction = graphQLNegativeFeedbackAction;
    }

    @Override
    public String getGraphQLTokenForUnit() {
        // This unit supplies no GraphQL token.
        return null;
    }

    @JsonIgnore
    public Spannable getSpannableHeader() {
        // Stays null until setSpannableHeader is called. It is not copied by the Builder or Parcel
        // paths.
        return this.spannableHeader;
    }

    @JsonIgnore
    public final void setSpannableHeader(Spannable spannable) {
        this.spannableHeader = spannable;
    }
}
