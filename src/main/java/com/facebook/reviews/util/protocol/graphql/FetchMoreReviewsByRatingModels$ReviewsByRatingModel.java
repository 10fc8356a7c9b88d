/*
 * Immutable result model for the by-rating query, holding the type of the root node and the page's
 * recommendations. It can be filled from JSON through the generated deserializer, from an Android
 * Parcel, or from a builder. It is written back out by the generated serializer or by
 * writeToParcel. Visitors walk into the recommendations through accept.
 */
package com.facebook.reviews.util.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsModels;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsModels$PageReviewsModel;

@AutoGenJsonDeserializer
@AutoGenJsonSerializer
@JsonSerialize(using = FetchMoreReviewsByRatingModels_ReviewsByRatingModelSerializer.class)
@JsonDeserialize(using = FetchMoreReviewsByRatingModels_ReviewsByRatingModelDeserializer.class)
public final class FetchMoreReviewsByRatingModels$ReviewsByRatingModel implements FetchMoreReviewsByRatingInterfaces$ReviewsByRating, Cloneable {
  /**
   * Android's Parcelable contract requires this static CREATOR field to rebuild instances from a
   * Parcel.
   */
  public static final Parcelable.Creator<FetchMoreReviewsByRatingModels$ReviewsByRatingModel> CREATOR = new FetchMoreReviewsByRatingModels$ReviewsByRatingModel$1();
  public int modelFlags = 0;
  /**
   * Serialized under the key __type__, which must match the key used by the deserializer's field
   * map and by the serializer.
   */
  @JsonProperty("__type__")
  @Nullable
  final GraphQLObjectType graphqlObjectType;
  @JsonProperty("recommendations")
  @Nullable
  final PageReviewsFragmentsModels$PageReviewsModel recommendations;

  /**
   * The unused byte only gives this package-visible constructor a signature distinct from the
   * private Parcel constructor it forwards to.
   */
  FetchMoreReviewsByRatingModels$ReviewsByRatingModel(Parcel in, byte unused) {
    this(in);
  }

  @Nullable
  public final PageReviewsFragmentsModels$PageReviewsModel getRecommendations() {
    return this.recommendations;
  }

  private FetchMoreReviewsByRatingModels$ReviewsByRatingModel() {
    this(new FetchMoreReviewsByRatingModels$ReviewsByRatingModel$Builder());
  }

  /**
   * Reads the fields in the same order that writeToParcel writes them, type first and then
   * recommendations; reordering one side without the other would assign each field the wrong data.
   */
  private FetchMoreReviewsByRatingModels$ReviewsByRatingModel(Parcel in) {
    this.graphqlObjectType = (GraphQLObjectType) in.readParcelable(GraphQLObjectType.class.getClassLoader());
    this.recommendations = (PageReviewsFragmentsModels$PageReviewsModel) in.readParcelable(PageReviewsFragmentsModels$PageReviewsModel.class.getClassLoader());
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    out.writeParcelable(this.graphqlObjectType, flags);
    out.writeParcelable(this.recommendations, flags);
  }

  /**
   * super.clone makes a shallow copy, so the clone shares the same type and recommendations
   * objects; any throwable is rethrown unchecked through sneakyThrow.
   */
  @Override
  public final Object clone() {
    try {
      return super.clone();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private FetchMoreReviewsByRatingModels$ReviewsByRatingModel(FetchMoreReviewsByRatingModels$ReviewsByRatingModel$Builder builder) {
    this.graphqlObjectType = builder.graphqlObjectType;
    this.recommendations = builder.recommendations;
  }

  /**
   * Returns the deserializer's shared unmodifiable map; reading it initializes that class, whose
   * static block also registers the deserializer.
   */
  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return FetchMoreReviewsByRatingModels_ReviewsByRatingModelDeserializer.jsonFieldMap;
  }

  /**
   * Always reports Node, which matches the query's node(<page_id>) root.
   */
  @Override
  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.Node;
  }

  /**
   * The recommendations are visited only when the visitor accepts this model by returning true and
   * the field is non-null.
   */
  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    if (visitor.visit(this) && this.recommendations != null) {
      this.recommendations.accept(visitor);
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast lets callers write throw sneakyThrow(...), although this method always
    // throws before it could return.
    throw (T) thrown;
  }
}
