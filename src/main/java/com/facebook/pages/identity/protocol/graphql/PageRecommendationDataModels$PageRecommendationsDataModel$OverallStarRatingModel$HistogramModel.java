/*
 * Holds one bucket of a rating histogram as two ints, a value and a count, and reports itself as
 * HistogramBucket. Both the builder and parcel constructors set value before count, and
 * writeToParcel writes value then count, so the parcel layout is two ints in that order. accept
 * visits only this bucket, as there are no children.
 */
package com.facebook.pages.identity.protocol.graphql;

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

@JsonDeserialize(using = PageRecommendationDataModels_PageRecommendationsDataModel_OverallStarRatingModel_HistogramModelDeserializer.class)
@JsonSerialize(using = PageRecommendationDataModels_PageRecommendationsDataModel_OverallStarRatingModel_HistogramModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PageRecommendationDataModels$PageRecommendationsDataModel$OverallStarRatingModel$HistogramModel implements PageRecommendationDataInterfaces$PageRecommendationsData$OverallStarRating$Histogram, Cloneable {
    /**
     * Android rebuilds buckets with createFromParcel; newArray gives a typed array of null
     * entries.
     */
    public static final Parcelable.Creator<PageRecommendationDataModels$PageRecommendationsDataModel$OverallStarRatingModel$HistogramModel> CREATOR = new Parcelable.Creator<PageRecommendationDataModels$PageRecommendationsDataModel$OverallStarRatingModel$HistogramModel>() {
        @Override
        public final PageRecommendationDataModels$PageRecommendationsDataModel$OverallStarRatingModel$HistogramModel createFromParcel(Parcel parcel) {
            return new PageRecommendationDataModels$PageRecommendationsDataModel$OverallStarRatingModel$HistogramModel(parcel, (byte) 0);
        }

        @Override
        public final PageRecommendationDataModels$PageRecommendationsDataModel$OverallStarRatingModel$HistogramModel[] newArray(int i) {
            return new PageRecommendationDataModels$PageRecommendationsDataModel$OverallStarRatingModel$HistogramModel[i];
        }
    };
    /**
     * Set to 0 by both real constructors and copied by clone.
     */
    public int cacheFlags;
    /**
     * Primitive int, so a bucket always has a count even when the JSON lacked one.
     */
    @JsonProperty("count")
    final int count;
    @JsonProperty("value")
    final int value;

    /**
     * Lets CREATOR reach the private parcel constructor; the byte is unused.
     */
    PageRecommendationDataModels$PageRecommendationsDataModel$OverallStarRatingModel$HistogramModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private PageRecommendationDataModels$PageRecommendationsDataModel$OverallStarRatingModel$HistogramModel() {
        // Builds from a fresh Builder, so value and count take its starting values.
        this(new PageRecommendationDataModels$PageRecommendationsDataModel$OverallStarRatingModel$HistogramModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object clone() {
        try {
            // Copies both ints and cacheFlags into a new bucket; caught throwables are rethrown
            // unwrapped.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private PageRecommendationDataModels$PageRecommendationsDataModel$OverallStarRatingModel$HistogramModel(PageRecommendationDataModels$PageRecommendationsDataModel$OverallStarRatingModel$HistogramModel$Builder builder) {
        this.cacheFlags = 0;
        this.value = builder.value;
        this.count = builder.count;
    }

    private PageRecommendationDataModels$PageRecommendationsDataModel$OverallStarRatingModel$HistogramModel(Parcel parcel) {
        this.cacheFlags = 0;
        // Order matters: a bucket written with value 5 and count 12 is stored as 5 then 12;
        // reading count first would give value 12 and count 5 with no error.
        this.value = parcel.readInt();
        this.count = parcel.readInt();
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map for every bucket.
        return PageRecommendationDataModels_PageRecommendationsDataModel_OverallStarRatingModel_HistogramModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.HistogramBucket;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Value before count, the order the parcel constructor reads them.
        parcel.writeInt(this.value);
        parcel.writeInt(this.count);
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // A leaf node: visit runs once and its result has nothing to gate.
        graphQLModelVisitor.visit(this);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Lets the original exception escape through an unchecked cast.
        throw (T) thrown;
    }
}
