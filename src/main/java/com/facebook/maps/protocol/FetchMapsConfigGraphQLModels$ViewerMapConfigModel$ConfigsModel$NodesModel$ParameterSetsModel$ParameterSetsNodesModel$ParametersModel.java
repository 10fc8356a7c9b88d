/*
 * Holds one configuration parameter as an immutable value: an object type tag, an int value, a
 * string value and a name. It can be filled from a builder, from JSON through the annotated
 * deserializer and serializer, or from an Android Parcel. writeToParcel and the Parcel constructor
 * form a pair that must keep the same field order, and the CREATOR field is how Android reaches
 * that constructor when unparcelling. It is a leaf of the visitor walk: accept reports only
 * itself, while the parent set model walks its list and calls accept on each parameter.
 */
package com.facebook.maps.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchMapsConfigGraphQLModels_ViewerMapConfigModel_ConfigsModel_NodesModel_ParameterSetsModel_ParameterSetsNodesModel_ParametersModelDeserializer.class)
@JsonSerialize(using = FetchMapsConfigGraphQLModels_ViewerMapConfigModel_ConfigsModel_NodesModel_ParameterSetsModel_ParameterSetsNodesModel_ParametersModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel$ParameterSetsModel$ParameterSetsNodesModel$ParametersModel implements FetchMapsConfigGraphQLInterfaces$ViewerMapConfig$Configs$Nodes$ParameterSets$ParameterSetsNodes$Parameters, Cloneable {

  /**
   * Android finds this public static field by name to rebuild instances; createFromParcel hands
   * the parcel to the private constructor below.
   */
  public static final Parcelable.Creator<FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel$ParameterSetsModel$ParameterSetsNodesModel$ParametersModel> CREATOR = new Parcelable.Creator<FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel$ParameterSetsModel$ParameterSetsNodesModel$ParametersModel>() {
    public final FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel$ParameterSetsModel$ParameterSetsNodesModel$ParametersModel createFromParcel(Parcel parcel) {
      return new FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel$ParameterSetsModel$ParameterSetsNodesModel$ParametersModel(parcel);
    }

    public final FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel$ParameterSetsModel$ParameterSetsNodesModel$ParametersModel[] newArray(int size) {
      return new FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel$ParameterSetsModel$ParameterSetsNodesModel$ParametersModel[size];
    }
  };

  @JsonProperty("__type__")
  @Nullable
  final GraphQLObjectType graphqlObjectType;

  /**
   * Primitive, so unlike the other fields it has no null state, and it travels through the parcel
   * with writeInt and readInt.
   */
  @JsonProperty("int_value")
  final int intValue;

  @JsonProperty("string_value")
  @Nullable
  final String stringValue;

  @JsonProperty("name")
  @Nullable
  final String name;

  public int cachedHashCode = 0;

  /**
   * Reads in exactly the order writeToParcel writes: type, int, string value, name. Both strings
   * are untagged, so swapping the last two reads would silently put the name into stringValue.
   */
  private FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel$ParameterSetsModel$ParameterSetsNodesModel$ParametersModel(Parcel parcel) {
    // readParcelable needs a class loader that can see GraphQLObjectType, and a null written by
    // writeParcelable reads back as null.
    this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
    this.intValue = parcel.readInt();
    this.stringValue = parcel.readString();
    this.name = parcel.readString();
  }

  /**
   * Delegates to the builder constructor with a fresh builder, so each field takes whatever
   * starting value that builder holds.
   */
  private FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel$ParameterSetsModel$ParameterSetsNodesModel$ParametersModel() {
    this(new FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel$ParameterSetsModel$ParameterSetsNodesModel$ParametersModel$Builder());
  }

  @Override
  public int describeContents() {
    // Zero because nothing written to the parcel is a file descriptor.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeParcelable(graphqlObjectType, flags);
    parcel.writeInt(intValue);
    parcel.writeString(stringValue);
    parcel.writeString(name);
  }

  @Override
  public Object clone() {
    try {
      // Object.clone makes a shallow copy, so the clone shares the same type object and strings as
      // the original.
      return super.clone();
    } catch (Throwable undeclared) {
      // super.clone declares CloneNotSupportedException; rethrow lets that or any other throwable
      // escape unchanged without a throws clause, and the throw keyword tells the compiler this
      // path ends here.
      throw rethrow(undeclared);
    }
  }

  /**
   * Copies each builder field as is, with no defaults, so a nullable field the builder left null
   * stays null.
   */
  private FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel$ParameterSetsModel$ParameterSetsNodesModel$ParametersModel(FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel$ParameterSetsModel$ParameterSetsNodesModel$ParametersModel$Builder builder) {
    this.graphqlObjectType = builder.graphqlObjectType;
    this.intValue = builder.intValue;
    this.stringValue = builder.stringValue;
    this.name = builder.name;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Returns the one static map held by the deserializer class, so every instance shares it.
    return FetchMapsConfigGraphQLModels_ViewerMapConfigModel_ConfigsModel_NodesModel_ParameterSetsModel_ParameterSetsNodesModel_ParametersModelDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.ConfigurationParameter;
  }

  @Override
  public void accept(GraphQLModelVisitor modelVisitor) {
    // Calls visit once and ignores its result, because this model has no child models to descend
    // into.
    modelVisitor.visit(this);
  }

  @Nullable
  public final String getStringValue() {
    return this.stringValue;
  }

  @Nullable
  public final String getName() {
    return this.name;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the original throwable is thrown as it is; T is
    // inferred as an unchecked type at the call site, so no throws clause is needed there.
    throw (T) thrown;
  }
}
