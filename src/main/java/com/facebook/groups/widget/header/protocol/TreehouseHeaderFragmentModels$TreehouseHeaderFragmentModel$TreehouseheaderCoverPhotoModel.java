/*
 * Wraps one nested photo model at the top of a chain that runs from cover photo to photo to image.
 * Parcelling and visiting recurse down that chain: writeToParcel hands the photo to
 * writeParcelable, which then writes the photo's id and image, and accept visits this node before
 * the photo and, through it, the image.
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

@JsonDeserialize(using=TreehouseHeaderFragmentModels_TreehouseHeaderFragmentModel_TreehouseheaderCoverPhotoModelDeserializer.class)
@JsonSerialize(using=TreehouseHeaderFragmentModels_TreehouseHeaderFragmentModel_TreehouseheaderCoverPhotoModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel
  implements TreehouseHeaderFragmentInterfaces$TreehouseHeaderFragment$TreehouseheaderCoverPhoto, Cloneable
{
  /**
   * Android reads this field when unparcelling; it passes the parcel to the byte-taking
   * constructor.
   */
  public static final Parcelable.Creator<TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel> CREATOR = new TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel$1();
  public int state = 0;

  /**
   * Nested PhotoModel; may be null, in which case accept stops at this node.
   */
  @JsonProperty("photo")
  @Nullable
  final TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel$PhotoModel photo;

  // Package-private entry point used by the parcel creator
  TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel(Parcel parcel, byte unused)
  {
    this(parcel);
  }

  private TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel(Parcel parcel)
  {
    // Reading this one field undoes writeToParcel, which writes only the photo; the class loader
    // lets Android find PhotoModel's CREATOR.
    this.photo = ((TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel$PhotoModel)parcel.readParcelable(TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel$PhotoModel.class.getClassLoader()));
  }

  private TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel()
  {
    this(new TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel$Builder());
  }

  private TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel(TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel$Builder builder)
  {
    this.photo = builder.photo;
  }

  @Override
  public final int describeContents()
  {
    return 0;
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap()
  {
    return TreehouseHeaderFragmentModels_TreehouseHeaderFragmentModel_TreehouseheaderCoverPhotoModelDeserializer.jsonFieldMap;
  }

  @Override
  public final TreehouseHeaderFragmentInterfaces$TreehouseHeaderFragment$TreehouseheaderCoverPhoto$Photo getPhoto()
  {
    // Returns the nested model as its interface type; a null field passes through as null.
    return getPhotoModel();
  }

  @Nullable
  private TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel$PhotoModel getPhotoModel()
  {
    return this.photo;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    // A null photo is written as a null marker and reads back as null.
    parcel.writeParcelable(this.photo, flags);
  }

  @Override
  public final Object clone()
  {
    try
    {
      // Shallow copy: the clone and the original share one PhotoModel.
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
    // Trace: the visitor returns true here and on the photo, and both photo and image are set, so
    // three visits run in order: cover photo, photo, image. A false result at any level stops
    // descent below it.
    if ((graphQLModelVisitor.visit(this)) && 
      (getPhotoModel() != null))
      getPhotoModel().accept(graphQLModelVisitor);
  }

  public final GraphQLObjectType$ObjectType getGraphQLType()
  {
    // The reported type differs from the nested photo's own type, which is Photo.
    return GraphQLObjectType$ObjectType.FocusedPhoto;
  }

  // Rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
