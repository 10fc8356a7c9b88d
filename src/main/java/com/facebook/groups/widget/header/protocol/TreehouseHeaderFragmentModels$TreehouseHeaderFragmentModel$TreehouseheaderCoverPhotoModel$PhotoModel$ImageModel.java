/*
 * Holds one image's uri, read from and written to JSON through the serializer and deserializer
 * classes named in the annotations, and carries it across Android parcels. writeToParcel writes
 * the single string, and the parcel constructor reads it back in the same order. accept reports
 * the model to a visitor as a leaf with no children, and clone returns a shallow copy.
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

@JsonDeserialize(using=TreehouseHeaderFragmentModels_TreehouseHeaderFragmentModel_TreehouseheaderCoverPhotoModel_PhotoModel_ImageModelDeserializer.class)
@JsonSerialize(using=TreehouseHeaderFragmentModels_TreehouseHeaderFragmentModel_TreehouseheaderCoverPhotoModel_PhotoModel_ImageModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel$PhotoModel$ImageModel
  implements TreehouseHeaderFragmentInterfaces$TreehouseHeaderFragment$TreehouseheaderCoverPhoto$Photo$Image, Cloneable
{
  /**
   * Android looks up this field when unparcelling; its createFromParcel calls the byte-taking
   * constructor below.
   */
  public static final Parcelable.Creator<TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel$PhotoModel$ImageModel> CREATOR = new TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel$PhotoModel$ImageModel$1();
  public int state = 0;

  /**
   * May be null; writeString and readString carry a null through the parcel unchanged.
   */
  @JsonProperty("uri")
  @Nullable
  final String uri;

  // Package-private entry point used by the parcel creator
  TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel$PhotoModel$ImageModel(Parcel parcel, byte unused)
  {
    this(parcel);
  }

  private TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel$PhotoModel$ImageModel(Parcel parcel)
  {
    // Must read exactly what writeToParcel writes, in the same order: here, one string.
    this.uri = parcel.readString();
  }

  private TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel$PhotoModel$ImageModel()
  {
    this(new TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel$PhotoModel$ImageModel$Builder());
  }

  private TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel$PhotoModel$ImageModel(TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel$PhotoModel$ImageModel$Builder builder)
  {
    this.uri = builder.uri;
  }

  @Override
  public final int describeContents()
  {
    // Zero tells Android the parcel holds no file descriptors.
    return 0;
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap()
  {
    // The map is a static field of the deserializer, so every instance returns the same object.
    return TreehouseHeaderFragmentModels_TreehouseHeaderFragmentModel_TreehouseheaderCoverPhotoModel_PhotoModel_ImageModelDeserializer.jsonFieldMap;
  }

  @Override
  @Nullable
  public final String getUri()
  {
    return this.uri;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeString(this.uri);
  }

  @Override
  public final Object clone()
  {
    try
    {
      // Object.clone makes a field-by-field copy, and because the class implements Cloneable it
      // does not throw CloneNotSupportedException here.
      return super.clone();
    }
    catch (Throwable thrown)
    {
      // sneakyThrow never returns; the throw keyword lets the compiler treat this branch as ending
      // the method.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final void accept(GraphQLModelVisitor graphQLModelVisitor)
  {
    // The model has no child models, so the boolean result of visit is not used.
    graphQLModelVisitor.visit(this);
  }

  public final GraphQLObjectType$ObjectType getGraphQLType()
  {
    return GraphQLObjectType$ObjectType.Image;
  }

  // Rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // The cast to T is unchecked and erased, so the original Throwable is thrown as is while
    // callers need no throws clause.
    throw (T) thrown;
  }
}
