/*
 * Feed unit for a survey that adds client-side feed state to the generated survey model: fetch
 * time, visibility, visible height, impression flags and a header. Each storage path keeps a
 * different part of that state. The flatbuffer stores the parent as a nested table plus the fetch
 * time, and the parcel stores the parent plus the impression bitmask. Visibility, height, the
 * logged flag and the header live only in memory, but the builder constructor copies all of them
 * except the header. Whether the unit is sponsored is derived from its sponsored data each time it
 * is asked.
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

@JsonDeserialize(using = GraphQLSurveyFeedUnitDeserializer.class)
@JsonSerialize(using = GraphQLSurveyFeedUnitSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public class GraphQLSurveyFeedUnit extends GeneratedGraphQLSurveyFeedUnit
    implements FeedUnit,
               HideableUnit,
               Sponsorable {

  /**
   * -1 means unknown. It matches the default passed to pack and initFromBuffer, so an unset time
   * comes back from a buffer as -1.
   */
  @JsonProperty("fetchTimeMs")
  long fetchTimeMs = -1;
  @JsonProperty("__type__")
  public final GraphQLObjectType type =
      new GraphQLObjectType(GraphQLObjectType$ObjectType.SurveyFeedUnit);

  /**
   * Built on the first getTrackingCodes call and kept afterwards.
   */
  private ArrayNode trackingCodes;

  private HideableUnit$StoryVisibility storyVisibility = HideableUnit$StoryVisibility.VISIBLE;
  /**
   * -1 means no height has been set.
   */
  private int visibleHeight = -1;

  /**
   * Bit flags where bit 0 means impressed. It is the only client state carried through a parcel.
   */
  int impressionsBitmask = 0;
  /**
   * Once true it stays true; see markImpressionLogged.
   */
  private boolean impressionLogged = false;

  Spannable spannableHeader = null;

  public GraphQLSurveyFeedUnit() {
    super();
  }

  protected GraphQLSurveyFeedUnit(Parcel parcel) {
    super(parcel);
    // Read after the parent's fields, matching the order in which writeToParcel writes them.
    impressionsBitmask = parcel.readInt();
  }

  /**
   * Copies the client-side state the generated parent does not hold. The header and tracking codes
   * start empty in the new unit.
   */
  protected GraphQLSurveyFeedUnit(GraphQLSurveyFeedUnit$Builder builder) {
    super(builder);
    this.fetchTimeMs = builder.fetchTimeMs;
    this.storyVisibility = builder.storyVisibility;
    this.visibleHeight = builder.visibleHeight;
    this.impressionsBitmask = builder.impressionsBitmask;
    this.impressionLogged = builder.impressionLogged;
  }

  @Override
  public final void initFromBuffer(ByteBuffer byteBuffer, int offset) {
    // The generated parent's fields live in the nested table at slot 0.
    super.initFromBuffer(byteBuffer, FlatBuffer.getReferenceOffset(byteBuffer, offset, 0));

    // Slot 1 holds the fetch time; -1 is used when the slot is absent.
    this.fetchTimeMs = FlatBuffer.getLong(byteBuffer, offset, 1, -1L);
  }

  @Override
  public final int pack(FlatBufferBuilder builder) {
    // The parent table must be finished before startObject, because a flatbuffer table cannot be
    // built while another is open. Its offset then goes into slot 0.
    int objectOffset = super.pack(builder);
    builder.startObject(2);
    builder.addOffset(0, objectOffset);
    builder.addLong(1, this.fetchTimeMs, -1L);
    return builder.endObject();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    // Must follow the parent write so the Parcel constructor finds it at the same position.
    dest.writeInt(impressionsBitmask);
  }

  @JsonIgnore
  public String getSurveyId() {
    // Null when there is no survey content.
    return getSurveyContent() != null ? getSurveyContent().getId() : null;
  }

  @JsonIgnore
  public String getSurveyResponseId() {
    return getSurveyResponse();
  }

  @Override
  public String getFeedUnitUrlString() {
    return null;
  }

  @Override
  public GraphQLObjectType getType() {
    return type;
  }

  @Override
  public long getFetchTimeMs() {
    return fetchTimeMs;
  }

  @Override
  public void setFetchTimeMs(long fetchTimeMs) {
    this.fetchTimeMs = fetchTimeMs;
  }

  @Override
  public int getImpressionsLoggedBitmask() {
    return impressionsBitmask;
  }

  private void setImpressionsBitmask(int impressionsBitmask) {
    this.impressionsBitmask = impressionsBitmask;
  }

  @JsonIgnore
  public final boolean isImpressionLogged() {
    return impressionLogged;
  }

  @JsonIgnore
  public final void markImpressionLogged(boolean isImpressionLogged) {
    // OR-ing means false never clears an impression already logged: true followed by false leaves
    // it true.
    this.impressionLogged |= isImpressionLogged;
  }

  @JsonIgnore
  public final void setSpannableHeader(Spannable spannableHeader) {
    this.spannableHeader = spannableHeader;
  }

  @JsonIgnore
  public Spannable getSpannableHeader() {
    return spannableHeader;
  }

  public final void markAsImpressed() {
    // Assigns rather than ORs, so other flags are cleared, e.g. a bitmask of 6 becomes 1.
    impressionsBitmask = 1;
  }

  public final boolean isImpressed() {
    // True when the lowest bit is set, also after other flags are ORed in.
    return (impressionsBitmask & 1) != 0;
  }

  @JsonIgnore
  public final boolean hasValidSurveyContent() {
    // Needs the content to exist and to pass the survey's own completeness check on id and
    // questions.
    return getSurveyContent() != null && getSurveyContent().isComplete();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public HideableUnit$StoryVisibility getStoryVisibility() {
    return storyVisibility;
  }

  @Override
  public int getVisibleHeight() {
    return visibleHeight;
  }

  @Override
  public ArrayNode getTrackingCodes() {
    // Computed once, so later changes to the tracking value are not reflected.
    if (trackingCodes == null) {
      populateTrackingCodes();
    }
    return trackingCodes;
  }

  private void populateTrackingCodes() {
    ArrayNode trackingCodesJson = new ArrayNode(JsonNodeFactory.instance);
    // The array holds a single element, the tracking value.
    trackingCodesJson.add(getTracking());
    trackingCodes = trackingCodesJson;
  }

  @Override
  public SponsoredImpression getSponsoredImpression() {
    // Rebuilt from the sponsored data on every call.
    return SponsoredImpression.fromData(getSponsoredData());
  }

  @Override
  public final void setStoryVisibility(HideableUnit$StoryVisibility storyVisibility) {
    this.storyVisibility = storyVisibility;
  }

  @Override
  public final void setVisibleHeight(int visibleHeight) {
    this.visibleHeight = visibleHeight;
  }

  @Override
  public final void setStoryState(long fetchTimeMs, HideableUnit$StoryVisibility visibility, int height) {
    setStoryVisibility(visibility);
    setVisibleHeight(height);
    setFetchTimeMs(fetchTimeMs);
  }

  public final void addImpressionLoggedFlags(int bitmask) {
    // Merges flags and never clears any, e.g. 1 | 4 gives 5.
    setImpressionsBitmask(impressionsBitmask | bitmask);
  }

  private boolean hasValidSponsoredImpression() {
    SponsoredImpression sponsoredImpression = getSponsoredImpression();
    // Both null and the NONE value count as not sponsored.
    return sponsoredImpression != null && sponsoredImpression != SponsoredImpression.NONE;
  }

  @Override
  public final boolean isSponsored() {
    return hasValidSponsoredImpression();
  }
}
