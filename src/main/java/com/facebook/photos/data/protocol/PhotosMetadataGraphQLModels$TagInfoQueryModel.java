/*
 * Wraps the list of tag edges for a photo as an immutable connection model. The list comes from a
 * builder, JSON, a Parcel or a GraphQLPhotoTagsConnection. The builder path substitutes an empty
 * list for null, and getEdges does the same on read, so getEdges never returns null. Converting to
 * or from the GraphQL connection maps each edge through EdgesModel's matching method in list
 * order, and accepting a visitor walks every edge and, from each edge, its node and tag.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.model.GraphQLPhotoTagsConnection;
import com.facebook.graphql.model.GraphQLPhotoTagsEdge;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLPhotoTagsConnection$Builder;

@JsonDeserialize(using = PhotosMetadataGraphQLModels_TagInfoQueryModelDeserializer.class)
@JsonSerialize(using = PhotosMetadataGraphQLModels_TagInfoQueryModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PhotosMetadataGraphQLModels$TagInfoQueryModel implements PhotosMetadataGraphQLInterfaces$TagInfoQuery, Cloneable {
  /**
   * Android rebuilds the connection through this creator, which delegates to the private Parcel
   * constructor.
   */
  public static final Parcelable.Creator<PhotosMetadataGraphQLModels$TagInfoQueryModel> CREATOR = new Parcelable.Creator<PhotosMetadataGraphQLModels$TagInfoQueryModel>() {
	    /**
	     * @param source : Parcel to read data from
	     * @return instance of GraphQLModel containing data read from parcel
	     */
    public PhotosMetadataGraphQLModels$TagInfoQueryModel createFromParcel(Parcel source) {
      return new PhotosMetadataGraphQLModels$TagInfoQueryModel(source);
    }
    
    public PhotosMetadataGraphQLModels$TagInfoQueryModel[] newArray(int size) {
      return new PhotosMetadataGraphQLModels$TagInfoQueryModel[size];
    }
  };

  public int cachedHash = 0;
  /**
   * The builder constructor never leaves this null, but the other construction paths are not
   * guarded here, so reads go through getEdges.
   */
  @JsonProperty("edges")
  @Nullable
  final ImmutableList<PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel> edges;

  /**
   * Returns edges property
   * @return edges property.
   */
  @Override
@Nonnull
  public ImmutableList<PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel> getEdges() {
    // Null becomes an empty list, so callers can iterate without a null check.
    return edges == null ? ImmutableList.of() : edges;
  }

  @Override
  public ImmutableList<PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges> getTagEdges() {
    // Copies the same edges, in the same order, into a list typed by the Edges interface; two
    // edges yield two interface-typed entries.
    return ImmutableList.<PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges>copyOf(getEdges());
  }

private PhotosMetadataGraphQLModels$TagInfoQueryModel() {
    this(new PhotosMetadataGraphQLModels$TagInfoQueryModel$Builder());
  }

PhotosMetadataGraphQLModels$TagInfoQueryModel(PhotosMetadataGraphQLModels$TagInfoQueryModel$Builder builder) {
    // A null builder list becomes ImmutableList.of(), so an instance built this way always holds a
    // list.
    if (builder.edges == null) {
      this.edges = ImmutableList.of();
    }
    else {
      this.edges = builder.edges;
    }
  }

  private PhotosMetadataGraphQLModels$TagInfoQueryModel(Parcel source) {
    // readArrayList rebuilds each element using the EdgesModel class loader before the result is
    // made immutable; it pairs with writeList in writeToParcel.
    edges = ImmutableListHelper.copyOf(source.readArrayList(PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel.class.getClassLoader()));
  }

  /**
   * Converts this model to a GraphQLPhotoTagsConnection.
   * @return GraphQLPhotoTagsConnection
   */
  @Deprecated
public GraphQLPhotoTagsConnection toGraphQLPhotoTagsConnection() {
    GraphQLPhotoTagsConnection$Builder builder = new GraphQLPhotoTagsConnection$Builder();
    if (this.edges != null) {
      // Iterables.transform is lazy, but copyOf runs it at once, so every edge is converted here
      // in list order: three EdgesModels give three GraphQLPhotoTagsEdges.
      builder.setEdges(ImmutableList.copyOf(Iterables.transform(
          this.edges,
          new Function<PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel, GraphQLPhotoTagsEdge>() {
            @Override
            public GraphQLPhotoTagsEdge apply(@Nullable PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel edgesModel) {
              // An ImmutableList holds no null elements, so edgesModel is never null here despite
              // the annotation.
              return edgesModel.toGraphQLPhotoTagsEdge();
            }
          })));
    }
    return builder.build();
  }
  
  /**
   * Builds a model from a GraphQLPhotoTagsConnection.
   * @return the model, or null if source is null
   */
  @Nullable
  @Deprecated
  public static PhotosMetadataGraphQLModels$TagInfoQueryModel fromGraphQLPhotoTagsConnection(@Nullable GraphQLPhotoTagsConnection source) {
    // A null source gives null. A null edge list is handed to the builder as null; otherwise each
    // source edge goes through fromGraphQLPhotoTagsEdge in order.
    return source != null ?
      new PhotosMetadataGraphQLModels$TagInfoQueryModel$Builder()
      .setEdges(source.getEdges() != null ?
          ImmutableList.copyOf(Iterables.transform(
          source.getEdges(),
          new Function<GraphQLPhotoTagsEdge, PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel>() {
            @Override
            public PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel apply(@Nullable GraphQLPhotoTagsEdge graphqlEdge) {
              return PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel.fromGraphQLPhotoTagsEdge(graphqlEdge);
            }
          })) :
          null)
      .build() :
      null;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // writeList writes the element count and then each edge; an empty list writes a count of zero
    // and reads back empty.
    parcel.writeList(edges);
  }

  @Override
  public Object clone() {
    try {
      // Shallow copy: the clone shares the same immutable edge list.
      return super.clone();
    } catch (Throwable throwable) {
      // rethrow never returns; the original throwable propagates unchanged.
      throw rethrow(throwable);
    }
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return PhotosMetadataGraphQLModels_TagInfoQueryModelDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    // Constant PhotoTagsConnection for every instance.
    return GraphQLObjectType$ObjectType.PhotoTagsConnection;
  }

  @Override
  public void accept(GraphQLModelVisitor visitor) {
    if (visitor.visit(this)) {
      if (this.edges != null) {
        // After visit returns true for this model, each edge's accept is called in list order.
        Iterator<PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel> iterator = this.edges.iterator();
        while (iterator.hasNext()) {
          ((GraphQLVisitableModel) iterator.next()).accept(visitor);
        }
      }
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The erased cast throws the original object without the compiler requiring a throws clause.
    throw (T) thrown;
  }
}
