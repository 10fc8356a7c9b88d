/*
 * Holds one nullable name for an icon image and moves it through four forms: fields set by a JSON
 * deserializer, a Parcel, a flat buffer, and a GraphQL model visitor. The Parcel and flat buffer
 * forms each carry only the name, so each reader must stay in step with its writer. It is the leaf
 * of the privacy scope model, which packs, parcels and visits it as its icon.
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
 * The named icon of a composer target's privacy scope.
 */
@JsonDeserialize(using = FetchComposerTargetDataPrivacyScopeModels_ComposerTargetDataPrivacyScopeFieldsModel_IconImageModelDeserializer.class)
public final class FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel$IconImageModel
    implements FetchComposerTargetDataPrivacyScopeInterfaces$ComposerTargetDataPrivacyScopeFields$IconImage, Flattenable, Cloneable {

  /**
   * Rebuilds the model from a Parcel through the private constructor, which reads the single name
   * string.
   */
  public static final Parcelable.Creator<FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel$IconImageModel> CREATOR = new Parcelable.Creator<FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel$IconImageModel>() {
    @Override
    public FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel$IconImageModel createFromParcel(Parcel parcel) {
      return new FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel$IconImageModel(parcel);
    }

    @Override
    public FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel$IconImageModel[] newArray(int size) {
      return new FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel$IconImageModel[size];
    }
  };

  /**
   * Package-private and non-final, so a deserializer and initFromBuffer can set it after
   * construction.
   */
  @Nullable
  @JsonProperty("name")
  String name;

  /**
   * Used by the JSON deserializer and the flat buffer reader, which fill the field afterwards.
   */
  public FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel$IconImageModel() {
  }

  private FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel$IconImageModel(Parcel in) {
    name = in.readString();
  }

  @Nullable
  public String getName() {
    return name;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(name);
  }

  @Override
  public int pack(FlatBufferBuilder builder) {
    // Declares one field slot: slot 0 holds the name, and initFromBuffer reads the same slot, so a
    // new field needs a larger count and a new index on both sides.
    builder.startObject(1);
    builder.addString(0, name);
    return builder.endObject();
  }

  @Override
  public void initFromBuffer(ByteBuffer buffer, int position) {
    name = FlatBuffer.getString(buffer, position, 0);
  }

  @Override
  public void accept(GraphQLModelVisitor visitor) {
    // A leaf: there are no children to visit.
    visitor.visit(this);
  }

  @Override
  public GraphQLObjectType$ObjectType getGraphQLType() {
    // Reports the GraphQL type Image, whatever the name holds.
    return GraphQLObjectType$ObjectType.Image;
  }

  @Nonnull
  @Override
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Returns the field map held by the deserializer class, one map shared by all instances.
    return FetchComposerTargetDataPrivacyScopeModels_ComposerTargetDataPrivacyScopeFieldsModel_IconImageModelDeserializer.fieldNameToJsonFieldMap;
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    // Cloneable lets Object.clone succeed; the copy is shallow and shares the same name string.
    return super.clone();
  }
}
