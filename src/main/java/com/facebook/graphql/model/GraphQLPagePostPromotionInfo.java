/*
 * Carries a page post's promotion status, rejection reason and targeting description between JSON,
 * Parcels and flat buffers. A buffer-backed instance keeps only the buffer and offset. It reads
 * each field from its slot the first time that field's getter runs and caches the value in the
 * field, while other instances just return their fields. accept walks a visitor into the two child
 * models, and pack writes both children before this table.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLBoostedPostStatus;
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
 * Promotion state of a page's post: where its promotion stands, and why it was rejected, if it was.
 */
@JsonDeserialize(using = GraphQLPagePostPromotionInfoDeserializer.class)
public class GraphQLPagePostPromotionInfo implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  public static final Parcelable.Creator<GraphQLPagePostPromotionInfo> CREATOR = new Parcelable.Creator<GraphQLPagePostPromotionInfo>() {
    @Override
    public GraphQLPagePostPromotionInfo createFromParcel(Parcel source) {
      return new GraphQLPagePostPromotionInfo(source);
    }

    @Override
    public GraphQLPagePostPromotionInfo[] newArray(int size) {
      return new GraphQLPagePostPromotionInfo[size];
    }
  };

  @JsonProperty("rejection_reason")
  @Nullable private GraphQLTextWithEntities rejectionReason;
  @JsonProperty("status")
  @Nullable private GraphQLBoostedPostStatus status;
  @JsonProperty("targeting_description")
  @Nullable private GraphQLPromotionInfoTargetingDescriptionConnection targetingDescription;
  @Nullable private ByteBuffer buffer;
  private int bufferOffset;

  public GraphQLPagePostPromotionInfo() {
  }

  /**
   * Copies references, not deep copies, so the builder's child models are shared with the new
   * instance.
   */
  protected GraphQLPagePostPromotionInfo(GraphQLPagePostPromotionInfo$Builder builder) {
    rejectionReason = builder.rejectionReason;
    status = builder.status;
    targetingDescription = builder.targetingDescription;
  }

  /** Reads the fields in the order writeToParcel writes them. */
  protected GraphQLPagePostPromotionInfo(Parcel parcel) {
    // The field types' class loaders are passed so the nested Parcelables can be resolved while
    // reading.
    rejectionReason = parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    status = (GraphQLBoostedPostStatus) parcel.readSerializable();
    targetingDescription = parcel.readParcelable(GraphQLPromotionInfoTargetingDescriptionConnection.class.getClassLoader());
  }

  @JsonGetter("rejection_reason")
  @Nullable
  public GraphQLTextWithEntities getRejectionReason() {
    if (buffer != null && rejectionReason == null) {
      rejectionReason = FlatBuffer.getFlattenable(buffer, bufferOffset, 0, GraphQLTextWithEntities.class);
    }
    return rejectionReason;
  }

  /** Where the promotion stands; unset when the server named no known state. */
  @JsonGetter("status")
  public GraphQLBoostedPostStatus getStatus() {
    // Slot 1 is read only while the field is null; once the fallback below is stored, later calls
    // skip the buffer.
    if (buffer != null && status == null) {
      status = FlatBuffer.getEnum(buffer, bufferOffset, 1, GraphQLBoostedPostStatus.class);
    }
    if (status == null) {
      // The fallback is cached, so callers never get null; writeToParcel and pack therefore always
      // write a real enum value.
      status = GraphQLBoostedPostStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
    return status;
  }

  /** The audience the promotion reaches, described one trait group at a time. */
  @JsonGetter("targeting_description")
  @Nullable
  public GraphQLPromotionInfoTargetingDescriptionConnection getTargetingDescription() {
    if (buffer != null && targetingDescription == null) {
      targetingDescription = FlatBuffer.getFlattenable(buffer, bufferOffset, 2, GraphQLPromotionInfoTargetingDescriptionConnection.class);
    }
    return targetingDescription;
  }

  @Override
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLPagePostPromotionInfoDeserializer.fieldNameToJsonFieldMap;
  }

  @Override
  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.PagePostPromotionInfo;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    if (visitor.visit(this)) {
      // Children are walked only when visit returns true, so a visitor can skip this subtree; each
      // child is fetched through its getter, which may read it from the buffer.
      if (getRejectionReason() != null) {
        getRejectionReason().accept(visitor);
      }
      if (getTargetingDescription() != null) {
        getTargetingDescription().accept(visitor);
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
    // There are no primitive fields here, so nothing is read up front; all three values wait for
    // their getters.
    this.buffer = buffer;
    this.bufferOffset = bufferOffset;
  }

  /** Slot numbers must match the reads in initFromBuffer and the getters. */
  @Override
  public final int pack(FlatBufferBuilder builder) {
    // Both children are written before startObject because a flat-buffer table cannot be built
    // while another is open; their offsets then go into slots 0 and 2.
    int rejectionReasonOffset = builder.createFlattenable(getRejectionReason());
    int targetingDescriptionOffset = builder.createFlattenable(getTargetingDescription());
    builder.startObject(3);
    builder.addObject(0, rejectionReasonOffset);
    // getStatus never returns null, so slot 1 always receives a value.
    builder.addEnum(1, getStatus());
    builder.addObject(2, targetingDescriptionOffset);
    return builder.endObject();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeParcelable(getRejectionReason(), flags);
    // The enum is written as a Serializable and cast back in the Parcel constructor; this write
    // order must match the read order there.
    parcel.writeSerializable(getStatus());
    parcel.writeParcelable(getTargetingDescription(), flags);
  }
}
