/*
 * Holds the friends_reviews connection of a page as an optional PageReviewsModel, and moves it
 * through JSON and Android parcels. Callers get it as the interface type through getFriendsReviews
 * or as the concrete model through getFriendsReviewsModel. Both return the same reference, which
 * may be null. Parceling writes the nested model with its class name, and the Parcel constructor
 * reads it back using that model's class loader. A visitor descends into the nested model only
 * when it accepts this one.
 */
package com.facebook.reviews.protocol.graphql;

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

@JsonDeserialize(using = PageReviewsFragmentsModels_ReviewsFromFriendsModelDeserializer.class)
@JsonSerialize(using = PageReviewsFragmentsModels_ReviewsFromFriendsModelSerializer.class)

@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PageReviewsFragmentsModels$ReviewsFromFriendsModel implements PageReviewsFragmentsInterfaces$ReviewsFromFriends, Cloneable {
    public static final Parcelable.Creator<PageReviewsFragmentsModels$ReviewsFromFriendsModel> CREATOR = new Parcelable.Creator<PageReviewsFragmentsModels$ReviewsFromFriendsModel>() {
        public final PageReviewsFragmentsModels$ReviewsFromFriendsModel createFromParcel(Parcel parcel) {
            return new PageReviewsFragmentsModels$ReviewsFromFriendsModel(parcel, (byte) 0);
        }

        public final PageReviewsFragmentsModels$ReviewsFromFriendsModel[] newArray(int size) {
            return new PageReviewsFragmentsModels$ReviewsFromFriendsModel[size];
        }
    };

    /**
     * Public and mutable, unlike friendsReviews; every constructor resets it to 0.
     */
    public int cachedHashCode;

    @JsonProperty("friends_reviews")
    @Nullable
    final PageReviewsFragmentsModels$PageReviewsModel friendsReviews;

    private PageReviewsFragmentsModels$ReviewsFromFriendsModel() {
        this(new PageReviewsFragmentsModels$ReviewsFromFriendsModel$Builder());
    }

    /**
     * The nested model is stored as given, including null.
     */
    private PageReviewsFragmentsModels$ReviewsFromFriendsModel(PageReviewsFragmentsModels$ReviewsFromFriendsModel$Builder builder) {
        this.cachedHashCode = 0;
        this.friendsReviews = builder.friendsReviews;
    }

    PageReviewsFragmentsModels$ReviewsFromFriendsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    @Override // com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces$ReviewsFromFriends
    public final PageReviewsFragmentsInterfaces$PageReviews getFriendsReviews() {
        return getFriendsReviewsModel();
    }

    /**
     * Public counterpart of getFriendsReviews that returns the concrete model type; both give the
     * same reference.
     */
    @Nullable
    public final PageReviewsFragmentsModels$PageReviewsModel getFriendsReviewsModel() {
        return this.friendsReviews;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes a null marker when friendsReviews is null, and readParcelable turns that marker
        // back into null.
        parcel.writeParcelable(this.friendsReviews, flags);
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private PageReviewsFragmentsModels$ReviewsFromFriendsModel(Parcel parcel) {
        this.cachedHashCode = 0;
        // The PageReviewsModel class loader lets readParcelable find that model's CREATOR, which
        // rebuilds its page info and edges in turn.
        this.friendsReviews = parcel.readParcelable(PageReviewsFragmentsModels$PageReviewsModel.class.getClassLoader());
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return PageReviewsFragmentsModels_ReviewsFromFriendsModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports Page as its GraphQL type, the same type ReviewsOrderByModel reports.
        return GraphQLObjectType$ObjectType.Page;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // The nested connection is walked only when the visitor accepts this model and
        // friendsReviews is non-null.
        if (visitor.visit(this)) {
            if (this.friendsReviews != null) {
                this.friendsReviews.accept(visitor);
            }
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
