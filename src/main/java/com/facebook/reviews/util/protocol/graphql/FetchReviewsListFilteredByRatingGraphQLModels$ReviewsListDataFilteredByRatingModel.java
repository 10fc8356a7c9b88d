/*
 * Holds one node's reviews reply as final references: the overall rating, the viewer's own review,
 * friends' reviews and five per-star lists. A model comes from a builder, from a parcel through
 * CREATOR, or from JSON through the deserializer's field map, which is keyed by the JSON names on
 * these fields. The parcel constructor and writeToParcel must keep one field order. Public
 * interface getters pass through private getters that return the stored models, so callers see
 * interface types while the fields keep concrete types. accept walks the non-null children for a
 * visitor, and clone gives a shallow copy.
 */
package com.facebook.reviews.util.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsModels;
import com.facebook.reviews.protocol.graphql.ReviewFragmentsModels;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces$ReviewsFromFriends;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsModels$PageOverallStarRatingModel;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsModels$PageReviewsModel;
import com.facebook.reviews.protocol.graphql.ReviewFragmentsModels$ReviewWithFeedbackModel;
import com.facebook.reviews.protocol.graphql.ReviewFragmentsInterfaces$ReviewWithFeedback;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces$PageReviews;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces$PageOverallStarRating;

/**
 * JSON goes through the generated serializer and deserializer; the JSON names on the fields must
 * match the keys in the deserializer's field map and the names the serializer writes.
 */
