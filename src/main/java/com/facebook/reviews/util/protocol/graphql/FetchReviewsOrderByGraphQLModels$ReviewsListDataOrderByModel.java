/*
 * Holds the parsed result of the ordered reviews query in four nullable fields. Jackson fills
 * those fields through the registered deserializer and writes them back through the serializer.
 * Android moves the model between components through writeToParcel and the Parcel constructor,
 * which must keep the same field order. accept walks a visitor through the three nested models.
 */
package com.facebook.reviews.util.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces$PageOverallStarRating;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces$PageReviews;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsModels$PageOverallStarRatingModel;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsModels$PageReviewsModel;
import com.facebook.reviews.protocol.graphql.ReviewFragmentsInterfaces$ReviewWithFeedback;
import com.facebook.reviews.protocol.graphql.ReviewFragmentsModels$ReviewWithFeedbackModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The ordered reviews query's result; the JSON names on the fields match the deserializer's map
 * and the names the serializer writes.
 */
@JsonDeserialize(using = FetchReviewsOrderByGraphQLModels_ReviewsListDataOrderByModelDeserializer.class)
@JsonSerialize(using = FetchReviewsOrderByGraphQLModels_ReviewsListDataOrderByModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchReviewsOrderByGraphQLModels$ReviewsListDataOrderByModel implements FetchReviewsOrderByGraphQLInterfaces$ReviewsListDataOrderBy, Cloneable {
    /**
     * Android calls this to rebuild the model from a Parcel; it goes through the private
     * constructor that reads the fields in order.
     */
    public static final Parcelable.Creator<FetchReviewsOrderByGraphQLModels$ReviewsListDataOrderByModel> CREATOR =
        new Parcelable.Creator<FetchReviewsOrderByGraphQLModels$ReviewsListDataOrderByModel>() {
            @Override
            public FetchReviewsOrderByGraphQLModels$ReviewsListDataOrderByModel createFromParcel(Parcel parcel) {
                return new FetchReviewsOrderByGraphQLModels$ReviewsListDataOrderByModel(parcel);
            }

            @Override
            public FetchReviewsOrderByGraphQLModels$ReviewsListDataOrderByModel[] newArray(int size) {
                return new FetchReviewsOrderByGraphQLModels$ReviewsListDataOrderByModel[size];
            }
        };

    /**
     * Carries the object type from the response; it is the first field both written to and read
     * from a Parcel.
     */
    @JsonProperty("__type__")
    @Nullable
    GraphQLObjectType graphqlObjectType;
    @JsonProperty("overall_star_rating")
    @Nullable
    PageReviewsFragmentsModels$PageOverallStarRatingModel overallStarRating;
    @JsonProperty("viewer_review")
    @Nullable
    ReviewFragmentsModels$ReviewWithFeedbackModel viewerReview;
    @JsonProperty("reviews")
    @Nullable
    PageReviewsFragmentsModels$PageReviewsModel reviews;

    /** Empty model that the deserializer fills. */
    private FetchReviewsOrderByGraphQLModels$ReviewsListDataOrderByModel() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    private FetchReviewsOrderByGraphQLModels$ReviewsListDataOrderByModel(Parcel parcel) {
        // Each readParcelable uses the nested class's own loader, so the nested models can be
        // found. Any field that was written as null comes back as null.
        this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.overallStarRating = (PageReviewsFragmentsModels$PageOverallStarRatingModel) parcel.readParcelable(PageReviewsFragmentsModels$PageOverallStarRatingModel.class.getClassLoader());
        this.viewerReview = (ReviewFragmentsModels$ReviewWithFeedbackModel) parcel.readParcelable(ReviewFragmentsModels$ReviewWithFeedbackModel.class.getClassLoader());
        this.reviews = (PageReviewsFragmentsModels$PageReviewsModel) parcel.readParcelable(PageReviewsFragmentsModels$PageReviewsModel.class.getClassLoader());
    }

    @Override
    @Nullable
    public final PageReviewsFragmentsInterfaces$PageOverallStarRating getOverallStarRating() {
        // The getters return the stored model itself without copying it, so changes made through
        // the result show in this model.
        return this.overallStarRating;
    }

    @Override
    @Nullable
    public final ReviewFragmentsInterfaces$ReviewWithFeedback getViewerReview() {
        return this.viewerReview;
    }

    @Override
    @Nullable
    public final PageReviewsFragmentsInterfaces$PageReviews getReviews() {
        return this.reviews;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because the model writes no file descriptors into the Parcel.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The order here must match the Parcel constructor exactly; swapping two lines would put a
        // model into the wrong field or fail the cast.
        parcel.writeParcelable(this.graphqlObjectType, flags);
        parcel.writeParcelable(this.overallStarRating, flags);
        parcel.writeParcelable(this.viewerReview, flags);
        parcel.writeParcelable(this.reviews, flags);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // super.clone copies only the field references, so the clone shares its nested models with
        // the original.
        return super.clone();
    }

    @Nonnull
    @Override
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Uses the deserializer's static map, so renaming a JSON key or a field has to be done in
        // both places.
        return FetchReviewsOrderByGraphQLModels_ReviewsListDataOrderByModelDeserializer.jsonFieldMap;
    }

    /** The query roots at node(<page_id>). */
    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Node;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // Descends only when visit returns true. Children are then visited in a fixed order
        // (rating, viewer review, reviews), and null children are skipped.
        if (visitor.visit(this)) {
            if (this.overallStarRating != null) {
                this.overallStarRating.accept(visitor);
            }
            if (this.viewerReview != null) {
                this.viewerReview.accept(visitor);
            }
            if (this.reviews != null) {
                this.reviews.accept(visitor);
            }
        }
    }
}
