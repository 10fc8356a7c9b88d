/*
 * Top-level model for a page's recommendation data: a __type__ value, the viewer's own
 * recommendation, the friend and non-friend recommendation connections and the overall star
 * rating, reported as Node. It ties the other models together, so one JSON read, one Parcel write
 * or one visitor walk here reaches every nested recommendation, photo, privacy scope and histogram
 * bucket. The parcel layout is five parcelables in a fixed order, and accept visits the four
 * nested models in that order after the type field.
 */
package com.facebook.pages.identity.protocol.graphql;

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

@JsonDeserialize(using = PageRecommendationDataModels_PageRecommendationsDataModelDeserializer.class)
@JsonSerialize(using = PageRecommendationDataModels_PageRecommendationsDataModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PageRecommendationDataModels$PageRecommendationsDataModel implements PageRecommendationDataInterfaces$PageRecommendationsData, Cloneable {
    /**
     * Android rebuilds the whole recommendation tree through createFromParcel; newArray gives a
     * typed array of null entries.
     */
    public static final Parcelable.Creator<PageRecommendationDataModels$PageRecommendationsDataModel> CREATOR = new Parcelable.Creator<PageRecommendationDataModels$PageRecommendationsDataModel>() {
        @Override
        public final PageRecommendationDataModels$PageRecommendationsDataModel createFromParcel(Parcel parcel) {
            return new PageRecommendationDataModels$PageRecommendationsDataModel(parcel, (byte) 0);
        }

        @Override
        public final PageRecommendationDataModels$PageRecommendationsDataModel[] newArray(int i) {
            return new PageRecommendationDataModels$PageRecommendationsDataModel[i];
        }
    };
    /**
     * Set to 0 by both real constructors and copied by clone.
     */
    public int cacheFlags;
    /**
     * Kept as a GraphQLObjectType and parcelled first; it is separate from the Node constant that
     * getGraphQLType returns and is not visited.
     */
    @JsonProperty("__type__")
    @Nullable
    final GraphQLObjectType graphqlObjectType;
    @JsonProperty("friend_recommendations")
    @Nullable
    final PageRecommendationDataModels$PageRecommendationsDataModel$FriendRecommendationsModel friendRecommendations;
    @JsonProperty("nonfriend_recommendations")
    @Nullable
    final PageRecommendationDataModels$PageRecommendationsDataModel$NonfriendRecommendationsModel nonfriendRecommendations;
    @JsonProperty("overall_star_rating")
    @Nullable
    final PageRecommendationDataModels$PageRecommendationsDataModel$OverallStarRatingModel overallStarRating;
    /**
     * Uses the same recommendation model as the entries of the two connections, but held directly
     * rather than in a list.
     */
    @JsonProperty("viewer_recommendation")
    @Nullable
    final PageRecommendationDataModels$PageRecommendationModel viewerRecommendation;

    /**
     * Forwarding constructor for CREATOR; the byte argument is never read.
     */
    PageRecommendationDataModels$PageRecommendationsDataModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private PageRecommendationDataModels$PageRecommendationsDataModel() {
        // Builds from a fresh Builder, so each field takes the Builder's starting value, possibly
        // null.
        this(new PageRecommendationDataModels$PageRecommendationsDataModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the clone shares every nested model, so both point at the same
            // recommendations and rating.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private PageRecommendationDataModels$PageRecommendationsDataModel(PageRecommendationDataModels$PageRecommendationsDataModel$Builder builder) {
        this.cacheFlags = 0;
        // Each reference comes straight from the builder; nothing is copied and none is checked
        // for null.
        this.graphqlObjectType = builder.graphqlObjectType;
        this.viewerRecommendation = builder.viewerRecommendation;
        this.friendRecommendations = builder.friendRecommendations;
        this.nonfriendRecommendations = builder.nonfriendRecommendations;
        this.overallStarRating = builder.overallStarRating;
    }

    private PageRecommendationDataModels$PageRecommendationsDataModel(Parcel parcel) {
        this.cacheFlags = 0;
        // The reads match writeToParcel: type, viewer recommendation, friend list, non-friend
        // list, rating. Swapping two reads would cast one model to another class.
        this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
        // Reading this recommendation rebuilds its whole subtree, creator, photos and the rest,
        // before the next field is read.
        this.viewerRecommendation = (PageRecommendationDataModels$PageRecommendationModel) parcel.readParcelable(PageRecommendationDataModels$PageRecommendationModel.class.getClassLoader());
        this.friendRecommendations = (PageRecommendationDataModels$PageRecommendationsDataModel$FriendRecommendationsModel) parcel.readParcelable(PageRecommendationDataModels$PageRecommendationsDataModel$FriendRecommendationsModel.class.getClassLoader());
        this.nonfriendRecommendations = (PageRecommendationDataModels$PageRecommendationsDataModel$NonfriendRecommendationsModel) parcel.readParcelable(PageRecommendationDataModels$PageRecommendationsDataModel$NonfriendRecommendationsModel.class.getClassLoader());
        this.overallStarRating = (PageRecommendationDataModels$PageRecommendationsDataModel$OverallStarRatingModel) parcel.readParcelable(PageRecommendationDataModels$PageRecommendationsDataModel$OverallStarRatingModel.class.getClassLoader());
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, the same object for every instance.
        return PageRecommendationDataModels_PageRecommendationsDataModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Constant type regardless of the __type__ field's value.
        return GraphQLObjectType$ObjectType.Node;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Five writes in the order the parcel constructor reads them; a null field still takes its
        // slot so later fields stay aligned.
        parcel.writeParcelable(this.graphqlObjectType, i);
        parcel.writeParcelable(this.viewerRecommendation, i);
        parcel.writeParcelable(this.friendRecommendations, i);
        parcel.writeParcelable(this.nonfriendRecommendations, i);
        parcel.writeParcelable(this.overallStarRating, i);
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Children are reached only if visit(this) returns true, in order: viewer recommendation,
        // friend list, non-friend list, rating. Each finishes its own subtree before the next
        // starts, and null children are skipped.
        if (graphQLModelVisitor.visit(this)) {
            if (this.viewerRecommendation != null) {
                this.viewerRecommendation.accept(graphQLModelVisitor);
            }
            if (this.friendRecommendations != null) {
                this.friendRecommendations.accept(graphQLModelVisitor);
            }
            if (this.nonfriendRecommendations != null) {
                this.nonfriendRecommendations.accept(graphQLModelVisitor);
            }
            if (this.overallStarRating != null) {
                this.overallStarRating.accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Rethrows through an unchecked cast so the caller sees the exception unchanged.
        throw (T) thrown;
    }
}
