/*
 * Holds one item with a profile, a tracking string, a hideable token, a location category enum and
 * a text-with-entities context, and converts it between JSON, an Android Parcel and a flat buffer.
 * After initFromBuffer stores a buffer and offset, each getter decodes its slot on first call and
 * caches the result in its field. A field already set by Jackson or by the Parcel constructor is
 * therefore never overwritten from the buffer. pack and writeToParcel read through the getters, so
 * they give the same output whether values came from a buffer or were set directly. accept walks
 * the two nested models only after the visitor accepts this one.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLFriendLocationCategory;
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
 * Base model for FriendLocationFeedUnitItem. Each field can be filled from a Jackson deserializer, a builder, a Parcel or
 * a flat buffer; slot i of the buffer holds the i-th field in declaration order, and the type sits
 * in the last slot.
 */
public abstract class GeneratedGraphQLFriendLocationFeedUnitItem implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  /**
   * Null until initFromBuffer runs; while it is null every getter returns its field as is.
   */
  private ByteBuffer buffer = null;
  /**
   * Start of this object's table inside buffer; it has meaning only once buffer is set.
   */
  private int bufferOffset;
  /**
   * Neither pack nor writeToParcel carries this value, so it comes back as 0 after either round
   * trip; only clone keeps a changed value.
   */
  public int trackingId = 0;
  @JsonProperty("profile")
  @Nullable
  private GraphQLProfile profile;
  @JsonProperty("tracking")
  @Nullable
  private String tracking;
  @JsonProperty("hideable_token")
  @Nullable
  private String hideableToken;
  @JsonProperty("location_category")
  @Nullable
  private GraphQLFriendLocationCategory locationCategory;
  @JsonProperty("location_context")
  @Nullable
  private GraphQLTextWithEntities locationContext;


  /**
   * Hands the Parcel to the concrete subclass constructor; newArray gives typed arrays for Parcel
   * code that reads many items at once.
   */
  public static final Parcelable.Creator<GraphQLFriendLocationFeedUnitItem> CREATOR = new Parcelable.Creator<GraphQLFriendLocationFeedUnitItem>() {
    @Override
    public GraphQLFriendLocationFeedUnitItem createFromParcel(Parcel source) {
      return new GraphQLFriendLocationFeedUnitItem(source);
    }

    @Override
    public GraphQLFriendLocationFeedUnitItem[] newArray(int size) {
      return new GraphQLFriendLocationFeedUnitItem[size];
    }
  };

  public GeneratedGraphQLFriendLocationFeedUnitItem() {}

  @JsonGetter("profile")
  @Nullable
  public final GraphQLProfile getProfile() {
    // When slot 0 holds nothing, profile stays null and the buffer is read again on every later
    // call.
    if (buffer != null && profile == null) {
      profile = FlatBuffer.getFlattenable(buffer, bufferOffset, 0, GraphQLProfile.class);
    }
    return profile;
  }

  @JsonGetter("tracking")
  @Nullable
  public final String getTracking() {
    if (buffer != null && tracking == null) {
      tracking = FlatBuffer.getString(buffer, bufferOffset, 1);
    }
    return tracking;
  }

  @JsonGetter("hideable_token")
  @Nullable
  public final String getHideableToken() {
    if (buffer != null && hideableToken == null) {
      hideableToken = FlatBuffer.getString(buffer, bufferOffset, 2);
    }
    return hideableToken;
  }

  @JsonGetter("location_category")
  @Nullable
  public final GraphQLFriendLocationCategory getLocationCategory() {
    if (buffer != null && locationCategory == null) {
      // Slot 3 is decoded on first access; pack leaves this slot empty when the category is null.
      locationCategory = FlatBuffer.getEnum(buffer, bufferOffset, 3, GraphQLFriendLocationCategory.class);
    }
    return locationCategory;
  }

  @JsonGetter("location_context")
  @Nullable
  public final GraphQLTextWithEntities getLocationContext() {
    if (buffer != null && locationContext == null) {
      locationContext = FlatBuffer.getFlattenable(buffer, bufferOffset, 4, GraphQLTextWithEntities.class);
    }
    return locationContext;
  }

  /**
   * Every instance returns the same static map, which the deserializer owns.
   */
  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLFriendLocationFeedUnitItemDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.FriendLocationFeedUnitItem;
  }

  /**
   * The visitor's return value decides whether children are visited; profile comes before location
   * context, and null children are skipped.
   */
  @Override
  public final void accept(GraphQLModelVisitor modelVisitor) {
    if (modelVisitor.visit((GraphQLVisitableModel) this)) {
      if (getProfile() != null) {
        getProfile().accept(modelVisitor);
      }
      if (getLocationContext() != null) {
        getLocationContext().accept(modelVisitor);
      }
    }
  }

  /**
   * Object.clone makes a shallow copy, so the clone shares the buffer and any nested models
   * already cached.
   */
  @Override
  public Object clone() {
    try {
      return super.clone();
    } catch (Throwable thrown) {
      // The class implements Cloneable, so Object.clone does not throw CloneNotSupportedException
      // here; rethrow lets any other Throwable pass without a throws clause.
      throw rethrow(thrown);
    }
  }

  /**
   * Numbers are read at once; strings, lists, enums and nested models wait for their getters.
   */
  public final void initFromBuffer(ByteBuffer _buffer, int _bufferOffset) {
    // Only the location is stored, and cached fields are not cleared, so values set before this
    // call still win over the buffer.
    buffer = _buffer;
    bufferOffset = _bufferOffset;
  }

  public final int pack(FlatBufferBuilder builder) {
    // Nested tables are built before startObject so their offsets exist before this table is
    // opened; slots 0 to 4 must match the indexes the getters read.
    int profileOffset = builder.createFlattenable(getProfile());
    int locationContextOffset = builder.createFlattenable(getLocationContext());
    builder.startObject(5);
    builder.addObject(0, profileOffset);
    builder.addString(1, getTracking());
    builder.addString(2, getHideableToken());
    // A null category adds nothing, leaving slot 3 empty in the packed table.
    if (getLocationCategory() != null) {
      builder.addEnum(3, getLocationCategory());
    }
    builder.addObject(4, locationContextOffset);
    return builder.endObject();
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them.
   */
  protected GeneratedGraphQLFriendLocationFeedUnitItem(Parcel source) {
    // Reads profile, tracking, hideable token, category, context; changing the order on one side
    // only misaligns every later read.
    profile = (GraphQLProfile) source.readParcelable(GraphQLProfile.class.getClassLoader());
    tracking = source.readString();
    hideableToken = source.readString();
    // The enum travels through Java serialization to match writeSerializable, so a null category
    // comes back as null.
    locationCategory = (GraphQLFriendLocationCategory) source.readSerializable();
    locationContext = (GraphQLTextWithEntities) source.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Going through the getters decodes buffer-backed values before writing; a null nested model is
   * written as a null marker that readParcelable turns back into null.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(getProfile(), flags);
    dest.writeString(getTracking());
    dest.writeString(getHideableToken());
    dest.writeSerializable(getLocationCategory());
    dest.writeParcelable(getLocationContext(), flags);
  }

  public int getTrackingId() {
    return trackingId;
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is inferred at the call site, so the unchecked cast lets any Throwable escape unchanged;
    // the RuntimeException return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
