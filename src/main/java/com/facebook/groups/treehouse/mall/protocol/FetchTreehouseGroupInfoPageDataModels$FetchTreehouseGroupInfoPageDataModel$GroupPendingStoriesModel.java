/*
 * Wraps the count of a group's pending-stories connection in a read-only GraphQL model. A Builder,
 * Jackson's generated deserializer or a Parcel supplies count exactly once, and the model can then
 * be serialized back, parcelled, cloned or passed to a GraphQL model visitor. GraphQL sees it as
 * GroupPendingStoriesConnection.
 */
package com.facebook.groups.treehouse.mall.protocol;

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
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchTreehouseGroupInfoPageDataModels_FetchTreehouseGroupInfoPageDataModel_GroupPendingStoriesModelDeserializer.class)
@JsonSerialize(using = FetchTreehouseGroupInfoPageDataModels_FetchTreehouseGroupInfoPageDataModel_GroupPendingStoriesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupPendingStoriesModel implements FetchTreehouseGroupInfoPageDataInterfaces$FetchTreehouseGroupInfoPageData$GroupPendingStories, Cloneable {
  public static final Parcelable.Creator<FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupPendingStoriesModel> CREATOR = new FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupPendingStoriesModel$1();
  @JsonProperty("count")
  final int count;
  /**
   * Not final; it starts at 0 in every constructor and is never parcelled.
   */
  public int cachedHash;

  /**
   * Returns the static map held by the generated deserializer, so every instance shares the same
   * map.
   */
  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return FetchTreehouseGroupInfoPageDataModels_FetchTreehouseGroupInfoPageDataModel_GroupPendingStoriesModelDeserializer.graphQLFieldNameToJsonFieldMap;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.GroupPendingStoriesConnection;
  }

  /**
   * Double dispatch: visit(this) picks the visitor overload for this model's type, and the visitor
   * decides what to do with it.
   */
  @Override
  public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
    graphQLModelVisitor.visit(this);
  }

  private FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupPendingStoriesModel() {
    // With no arguments, count takes whatever value a fresh Builder holds by default.
    this(new FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupPendingStoriesModel$Builder());
  }

  public final int getCount() {
    return this.count;
  }

  // Used by the parcel creator.
  FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupPendingStoriesModel(Parcel parcel, byte b) {
    this(parcel);
  }

  private FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupPendingStoriesModel(Parcel parcel) {
    this.cachedHash = 0;
    this.count = parcel.readInt();
  }

  @Override
  public final int describeContents() {
    // Zero says the parcelled content holds no file descriptors.
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // Writes only count; cachedHash is left out, so an unparcelled copy starts with it at 0.
    parcel.writeInt(this.count);
  }

  @Override
  public final Object clone() {
    try {
      return super.clone();
    } catch (CloneNotSupportedException e) {
      throw sneakyThrow(e);
    }
  }

  private FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupPendingStoriesModel(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupPendingStoriesModel$Builder builder) {
    // Copies the Builder's count once; later changes to the Builder do not reach this instance.
    this.cachedHash = 0;
    this.count = builder.count;
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
