/*
 * Immutable wrapper around one nested page model, filled from a builder, from a Parcel, or from
 * JSON through the named Jackson deserializer. Its only data is the page, so its parcel form is
 * just that page written as a nested parcelable. accept visits this category before the page, and
 * reaches the page only when the visitor continues. getPage exposes the page under its interface
 * type.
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

@JsonDeserialize(using = SuggestEditsModels_CrowdsourcedCategoryModelDeserializer.class)
@JsonSerialize(using = SuggestEditsModels_CrowdsourcedCategoryModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class SuggestEditsModels$CrowdsourcedCategoryModel
    implements SuggestEditsInterfaces$CrowdsourcedCategory, Cloneable {

  /**
   * Rebuilds a category from a Parcel through the private parcel constructor; newArray only
   * allocates an array of the given size filled with nulls.
   */
  public static final Parcelable.Creator<SuggestEditsModels$CrowdsourcedCategoryModel> CREATOR = new Parcelable.Creator<SuggestEditsModels$CrowdsourcedCategoryModel>() {
    public final SuggestEditsModels$CrowdsourcedCategoryModel createFromParcel(Parcel source) {
      return new SuggestEditsModels$CrowdsourcedCategoryModel(source);
    }

    @Override
    public final SuggestEditsModels$CrowdsourcedCategoryModel[] newArray(int size) {
      return new SuggestEditsModels$CrowdsourcedCategoryModel[size];
    }
  };
  public int flags = 0;
  @JsonProperty("page")
  @Nullable
  final SuggestEditsModels$CrowdsourcedCategoryModel$PageModel page;

  // Package-visible entry point to the private parcel constructor.
  SuggestEditsModels$CrowdsourcedCategoryModel(Parcel parcel, byte unused) {
    // The byte argument is ignored; it only gives this overload a signature distinct from the
    // private Parcel constructor.
    this(parcel);
  }

  private SuggestEditsModels$CrowdsourcedCategoryModel() {
    // An empty builder leaves the page null.
    this(new SuggestEditsModels$CrowdsourcedCategoryModel$Builder());
  }

  @Nullable
  private SuggestEditsModels$CrowdsourcedCategoryModel$PageModel getPageModel() {
    return this.page;
  }

  @Override
  public final SuggestEditsInterfaces$CrowdsourcedCategory$Page getPage() {
    // Returns the concrete page model under the interface type; it is null when no page was set.
    return getPageModel();
  }

  private SuggestEditsModels$CrowdsourcedCategoryModel(Parcel p) {
    // The page class's loader lets readParcelable find its CREATOR; a page written as null reads
    // back as null.
    this.page = (SuggestEditsModels$CrowdsourcedCategoryModel$PageModel) p.readParcelable(SuggestEditsModels$CrowdsourcedCategoryModel$PageModel.class.getClassLoader());
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // Writes only the page through its own writeToParcel; a null page becomes a null marker that
    // readParcelable restores as null.
    parcel.writeParcelable(this.page, flags);
  }

  @Override
  public final Object clone() {
    // The copy is shallow, so the clone shares the same page instance as the original.
    try {
      return super.clone();
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  private SuggestEditsModels$CrowdsourcedCategoryModel(SuggestEditsModels$CrowdsourcedCategoryModel$Builder builder) {
    this.page = builder.page;
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Returns the deserializer's static field map, shared by every instance.
    return SuggestEditsModels_CrowdsourcedCategoryModelDeserializer.fieldMap;
  }

  @Override
  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.CrowdsourcedPlaceCategory;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // Descends into the page only when visit returns true and a page exists; otherwise the walk
    // stops at the category.
    if (visitor.visit(this) && this.page != null) {
      this.page.accept(visitor);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The erased cast lets the original throwable propagate unchanged while the method declares
    // nothing.
    throw (T) thrown;
  }
}
