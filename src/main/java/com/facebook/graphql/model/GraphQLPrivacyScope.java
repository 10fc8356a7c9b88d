/*
 * Holds a privacy scope that can come from JSON through its deserializer, from a builder, from an
 * Android Parcel, or from a flatbuffer. For a flatbuffer, initFromBuffer keeps the buffer and
 * offset and copies only the boolean. Each nullable getter then reads its own slot on first call
 * and caches the result in its field: 0 type, 2 iconImage, 3 privacyOptions, 4 label, 5 icon, 6
 * educationInfo. pack and writeToParcel both go through the getters, so they also see values still
 * held only in the buffer. The visitor walks into iconImage and icon only.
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
 * Who can see a story, with its icon and whether the viewer may change it.
 */
@JsonDeserialize(using = GraphQLPrivacyScopeDeserializer.class)
public class GraphQLPrivacyScope implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  /**
   * Lets Android rebuild a scope from a Parcel through the protected Parcel constructor; newArray
   * only allocates the array.
   */
  public static final Parcelable.Creator<GraphQLPrivacyScope> CREATOR = new Parcelable.Creator<GraphQLPrivacyScope>() {
    @Override
    public GraphQLPrivacyScope createFromParcel(Parcel source) {
      return new GraphQLPrivacyScope(source);
    }

    @Override
    public GraphQLPrivacyScope[] newArray(int size) {
      return new GraphQLPrivacyScope[size];
    }
  };

  @JsonProperty("type")
  @Nullable private String type;
  @JsonProperty("can_viewer_edit")
  private boolean canViewerEdit;
  @JsonProperty("privacy_options")
  @Nullable private GraphQLPrivacyOptionsContentConnection privacyOptions;
  @JsonProperty("icon_image")
  @Nullable private GraphQLImage iconImage;
  @JsonProperty("label")
  @Nullable private String label;
  @JsonProperty("icon")
  @Nullable private GraphQLIcon icon;
  @JsonProperty("education_info")
  @Nullable private GraphQLPrivacyEducationInfo educationInfo;
  /**
   * The flatbuffer this scope reads from lazily, and the start of its table. Both stay null and 0
   * when the scope came from JSON, a builder or a Parcel, and then every getter returns its field
   * as set.
   */
  @Nullable private ByteBuffer buffer;
  private int bufferOffset;

  public GraphQLPrivacyScope() {
  }

  protected GraphQLPrivacyScope(GraphQLPrivacyScope$Builder builder) {
    // Only these five fields come from the builder. privacyOptions and educationInfo start null
    // here, and with buffer also null their getters return null.
    canViewerEdit = builder.canViewerEdit;
    iconImage = builder.iconImage;
    type = builder.type;
    label = builder.label;
    icon = builder.icon;
  }

  /** Reads the fields in the order writeToParcel writes them. */
  protected GraphQLPrivacyScope(Parcel parcel) {
    type = parcel.readString();
    // Any byte other than 1 reads as false here, while initFromBuffer treats any nonzero byte as
    // true. writeToParcel only ever writes 0 or 1, so the two agree on its own output.
    canViewerEdit = parcel.readByte() == 1;
    iconImage = (GraphQLImage) parcel.readParcelable(GraphQLImage.class.getClassLoader());
    privacyOptions = (GraphQLPrivacyOptionsContentConnection) parcel.readParcelable(GraphQLPrivacyOptionsContentConnection.class.getClassLoader());
    label = parcel.readString();
    icon = (GraphQLIcon) parcel.readParcelable(GraphQLIcon.class.getClassLoader());
    educationInfo = (GraphQLPrivacyEducationInfo) parcel.readParcelable(GraphQLPrivacyEducationInfo.class.getClassLoader());
  }

  @JsonGetter("type")
  @Nullable
  public String getType() {
    // If the buffer read gives null, type stays null and the next call reads the buffer again.
    // Once type is non-null it is returned without touching the buffer.
    if (buffer != null && type == null) {
      type = FlatBuffer.getString(buffer, bufferOffset, 0);
    }
    return type;
  }

  @JsonGetter("can_viewer_edit")
  public boolean getCanViewerEdit() {
    return canViewerEdit;
  }

  @JsonGetter("icon_image")
  @Nullable
  public GraphQLImage getIconImage() {
    if (buffer != null && iconImage == null) {
      iconImage = FlatBuffer.getFlattenable(buffer, bufferOffset, 2, GraphQLImage.class);
    }
    return iconImage;
  }

  /** The audience's name as the viewer reads it (e.g. in a story's header). */
  @JsonGetter("label")
  @Nullable
  public String getLabel() {
    if (buffer != null && label == null) {
      label = FlatBuffer.getString(buffer, bufferOffset, 4);
    }
    return label;
  }

  @JsonGetter("icon")
  @Nullable
  public GraphQLIcon getIcon() {
    if (buffer != null && icon == null) {
      icon = FlatBuffer.getFlattenable(buffer, bufferOffset, 5, GraphQLIcon.class);
    }
    return icon;
  }

  /** What the viewer is to be taught about this audience (resharing, tag expansion). */
  @JsonGetter("education_info")
  @Nullable
  public GraphQLPrivacyEducationInfo getEducationInfo() {
    if (buffer != null && educationInfo == null) {
      educationInfo = FlatBuffer.getFlattenable(buffer, bufferOffset, 6, GraphQLPrivacyEducationInfo.class);
    }
    return educationInfo;
  }

  @Override
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLPrivacyScopeDeserializer.fieldNameToJsonFieldMap;
  }

  @Override
  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.PrivacyScope;
  }

  /** The audiences the viewer can pick for this content, with the one picked now. */
  @JsonGetter("privacy_options")
  @Nullable
  public GraphQLPrivacyOptionsContentConnection getPrivacyOptions() {
    if (buffer != null && privacyOptions == null) {
      privacyOptions = FlatBuffer.getFlattenable(buffer, bufferOffset, 3, GraphQLPrivacyOptionsContentConnection.class);
    }
    return privacyOptions;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // Children are visited only when visit returns true, and each child getter may first load its
    // value from the buffer.
    if (visitor.visit(this)) {
      if (getIconImage() != null) {
        getIconImage().accept(visitor);
      }
      if (getIcon() != null) {
        getIcon().accept(visitor);
      }
    }
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    // Object.clone makes a shallow copy: the clone shares the buffer and every nested model with
    // the original.
    return super.clone();
  }

  /** Primitive fields are copied at once; the others are read from the buffer when first asked for. */
  @Override
  public final void initFromBuffer(ByteBuffer buffer, int bufferOffset) {
    this.buffer = buffer;
    this.bufferOffset = bufferOffset;
    // Only canViewerEdit is overwritten at once. Nullable fields that already hold a value keep
    // it, since the getters read the buffer only while a field is null.
    canViewerEdit = FlatBuffer.getByte(buffer, bufferOffset, 1) != 0;
  }

  /** Slot numbers must match the reads in initFromBuffer and the getters. */
  @Override
  public final int pack(FlatBufferBuilder builder) {
    // Nested objects are written before startObject, because a flatbuffer table cannot be built
    // while another table is open. Their offsets are then stored in slots 2, 3, 5 and 6.
    int iconImageOffset = builder.createFlattenable(getIconImage());
    int privacyOptionsOffset = builder.createFlattenable(getPrivacyOptions());
    int iconOffset = builder.createFlattenable(getIcon());
    int educationInfoOffset = builder.createFlattenable(getEducationInfo());
    // 7 is the slot count, one more than the highest slot used (6).
    builder.startObject(7);
    builder.addString(0, getType());
    builder.addByte(1, (byte) (getCanViewerEdit() ? 1 : 0));
    builder.addObject(2, iconImageOffset);
    builder.addObject(3, privacyOptionsOffset);
    builder.addString(4, getLabel());
    builder.addObject(5, iconOffset);
    builder.addObject(6, educationInfoOffset);
    return builder.endObject();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // This order is the contract with the Parcel constructor: type, flag byte, iconImage,
    // privacyOptions, label, icon, educationInfo. A change to one side must be made to the other.
    parcel.writeString(getType());
    parcel.writeByte((byte) (getCanViewerEdit() ? 1 : 0));
    parcel.writeParcelable(getIconImage(), flags);
    parcel.writeParcelable(getPrivacyOptions(), flags);
    parcel.writeString(getLabel());
    parcel.writeParcelable(getIcon(), flags);
    parcel.writeParcelable(getEducationInfo(), flags);
  }
}
