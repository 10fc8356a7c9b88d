/*
 * Describes an overall star rating: a double value, an int scale and a list of histogram buckets,
 * reported as Rating. The builder constructor stores an empty list when no histogram is given; the
 * parcel constructor reads the double, then the int, then the bucket list, the same order
 * writeToParcel writes them. accept visits the rating and, when allowed, each bucket in list
 * order.
 */
package com.facebook.pages.identity.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = PageRecommendationDataModels_PageRecommendationsDataModel_OverallStarRatingModelDeserializer.class)
@JsonSerialize(using = PageRecommendationDataModels_PageRecommendationsDataModel_OverallStarRatingModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PageRecommendationDataModels$PageRecommendationsDataModel$OverallStarRatingModel implements PageRecommendationDataInterfaces$PageRecommendationsData$OverallStarRating, Cloneable {
    /**
     * createFromParcel rebuilds a rating; newArray allocates a typed array of null entries.
     */
    public static final Parcelable.Creator<PageRecommendationDataModels$PageRecommendationsDataModel$OverallStarRatingModel> CREATOR = new Parcelable.Creator<PageRecommendationDataModels$PageRecommendationsDataModel$OverallStarRatingModel>() {
        @Override
        public final PageRecommendationDataModels$PageRecommendationsDataModel$OverallStarRatingModel createFromParcel(Parcel parcel) {
            return new PageRecommendationDataModels$PageRecommendationsDataModel$OverallStarRatingModel(parcel, (byte) 0);
        }

        @Override
        public final PageRecommendationDataModels$PageRecommendationsDataModel$OverallStarRatingModel[] newArray(int i) {
            return new PageRecommendationDataModels$PageRecommendationsDataModel$OverallStarRatingModel[i];
        }
    };
    /**
     * Zeroed by both real constructors and kept by clone.
     */
    public int cacheFlags;
    @JsonProperty("histogram")
    @Nullable
    final ImmutableList<PageRecommendationDataModels$PageRecommendationsDataModel$OverallStarRatingModel$HistogramModel> histogram;
    /**
     * Primitive int, parcelled between the double value and the histogram list.
     */
    @JsonProperty("scale")
    final int scale;
    /**
     * Stored as a double, so fractional averages such as 4.3 keep their fraction through JSON and
     * Parcel.
     */
    @JsonProperty("value")
    final double value;

    /**
     * The byte argument is ignored; the constructor lets CREATOR call the private parcel
     * constructor.
     */
    PageRecommendationDataModels$PageRecommendationsDataModel$OverallStarRatingModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private PageRecommendationDataModels$PageRecommendationsDataModel$OverallStarRatingModel() {
        // Uses a new Builder; a missing histogram there becomes an empty list.
        this(new PageRecommendationDataModels$PageRecommendationsDataModel$OverallStarRatingModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the clone shares the same immutable histogram list.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private PageRecommendationDataModels$PageRecommendationsDataModel$OverallStarRatingModel(PageRecommendationDataModels$PageRecommendationsDataModel$OverallStarRatingModel$Builder builder) {
        this.cacheFlags = 0;
        this.value = builder.value;
        this.scale = builder.scale;
        // A null histogram from the builder becomes an empty immutable list, so a rating with no
        // buckets still has a list to iterate.
        if (builder.histogram == null) {
            this.histogram = ImmutableList.of();
        } else {
            this.histogram = builder.histogram;
        }
    }

    private PageRecommendationDataModels$PageRecommendationsDataModel$OverallStarRatingModel(Parcel parcel) {
        this.cacheFlags = 0;
        // Reads follow the write order: for value 4.3 on scale 5 the parcel holds the double 4.3,
        // then the int 5, then the bucket list.
        this.value = parcel.readDouble();
        this.scale = parcel.readInt();
        // Each bucket is resolved with the bucket model's class loader, the written order is kept,
        // and the result is made immutable.
        this.histogram = ImmutableListHelper.toImmutableList(parcel.readArrayList(PageRecommendationDataModels$PageRecommendationsDataModel$OverallStarRatingModel$HistogramModel.class.getClassLoader()));
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, shared by every rating.
        return PageRecommendationDataModels_PageRecommendationsDataModel_OverallStarRatingModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Rating;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeDouble(this.value);
        parcel.writeInt(this.scale);
        // writeList records the bucket count and each bucket with its class name for readArrayList
        // to use on the way back.
        parcel.writeList(this.histogram);
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Buckets are visited in list order only after visit(this) returns true; a null histogram
        // is skipped.
        if (graphQLModelVisitor.visit(this) && this.histogram != null) {
            Iterator it = this.histogram.iterator();
            while (it.hasNext()) {
                ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The throwable passes through an unchecked cast and leaves unchanged.
        throw (T) thrown;
    }
}
