/*
 * Represents one edge of a photo tag connection, pairing a paging cursor with the tagged profile
 * (a NodeModel) and the tag details (a TagInfoModel). It is read from JSON, parceled, and
 * converted to or from GraphQLPhotoTagsEdge. Each of these paths delegates the two nested parts to
 * the nested models' matching methods, so parceling or converting an edge also parcels or converts
 * its node and tag. Visitors see the edge first, then its node and tag.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.model.GraphQLPhotoTagsEdge;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLPhotoTagsEdge$Builder;

@JsonDeserialize(using = PhotosMetadataGraphQLModels_TagInfoQueryModel_EdgesModelDeserializer.class)
@JsonSerialize(using = PhotosMetadataGraphQLModels_TagInfoQueryModel_EdgesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel implements PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges, Cloneable {
  /**
   * Android rebuilds the edge through this creator, which delegates to the private Parcel
   * constructor.
   */
  public static final Parcelable.Creator<PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel> CREATOR = new Parcelable.Creator<PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel>() {
	    /**
	     * @param source : Parcel to read data from
	     * @return instance of GraphQLModel containing data read from parcel
	     */
    public PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel createFromParcel(Parcel source) {
      return new PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel(source);
    }
    
    public PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel[] newArray(int size) {
      return new PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel[size];
    }
  };

  public int cachedHash = 0;
  /**
   * The cursor is a plain string carried unchanged through every construction and conversion path.
   */
  @Nullable
  @JsonProperty("cursor")
  final String cursor;
  @JsonProperty("node")
  @Nullable
  final PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel$NodeModel node;
  @JsonProperty("tag")
  @Nullable
  final PhotosMetadataGraphQLModels$TagInfoModel tag;

  /**
   * Returns node property
   * @return node property.
   */
@Nullable
  public PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel$NodeModel getNodeModel() {
    // Public getter for the concrete NodeModel; getNode returns the same object typed as the
    // interface.
    return node;
  }

  /**
   * Returns tag property
   * @return tag property.
   */
@Nullable
  private PhotosMetadataGraphQLModels$TagInfoModel getTagModel() {
    // Private; code outside this class reaches the tag through getTag, typed as the interface.
    return tag;
  }

private PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel() {
    this(new PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel$Builder());
  }

/**
 * The nested node and tag are shared by reference with the builder.
 */
PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel(PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel$Builder builder) {
    this.cursor = builder.cursor;
    this.node = builder.node;
    this.tag = builder.tag;
  }

  /**
   * Order must match writeToParcel: cursor, node, tag; readParcelable finds each nested model's
   * CREATOR through the given class loader.
   */
  private PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel(Parcel source) {
    cursor = source.readString();
    node = (PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel$NodeModel) source.readParcelable(PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel$NodeModel.class.getClassLoader());
    tag = (PhotosMetadataGraphQLModels$TagInfoModel) source.readParcelable(PhotosMetadataGraphQLModels$TagInfoModel.class.getClassLoader());
  }

  @Deprecated
  public GraphQLPhotoTagsEdge toGraphQLPhotoTagsEdge() {
    GraphQLPhotoTagsEdge$Builder builder = new GraphQLPhotoTagsEdge$Builder();
    // The cursor is passed through even when null; only the nested parts are guarded.
    builder.setCursor(this.cursor);
    // The node converts through toGraphQLProfile and the tag through toGraphQLPhotoTag, each only
    // when present, so an absent part stays unset on the builder.
    if (this.getNodeModel() != null) {
      builder.setNode(this.getNodeModel().toGraphQLProfile());
    }
    if (this.getTagModel() != null) {
      builder.setTag(this.getTagModel().toGraphQLPhotoTag());
    }
    return builder.build();
  }
  @Deprecated
  @Nullable
  public static PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel fromGraphQLPhotoTagsEdge(@Nullable GraphQLPhotoTagsEdge source) {
    // A null source gives null. The source's node and tag go to NodeModel.fromGraphQLProfile and
    // TagInfoModel.fromGraphQLPhotoTag, both of which return null for a null argument, so a
    // missing part stays null here.
    return source == null ?
      null :
      new PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel$Builder()
      .setCursor(source.getCursor())
      .setNode(PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel$NodeModel.fromGraphQLProfile(source.getNode()))
      .setTag(PhotosMetadataGraphQLModels$TagInfoModel.fromGraphQLPhotoTag(source.getTag()))
      .build();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(cursor);
    // writeParcelable records each nested model's class so the matching readParcelable can rebuild
    // it, or writes a null marker when the part is absent.
    parcel.writeParcelable(node, flags);
    parcel.writeParcelable(tag, flags);
  }

  @Override
  public Object clone() {
    try {
      // Shallow copy: the clone shares the same node and tag objects.
      return super.clone();
    } catch (Throwable throwable) {
      // rethrow never returns; the original throwable propagates unchanged.
      throw rethrow(throwable);
    }
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return PhotosMetadataGraphQLModels_TagInfoQueryModel_EdgesModelDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    // Constant PhotoTagsEdge for every instance.
    return GraphQLObjectType$ObjectType.PhotoTagsEdge;
  }

  @Override
  @Nullable
public PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges$Node getNode() {
    return getNodeModel();
  }

  @Override
  @Nullable
public PhotosMetadataGraphQLInterfaces$TagInfo getTag() {
    return getTagModel();
  }

  @Override
  public void accept(GraphQLModelVisitor visitor) {
    // Children are visited only if visit returns true: node first, then tag, and the tag in turn
    // visits its own location and tagger.
    if (visitor.visit(this)) {
      if (node != null) {
        node.accept(visitor);
      }
      if (tag != null) {
        tag.accept(visitor);
      }
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The erased cast throws the original object without the compiler requiring a throws clause.
    throw (T) thrown;
  }
}
