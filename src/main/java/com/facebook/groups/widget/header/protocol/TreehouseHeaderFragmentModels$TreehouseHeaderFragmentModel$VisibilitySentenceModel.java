/*
 * Carries one nullable text string, exposed by getSentence, between JSON (through the annotated
 * serializer classes) and Android parcels, where writeToParcel writes the string and the parcel
 * constructor reads it back. accept visits the model as a leaf, and clone returns a shallow copy.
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

@JsonDeserialize(using=TreehouseHeaderFragmentModels_TreehouseHeaderFragmentModel_VisibilitySentenceModelDeserializer.class)
@JsonSerialize(using=TreehouseHeaderFragmentModels_TreehouseHeaderFragmentModel_VisibilitySentenceModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$VisibilitySentenceModel
  implements TreehouseHeaderFragmentInterfaces$TreehouseHeaderFragment$VisibilitySentence, Cloneable
{
  public static final Parcelable.Creator<TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$VisibilitySentenceModel> CREATOR = new TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$VisibilitySentenceModel$1();
  public int state = 0;

  /**
   * The JSON key is text while the getter is getSentence; both refer to this field.
   */
  @JsonProperty("text")
  @Nullable
  final String text;

  // Package-private entry point used by the parcel creator
  TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$VisibilitySentenceModel(Parcel parcel, byte unused)
  {
    this(parcel);
  }

  private TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$VisibilitySentenceModel(Parcel parcel)
  {
    // Must mirror writeToParcel: one string, possibly null.
    this.text = parcel.readString();
  }

  private TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$VisibilitySentenceModel()
  {
    this(new TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$VisibilitySentenceModel$Builder());
  }

  private TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$VisibilitySentenceModel(TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$VisibilitySentenceModel$Builder builder)
  {
    this.text = builder.text;
  }

  @Override
  public final int describeContents()
  {
    // Zero: the parcel holds no file descriptors.
    return 0;
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap()
  {
    // A shared static map from the deserializer; every instance returns the same object.
    return TreehouseHeaderFragmentModels_TreehouseHeaderFragmentModel_VisibilitySentenceModelDeserializer.jsonFieldMap;
  }

  @Override
  @Nullable
  public final String getSentence()
  {
    // Returns the raw field, so the result is null when the source had no text.
    return this.text;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeString(this.text);
  }

  @Override
  public final Object clone()
  {
    try
    {
      // The class implements Cloneable, so Object.clone copies the field rather than throwing.
      return super.clone();
    }
    catch (Throwable thrown)
    {
      // Any Throwable from clone is rethrown unchanged; the throw keyword tells the compiler the
      // branch ends.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final void accept(GraphQLModelVisitor graphQLModelVisitor)
  {
    // A leaf node: the visit result is ignored because there are no children.
    graphQLModelVisitor.visit(this);
  }

  public final GraphQLObjectType$ObjectType getGraphQLType()
  {
    // Reported as TextWithEntities, though the model holds only the plain text.
    return GraphQLObjectType$ObjectType.TextWithEntities;
  }

  // Rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // Erasure makes the cast to T a no-op, so the original exception object is thrown.
    throw (T) thrown;
  }
}
