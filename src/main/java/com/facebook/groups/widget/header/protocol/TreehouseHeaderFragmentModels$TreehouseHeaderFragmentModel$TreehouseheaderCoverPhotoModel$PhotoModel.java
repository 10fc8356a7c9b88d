/*
 * Pairs a photo id with an optional nested image model. Parcelling writes the id and then the
 * image, and the parcel constructor reads them back in that order, with the image going through
 * its own CREATOR. A visitor sees the photo first and descends into the image only when visit
 * returns true. getImage exposes the nested model through its interface type.
 */
package com.facebook.groups.widget.header.protocol;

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

@JsonDeserialize(using=TreehouseHeaderFragmentModels_TreehouseHeaderFragmentModel_TreehouseheaderCoverPhotoModel_PhotoModelDeserializer.class)
@JsonSerialize(using=TreehouseHeaderFragmentModels_TreehouseHeaderFragmentModel_TreehouseheaderCoverPhotoModel_PhotoModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel$PhotoModel
  implements TreehouseHeaderFragmentInterfaces$TreehouseHeaderFragment$TreehouseheaderCoverPhoto$Photo, Cloneable
{
  public static final Parcelable.Creator<TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel$PhotoModel> CREATOR = new TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel$PhotoModel$1();
  public int state = 0;

  /**
   * Returned by getPrimaryKey; may be null.
   */
  @JsonProperty("id")
  @Nullable
  final String id;

  /**
   * Nested ImageModel, null when absent; writeParcelable records the null and readParcelable
   * returns null for it.
   */
  @JsonProperty("image")
  @Nullable
  final TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel$PhotoModel$ImageModel image;

  // Package-private entry point used by the parcel creator
  TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel$PhotoModel(Parcel parcel, byte unused)
  {
    this(parcel);
  }

  private TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel$PhotoModel(Parcel parcel)
  {
    // Order matters: the id was written first, so it is read first; swapping these two reads would
    // misread the parcel.
    this.id = parcel.readString();
    // The ImageModel class loader lets readParcelable find that class's CREATOR from the class
    // name writeParcelable stored.
    this.image = ((TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel$PhotoModel$ImageModel)parcel.readParcelable(TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel$PhotoModel$ImageModel.class.getClassLoader()));
  }

  private TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel$PhotoModel()
  {
    this(new TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel$PhotoModel$Builder());
  }

  private TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel$PhotoModel(TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel$PhotoModel$Builder builder)
  {
    this.id = builder.id;
    this.image = builder.image;
  }

  @Override
  public final int describeContents()
  {
    return 0;
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap()
  {
    return TreehouseHeaderFragmentModels_TreehouseHeaderFragmentModel_TreehouseheaderCoverPhotoModel_PhotoModelDeserializer.jsonFieldMap;
  }

  @Override
  public final TreehouseHeaderFragmentInterfaces$TreehouseHeaderFragment$TreehouseheaderCoverPhoto$Photo$Image getImage()
  {
    // Can return null even though it carries no annotation, since it just forwards the image
    // field.
    return getImageModel();
  }

  @Nullable
  private TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel$PhotoModel$ImageModel getImageModel()
  {
    return this.image;
  }

  @Nullable
  public final String getPrimaryKey()
  {
    // Returns the id field as the key, or null if no id was set.
    return this.id;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeString(this.id);
    // Writes the image's class name and then its own fields through ImageModel.writeToParcel;
    // flags are passed through unchanged.
    parcel.writeParcelable(this.image, flags);
  }

  @Override
  public final Object clone()
  {
    try
    {
      // Shallow copy: the clone shares the same ImageModel instance as the original.
      return super.clone();
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final void accept(GraphQLModelVisitor graphQLModelVisitor)
  {
    // Visits this photo first; a false result skips the image, and a null image is skipped too.
    // Example: the visitor returns true and the image is set, so image.accept runs and the visitor
    // sees the image as well.
    if ((graphQLModelVisitor.visit(this)) && 
      (getImageModel() != null))
      getImageModel().accept(graphQLModelVisitor);
  }

  public final GraphQLObjectType$ObjectType getGraphQLType()
  {
    return GraphQLObjectType$ObjectType.Photo;
  }

  // Rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
