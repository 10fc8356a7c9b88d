/*
 * Holds an icon with a string id, a large image and an all-terms connection, and moves it between
 * JSON, an Android Parcel and a flat buffer. After initFromBuffer, each getter loads its slot on
 * first call (id 0, image 1, terms 2) and caches it in the field. pack, writeToParcel and accept
 * all go through those getters. Visiting goes into the image and the terms connection but not into
 * the id.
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
 * Base model for MinutiaeIcon. Each field can be filled from a Jackson deserializer, a builder, a Parcel or
 * a flat buffer; slot i of the buffer holds the i-th field in declaration order, and the type sits
 * in the last slot.
 */
public abstract class GeneratedGraphQLMinutiaeIcon implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  /**
   * Null until initFromBuffer runs; without a buffer the getters return only what JSON or the
   * Parcel set.
   */
  private ByteBuffer buffer = null;
  private int bufferOffset;
  /**
   * Left out of pack and the Parcel, so copies made those ways start at 0.
   */
  public int trackingId = 0;
  @JsonProperty("id")
  @Nullable
  private String id;
  @JsonProperty("image_large")
  @Nullable
  private GraphQLImage imageLarge;
  @JsonProperty("all_terms")
  @Nullable
  private GraphQLTaggableActivityIconAllTermsConnection allTerms;


  public static final Parcelable.Creator<GraphQLMinutiaeIcon> CREATOR = new Parcelable.Creator<GraphQLMinutiaeIcon>() {
    @Override
    public GraphQLMinutiaeIcon createFromParcel(Parcel source) {
      return new GraphQLMinutiaeIcon(source);
    }

    @Override
    public GraphQLMinutiaeIcon[] newArray(int size) {
      return new GraphQLMinutiaeIcon[size];
    }
  };

  public GeneratedGraphQLMinutiaeIcon() {}

  @JsonGetter("id")
  @Nullable
  public final String getId() {
    // A null field means "not loaded", so an id missing from the buffer is looked up again on
    // every call.
    if (buffer != null && id == null) {
      id = FlatBuffer.getString(buffer, bufferOffset, 0);
    }
    return id;
  }

  @JsonGetter("image_large")
  @Nullable
  public final GraphQLImage getImageLarge() {
    // Once loaded, the nested model is kept, and clone shares this same object with its copy.
    if (buffer != null && imageLarge == null) {
      imageLarge = FlatBuffer.getFlattenable(buffer, bufferOffset, 1, GraphQLImage.class);
    }
    return imageLarge;
  }

  @JsonGetter("all_terms")
  @Nullable
  public final GraphQLTaggableActivityIconAllTermsConnection getAllTerms() {
    if (buffer != null && allTerms == null) {
      allTerms = FlatBuffer.getFlattenable(buffer, bufferOffset, 2, GraphQLTaggableActivityIconAllTermsConnection.class);
    }
    return allTerms;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLMinutiaeIconDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.MinutiaeIcon;
  }

  @Override
  public final void accept(GraphQLModelVisitor modelVisitor) {
    // Children are visited only when visit returns true: the image first, then the terms.
    if (modelVisitor.visit((GraphQLVisitableModel) this)) {
      if (getImageLarge() != null) {
        getImageLarge().accept(modelVisitor);
      }
      if (getAllTerms() != null) {
        getAllTerms().accept(modelVisitor);
      }
    }
  }

  @Override
  public Object clone() {
    try {
      // A shallow copy: the buffer and any loaded nested models are shared, not duplicated.
      return super.clone();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Numbers are read at once; strings, lists, enums and nested models wait for their getters.
   */
  public final void initFromBuffer(ByteBuffer _buffer, int _bufferOffset) {
    // Values already cached stay; the new buffer is read only for fields that are still null.
    buffer = _buffer;
    bufferOffset = _bufferOffset;
  }

  public final int pack(FlatBufferBuilder builder) {
    // Nested tables are built before startObject, so that only their offsets are added while this
    // table is open.
    int imageLargeOffset = builder.createFlattenable(getImageLarge());
    int allTermsOffset = builder.createFlattenable(getAllTerms());
    builder.startObject(3);
    // These slot numbers must match the ones the getters read: 0 for the id, 1 for the image, 2
    // for the terms.
    builder.addString(0, getId());
    builder.addObject(1, imageLargeOffset);
    builder.addObject(2, allTermsOffset);
    return builder.endObject();
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them.
   */
  protected GeneratedGraphQLMinutiaeIcon(Parcel source) {
    // The order id, image, terms mirrors writeToParcel; changing only one side breaks reading.
    id = source.readString();
    imageLarge = (GraphQLImage) source.readParcelable(GraphQLImage.class.getClassLoader());
    allTerms = (GraphQLTaggableActivityIconAllTermsConnection) source.readParcelable(GraphQLTaggableActivityIconAllTermsConnection.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getId());
    // Android's Parcel writes a null nested model as a null marker and reads it back as null.
    dest.writeParcelable(getImageLarge(), flags);
    dest.writeParcelable(getAllTerms(), flags);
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
