/*
 * Holds a research-poll feed unit: four strings and two nested models. The values come from the
 * builder constructor, the Parcel constructor, Jackson field binding, or a buffer stored by
 * initFromBuffer. A buffer-backed field is read only when its getter first finds it null, and the
 * value is then cached in the field. pack, writeToParcel and accept all read through the getters,
 * so they behave the same however the model was filled. The Parcel read and write order must
 * match, and the slot numbers in pack must match the indexes the getters read.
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
 * Base model for ResearchPollFeedUnit. Each field can be filled from a Jackson deserializer, a builder, a Parcel or
 * a flat buffer; slot i of the buffer holds the i-th field in declaration order, and the type sits
 * in the last slot.
 */
public abstract class GeneratedGraphQLResearchPollFeedUnit implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  /**
   * Null unless initFromBuffer ran; while it is null, each getter returns its field unchanged.
   */
  private ByteBuffer buffer = null;
  private int bufferOffset;
  /**
   * Starts at 0, and nothing in this class changes it.
   */
  public int trackingId = 0;
  @JsonProperty("id")
  @Nullable
  private String id;
  @JsonProperty("cache_id")
  @Nullable
  private String cacheId;
  @JsonProperty("hideable_token")
  @Nullable
  private String hideableToken;
  @JsonProperty("tracking")
  @Nullable
  private String tracking;
  @JsonProperty("research_poll")
  @Nullable
  private GraphQLResearchPollSurvey researchPoll;
  @JsonProperty("ad_impression")
  @Nullable
  private GraphQLSponsoredData adImpression;


  /**
   * Android reads this static field to rebuild the model, creating the concrete
   * GraphQLResearchPollFeedUnit through its Parcel constructor.
   */
  public static final Parcelable.Creator<GraphQLResearchPollFeedUnit> CREATOR = new Parcelable.Creator<GraphQLResearchPollFeedUnit>() {
    @Override
    public GraphQLResearchPollFeedUnit createFromParcel(Parcel source) {
      return new GraphQLResearchPollFeedUnit(source);
    }

    @Override
    public GraphQLResearchPollFeedUnit[] newArray(int size) {
      return new GraphQLResearchPollFeedUnit[size];
    }
  };

  public GeneratedGraphQLResearchPollFeedUnit() {}

  /**
   * Copies the six values without checking them; the buffer stays null, so the getters return
   * exactly these values.
   */
  protected GeneratedGraphQLResearchPollFeedUnit(GraphQLResearchPollFeedUnit$Builder builder) {
    id = builder.id;
    cacheId = builder.cacheId;
    hideableToken = builder.hideableToken;
    tracking = builder.tracking;
    researchPoll = builder.researchPoll;
    adImpression = builder.adImpression;
  }

  @JsonGetter("id")
  @Nullable
  public final String getId() {
    // Slot 0 is read only while id is null. A null stored there means the buffer is read again on
    // each call, and a value set before initFromBuffer wins over the buffer's value.
    if (buffer != null && id == null) {
      id = FlatBuffer.getString(buffer, bufferOffset, 0);
    }
    return id;
  }

  @JsonGetter("cache_id")
  @Nullable
  public final String getCacheId() {
    if (buffer != null && cacheId == null) {
      cacheId = FlatBuffer.getString(buffer, bufferOffset, 1);
    }
    return cacheId;
  }

  @JsonGetter("hideable_token")
  @Nullable
  public final String getHideableToken() {
    if (buffer != null && hideableToken == null) {
      hideableToken = FlatBuffer.getString(buffer, bufferOffset, 2);
    }
    return hideableToken;
  }

  @JsonGetter("tracking")
  @Nullable
  public final String getTracking() {
    if (buffer != null && tracking == null) {
      tracking = FlatBuffer.getString(buffer, bufferOffset, 3);
    }
    return tracking;
  }

  @JsonGetter("research_poll")
  @Nullable
  public final GraphQLResearchPollSurvey getResearchPoll() {
    if (buffer != null && researchPoll == null) {
      // Slot 4 is read as a GraphQLResearchPollSurvey and cached the same way as the strings.
      researchPoll = FlatBuffer.getFlattenable(buffer, bufferOffset, 4, GraphQLResearchPollSurvey.class);
    }
    return researchPoll;
  }

  @JsonGetter("ad_impression")
  @Nullable
  public final GraphQLSponsoredData getAdImpression() {
    if (buffer != null && adImpression == null) {
      adImpression = FlatBuffer.getFlattenable(buffer, bufferOffset, 5, GraphQLSponsoredData.class);
    }
    return adImpression;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLResearchPollFeedUnitDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.ResearchPollFeedUnit;
  }

  @Override
  public final void accept(GraphQLModelVisitor modelVisitor) {
    // Children are visited only when visit returns true for this unit, and null children are
    // skipped.
    if (modelVisitor.visit((GraphQLVisitableModel) this)) {
      if (getResearchPoll() != null) {
        getResearchPoll().accept(modelVisitor);
      }
      if (getAdImpression() != null) {
        getAdImpression().accept(modelVisitor);
      }
    }
  }

  @Override
  public Object clone() {
    try {
      // Object.clone copies shallowly, so the clone shares the buffer and the nested model objects
      // with this one.
      return super.clone();
    } catch (Throwable thrown) {
      // rethrow lets the throwable pass on unchanged without a throws clause; the throw keyword
      // tells the compiler the method ends here.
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
    // Nested tables are finished before startObject opens this one, since a FlatBufferBuilder
    // writes one table at a time.
    int researchPollOffset = builder.createFlattenable(getResearchPoll());
    int adImpressionOffset = builder.createFlattenable(getAdImpression());
    // Slots 0 to 5 match the getters' indexes; reading through the getters makes a buffer-backed
    // unit read every field before copying it.
    builder.startObject(6);
    builder.addString(0, getId());
    builder.addString(1, getCacheId());
    builder.addString(2, getHideableToken());
    builder.addString(3, getTracking());
    builder.addObject(4, researchPollOffset);
    builder.addObject(5, adImpressionOffset);
    return builder.endObject();
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them.
   */
  protected GeneratedGraphQLResearchPollFeedUnit(Parcel source) {
    id = source.readString();
    cacheId = source.readString();
    hideableToken = source.readString();
    tracking = source.readString();
    researchPoll = (GraphQLResearchPollSurvey) source.readParcelable(GraphQLResearchPollSurvey.class.getClassLoader());
    adImpression = (GraphQLSponsoredData) source.readParcelable(GraphQLSponsoredData.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The order must match the Parcel constructor, which reads by position; null models are
    // written as null and read back as null.
    dest.writeString(getId());
    dest.writeString(getCacheId());
    dest.writeString(getHideableToken());
    dest.writeString(getTracking());
    dest.writeParcelable(getResearchPoll(), flags);
    dest.writeParcelable(getAdImpression(), flags);
  }

  public int getTrackingId() {
    return trackingId;
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable leaves as it is, checked or not.
    throw (T) thrown;
  }
}
