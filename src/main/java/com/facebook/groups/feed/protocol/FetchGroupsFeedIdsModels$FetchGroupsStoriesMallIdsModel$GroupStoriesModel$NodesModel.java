/*
 * Holds one story node of the group stories response, carrying only its nullable id, which also
 * serves as its primary key. Instances come from JSON through the annotated serializer and
 * deserializer, from a Builder, or from a Parcel. writeToParcel and the parcel constructor must
 * agree on a single string. The visitor reaches this node from the enclosing stories connection
 * and stops here, since the node has no children.
 */
package com.facebook.groups.feed.protocol;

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

@JsonDeserialize(using = FetchGroupsFeedIdsModels_FetchGroupsStoriesMallIdsModel_GroupStoriesModel_NodesModelDeserializer.class)
@JsonSerialize(using = FetchGroupsFeedIdsModels_FetchGroupsStoriesMallIdsModel_GroupStoriesModel_NodesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel$GroupStoriesModel$NodesModel
  implements FetchGroupsFeedIdsInterfaces$FetchGroupsStoriesMallIds$GroupStories$Nodes, Cloneable
{
  public static final Parcelable.Creator<FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel$GroupStoriesModel$NodesModel> CREATOR = new FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel$GroupStoriesModel$NodesModel$1();
  /**
   * Not written to or read from the parcel, so a round trip through a Parcel leaves it at 0.
   */
  public int modelFlags = 0;
  @JsonProperty("id")
  @Nullable
  final String id;
  
  // Accessor used by the parcel creator
  FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel$GroupStoriesModel$NodesModel(Parcel parcel, byte unused) {
    this(parcel);
  }
  
  private FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel$GroupStoriesModel$NodesModel(Parcel parcel) {
    // Reads back the one string that writeToParcel wrote, so adding a field means changing both
    // methods in the same order.
    this.id = parcel.readString();
  }
  
  private FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel$GroupStoriesModel$NodesModel() {
    this(new FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel$GroupStoriesModel$NodesModel$Builder());
  }
  
  @Override
  public int describeContents() {
    return 0;
  }
  
  @Nullable
  public String getPrimaryKey() {
    // The id doubles as the primary key, so a node without an id has a null key.
    return this.id;
  }
  
  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return FetchGroupsFeedIdsModels_FetchGroupsStoriesMallIdsModel_GroupStoriesModel_NodesModelDeserializer.fieldNameToJsonFieldMap;
  }
  
  public GraphQLObjectType$ObjectType getGraphQLType()
  {
    return GraphQLObjectType$ObjectType.Story;
  }
  
  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeString(this.id);
  }
  
  private FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel$GroupStoriesModel$NodesModel(FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel$GroupStoriesModel$NodesModel$Builder builder)
  {
    this.id = builder.id;
  }
  
  @Override
  public Object clone()
  {
    try {
      // Shallow copy: the clone shares the same id string, which cannot change because strings are
      // immutable.
      return super.clone();
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }
  
  @Override
  public void accept(GraphQLModelVisitor graphQLModelVisitor)
  {
    // Visits only this node, and the visitor's result is ignored because there is nothing below it
    // to skip.
    graphQLModelVisitor.visit(this);
  }
  
  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast to T lets a checked throwable escape without a throws clause, and the
    // RuntimeException return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
