/*
 * Holds one privacy scope that applies to posted items in a group's privacy data: a label, a
 * description and an optional icon image model. Instances come from a builder, from JSON through
 * the annotated deserializer and serializer classes, or from a Parcel. They are written back to a
 * Parcel in the fixed order label, description, icon image, and the Parcel constructor must read
 * them in that same order. A visitor walks the scope and then its icon image, and clone gives a
 * shallow copy.
 */
package com.facebook.groups.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.ipc.composer.intent.FetchComposerTargetDataPrivacyScopeInterfaces$ComposerTargetDataPrivacyScopeFields;
import com.facebook.ipc.composer.intent.FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel;
import com.facebook.ipc.composer.intent.FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel$IconImageModel;
import com.facebook.ipc.composer.intent.FetchComposerTargetDataPrivacyScopeInterfaces$ComposerTargetDataPrivacyScopeFields$IconImage;

@JsonDeserialize(using = FetchGroupGraphQLModels_GroupPrivacyModel_PostedItemPrivacyScopeModelDeserializer.class)
@JsonSerialize(using = FetchGroupGraphQLModels_GroupPrivacyModel_PostedItemPrivacyScopeModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchGroupGraphQLModels$GroupPrivacyModel$PostedItemPrivacyScopeModel
      implements FetchGroupGraphQLInterfaces$GroupPrivacy$PostedItemPrivacyScope,
      FetchComposerTargetDataPrivacyScopeInterfaces$ComposerTargetDataPrivacyScopeFields, Cloneable {
  /**
   * Android locates this creator by the public static name CREATOR when it rebuilds instances or
   * typed arrays from a Parcel.
   */
  public static final Parcelable.Creator<FetchGroupGraphQLModels$GroupPrivacyModel$PostedItemPrivacyScopeModel> CREATOR = new Creator();

  @Nullable
  @JsonProperty("icon_image")
  final FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel$IconImageModel iconImage;

  @Nullable
  @JsonProperty("description")
  final String description;

  @Nullable
  @JsonProperty("label")
  final String label;

  /**
   * Returns the same private icon field under the shared composer interface type, so callers of
   * either interface see one object, or null when no icon was set.
   */
  public FetchComposerTargetDataPrivacyScopeInterfaces$ComposerTargetDataPrivacyScopeFields$IconImage getIconImageFields() {
    return getIconImage();
  }

  /**
   * Never written to or read from the Parcel, so an un-parcelled instance starts again at 0, while
   * clone copies the current value.
   */
  public int cacheId = 0;

  /**
   * Delegates to the builder constructor with a fresh builder, so every field takes whatever the
   * empty builder holds.
   */
  private FetchGroupGraphQLModels$GroupPrivacyModel$PostedItemPrivacyScopeModel() {
    this(new FetchGroupGraphQLModels$GroupPrivacyModel$PostedItemPrivacyScopeModel$Builder());
  }

  @Nullable
  public String getLabel() {
    return label;
  }

  @Nullable
  private FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel$IconImageModel getIconImage() {
    return iconImage;
  }

  /**
   * Reads in the order writeToParcel writes: label, description, then icon image. Swapping any two
   * would put strings into the wrong fields or misread the icon. The icon's class loader lets the
   * Parcel find its creator, and a null icon written earlier reads back as null.
   */
  private FetchGroupGraphQLModels$GroupPrivacyModel$PostedItemPrivacyScopeModel(Parcel in) {
    label = in.readString();
    description = in.readString();
    iconImage = (FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel$IconImageModel) in.readParcelable(
          FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel$IconImageModel.class
                .getClassLoader());
  }

  @Override
  public int describeContents() {
    // 0 means no file descriptors are carried in the written data.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(label);
    dest.writeString(description);
    dest.writeParcelable(iconImage, flags);
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return FetchGroupGraphQLModels_GroupPrivacyModel_PostedItemPrivacyScopeModelDeserializer
          .fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.PrivacyScope;
  }

  @Override
  public void accept(GraphQLModelVisitor visitor) {
    // Visits this scope first and descends into the icon image only when the visitor returns true
    // and an icon is present. Label and description are plain strings and are not visited.
    if (visitor.visit(this)) {
      if (iconImage != null) {
        iconImage.accept(visitor);
      }
    }
  }

  private FetchGroupGraphQLModels$GroupPrivacyModel$PostedItemPrivacyScopeModel(FetchGroupGraphQLModels$GroupPrivacyModel$PostedItemPrivacyScopeModel$Builder builder) {
    this.label = builder.label;
    this.description = builder.description;
    this.iconImage = builder.iconImage;
  }

  @Override
  public Object clone() {
    try {
      // Object.clone makes a shallow copy, so the clone shares the same icon image instance and
      // strings.
      return super.clone();
    } catch (Throwable throwable) {
      // Since the class is Cloneable, super.clone is not expected to throw. Routing through
      // sneakyThrow lets any checked exception pass out without a throws clause.
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows the throwable unchanged without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased and unchecked, so the original throwable is thrown unchanged. The
    // RuntimeException return type only lets callers write throw sneakyThrow(...), so the compiler
    // treats that path as ending.
    throw (T) thrown;
  }

  private static class Creator implements Parcelable.Creator<FetchGroupGraphQLModels$GroupPrivacyModel$PostedItemPrivacyScopeModel> {
    @Override
    public FetchGroupGraphQLModels$GroupPrivacyModel$PostedItemPrivacyScopeModel createFromParcel(Parcel parcel) {
      return new FetchGroupGraphQLModels$GroupPrivacyModel$PostedItemPrivacyScopeModel(parcel);
    }

    @Override
    public FetchGroupGraphQLModels$GroupPrivacyModel$PostedItemPrivacyScopeModel[] newArray(int size) {
      return new FetchGroupGraphQLModels$GroupPrivacyModel$PostedItemPrivacyScopeModel[size];
    }
  }
}
