/*
 * Holds a single nullable image URI string from a GraphQL response and carries it through JSON,
 * Android parcels and model visitors. Jackson reads and writes it with the generated deserializer
 * and serializer named on the class, and getGraphQLFieldNameToJsonFieldMap returns that
 * deserializer's field map. Parcel writing and reading move the one string in matching order.
 * Every constructor path assigns uri exactly once, as the final field requires.
 */
package com.facebook.reaction.protocol.graphql;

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

@JsonDeserialize(using = FetchReactionGraphQLModels_ReactionImageFieldsModelDeserializer.class)
@JsonSerialize(using = FetchReactionGraphQLModels_ReactionImageFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchReactionGraphQLModels$ReactionImageFieldsModel implements FetchReactionGraphQLInterfaces$ReactionImageFields, Cloneable {
  /**
   * Delegates to the builder constructor with a fresh builder, so uri takes whatever value a new
   * builder holds.
   */
  private FetchReactionGraphQLModels$ReactionImageFieldsModel() {
    this(new FetchReactionGraphQLModels$ReactionImageFieldsModel$Builder());
  }

  private FetchReactionGraphQLModels$ReactionImageFieldsModel(Parcel parcel) {
    // Must read exactly what writeToParcel writes: one string, which may be null.
    this.uri = parcel.readString();
  }

  @Override
  @Nullable
  public String getUri() {
    return uri;
  }

  @Override
  public int describeContents() {
    // Zero flags mean the parcel holds no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeString(uri);
  }

  /**
   * Android looks up this static field by name to rebuild instances from a parcel; newArray only
   * allocates an empty array of the requested length.
   */
  public static final Parcelable.Creator<FetchReactionGraphQLModels$ReactionImageFieldsModel> CREATOR = new Parcelable.Creator<FetchReactionGraphQLModels$ReactionImageFieldsModel>() {
    public FetchReactionGraphQLModels$ReactionImageFieldsModel createFromParcel(Parcel parcel) {
      return new FetchReactionGraphQLModels$ReactionImageFieldsModel(parcel);
    }

    public FetchReactionGraphQLModels$ReactionImageFieldsModel[] newArray(int size) {
      return new FetchReactionGraphQLModels$ReactionImageFieldsModel[size];
    }
  };

  @Override
  public Object clone() {
    try {
      // Shallow copy through Object.clone; the copy shares the same uri string, which is
      // immutable.
      return super.clone();
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  private FetchReactionGraphQLModels$ReactionImageFieldsModel(FetchReactionGraphQLModels$ReactionImageFieldsModel$Builder builder) {
    this.uri = builder.uri;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return FetchReactionGraphQLModels_ReactionImageFieldsModelDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.Image;
  }

  @Override
  public void accept(GraphQLModelVisitor visitor) {
    // There are no child models, so the result of visit is not used.
    visitor.visit(this);
  }

  // Rethrows the given throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  public int state = 0;
  @JsonProperty("uri")
  @Nullable
  final String uri;
}
