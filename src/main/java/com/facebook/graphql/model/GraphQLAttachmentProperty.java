/*
 * Holds an attachment property's key and its text value and moves them between JSON, Android
 * parcels, flat buffers and a builder. The fields are set by Jackson, by the parcel or builder
 * constructor, or lazily by getKey and getValue from buffer slots 0 and 1 after initFromBuffer.
 * The value is a nested GraphQLTextWithEntities, so pack writes it as a separate object first, and
 * accept passes the visitor down into it.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * A named property of an attachment, such as whether an item for sale is sold.
 */
@JsonDeserialize(using = GraphQLAttachmentPropertyDeserializer.class)
public class GraphQLAttachmentProperty implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  public static final Parcelable.Creator<GraphQLAttachmentProperty> CREATOR = new Parcelable.Creator<GraphQLAttachmentProperty>() {
    @Override
    public GraphQLAttachmentProperty createFromParcel(Parcel source) {
      return new GraphQLAttachmentProperty(source);
    }

    @Override
    public GraphQLAttachmentProperty[] newArray(int size) {
      return new GraphQLAttachmentProperty[size];
    }
  };

  @JsonProperty("key")
  @Nullable private String key;
  @JsonProperty("value")
  @Nullable private GraphQLTextWithEntities value;
  /**
   * Left null by the parcel and builder constructors, so those instances use only their own fields
   * until initFromBuffer is called.
   */
  @Nullable private ByteBuffer buffer;
  private int bufferOffset;

  public GraphQLAttachmentProperty() {
  }

  /** Reads the fields in the order writeToParcel writes them. */
  protected GraphQLAttachmentProperty(Parcel parcel) {
    key = parcel.readString();
    // Uses the GraphQLTextWithEntities class loader so the nested parcelable's class can be found.
    value = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
  }

  /**
   * Copies the builder's two fields, so later setter calls on the builder do not change this
   * instance.
   */
  protected GraphQLAttachmentProperty(GraphQLAttachmentProperty$Builder builder) {
    key = builder.key;
    value = builder.value;
  }

  @JsonGetter("key")
  @Nullable
  public String getKey() {
    if (buffer != null && key == null) {
      key = FlatBuffer.getString(buffer, bufferOffset, 0);
    }
    return key;
  }

  @JsonGetter("value")
  @Nullable
  public GraphQLTextWithEntities getValue() {
    if (buffer != null && value == null) {
      // Loaded from slot 1 as a GraphQLTextWithEntities; a non-null result is kept and returned on
      // later calls.
      value = FlatBuffer.getFlattenable(buffer, bufferOffset, 1, GraphQLTextWithEntities.class);
    }
    return value;
  }

  @Override
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLAttachmentPropertyDeserializer.fieldNameToJsonFieldMap;
  }

  @Override
  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.AttachmentProperty;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // The nested value is visited only when visit returns true for this property, which lets the
    // visitor skip the subtree.
    if (visitor.visit(this)) {
      if (getValue() != null) {
        getValue().accept(visitor);
      }
    }
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    return super.clone();
  }

  /** Primitive fields are copied at once; the others are read from the buffer when first asked for. */
  @Override
  public final void initFromBuffer(ByteBuffer buffer, int bufferOffset) {
    this.buffer = buffer;
    this.bufferOffset = bufferOffset;
  }

  /** Slot numbers must match the reads in initFromBuffer and the getters. */
  @Override
  public final int pack(FlatBufferBuilder builder) {
    // The value is packed before startObject so that its offset exists to be stored in slot 1 with
    // addObject.
    int valueOffset = builder.createFlattenable(getValue());
    builder.startObject(2);
    builder.addString(0, getKey());
    builder.addObject(1, valueOffset);
    return builder.endObject();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Key then value, matching the order the parcel constructor reads them.
    parcel.writeString(getKey());
    parcel.writeParcelable(getValue(), flags);
  }
}
