/*
 * Top-level result of the group stories query, typed as a Group and holding one nullable stories
 * connection. It is built from JSON, a Builder or a Parcel. It is the entry point for visitors,
 * which pass from the group into the connection and from there into each story node. A parcel
 * round trip keeps only the connection, and modelFlags is not written.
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

@JsonDeserialize(using = FetchGroupsFeedIdsModels_FetchGroupsStoriesMallIdsModelDeserializer.class)
@JsonSerialize(using = FetchGroupsFeedIdsModels_FetchGroupsStoriesMallIdsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel
  implements FetchGroupsFeedIdsInterfaces$FetchGroupsStoriesMallIds, Cloneable
{
  public static final Parcelable.Creator<FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel> CREATOR = new FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel$1();
  public int modelFlags = 0;
  @JsonProperty("group_stories")
  @Nullable
  final FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel$GroupStoriesModel groupStories;
  
  // Accessor used by the parcel creator
  FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel(Parcel parcel, byte unused) {
    this(parcel);
  }
  
  private FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel(Parcel parcel) {
    // Reads the nested model that writeParcelable wrote, using the GroupStoriesModel class loader.
    // A null written there comes back as null.
    this.groupStories = ((FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel$GroupStoriesModel)parcel.readParcelable(FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel$GroupStoriesModel.class.getClassLoader()));
  }
  
  private FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel() {
    this(new FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel$Builder());
  }
  
  @Override
  public int describeContents() {
    return 0;
  }
  
  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return FetchGroupsFeedIdsModels_FetchGroupsStoriesMallIdsModelDeserializer.fieldNameToJsonFieldMap;
  }
  
  public GraphQLObjectType$ObjectType getGraphQLType()
  {
    // The outermost type of the Group, GroupStoriesConnection, Story chain.
    return GraphQLObjectType$ObjectType.Group;
  }
  
  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    // writeParcelable records the nested model's class name before its contents, which is why the
    // read side needs only a class loader.
    parcel.writeParcelable(this.groupStories, flags);
  }
  
  private FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel(FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel$Builder builder)
  {
    // Copied as is: unlike the nodes list one level down, a null connection is not replaced with
    // an empty value.
    this.groupStories = builder.groupStories;
  }
  
  @Override
  public Object clone()
  {
    try {
      // Shallow copy: the clone shares the same groupStories instance.
      return super.clone();
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }
  
  @Override
  public void accept(GraphQLModelVisitor graphQLModelVisitor)
  {
    // The connection is entered only if visit returns true and the connection is present, so a
    // false result stops the walk before any node is reached.
    if ((graphQLModelVisitor.visit(this)) && (this.groupStories != null)) {
      this.groupStories.accept(graphQLModelVisitor);
    }
  }
  
  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
