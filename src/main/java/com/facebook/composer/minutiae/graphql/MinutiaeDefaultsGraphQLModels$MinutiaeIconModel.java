/*
 * Holds an activity icon as an immutable value with an id, a large image and a set of terms, and
 * moves it between forms. Static factories build it from two older graph types or from any
 * implementation of its interface, each through a builder whose fields the private constructor
 * copies. The Parcelable creator and writeToParcel send the three fields in one fixed order. JSON
 * goes through the named generated serializer and deserializer, and accept walks a visitor down
 * into the image and the terms.
 */
package com.facebook.composer.minutiae.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.model.GraphQLMinutiaeIcon;
import com.facebook.graphql.model.GraphQLTaggableActivityIcon;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLInterfaces$ConvertibleImageFields;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleImageFieldsModel;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = MinutiaeDefaultsGraphQLModels_MinutiaeIconModelDeserializer.class)
@JsonSerialize(using = MinutiaeDefaultsGraphQLModels_MinutiaeIconModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class MinutiaeDefaultsGraphQLModels$MinutiaeIconModel implements MinutiaeDefaultsGraphQLInterfaces$MinutiaeIcon, MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivityIconTerms, Cloneable {
  /**
   * Rebuilds instances through the parcel constructor, which must read the fields in the order
   * writeToParcel writes them.
   */
  public static final Parcelable.Creator<MinutiaeDefaultsGraphQLModels$MinutiaeIconModel> CREATOR = new Parcelable.Creator<MinutiaeDefaultsGraphQLModels$MinutiaeIconModel>() {
    public final MinutiaeDefaultsGraphQLModels$MinutiaeIconModel createFromParcel(Parcel parcel) {
      return new MinutiaeDefaultsGraphQLModels$MinutiaeIconModel(parcel);
    }

    public final MinutiaeDefaultsGraphQLModels$MinutiaeIconModel[] newArray(int size) {
      return new MinutiaeDefaultsGraphQLModels$MinutiaeIconModel[size];
    }
  };
  @JsonProperty("id")
  @Nullable
  final String id;
  @JsonProperty("image_large")
  @Nullable
  final ConvertibleGraphQLModels$ConvertibleImageFieldsModel imageLarge;
  @JsonProperty("all_terms")
  @Nullable
  final MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel allTerms;
  /**
   * Starts at 0 and is not written to the parcel, so a parcel round trip gives back 0 whatever was
   * set; clone copies the current value.
   */
  public int bitFlags = 0;

  /**
   * Converts the given legacy icon to the model, or returns null for a null icon.
   */
  @Deprecated
  @Nullable
  public static MinutiaeDefaultsGraphQLModels$MinutiaeIconModel fromLegacyIcon(@Nullable GraphQLTaggableActivityIcon legacyIcon) {
    if (legacyIcon == null) return null;
    // Both nested values go through their own conversion helpers, fromGraphQLImage and
    // fromGraphQL, before the builder assembles the model; fromGraphQLMinutiaeIcon below follows
    // the same steps for the other icon type.
    return new MinutiaeDefaultsGraphQLModels$MinutiaeIconModel$Builder()
      .setId(legacyIcon.getId())
      .setImageLarge(ConvertibleGraphQLModels$ConvertibleImageFieldsModel.fromGraphQLImage(legacyIcon.getImageLarge()))
      .setAllTerms(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel.fromGraphQL(legacyIcon.getAllTerms()))
      .build();
  }

  /**
   * Converts the given icon to the model, or returns null for a null icon.
   */
  @Nullable
  public static MinutiaeDefaultsGraphQLModels$MinutiaeIconModel fromGraphQLMinutiaeIcon(@Nullable GraphQLMinutiaeIcon icon) {
    if (icon == null) return null;
    return new MinutiaeDefaultsGraphQLModels$MinutiaeIconModel$Builder()
      .setId(icon.getId())
      .setImageLarge(ConvertibleGraphQLModels$ConvertibleImageFieldsModel.fromGraphQLImage(icon.getImageLarge()))
      .setAllTerms(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel.fromGraphQL(icon.getAllTerms()))
      .build();
  }

  @Nullable
  public final String getId() {
    return this.id;
  }

  @Nullable
  public final ConvertibleGraphQLModels$ConvertibleImageFieldsModel getImageLarge() {
    return this.imageLarge;
  }

  @Nullable
  public final MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel getAllTerms() {
    return this.allTerms;
  }

  /**
   * Builds from an empty builder, so every field takes the builder's starting value.
   */
  private MinutiaeDefaultsGraphQLModels$MinutiaeIconModel() {
    this(new MinutiaeDefaultsGraphQLModels$MinutiaeIconModel$Builder());
  }

  /**
   * Reads the id, then the image, then the terms, and loads each nested model with its own class
   * loader so the parcel can find its creator. Swapping two reads here without changing
   * writeToParcel would hand each field the other's bytes.
   */
  private MinutiaeDefaultsGraphQLModels$MinutiaeIconModel(Parcel p) {
    this.id = p.readString();
    this.imageLarge = (ConvertibleGraphQLModels$ConvertibleImageFieldsModel)p.readParcelable(ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class.getClassLoader());
    this.allTerms = (MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel)p.readParcelable(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel.class.getClassLoader());
  }

  public final int describeContents() { return 0; }
  /**
   * The flags argument is passed on unchanged to both nested writes.
   */
  public final void writeToParcel(Parcel jp, int i) {
    jp.writeString(this.id);
    jp.writeParcelable(this.imageLarge, i);
    jp.writeParcelable(this.allTerms, i);
  }

  /**
   * A null node gives null. A node that already is this model is returned as is, so no copy is
   * made and callers share the instance. Any other implementation is copied through the builder,
   * with the image and terms converted by their own fromInterface methods.
   */
  public static MinutiaeDefaultsGraphQLModels$MinutiaeIconModel fromInterface(MinutiaeDefaultsGraphQLInterfaces$MinutiaeIcon node) {
    MinutiaeDefaultsGraphQLModels$MinutiaeIconModel result;
    if (node == null) {
      result = null;
    }
    else if (node instanceof MinutiaeDefaultsGraphQLModels$MinutiaeIconModel) {
      result = (MinutiaeDefaultsGraphQLModels$MinutiaeIconModel) node;
    } else {
      MinutiaeDefaultsGraphQLModels$MinutiaeIconModel$Builder builder = new MinutiaeDefaultsGraphQLModels$MinutiaeIconModel$Builder();
      builder.id = node.getId();
      builder.imageLarge = ConvertibleGraphQLModels$ConvertibleImageFieldsModel.fromInterface(node.getImageLargeFields());
      builder.allTerms = MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel.fromInterface(node.getAllTermsFields());
      result = builder.build();
    }

    return result;
  }

  /**
   * Shallow copy, so the clone shares the same nested image and terms objects. The class
   * implements Cloneable, so super.clone does not throw CloneNotSupportedException here, and any
   * other throwable is passed on unchecked.
   */
  public final Object clone() {
    try {
      return super.clone();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private MinutiaeDefaultsGraphQLModels$MinutiaeIconModel(MinutiaeDefaultsGraphQLModels$MinutiaeIconModel$Builder builder) {
    this.id = builder.id;
    this.imageLarge = builder.imageLarge;
    this.allTerms = builder.allTerms;
  }

  /**
   * Package-visible twin of the private builder constructor; the byte only gives it a distinct
   * signature.
   */
  MinutiaeDefaultsGraphQLModels$MinutiaeIconModel(MinutiaeDefaultsGraphQLModels$MinutiaeIconModel$Builder builder, byte ignored) {
    this(builder);
  }

  /**
   * The id doubles as the primary key, so two icons with the same id share a key even when their
   * images differ.
   */
  @Nullable
  public final String getPrimaryKey() {
    return this.id;
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Returns the deserializer's static map, which all instances share.
    return MinutiaeDefaultsGraphQLModels_MinutiaeIconModelDeserializer.jsonFieldMap;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    // Fixed type, independent of the field values.
    return GraphQLObjectType$ObjectType.TaggableActivityIcon;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // Children are visited only when visit returns true, the image first and then the terms, and
    // null children are skipped.
    if (visitor.visit(this)) {
      if (imageLarge != null) imageLarge.accept(visitor);
      if (allTerms != null) allTerms.accept(visitor);
    }
  }

  /**
   * Return the same objects as the concrete getters, typed as interfaces; fromInterface reads
   * another implementation through these.
   */
  @Override
  public final ConvertibleGraphQLInterfaces$ConvertibleImageFields getImageLargeFields() { return getImageLarge(); }
  @Override
  public final MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivityIconTerms$AllTerms getAllTermsFields() { return getAllTerms(); }

  // Rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the original throwable leaves unchanged. The
    // RuntimeException return type lets callers write throw, so the compiler sees that the branch
    // ends.
    throw (T) thrown;
  }
}
