/*
 * Holds a page's recommendations connection as an optional PageReviewsModel, and moves it through
 * JSON and Android parcels. Callers reach the same reference, possibly null, through
 * getRecommendations as the interface type or through getRecommendationsModel as the concrete
 * model. The parcel holds only that nested model, written with its class name and read back with
 * PageReviewsModel's class loader. A visitor reaches the nested model's page info and edges only
 * after accepting this object.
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

@JsonDeserialize(using = PageReviewsFragmentsModels_ReviewsOrderByModelDeserializer.class)
@JsonSerialize(using = PageReviewsFragmentsModels_ReviewsOrderByModelSerializer.class)

@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PageReviewsFragmentsModels$ReviewsOrderByModel implements PageReviewsFragmentsInterfaces$ReviewsOrderBy, Cloneable {
    public static final Parcelable.Creator<PageReviewsFragmentsModels$ReviewsOrderByModel> CREATOR = new Parcelable.Creator<PageReviewsFragmentsModels$ReviewsOrderByModel>() {
        public final PageReviewsFragmentsModels$ReviewsOrderByModel createFromParcel(Parcel parcel) {
            return new PageReviewsFragmentsModels$ReviewsOrderByModel(parcel, (byte) 0);
        }

        public final PageReviewsFragmentsModels$ReviewsOrderByModel[] newArray(int size) {
            return new PageReviewsFragmentsModels$ReviewsOrderByModel[size];
        }
    };

    /**
     * Public and mutable, unlike recommendations; each constructor starts it at 0.
     */
    public int cachedHashCode;

    @JsonProperty("recommendations")
    @Nullable
    final PageReviewsFragmentsModels$PageReviewsModel recommendations;

    private PageReviewsFragmentsModels$ReviewsOrderByModel() {
        this(new PageReviewsFragmentsModels$ReviewsOrderByModel$Builder());
    }

    private PageReviewsFragmentsModels$ReviewsOrderByModel(PageReviewsFragmentsModels$ReviewsOrderByModel$Builder builder) {
        this.cachedHashCode = 0;
        // A null recommendations value from the Builder stays null; no empty default is
        // substituted.
        this.recommendations = builder.recommendations;
    }

    PageReviewsFragmentsModels$ReviewsOrderByModel(Parcel parcel, byte b) {
        this(parcel);
    }

    @Override // com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces$ReviewsOrderBy
    public final PageReviewsFragmentsInterfaces$PageReviews getRecommendations() {
        return getRecommendationsModel();
    }

    /**
     * Public concrete-type twin of getRecommendations; both return the same field.
     */
    @Nullable
    public final PageReviewsFragmentsModels$PageReviewsModel getRecommendationsModel() {
        return this.recommendations;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // A null field is written as a null marker, so the Parcel constructor restores null rather
        // than an empty connection.
        parcel.writeParcelable(this.recommendations, flags);
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private PageReviewsFragmentsModels$ReviewsOrderByModel(Parcel parcel) {
        this.cachedHashCode = 0;
        // The class loader of PageReviewsModel lets readParcelable resolve the class name that
        // writeParcelable recorded.
        this.recommendations = parcel.readParcelable(PageReviewsFragmentsModels$PageReviewsModel.class.getClassLoader());
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return PageReviewsFragmentsModels_ReviewsOrderByModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports Page as its GraphQL type, like ReviewsFromFriendsModel.
        return GraphQLObjectType$ObjectType.Page;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // The nested connection is walked only if visit(this) returns true and recommendations is
        // present.
        if (visitor.visit(this)) {
            if (this.recommendations != null) {
                this.recommendations.accept(visitor);
            }
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // Rethrows the caught Throwable unchanged; the inferred T keeps the compiler from
        // demanding a throws clause.
        throw (T) throwable;
    }
}
