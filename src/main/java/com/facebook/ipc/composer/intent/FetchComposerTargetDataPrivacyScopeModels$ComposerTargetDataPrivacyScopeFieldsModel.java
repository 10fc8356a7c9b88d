/*
 * Holds a privacy scope's label, description and icon model, filled by a JSON deserializer, a
 * Parcel or a flat buffer, and walked by a GraphQL model visitor. Each form nests the icon as its
 * own IconImageModel: the Parcel writes it after the two strings, the flat buffer stores it as a
 * reference in slot 2, and the visitor descends into it. The writer and the reader of each form
 * must list the fields in the same order and slots.
 */
package com.facebook.ipc.composer.intent;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * GraphQL privacy scope of a composer target (label, description, icon), read from JSON, a Parcel
 * or a flat buffer.
 */
@JsonDeserialize(using = FetchComposerTargetDataPrivacyScopeModels_ComposerTargetDataPrivacyScopeFieldsModelDeserializer.class)
public final class FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel
    implements FetchComposerTargetDataPrivacyScopeInterfaces$ComposerTargetDataPrivacyScopeFields, Flattenable, Cloneable {

  /**
   * Rebuilds the model, icon included, through the private Parcel constructor.
   */
  public static final Parcelable.Creator<FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel> CREATOR = new Parcelable.Creator<FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel>() {
    @Override
    public FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel createFromParcel(Parcel parcel) {
      return new FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel(parcel);
    }

    @Override
    public FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel[] newArray(int size) {
      return new FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel[size];
    }
  };

  /**
   * The fields are package-private and non-final because the deserializer sets them by reflection
   * on their Java names, and initFromBuffer sets them after construction.
   */
  @Nullable
  @JsonProperty("label")
  String label;

  @Nullable
  @JsonProperty("description")
  String description;

  @Nullable
  @JsonProperty("icon_image")
  FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel$IconImageModel iconImage;

  /**
   * Used by the JSON deserializer and the flat buffer reader, which fill the fields afterwards.
   */
  public FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel() {
  }

  private FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel(Parcel in) {
    label = in.readString();
    description = in.readString();
    // The icon's own class loader is passed so that its CREATOR can be found; a null written for a
    // missing icon reads back as null.
    iconImage = in.readParcelable(FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel$IconImageModel.class.getClassLoader());
  }

  @Nullable
  public String getLabel() {
    return label;
  }

  @Nullable
  public String getDescription() {
    return description;
  }

  @Nullable
  public FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel$IconImageModel getIconImage() {
    return iconImage;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The parcel constructor reads in this same order.
    dest.writeString(label);
    dest.writeString(description);
    dest.writeParcelable(iconImage, flags);
  }

  @Override
  public int pack(FlatBufferBuilder builder) {
    // The icon is packed before startObject because a flat buffer table must be finished before
    // its parent table begins; its offset is then stored as the reference in slot 2.
    int iconImageOffset = builder.packObject(iconImage);
    // Three slots: 0 for the label, 1 for the description and 2 for the icon, the same indices
    // that initFromBuffer reads.
    builder.startObject(3);
    builder.addString(0, label);
    builder.addString(1, description);
    builder.addReference(2, iconImageOffset);
    return builder.endObject();
  }

  @Override
  public void initFromBuffer(ByteBuffer buffer, int position) {
    label = FlatBuffer.getString(buffer, position, 0);
    description = FlatBuffer.getString(buffer, position, 1);
    iconImage = FlatBuffer.getModel(buffer, position, 2, FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel$IconImageModel.class);
  }

  @Override
  public void accept(GraphQLModelVisitor visitor) {
    // The icon is visited only when the visitor takes this node.
    if (visitor.visit(this) && iconImage != null) {
      iconImage.accept(visitor);
    }
  }

  @Override
  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.PrivacyScope;
  }

  @Nonnull
  @Override
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // The keys are the JSON names label, description and icon_image, taken from the deserializer's
    // static map.
    return FetchComposerTargetDataPrivacyScopeModels_ComposerTargetDataPrivacyScopeFieldsModelDeserializer.fieldNameToJsonFieldMap;
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    // Shallow copy: the clone shares this model's icon object, so a change to the icon's name
    // shows in both.
    return super.clone();
  }
}
