/*
 * Holds a carrier upsell promotion with three strings and a nested GraphQLImage, kept in
 * flat-buffer slots 0 to 3. initFromBuffer reads nothing itself; each getter fetches its value
 * from the buffer on first call and caches it in the field. pack and writeToParcel both call the
 * getters, so a buffer-backed instance is fully read before it is written. The Parcel constructor
 * reads the values back in the order writeToParcel writes them.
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
 * Base model for CarrierUpsellPromotion. Each field can be filled from a Jackson deserializer, a builder, a Parcel or
 * a flat buffer; slot i of the buffer holds the i-th field in declaration order, and the type sits
 * in the last slot.
 */
public abstract class GeneratedGraphQLCarrierUpsellPromotion implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  /**
   * Set by initFromBuffer; as long as it is null, each getter just returns its field.
   */
  private ByteBuffer buffer = null;
  private int bufferOffset;
  /**
   * Not covered by pack or the Parcel, so it comes back as 0 in copies built from them.
   */
  public int trackingId = 0;

  @JsonProperty("action_text")
  @Nullable
  private String actionText;
  @JsonProperty("code")
  @Nullable
  private String code;
  @JsonProperty("name")
  @Nullable
  private String name;
  @JsonProperty("profile_picture")
  @Nullable
  private GraphQLImage profilePicture;

  public static final Parcelable.Creator<GraphQLCarrierUpsellPromotion> CREATOR = new Parcelable.Creator<GraphQLCarrierUpsellPromotion>() {
    @Override
    public GraphQLCarrierUpsellPromotion createFromParcel(Parcel source) {
      return new GraphQLCarrierUpsellPromotion(source);
    }

    @Override
    public GraphQLCarrierUpsellPromotion[] newArray(int size) {
      return new GraphQLCarrierUpsellPromotion[size];
    }
  };

  public GeneratedGraphQLCarrierUpsellPromotion() {}

  @JsonGetter("action_text")
  @Nullable
  public String getActionText() {
    // Like the other getters, it reads only while the field is null, so a string absent from the
    // buffer is looked up again on each call.
    if (buffer != null && actionText == null) {
      actionText = FlatBuffer.getString(buffer, bufferOffset, 0);
    }
    return actionText;
  }

  @JsonGetter("code")
  @Nullable
  public String getCode() {
    if (buffer != null && code == null) {
      code = FlatBuffer.getString(buffer, bufferOffset, 1);
    }
    return code;
  }

  @JsonGetter("name")
  @Nullable
  public String getName() {
    if (buffer != null && name == null) {
      name = FlatBuffer.getString(buffer, bufferOffset, 2);
    }
    return name;
  }

  @JsonGetter("profile_picture")
  @Nullable
  public GraphQLImage getProfilePicture() {
    if (buffer != null && profilePicture == null) {
      // Slot 3 is a nested table, so it is read as a GraphQLImage instead of a string.
      profilePicture = FlatBuffer.getFlattenable(buffer, bufferOffset, 3, GraphQLImage.class);
    }
    return profilePicture;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLCarrierUpsellPromotionDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.CarrierUpsellPromotion;
  }

  @Override
  public final void accept(GraphQLModelVisitor modelVisitor) {
    modelVisitor.visit((GraphQLVisitableModel) this);
  }

  @Override
  public Object clone() {
    try {
      // Shallow copy that shares the buffer and any strings or image already read.
      return super.clone();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Numbers are read at once; strings, lists, enums and nested models wait for their getters.
   */
  public final void initFromBuffer(ByteBuffer _buffer, int _bufferOffset) {
    buffer = _buffer;
    // There are no number fields, so nothing is read here; all four values wait for their getters.
    bufferOffset = _bufferOffset;
  }

  public final int pack(FlatBufferBuilder builder) {
    // Only the image is written before startObject because it is a separate table that must be
    // complete first; the strings are passed straight to addString.
    int profilePictureOffset = builder.writeModel(getProfilePicture());
    // Four slots, matching the getters: 0 actionText, 1 code, 2 name, 3 profilePicture.
    builder.startObject(4);
    builder.addString(0, getActionText());
    builder.addString(1, getCode());
    builder.addString(2, getName());
    builder.addOffset(3, profilePictureOffset);
    return builder.endObject();
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them.
   */
  protected GeneratedGraphQLCarrierUpsellPromotion(Parcel source) {
    // Three readString calls, then the image, in the order writeToParcel uses.
    actionText = source.readString();
    code = source.readString();
    name = source.readString();
    profilePicture = source.readParcelable(GraphQLImage.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Parcel strings may be null, and a null written here comes back as null in the constructor.
    dest.writeString(getActionText());
    dest.writeString(getCode());
    dest.writeString(getName());
    dest.writeParcelable(getProfilePicture(), flags);
  }

  public int getTrackingId() {
    return trackingId;
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
