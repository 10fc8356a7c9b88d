/*
 * Holds one parameter set as an immutable list of parameter models, filled from a builder, from
 * JSON through the annotated deserializer and serializer, or from an Android Parcel. The builder
 * path turns a null list into an empty one, and getParameters also returns an empty list for null,
 * so callers of the getter never receive null. accept forms the middle level of a visitor walk:
 * the set is visited first and, only if the visitor returns true, each parameter receives the
 * visitor in list order. Parcelling writes the whole list with writeList and reads it back into an
 * immutable list.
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

@JsonDeserialize(using = FetchMapsConfigGraphQLModels_ViewerMapConfigModel_ConfigsModel_NodesModel_ParameterSetsModel_ParameterSetsNodesModelDeserializer.class)
@JsonSerialize(using = FetchMapsConfigGraphQLModels_ViewerMapConfigModel_ConfigsModel_NodesModel_ParameterSetsModel_ParameterSetsNodesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel$ParameterSetsModel$ParameterSetsNodesModel implements FetchMapsConfigGraphQLInterfaces$ViewerMapConfig$Configs$Nodes$ParameterSets$ParameterSetsNodes, Cloneable {

  /**
   * Android finds this field by name; createFromParcel passes the parcel to the private
   * constructor that reads the list back.
   */
  public static final Parcelable.Creator<FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel$ParameterSetsModel$ParameterSetsNodesModel> CREATOR = new Parcelable.Creator<FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel$ParameterSetsModel$ParameterSetsNodesModel>() {
    public final FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel$ParameterSetsModel$ParameterSetsNodesModel createFromParcel(Parcel parcel) {
      return new FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel$ParameterSetsModel$ParameterSetsNodesModel(parcel);
    }

    public final FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel$ParameterSetsModel$ParameterSetsNodesModel[] newArray(int size) {
      return new FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel$ParameterSetsModel$ParameterSetsNodesModel[size];
    }
  };

  @JsonProperty("parameters")
  @Nullable
  final ImmutableList<FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel$ParameterSetsModel$ParameterSetsNodesModel$ParametersModel> parameters;

  public int cachedHashCode = 0;

  private FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel$ParameterSetsModel$ParameterSetsNodesModel(Parcel parcel) {
    // readArrayList needs a class loader that can load the parameter model class, because
    // writeList stored each element as a Parcelable; ImmutableListHelper then turns the result
    // into the field's immutable list type.
    this.parameters = ImmutableListHelper.fromList(parcel.readArrayList(FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel$ParameterSetsModel$ParameterSetsNodesModel$ParametersModel.class.getClassLoader()));
  }

  /**
   * Delegates to the builder constructor with a fresh builder, so a builder whose list is still
   * null yields an empty list.
   */
  private FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel$ParameterSetsModel$ParameterSetsNodesModel() {
    this(new FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel$ParameterSetsModel$ParameterSetsNodesModel$Builder());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // writeList stores the element count and then each parameter, which writes itself through its
    // own writeToParcel; the Parcel constructor must read with the matching readArrayList.
    parcel.writeList(parameters);
  }

  @Override
  public Object clone() {
    try {
      // The shallow copy shares the same immutable list object with the original rather than
      // copying its elements.
      return super.clone();
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  private FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel$ParameterSetsModel$ParameterSetsNodesModel(FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel$ParameterSetsModel$ParameterSetsNodesModel$Builder builder) {
    // Normalizes a missing list so instances built here always hold a non-null list; a builder
    // whose list is null gives getParameters().size() == 0.
    if (builder.parameters == null) {
      this.parameters = ImmutableList.of();
    } else {
      this.parameters = builder.parameters;
    }
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return FetchMapsConfigGraphQLModels_ViewerMapConfigModel_ConfigsModel_NodesModel_ParameterSetsModel_ParameterSetsNodesModelDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.ConfigurationParameterSet;
  }

  @Override
  public void accept(GraphQLModelVisitor modelVisitor) {
    // A false return from visit prunes the walk so no parameter is visited; with three parameters
    // and a true return, visit runs on this set and then accept runs on each of the three in list
    // order.
    if (modelVisitor.visit(this)) {
      // Covers instances from the Parcel constructor, which assigns the list without the builder's
      // empty-list default.
      if (parameters != null) {
        Iterator iterator = parameters.iterator();
        while (iterator.hasNext()) {
          // Each element is handled only as a GraphQLVisitableModel, so the walk relies on nothing
          // but its accept method.
          GraphQLVisitableModel node = (GraphQLVisitableModel) iterator.next();
          node.accept(modelVisitor);
        }
      }
    }
  }

  @Nonnull
  public final ImmutableList<FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel$ParameterSetsModel$ParameterSetsNodesModel$ParametersModel> getParameters() {
    // Instances from the Parcel constructor skip the builder's default, so the getter applies the
    // same empty-list rule itself.
    if (this.parameters == null) {
      return ImmutableList.of();
    }
    return this.parameters;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
