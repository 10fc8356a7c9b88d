/*
 * Models the group stories connection, a list of story nodes that each carry an id. The list can
 * come from JSON, a Builder or a Parcel. The builder path turns a null list into an empty one,
 * while the parcel path converts whatever list it reads. accept visits the connection first and
 * then each node, so one visitor call can reach the story ids beneath it.
 */
package com.facebook.groups.feed.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchGroupsFeedIdsModels_FetchGroupsStoriesMallIdsModel_GroupStoriesModelDeserializer.class)
@JsonSerialize(using = FetchGroupsFeedIdsModels_FetchGroupsStoriesMallIdsModel_GroupStoriesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel$GroupStoriesModel
  implements FetchGroupsFeedIdsInterfaces$FetchGroupsStoriesMallIds$GroupStories, Cloneable
{
  public static final Parcelable.Creator<FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel$GroupStoriesModel> CREATOR = new FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel$GroupStoriesModel$1();
  public int modelFlags = 0;
  @JsonProperty("nodes")
  @Nullable
  final ImmutableList<FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel$GroupStoriesModel$NodesModel> nodes;
  
  // Accessor used by the parcel creator
  FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel$GroupStoriesModel(Parcel parcel, byte unused) {
    this(parcel);
  }
  
  private FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel$GroupStoriesModel(Parcel parcel) {
    // The NodesModel class loader is passed so readArrayList can rebuild the parcelable nodes that
    // writeList wrote, keeping their order.
    this.nodes = ImmutableListHelper.toImmutableList(parcel.readArrayList(FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel$GroupStoriesModel$NodesModel.class.getClassLoader()));
  }
  
  private FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel$GroupStoriesModel() {
    // Goes through the builder constructor, so a null nodes list in a fresh builder still ends up
    // as an empty list.
    this(new FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel$GroupStoriesModel$Builder());
  }
  
  @Override
  public int describeContents() {
    return 0;
  }
  
  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return FetchGroupsFeedIdsModels_FetchGroupsStoriesMallIdsModel_GroupStoriesModelDeserializer.fieldNameToJsonFieldMap;
  }
  
  public GraphQLObjectType$ObjectType getGraphQLType()
  {
    // Identifies this level as the connection, between the Group above and the Story nodes below.
    return GraphQLObjectType$ObjectType.GroupStoriesConnection;
  }
  
  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    // Writes each node as a value, so the matching read in the parcel constructor must use
    // readArrayList.
    parcel.writeList(this.nodes);
  }
  
  private FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel$GroupStoriesModel(FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel$GroupStoriesModel$Builder builder)
  {
    // A null list from the builder is replaced by an empty one. The parcel constructor does not go
    // through this check, which is why accept still tests for null.
    if (builder.nodes == null)
    {
      this.nodes = ImmutableList.of();
      return;
    }
    this.nodes = builder.nodes;
  }
  
  @Override
  public Object clone()
  {
    try {
      // Shallow copy: the clone shares the same immutable node list.
      return super.clone();
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }
  
  @Override
  public void accept(GraphQLModelVisitor graphQLModelVisitor)
  {
    // Children are visited only when visit returns true for this connection. With two nodes and a
    // true result, the visitor sees the connection, then node one, then node two. With a false
    // result it sees the connection alone.
    if (graphQLModelVisitor.visit(this) && this.nodes != null)
    {
      for (Iterator iterator = this.nodes.iterator(); iterator.hasNext();)
      {
        GraphQLVisitableModel model = (GraphQLVisitableModel) iterator.next();
        model.accept(graphQLModelVisitor);
      }
    }
  }
  
  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