@JsonDeserialize(using = com.facebook.reviews.util.protocol.graphql.FetchReviewsListFilteredByRatingGraphQLModels_ReviewsListDataFilteredByRatingModelDeserializer.class)
@JsonSerialize(using = com.facebook.reviews.util.protocol.graphql.FetchReviewsListFilteredByRatingGraphQLModels_ReviewsListDataFilteredByRatingModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchReviewsListFilteredByRatingGraphQLModels$ReviewsListDataFilteredByRatingModel implements PageReviewsFragmentsInterfaces$ReviewsFromFriends, FetchReviewsListFilteredByRatingGraphQLInterfaces$ReviewsListDataFilteredByRating, Cloneable {
    /**
     * Set once in the static block below; Android recreates parcelled objects by looking up a
     * public static CREATOR field on the class.
     */
    public static final Creator<FetchReviewsListFilteredByRatingGraphQLModels$ReviewsListDataFilteredByRatingModel> CREATOR;
    /**
     * Starts at 0 in both constructors; nothing in this class changes it later.
     */
    public int modelFlags;
    /**
     * Written to and read from the parcel like the other fields, but accept never visits it,
     * because it is a type tag and not a child model.
     */
    @JsonProperty("__type__")
    @Nullable
    final GraphQLObjectType graphqlObjectType;
    @JsonProperty("overall_star_rating")
    @Nullable
    final PageReviewsFragmentsModels$PageOverallStarRatingModel overallStarRating;
    /**
     * The viewer's own review, read by callers through the ReviewWithFeedback interface.
     */
    @JsonProperty("viewer_recommendation")
    @Nullable
    final ReviewFragmentsModels$ReviewWithFeedbackModel viewerRecommendation;
    /**
     * Has no alias of its own in the query text; getFriendsReviews, from the ReviewsFromFriends
     * interface, reads it.
     */
    @JsonProperty("friends_reviews")
    @Nullable
    final PageReviewsFragmentsModels$PageReviewsModel friendsReviews;
    /**
     * Each star list is a separate PageReviews model, and its JSON name equals its alias in the
     * query text, so the reply fills it by name.
     */
    @JsonProperty("five_star_reviews")
    @Nullable
    final PageReviewsFragmentsModels$PageReviewsModel fiveStarReviews;
    @JsonProperty("four_star_reviews")
    @Nullable
    final PageReviewsFragmentsModels$PageReviewsModel fourStarReviews;
    @JsonProperty("three_star_reviews")
    @Nullable
    final PageReviewsFragmentsModels$PageReviewsModel threeStarReviews;
    @JsonProperty("two_star_reviews")
    @Nullable
    final PageReviewsFragmentsModels$PageReviewsModel twoStarReviews;
    /**
     * The last field in each fixed order in this class: parcel write, parcel read, builder copy
     * and visit.
     */
    @JsonProperty("one_star_reviews")
    @Nullable
    final PageReviewsFragmentsModels$PageReviewsModel oneStarReviews;

    /**
     * Public getters widen the private model getters to the interface types callers see.
     */
    @Override
    public final com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces$PageReviews getFriendsReviews() {
        // Returns the very object the field holds, so the caller gets the concrete model behind
        // the interface type.
        return getFriendsReviewsModel();
    }

    @Override
    public final com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces$PageOverallStarRating getOverallStarRating() {
        return getOverallStarRatingModel();
    }

    @Override
    public final com.facebook.reviews.protocol.graphql.ReviewFragmentsInterfaces$ReviewWithFeedback getViewerRecommendation() {
        return getViewerRecommendationModel();
    }

    @Override
    public final com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces$PageReviews getFiveStarReviews() {
        return getFiveStarReviewsModel();
    }

    @Override
    public final com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces$PageReviews getFourStarReviews() {
        return getFourStarReviewsModel();
    }

    @Override
    public final com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces$PageReviews getThreeStarReviews() {
        return getThreeStarReviewsModel();
    }

    @Override
    public final com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces$PageReviews getTwoStarReviews() {
        return getTwoStarReviewsModel();
    }

    @Override
    public final com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces$PageReviews getOneStarReviews() {
        return getOneStarReviewsModel();
    }

    /**
     * Each private getter returns its field directly, with no copy, and the public getter of the
     * same name calls it.
     */
    @Nullable
    private PageReviewsFragmentsModels$PageOverallStarRatingModel getOverallStarRatingModel() {
        return this.overallStarRating;
    }

    @Nullable
    private ReviewFragmentsModels$ReviewWithFeedbackModel getViewerRecommendationModel() {
        return this.viewerRecommendation;
    }

    @Nullable
    private PageReviewsFragmentsModels$PageReviewsModel getFriendsReviewsModel() {
        return this.friendsReviews;
    }

    @Nullable
    private PageReviewsFragmentsModels$PageReviewsModel getFiveStarReviewsModel() {
        return this.fiveStarReviews;
    }

    @Nullable
    private PageReviewsFragmentsModels$PageReviewsModel getFourStarReviewsModel() {
        return this.fourStarReviews;
    }

    @Nullable
    private PageReviewsFragmentsModels$PageReviewsModel getThreeStarReviewsModel() {
        return this.threeStarReviews;
    }

    @Nullable
    private PageReviewsFragmentsModels$PageReviewsModel getTwoStarReviewsModel() {
        return this.twoStarReviews;
    }

    @Nullable
    private PageReviewsFragmentsModels$PageReviewsModel getOneStarReviewsModel() {
        return this.oneStarReviews;
    }

    static {
        // Rebuilds the model from a parcel through the private parcel constructor; the byte
        // argument only picks that overload.
        CREATOR = new Parcelable.Creator<FetchReviewsListFilteredByRatingGraphQLModels$ReviewsListDataFilteredByRatingModel>() {
            @Override
            public FetchReviewsListFilteredByRatingGraphQLModels$ReviewsListDataFilteredByRatingModel createFromParcel(Parcel parcel) {
                // The byte 0 only picks the bridge overload; the value is never read.
                return new FetchReviewsListFilteredByRatingGraphQLModels$ReviewsListDataFilteredByRatingModel(parcel, (byte) 0);
            }

            @Override
            public FetchReviewsListFilteredByRatingGraphQLModels$ReviewsListDataFilteredByRatingModel[] newArray(int size) {
                // Returns an array of nulls of the asked size, which the Parcelable.Creator
                // contract requires.
                return new FetchReviewsListFilteredByRatingGraphQLModels$ReviewsListDataFilteredByRatingModel[size];
            }
        };
    }

    /**
     * Package-visible bridge so the creator can reach the private parcel constructor.
     */
    FetchReviewsListFilteredByRatingGraphQLModels$ReviewsListDataFilteredByRatingModel(Parcel p, byte b) {
        this(p);
    }

    /**
     * Builds an empty model with every field null.
     */
    private FetchReviewsListFilteredByRatingGraphQLModels$ReviewsListDataFilteredByRatingModel() {
        // Passes a fresh builder whose fields are all null, so the empty model is built by the
        // same copying path as a filled one.
        this(new FetchReviewsListFilteredByRatingGraphQLModels$ReviewsListDataFilteredByRatingModel$Builder());
    }

    /**
     * Reads the fields in the same order writeToParcel writes them: type, rating, viewer review,
     * friends, then five to one stars. Changing one order without the other mixes up the fields.
     */
    private FetchReviewsListFilteredByRatingGraphQLModels$ReviewsListDataFilteredByRatingModel(Parcel p) {
        // modelFlags is never written to the parcel, so a rebuilt model starts at 0 whatever value
        // the sent model had.
        this.modelFlags = 0;
        // Each read passes the loader of the expected class so that readParcelable can find the
        // concrete class, and a null that writeParcelable wrote reads back as null.
        this.graphqlObjectType = (GraphQLObjectType) p.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.overallStarRating = (PageReviewsFragmentsModels$PageOverallStarRatingModel) p.readParcelable(PageReviewsFragmentsModels$PageOverallStarRatingModel.class.getClassLoader());
        this.viewerRecommendation = (ReviewFragmentsModels$ReviewWithFeedbackModel) p.readParcelable(ReviewFragmentsModels$ReviewWithFeedbackModel.class.getClassLoader());
        this.friendsReviews = (PageReviewsFragmentsModels$PageReviewsModel) p.readParcelable(PageReviewsFragmentsModels$PageReviewsModel.class.getClassLoader());
        // The five star lists share one type, so a swapped order would not fail the cast; it would
        // silently put reviews under the wrong rating.
        this.fiveStarReviews = (PageReviewsFragmentsModels$PageReviewsModel) p.readParcelable(PageReviewsFragmentsModels$PageReviewsModel.class.getClassLoader());
        this.fourStarReviews = (PageReviewsFragmentsModels$PageReviewsModel) p.readParcelable(PageReviewsFragmentsModels$PageReviewsModel.class.getClassLoader());
        this.threeStarReviews = (PageReviewsFragmentsModels$PageReviewsModel) p.readParcelable(PageReviewsFragmentsModels$PageReviewsModel.class.getClassLoader());
        this.twoStarReviews = (PageReviewsFragmentsModels$PageReviewsModel) p.readParcelable(PageReviewsFragmentsModels$PageReviewsModel.class.getClassLoader());
        this.oneStarReviews = (PageReviewsFragmentsModels$PageReviewsModel) p.readParcelable(PageReviewsFragmentsModels$PageReviewsModel.class.getClassLoader());
    }

    /**
     * Returns 0 because the model holds no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Nested models are written whole with writeParcelable, so null fields round-trip as null.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The caller's flags pass unchanged to each nested model.
        parcel.writeParcelable(this.graphqlObjectType, flags);
        parcel.writeParcelable(this.overallStarRating, flags);
        parcel.writeParcelable(this.viewerRecommendation, flags);
        parcel.writeParcelable(this.friendsReviews, flags);
        parcel.writeParcelable(this.fiveStarReviews, flags);
        parcel.writeParcelable(this.fourStarReviews, flags);
        parcel.writeParcelable(this.threeStarReviews, flags);
        parcel.writeParcelable(this.twoStarReviews, flags);
        parcel.writeParcelable(this.oneStarReviews, flags);
    }

    /**
     * Shallow copy: nested models are shared with the clone. The catch only rethrows, with no
     * wrapping.
     */
    @Override
    public final Object clone() {
        try {
            // super.clone copies every field, modelFlags included, so the clone starts with the
            // same flags value.
            return super.clone();
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword here only shows the compiler that this
            // path ends.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Copies references without checks, so a builder with no fields set gives a model of all
     * nulls.
     */
    private FetchReviewsListFilteredByRatingGraphQLModels$ReviewsListDataFilteredByRatingModel(FetchReviewsListFilteredByRatingGraphQLModels$ReviewsListDataFilteredByRatingModel$Builder builder) {
        // Every field is final, so these copied references are fixed for the model's life.
        this.modelFlags = 0;
        // The model shares the builder's nested objects: setting a builder field later does not
        // reach the model, but the nested models stay shared.
        this.graphqlObjectType = builder.graphqlObjectType;
        this.overallStarRating = builder.overallStarRating;
        this.viewerRecommendation = builder.viewerRecommendation;
        this.friendsReviews = builder.friendsReviews;
        this.fiveStarReviews = builder.fiveStarReviews;
        this.fourStarReviews = builder.fourStarReviews;
        this.threeStarReviews = builder.threeStarReviews;
        this.twoStarReviews = builder.twoStarReviews;
        this.oneStarReviews = builder.oneStarReviews;
    }

    /**
     * Shares the deserializer's static map, so that class has to be loaded and its map filled for
     * this to return a value.
     */
    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Reading this static field loads and initializes the deserializer class if it is not
        // loaded yet, which runs its static block and fills the map.
        return com.facebook.reviews.util.protocol.graphql.FetchReviewsListFilteredByRatingGraphQLModels_ReviewsListDataFilteredByRatingModelDeserializer.jsonFieldMap;
    }

    /**
     * Reports Node because the query roots at node(<page_id>).
     */
    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Node;
    }

    /**
     * Visits children only if the visitor accepts this model, and skips null children; the order
     * matches the parcel order.
     */
    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // When visit returns false, the whole subtree is skipped, all five star lists included.
        if (visitor.visit(this)) {
            // Each child runs its own accept with the same visitor, so the walk is depth first and
            // finishes one child before it starts the next.
            if (this.overallStarRating != null) {
                this.overallStarRating.accept(visitor);
            }
            if (this.viewerRecommendation != null) {
                this.viewerRecommendation.accept(visitor);
            }
            if (this.friendsReviews != null) {
                this.friendsReviews.accept(visitor);
            }
            if (this.fiveStarReviews != null) {
                this.fiveStarReviews.accept(visitor);
            }
            if (this.fourStarReviews != null) {
                this.fourStarReviews.accept(visitor);
            }
            if (this.threeStarReviews != null) {
                this.threeStarReviews.accept(visitor);
            }
            if (this.twoStarReviews != null) {
                this.twoStarReviews.accept(visitor);
            }
            if (this.oneStarReviews != null) {
                this.oneStarReviews.accept(visitor);
            }
        }
    }

    // Rethrows any throwable without wrapping it or declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked exception leaves the method without
        // being wrapped or declared.
        throw (T) thrown;
    }
}
