/*
 * Holds one named configuration with a description and an optional nested parameter set model,
 * filled from a builder, from JSON via the annotated deserializer and serializer, or from an
 * Android Parcel. It is the top level of the visitor walk: accept visits this configuration and,
 * when the visitor returns true and parameter sets are present, passes the visitor down to them so
 * it can reach each parameter. Parcelling writes name, description and the nested model in that
 * order, and the Parcel constructor reads them back in the same order.
 */
package com.facebook.maps.protocol;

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

@JsonDeserialize(using = FetchMapsConfigGraphQLModels_ViewerMapConfigModel_ConfigsModel_NodesModelDeserializer.class)
@JsonSerialize(using = FetchMapsConfigGraphQLModels_ViewerMapConfigModel_ConfigsModel_NodesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel implements FetchMapsConfigGraphQLInterfaces$ViewerMapConfig$Configs$Nodes, Cloneable {

  /**
   * Android finds this field by name; createFromParcel passes the parcel to the private
   * constructor that reads the three fields.
   */
  public static final Parcelable.Creator<FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel> CREATOR = new Parcelable.Creator<FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel>() {
    public final FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel createFromParcel(Parcel parcel) {
      return new FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel(parcel);
    }

    public final FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel[] newArray(int size) {
      return new FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel[size];
    }
  };

  @JsonProperty("description")
  @Nullable
  final String description;

  @JsonProperty("name")
  @Nullable
  final String name;

  @JsonProperty("parameter_sets")
  @Nullable
  final FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel$ParameterSetsModel parameterSets;

  public int cachedHashCode = 0;

  /**
   * Follows writeToParcel's order, name before description, not the order the fields are declared
   * in; both are plain strings, so swapping these reads would exchange the two values without any
   * error.
   */
  private FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel(Parcel parcel) {
    this.name = parcel.readString();
    this.description = parcel.readString();
    // readParcelable needs the nested model's class loader, and a null written for a missing
    // parameter set reads back as null.
    this.parameterSets = (FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel$ParameterSetsModel) parcel.readParcelable(FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel$ParameterSetsModel.class.getClassLoader());
  }

  /**
   * Delegates to the builder constructor with a fresh builder, so each field takes whatever that
   * builder starts with.
   */
  private FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel() {
    this(new FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel$Builder());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(name);
    parcel.writeString(description);
    // The nested model writes itself through its own writeToParcel, so the whole tree below this
    // configuration, down to each parameter, goes into the same parcel.
    parcel.writeParcelable(parameterSets, flags);
  }

  @Override
  public Object clone() {
    try {
      // The shallow copy shares the nested parameter set object and the strings with the original.
      return super.clone();
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Nothing is defaulted here, so a null parameterSets from the builder stays null and
   * getParameterSets can return null.
   */
  private FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel(FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel$Builder builder) {
    this.name = builder.name;
    this.description = builder.description;
    this.parameterSets = builder.parameterSets;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return FetchMapsConfigGraphQLModels_ViewerMapConfigModel_ConfigsModel_NodesModelDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.Configuration;
  }

  @Override
  public void accept(GraphQLModelVisitor modelVisitor) {
    // A false return from visit stops the walk at this configuration; a true return with no
    // parameter sets also ends it here.
    if (modelVisitor.visit(this)) {
      if (parameterSets != null) {
        parameterSets.accept(modelVisitor);
      }
    }
  }

  @Nullable
  public final String getName() {
    return this.name;
  }

  @Nullable
  public final FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel$ParameterSetsModel getParameterSets() {
    return this.parameterSets;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
