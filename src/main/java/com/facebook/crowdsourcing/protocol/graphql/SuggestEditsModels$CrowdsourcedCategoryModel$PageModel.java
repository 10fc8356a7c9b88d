/*
 * Immutable page record with id, url and name strings, filled from a builder, from a Parcel, or
 * from JSON through the named Jackson deserializer. getName returns the url field and
 * getDescription returns the name field. copyOf and both constructors use that same pairing, so
 * values from any page implementation stay behind the getter they came from. The parcel order is
 * id, url, name. The id also serves as the primary key, and accept treats the page as a leaf.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = SuggestEditsModels_CrowdsourcedCategoryModel_PageModelDeserializer.class)
@JsonSerialize(using = SuggestEditsModels_CrowdsourcedCategoryModel_PageModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class SuggestEditsModels$CrowdsourcedCategoryModel$PageModel
    implements SuggestEditsInterfaces$CrowdsourcedCategory$Page, Cloneable {

  /**
   * Rebuilds a page from a Parcel through the private parcel constructor; newArray only allocates
   * an array of the given size filled with nulls.
   */
  public static final Parcelable.Creator<SuggestEditsModels$CrowdsourcedCategoryModel$PageModel> CREATOR = new Parcelable.Creator<SuggestEditsModels$CrowdsourcedCategoryModel$PageModel>() {
    public final SuggestEditsModels$CrowdsourcedCategoryModel$PageModel createFromParcel(Parcel source) {
      return new SuggestEditsModels$CrowdsourcedCategoryModel$PageModel(source);
    }

    @Override
    public final SuggestEditsModels$CrowdsourcedCategoryModel$PageModel[] newArray(int size) {
      return new SuggestEditsModels$CrowdsourcedCategoryModel$PageModel[size];
    }
  };
  public int flags = 0;
  @JsonProperty("id")
  @Nullable
  final String id;
  @JsonProperty("name")
  @Nullable
  final String name;
  @JsonProperty("url")
  @Nullable
  final String url;

  // Package-visible entry points to the private constructors.
  SuggestEditsModels$CrowdsourcedCategoryModel$PageModel(Parcel parcel, byte unused) {
    // The byte argument is ignored; it only gives this overload a signature distinct from the
    // private constructor it forwards to.
    this(parcel);
  }

  SuggestEditsModels$CrowdsourcedCategoryModel$PageModel(SuggestEditsModels$CrowdsourcedCategoryModel$PageModel$Builder builder,
      byte unused) {
    this(builder);
  }

  private SuggestEditsModels$CrowdsourcedCategoryModel$PageModel() {
    // An empty builder leaves all three strings null.
    this(new SuggestEditsModels$CrowdsourcedCategoryModel$PageModel$Builder());
  }

  @Override
  @Nullable
  public final String getId() {
    return this.id;
  }

  @Override
  @Nullable
  public final String getName() {
    // Backed by the url field, which is the field the JSON property url fills.
    return this.url;
  }

  @Override
  @Nullable
  public final String getDescription() {
    // Backed by the name field, which is the field the JSON property name fills.
    return this.name;
  }

  private SuggestEditsModels$CrowdsourcedCategoryModel$PageModel(Parcel p) {
    // Reads id, url and name in the order writeToParcel writes them; any other order puts the
    // strings in the wrong fields. A string written as null reads back as null.
    this.id = p.readString();
    this.url = p.readString();
    this.name = p.readString();
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(this.id);
    parcel.writeString(this.url);
    parcel.writeString(this.name);
  }

  /**
   * Returns null for null and the same instance when given a PageModel. Example: a page whose
   * getName() is "Cafe" and whose getDescription() is "Coffee shop" gets url = "Cafe" and name =
   * "Coffee shop", so the new model's getters return those same two strings.
   */
  public static SuggestEditsModels$CrowdsourcedCategoryModel$PageModel copyOf(SuggestEditsInterfaces$CrowdsourcedCategory$Page page) {
    if (page == null) {
      return null;
    }
    if (page instanceof SuggestEditsModels$CrowdsourcedCategoryModel$PageModel) {
      return (SuggestEditsModels$CrowdsourcedCategoryModel$PageModel) page;
    }
    SuggestEditsModels$CrowdsourcedCategoryModel$PageModel$Builder builder = new SuggestEditsModels$CrowdsourcedCategoryModel$PageModel$Builder();
    builder.id = page.getId();
    builder.url = page.getName();
    builder.name = page.getDescription();
    return builder.build();
  }

  @Override
  public final Object clone() {
    // Object.clone copies each field, so the clone shares the three String instances by reference.
    try {
      return super.clone();
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  private SuggestEditsModels$CrowdsourcedCategoryModel$PageModel(SuggestEditsModels$CrowdsourcedCategoryModel$PageModel$Builder builder) {
    this.id = builder.id;
    this.url = builder.url;
    this.name = builder.name;
  }

  @Nullable
  public final String getPrimaryKey() {
    // The primary key is the id alone, and it is null when no id was set.
    return this.id;
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Returns the deserializer's static field map, shared by every instance.
    return SuggestEditsModels_CrowdsourcedCategoryModel_PageModelDeserializer.fieldMap;
  }

  @Override
  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.Page;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // A page holds no child models, so the walk ends here whatever visit returns.
    visitor.visit(this);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The erased cast lets the original throwable propagate unchanged while the method declares
    // nothing.
    throw (T) thrown;
  }
}
