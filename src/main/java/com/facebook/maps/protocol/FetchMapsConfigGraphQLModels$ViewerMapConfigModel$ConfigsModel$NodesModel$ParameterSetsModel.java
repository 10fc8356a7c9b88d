/*
 * Holds the list of parameter-set nodes for one configuration node and carries it between JSON,
 * Android parcels and a model visitor. Jackson uses the named serializer and deserializer, while
 * Android rebuilds instances through CREATOR and the parcel constructor, whose single list read
 * mirrors the single writeList in writeToParcel. The builder constructor turns a missing list into
 * an empty one, and getNodes does the same at read time, so callers never see null. accept visits
 * this object first, then each node in list order.
 */
package com.facebook.maps.protocol;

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

@JsonDeserialize(using = FetchMapsConfigGraphQLModels_ViewerMapConfigModel_ConfigsModel_NodesModel_ParameterSetsModelDeserializer.class)
@JsonSerialize(using = FetchMapsConfigGraphQLModels_ViewerMapConfigModel_ConfigsModel_NodesModel_ParameterSetsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel$ParameterSetsModel implements FetchMapsConfigGraphQLInterfaces$ViewerMapConfig$Configs$Nodes$ParameterSets, Cloneable {

  /**
   * Android unparcels this type through CREATOR, which hands the parcel to the private parcel
   * constructor.
   */
  public static final Parcelable.Creator<FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel$ParameterSetsModel> CREATOR = new Parcelable.Creator<FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel$ParameterSetsModel>() {
    public final FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel$ParameterSetsModel createFromParcel(Parcel parcel) {
      return new FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel$ParameterSetsModel(parcel);
    }

    public final FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel$ParameterSetsModel[] newArray(int size) {
      return new FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel$ParameterSetsModel[size];
    }
  };

  /**
   * Null only after unparcelling a list written as null; objects made through the builder
   * constructor hold at least an empty list.
   */
  @JsonProperty("nodes")
  @Nullable
  final ImmutableList<FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel$ParameterSetsModel$ParameterSetsNodesModel> nodes;

  public int cachedHashCode = 0;

  private FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel$ParameterSetsModel(Parcel parcel) {
    // This reads the list of parameter-set nodes. It must match the single writeList in
    // writeToParcel, and the loader must resolve ParameterSetsNodesModel.
    this.nodes = ImmutableListHelper.fromList(parcel.readArrayList(FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel$ParameterSetsModel$ParameterSetsNodesModel.class.getClassLoader()));
  }

  /**
   * Whatever the fresh Builder holds for nodes, the builder constructor turns null into an empty
   * list, so this constructor yields an empty nodes list, not null.
   */
  private FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel$ParameterSetsModel() {
    this(new FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel$ParameterSetsModel$Builder());
  }

  @Override
  public int describeContents() {
    // Zero means the parcel holds no special objects such as file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // writeList sends each Parcelable element through its own writeToParcel, so every nested node
    // and its parameters are written recursively.
    parcel.writeList(nodes);
  }

  /**
   * The clone is shallow and shares the same immutable nodes list, which cannot change.
   */
  @Override
  public Object clone() {
    try {
      return super.clone();
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  private FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel$ParameterSetsModel(FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel$ParameterSetsModel$Builder builder) {
    // A null builder list is normalized to empty, so only the parcel path can leave nodes null.
    if (builder.nodes == null) {
      this.nodes = ImmutableList.of();
    } else {
      this.nodes = builder.nodes;
    }
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return FetchMapsConfigGraphQLModels_ViewerMapConfigModel_ConfigsModel_NodesModel_ParameterSetsModelDeserializer.fieldNameToJsonFieldMap;
  }

  /**
   * This is the connection wrapper around the parameter-set nodes. The nodes themselves report
   * ConfigurationParameterSet.
   */
  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.ConfigurationParameterSetsConnection;
  }

  @Override
  public void accept(GraphQLModelVisitor modelVisitor) {
    // When visit returns false, none of the nodes or their parameters are visited.
    if (modelVisitor.visit(this)) {
      // The parcel constructor can leave nodes null, so this check is still required.
      if (nodes != null) {
        Iterator iterator = nodes.iterator();
        while (iterator.hasNext()) {
          // The cast throws ClassCastException if an element is not a GraphQLVisitableModel; each
          // node then walks its own parameters.
          GraphQLVisitableModel node = (GraphQLVisitableModel) iterator.next();
          node.accept(modelVisitor);
        }
      }
    }
  }

  @Nonnull
  public final ImmutableList<FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel$ParameterSetsModel$ParameterSetsNodesModel> getNodes() {
    // Covers the parcel path, where nodes can be null despite the @Nonnull contract on this
    // getter.
    if (this.nodes == null) {
      return ImmutableList.of();
    }
    return this.nodes;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast is unchecked and erased, so the original throwable escapes unchanged; the
    // RuntimeException return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
