/*
 * Response model for the overall rating query, holding the object's GraphQL type and the nested
 * star rating model in final fields. Instances are built in three ways: JSON is read through the
 * annotated deserializer, whose field map points at these two fields by name; an Android Parcel
 * goes through CREATOR and the Parcel constructors; and code can fill a Builder. The serializer
 * writes the same two fields back out under the same keys.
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
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsModels$PageOverallStarRatingModel;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using=FetchPageOverallRatingModels_FetchPageOverallRatingModelDeserializer.class)
@JsonSerialize(using=FetchPageOverallRatingModels_FetchPageOverallRatingModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchPageOverallRatingModels$FetchPageOverallRatingModel
    implements FetchPageOverallRatingInterfaces$FetchPageOverallRating, Cloneable
{

    /**
     * Required by Android to rebuild the model from a Parcel.
     */
    public static final Parcelable.Creator<FetchPageOverallRatingModels$FetchPageOverallRatingModel> CREATOR = new FetchPageOverallRatingModels$FetchPageOverallRatingModel$1();
    /**
     * Every constructor shown sets flags to 0, and nothing in this class reads it.
     */
    public int flags;
    /**
     * The Java names of this field and the next are looked up as strings in the deserializer's
     * field map.
     */
    @JsonProperty("__type__")
    @Nullable
    final GraphQLObjectType graphqlObjectType;
    @JsonProperty("overall_star_rating")
    @Nullable
    final PageReviewsFragmentsModels$PageOverallStarRatingModel overallStarRating;

    public final Object clone()
    {
        try
        {
            // Object.clone makes a shallow copy, so the clone and the original share the same
            // rating model instance.
            return super.clone();
        }
        catch(Throwable thrown)
        {
            // Rethrows without wrapping; since Object.clone is reached through Cloneable, this
            // should not occur in practice.
            throw sneakyThrow(thrown);
        }
    }

    public final int describeContents()
    {
        // Returns 0 because only parcelables are written, with no file descriptors.
        return 0;
    }

    public final void accept(GraphQLModelVisitor visitor)
    {
        // Children are visited only if the visitor accepts this node and a rating is present.
        if(visitor.visit(this) && getOverallStarRating() != null)
            getOverallStarRating().accept(visitor);
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap()
    {
        // Reading the deserializer's static field triggers that class's initialization, including
        // its global registration, if it has not already run.
        return FetchPageOverallRatingModels_FetchPageOverallRatingModelDeserializer.jsonFieldMap;
    }

    public final com.facebook.graphql.enums.GraphQLObjectType$ObjectType getGraphQLType()
    {
        // The type is always Node, matching the node(<page_id>) root that the query selects.
        return com.facebook.graphql.enums.GraphQLObjectType$ObjectType.Node;
    }

    @Nullable
    public final PageReviewsFragmentsModels$PageOverallStarRatingModel getOverallStarRating()
    {
        return overallStarRating;
    }

    /**
     * Write order must match the read order in the Parcel constructor: type first, then rating.
     */
    public final void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeParcelable(graphqlObjectType, i);
        parcel.writeParcelable(overallStarRating, i);
    }

    private FetchPageOverallRatingModels$FetchPageOverallRatingModel()
    {
        // An empty builder is passed, so both fields start null.
        this(new FetchPageOverallRatingModels$FetchPageOverallRatingModel$Builder());
    }

    /**
     * Reads fields in the same order writeToParcel writes them; flags always starts at 0.
     */
    private FetchPageOverallRatingModels$FetchPageOverallRatingModel(Parcel parcel)
    {
        flags = 0;
        // Each read uses the class loader of the expected type; a null that was written reads back
        // as null.
        graphqlObjectType = (GraphQLObjectType)parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
        overallStarRating = (PageReviewsFragmentsModels$PageOverallStarRatingModel)parcel.readParcelable(PageReviewsFragmentsModels$PageOverallStarRatingModel.class.getClassLoader());
    }

    private FetchPageOverallRatingModels$FetchPageOverallRatingModel(FetchPageOverallRatingModels$FetchPageOverallRatingModel$Builder builder)
    {
        flags = 0;
        // The builder's references are copied, so later changes to the builder don't affect this
        // model, though the rating object itself is shared.
        graphqlObjectType = builder.graphqlObjectType;
        overallStarRating = builder.overallStarRating;
    }

    /**
     * This package-private forwarder to the private Parcel constructor ignores the byte argument,
     * which only gives it a different signature.
     */
    FetchPageOverallRatingModels$FetchPageOverallRatingModel(Parcel parcel, byte byte0)
    {
        this(parcel);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The unchecked cast lets callers write throw sneakyThrow(...), and the original throwable
        // escapes unchanged; no RuntimeException is ever returned.
        throw (T) thrown;
    }
}
