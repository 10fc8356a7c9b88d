/*
 * Base GraphQL model for a survey feed unit with five nullable strings and two nested models,
 * stored in flat-buffer slots 0 to 6 in declaration order. Values enter through a builder,
 * Jackson, a Parcel, or lazy decoding in each getter once initFromBuffer has attached a buffer.
 * pack, writeToParcel and accept all go through the getters, so buffer-only values are decoded
 * before use. The slot index in each getter must match the index pack writes, and the Parcel
 * constructor must read in the same order writeToParcel writes.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Base model for SurveyFeedUnit. Each field can be filled from a Jackson deserializer, a builder, a Parcel or
 * a flat buffer; slot i of the buffer holds the i-th field in declaration order, and the type sits
 * in the last slot.
 */
public abstract class GeneratedGraphQLSurveyFeedUnit implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  /**
   * Set by initFromBuffer; every getter decodes its own slot from here while its field is still
   * null.
   */
  private ByteBuffer buffer = null;
  private int bufferOffset;
  public int trackingId = 0;
  /**
   * Slot 0 in the buffer.
   */
  @JsonProperty("id")
  @Nullable
  private String id;
  /**
   * Slot 1 in the buffer.
   */
  @JsonProperty("cache_id")
  @Nullable
  private String cacheId;
  /**
   * Slot 2 in the buffer.
   */
  @JsonProperty("survey_hideable_token")
  @Nullable
  private String hideableToken;
  /**
   * Slot 3 in the buffer.
   */
  @JsonProperty("survey_tracking")
  @Nullable
  private String tracking;
  /**
   * Slot 4 in the buffer.
   */
  @JsonProperty("survey_response")
  @Nullable
  private String surveyResponse;
  /**
   * Slot 5; a nested model packed as its own table.
   */
  @JsonProperty("survey_content")
  @Nullable
  private GraphQLStructuredSurvey surveyContent;
  /**
   * Slot 6; a nested model packed as its own table.
   */
  @JsonProperty("survey_sponsored_data")
  @Nullable
  private GraphQLSponsoredData sponsoredData;


  public static final Parcelable.Creator<GraphQLSurveyFeedUnit> CREATOR = new Parcelable.Creator<GraphQLSurveyFeedUnit>() {
    @Override
    public GraphQLSurveyFeedUnit createFromParcel(Parcel source) {
      return new GraphQLSurveyFeedUnit(source);
    }

    @Override
    public GraphQLSurveyFeedUnit[] newArray(int size) {
      return new GraphQLSurveyFeedUnit[size];
    }
  };

  public GeneratedGraphQLSurveyFeedUnit() {}

  /**
   * Copies the builder's values directly without attaching a buffer, so every getter returns these
   * fields as given, including nulls.
   */
  protected GeneratedGraphQLSurveyFeedUnit(GraphQLSurveyFeedUnit$Builder builder) {
    id = builder.id;
    cacheId = builder.cacheId;
    hideableToken = builder.hideableToken;
    tracking = builder.tracking;
    surveyResponse = builder.surveyResponse;
    surveyContent = builder.surveyContent;
    sponsoredData = builder.sponsoredData;
  }

  @JsonGetter("id")
  @Nullable
  public final String getId() {
    // A field already set by the builder, Jackson or a Parcel is never overwritten from the
    // buffer. If the slot is empty and the read returns null, later calls decode again.
    if (buffer != null && id == null) {
      id = FlatBuffer.getString(buffer, bufferOffset, 0);
    }
    return id;
  }

  @JsonGetter("cache_id")
  @Nullable
  public final String getCacheId() {
    if (buffer != null && cacheId == null) {
      // Slot 1, which must stay equal to the index in pack's addString for cacheId.
      cacheId = FlatBuffer.getString(buffer, bufferOffset, 1);
    }
    return cacheId;
  }

  @JsonGetter("survey_hideable_token")
  @Nullable
  public final String getHideableToken() {
    if (buffer != null && hideableToken == null) {
      // Slot 2, paired with addString(2, ...) in pack.
      hideableToken = FlatBuffer.getString(buffer, bufferOffset, 2);
    }
    return hideableToken;
  }

  @JsonGetter("survey_tracking")
  @Nullable
  public final String getTracking() {
    if (buffer != null && tracking == null) {
      // Slot 3, paired with addString(3, ...) in pack.
      tracking = FlatBuffer.getString(buffer, bufferOffset, 3);
    }
    return tracking;
  }

  @JsonGetter("survey_response")
  @Nullable
  public final String getSurveyResponse() {
    if (buffer != null && surveyResponse == null) {
      // Slot 4, the last string slot.
      surveyResponse = FlatBuffer.getString(buffer, bufferOffset, 4);
    }
    return surveyResponse;
  }

  @JsonGetter("survey_content")
  @Nullable
  public final GraphQLStructuredSurvey getSurveyContent() {
    if (buffer != null && surveyContent == null) {
      // Decodes the nested survey from slot 5 of the same buffer, and caches it so later calls
      // return the same instance.
      surveyContent = FlatBuffer.getFlattenable(buffer, bufferOffset, 5, GraphQLStructuredSurvey.class);
    }
    return surveyContent;
  }

  @JsonGetter("survey_sponsored_data")
  @Nullable
  public final GraphQLSponsoredData getSponsoredData() {
    if (buffer != null && sponsoredData == null) {
      // Slot 6, read the same way as the survey content; the result is cached on first success.
      sponsoredData = FlatBuffer.getFlattenable(buffer, bufferOffset, 6, GraphQLSponsoredData.class);
    }
    return sponsoredData;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLSurveyFeedUnitDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.SurveyFeedUnit;
  }

  @Override
  public final void accept(GraphQLModelVisitor modelVisitor) {
    // Children are visited only when visit returns true, first the survey content and then the
    // sponsored data.
    if (modelVisitor.visit((GraphQLVisitableModel) this)) {
      // Calling the getter twice is cheap, because the first call caches any value it decodes.
      if (getSurveyContent() != null) {
        getSurveyContent().accept(modelVisitor);
      }
      if (getSponsoredData() != null) {
        getSponsoredData().accept(modelVisitor);
      }
    }
  }

  @Override
  public Object clone() {
    try {
      return super.clone();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Numbers are read at once; strings, lists, enums and nested models wait for their getters.
   */
  public void initFromBuffer(ByteBuffer _buffer, int _bufferOffset) {
    buffer = _buffer;
    bufferOffset = _bufferOffset;
  }

  public int pack(FlatBufferBuilder builder) {
    // Both nested models are written before startObject, because a child table must be finished
    // before its parent is opened; the saved offsets are attached afterwards.
    int surveyContentOffset = builder.createFlattenable(getSurveyContent());
    int sponsoredDataOffset = builder.createFlattenable(getSponsoredData());
    // Seven slots, indices 0 to 6, matching the highest index written plus one.
    builder.startObject(7);
    builder.addString(0, getId());
    builder.addString(1, getCacheId());
    builder.addString(2, getHideableToken());
    builder.addString(3, getTracking());
    builder.addString(4, getSurveyResponse());
    // Slots 5 and 6 take the offsets saved above, in the same order the getters read them.
    builder.addObject(5, surveyContentOffset);
    builder.addObject(6, sponsoredDataOffset);
    return builder.endObject();
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them.
   */
  protected GeneratedGraphQLSurveyFeedUnit(Parcel source) {
    // Reads in exactly the sequence writeToParcel writes; a null string written there comes back
    // as null.
    id = source.readString();
    cacheId = source.readString();
    hideableToken = source.readString();
    tracking = source.readString();
    surveyResponse = source.readString();
    // The class loader of the nested type lets Parcel rebuild that subclass; a null written by
    // writeParcelable reads back as null.
    surveyContent = (GraphQLStructuredSurvey) source.readParcelable(GraphQLStructuredSurvey.class.getClassLoader());
    sponsoredData = (GraphQLSponsoredData) source.readParcelable(GraphQLSponsoredData.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Each value goes through its getter so buffer-backed data is decoded before it is parcelled.
    dest.writeString(getId());
    dest.writeString(getCacheId());
    dest.writeString(getHideableToken());
    dest.writeString(getTracking());
    dest.writeString(getSurveyResponse());
    // Nested models are parcelled with the same flags passed into this call.
    dest.writeParcelable(getSurveyContent(), flags);
    dest.writeParcelable(getSponsoredData(), flags);
  }

  public int getTrackingId() {
    return trackingId;
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast lets any throwable escape without being declared or wrapped.
    throw (T) thrown;
  }
}
