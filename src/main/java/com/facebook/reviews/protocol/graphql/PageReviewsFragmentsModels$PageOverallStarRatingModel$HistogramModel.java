/*
 * Holds one histogram bucket of a star rating as two immutable ints, value and count, and carries
 * it through JSON and Android parcels. An instance is built from a Builder, rebuilt from a Parcel
 * through CREATOR, or handled by the serializer and deserializer classes named in the annotations.
 * The parcel path writes value and then count, and reads them back in that same order. accept
 * reports the bucket to a visitor as a leaf, because it holds no child models.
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
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = PageReviewsFragmentsModels_PageOverallStarRatingModel_HistogramModelDeserializer.class)
@JsonSerialize(using = PageReviewsFragmentsModels_PageOverallStarRatingModel_HistogramModelSerializer.class)

@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PageReviewsFragmentsModels$PageOverallStarRatingModel$HistogramModel implements PageReviewsFragmentsInterfaces$PageOverallStarRating$Histogram, Cloneable {
    /**
     * Android entry point for rebuilding a bucket from a parcel; it calls the package-private
     * constructor, which ignores its byte argument.
     */
    public static final Parcelable.Creator<PageReviewsFragmentsModels$PageOverallStarRatingModel$HistogramModel> CREATOR = new Parcelable.Creator<PageReviewsFragmentsModels$PageOverallStarRatingModel$HistogramModel>() {
        public final PageReviewsFragmentsModels$PageOverallStarRatingModel$HistogramModel createFromParcel(Parcel parcel) {
            return new PageReviewsFragmentsModels$PageOverallStarRatingModel$HistogramModel(parcel, (byte) 0);
        }

        public final PageReviewsFragmentsModels$PageOverallStarRatingModel$HistogramModel[] newArray(int size) {
            return new PageReviewsFragmentsModels$PageOverallStarRatingModel$HistogramModel[size];
        }
    };

    /**
     * Public and mutable, unlike the final data fields; every constructor sets it to 0.
     */
    public int cachedHashCode;

    @JsonProperty("count")
    final int count;
    @JsonProperty("value")
    final int value;

    /**
     * Builds from a fresh Builder, so value and count take whatever defaults that Builder holds.
     */
    private PageReviewsFragmentsModels$PageOverallStarRatingModel$HistogramModel() {
        this(new PageReviewsFragmentsModels$PageOverallStarRatingModel$HistogramModel$Builder());
    }

    private PageReviewsFragmentsModels$PageOverallStarRatingModel$HistogramModel(PageReviewsFragmentsModels$PageOverallStarRatingModel$HistogramModel$Builder builder) {
        this.cachedHashCode = 0;
        this.value = builder.value;
        this.count = builder.count;
    }

    /**
     * Forwards to the private Parcel constructor; the byte argument only gives this constructor a
     * distinct signature and is never read.
     */
    PageReviewsFragmentsModels$PageOverallStarRatingModel$HistogramModel(Parcel parcel, byte b) {
        this(parcel);
    }

    @Override // com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces$PageOverallStarRating$Histogram
    public final int getValue() {
        return this.value;
    }

    @Override // com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces$PageOverallStarRating$Histogram
    public final int getCount() {
        return this.count;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Write order must match the read order in the Parcel constructor: value first, then
        // count. If the two sides disagreed, the ints would silently swap, e.g. a bucket with
        // value 5 and count 12 would come back as value 12 and count 5.
        parcel.writeInt(this.value);
        parcel.writeInt(this.count);
    }

    @Override
    public final Object clone() {
        // Object.clone makes a shallow field copy; the class implements Cloneable, so
        // CloneNotSupportedException is not expected, and sneakyThrow rethrows anything caught
        // without wrapping it.
        try {
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private PageReviewsFragmentsModels$PageOverallStarRatingModel$HistogramModel(Parcel parcel) {
        this.cachedHashCode = 0;
        this.value = parcel.readInt();
        this.count = parcel.readInt();
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the map held statically by the deserializer class, so every instance shares one
        // map.
        return PageReviewsFragmentsModels_PageOverallStarRatingModel_HistogramModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.HistogramBucket;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // The visitor's boolean result is ignored because a bucket has no children to descend
        // into.
        visitor.visit(this);
    }

    /**
     * The cast to T lets a checked Throwable leave the method without a throws clause, because T
     * is inferred as an unchecked type at the call site. The return type only lets callers write
     * throw sneakyThrow(...); the method itself always throws.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
