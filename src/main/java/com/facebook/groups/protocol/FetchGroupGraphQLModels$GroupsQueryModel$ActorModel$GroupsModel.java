/*
 * Holds the list of basic group models returned under an actor's groups connection. The builder
 * constructor turns a missing list into an empty one, and getNodes does the same for the field, so
 * getNodes never returns null. Parcelling writes the whole list with writeList and reads it back
 * into an immutable list through ImmutableListHelper. The visitor walks this connection and then
 * each group node in list order.
 */
package com.facebook.groups.protocol;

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

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchGroupGraphQLModels_GroupsQueryModel_ActorModel_GroupsModelDeserializer.class)
@JsonSerialize(using = FetchGroupGraphQLModels_GroupsQueryModel_ActorModel_GroupsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchGroupGraphQLModels$GroupsQueryModel$ActorModel$GroupsModel
      implements FetchGroupGraphQLInterfaces$GroupsQuery$Actor$Groups, Cloneable {

  public static final Parcelable.Creator<FetchGroupGraphQLModels$GroupsQueryModel$ActorModel$GroupsModel> CREATOR = new Creator();

  @Nullable
  @JsonProperty("nodes")
  final ImmutableList<FetchGroupGraphQLModels$GroupBasicModel> nodes;

  @Nonnull
  public ImmutableList<FetchGroupGraphQLModels$GroupBasicModel> getNodes() {
    // Falls back to an empty immutable list when the field is null, so callers can iterate without
    // a null check.
    return nodes == null ? ImmutableList.<FetchGroupGraphQLModels$GroupBasicModel>of() : nodes;
  }

  /**
   * Left out of the Parcel, so a restored instance starts at 0.
   */
  public int cacheId = 0;

  private FetchGroupGraphQLModels$GroupsQueryModel$ActorModel$GroupsModel() {
    this(new FetchGroupGraphQLModels$GroupsQueryModel$ActorModel$GroupsModel$Builder());
  }

  private FetchGroupGraphQLModels$GroupsQueryModel$ActorModel$GroupsModel(Parcel in) {
    // Elements are read with GroupBasicModel's class loader so each stored Parcelable element can
    // be re-created. The resulting ArrayList is then turned into an immutable list by
    // ImmutableListHelper.
    this.nodes = ImmutableListHelper.fromList(in.readArrayList(FetchGroupGraphQLModels$GroupBasicModel.class.getClassLoader()));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeList stores the element count followed by each element, which is the layout
    // readArrayList in the Parcel constructor expects.
    dest.writeList(nodes);
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return FetchGroupGraphQLModels_GroupsQueryModel_ActorModel_GroupsModelDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.GroupsConnection;
  }

  @Override
  public void accept(GraphQLModelVisitor visitor) {
    // Nodes are visited only when the visitor accepted this connection, and a null list is
    // skipped.
    if (visitor.visit(this)) {
      if (nodes != null) {
        // Iterating the list as GraphQLVisitableModel compiles because each GroupBasicModel is
        // one; nodes are visited in list order.
        for (GraphQLVisitableModel graphQLVisitableModel : nodes) {
          graphQLVisitableModel.accept(visitor);
        }
      }
    }
  }

  private FetchGroupGraphQLModels$GroupsQueryModel$ActorModel$GroupsModel(FetchGroupGraphQLModels$GroupsQueryModel$ActorModel$GroupsModel$Builder builder) {
    // A null list from the builder becomes an empty list, so a built instance never holds null; a
    // non-null list is kept as given.
    if (builder.nodes == null) {
      this.nodes = ImmutableList.of();
    } else {
      this.nodes = builder.nodes;
    }
  }

  @Override
  public Object clone() {
    try {
      // Shallow copy, so the clone shares the same immutable list of nodes.
      return super.clone();
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows the throwable unchanged without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  private static class Creator implements Parcelable.Creator<FetchGroupGraphQLModels$GroupsQueryModel$ActorModel$GroupsModel> {
    @Override
    public FetchGroupGraphQLModels$GroupsQueryModel$ActorModel$GroupsModel createFromParcel(Parcel parcel) {
      return new FetchGroupGraphQLModels$GroupsQueryModel$ActorModel$GroupsModel(parcel);
    }

    @Override
    public FetchGroupGraphQLModels$GroupsQueryModel$ActorModel$GroupsModel[] newArray(int size) {
      return new FetchGroupGraphQLModels$GroupsQueryModel$ActorModel$GroupsModel[size];
    }
  }
}
