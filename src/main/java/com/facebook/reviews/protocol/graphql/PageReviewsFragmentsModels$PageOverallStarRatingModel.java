/*
 * Holds a page's overall star rating: an average as a double, the scale, the number of ratings,
 * and a list of histogram buckets. Data comes in through a Builder, through a Parcel via CREATOR,
 * or through the JSON classes named in the annotations, and every field is final once built. The
 * parcel path writes value, scale, ratingCount and then the histogram list, and the Parcel
 * constructor reads them in that same order. It loads each bucket through HistogramModel's class
 * loader. accept visits this rating and then, if the visitor agrees, each histogram bucket in list
 * order.
 */
package com.facebook.reviews.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = PageReviewsFragmentsModels_PageOverallStarRatingModelDeserializer.class)
@JsonSerialize(using = PageReviewsFragmentsModels_PageOverallStarRatingModelSerializer.class)

@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PageReviewsFragmentsModels$PageOverallStarRatingModel implements PageReviewsFragmentsInterfaces$PageOverallStarRating, Cloneable {
    public static final Parcelable.Creator<PageReviewsFragmentsModels$PageOverallStarRatingModel> CREATOR = new Parcelable.Creator<PageReviewsFragmentsModels$PageOverallStarRatingModel>() {
        public final PageReviewsFragmentsModels$PageOverallStarRatingModel createFromParcel(Parcel parcel) {
            return new PageReviewsFragmentsModels$PageOverallStarRatingModel(parcel, (byte) 0);
        }

        public final PageReviewsFragmentsModels$PageOverallStarRatingModel[] newArray(int size) {
            return new PageReviewsFragmentsModels$PageOverallStarRatingModel[size];
        }
    };

    /**
     * Public and mutable, unlike the data fields; each constructor starts it at 0.
     */
    public int cachedHashCode;
    /**
     * The Builder constructor replaces a null list with an empty one; getHistogram and accept
     * still guard against null.
     */
    @JsonProperty("histogram")
    @Nullable
    final ImmutableList<PageReviewsFragmentsModels$PageOverallStarRatingModel$HistogramModel> histogram;
    @JsonProperty("rating_count")
    final int ratingCount;
    @JsonProperty("scale")
    final int scale;
    @JsonProperty("value")
    final double value;

    /**
     * Delegates to a fresh Builder, so all four fields take that Builder's defaults.
     */
    private PageReviewsFragmentsModels$PageOverallStarRatingModel() {
        this(new PageReviewsFragmentsModels$PageOverallStarRatingModel$Builder());
    }

    private PageReviewsFragmentsModels$PageOverallStarRatingModel(PageReviewsFragmentsModels$PageOverallStarRatingModel$Builder builder) {
        this.cachedHashCode = 0;
        this.value = builder.value;
        this.scale = builder.scale;
        this.ratingCount = builder.ratingCount;
        // A null histogram from the Builder becomes an empty list, so a model built this way never
        // exposes null here.
        this.histogram = builder.histogram == null ? ImmutableList.of() : builder.histogram;
    }

    /**
     * Package-private route to the Builder constructor; the byte argument is ignored.
     */
    PageReviewsFragmentsModels$PageOverallStarRatingModel(PageReviewsFragmentsModels$PageOverallStarRatingModel$Builder builder, byte b) {
        this(builder);
    }

    PageReviewsFragmentsModels$PageOverallStarRatingModel(Parcel parcel, byte b) {
        this(parcel);
    }

    @Override // com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces$PageOverallStarRating
    public final double getValue() {
        return this.value;
    }

    @Override // com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces$PageOverallStarRating
    public final int getScale() {
        return this.scale;
    }

    @Override // com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces$PageOverallStarRating
    public final int getRatingCount() {
        return this.ratingCount;
    }

    @Override // com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces$PageOverallStarRating
    @Nonnull
    public final ImmutableList<PageReviewsFragmentsModels$PageOverallStarRatingModel$HistogramModel> getHistogram() {
        // Returns an empty list instead of null, which keeps the @Nonnull promise whichever
        // constructor built the object.
        return this.histogram == null ? ImmutableList.of() : this.histogram;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // This order must mirror the Parcel constructor exactly: double, int, int, list. writeList
        // stores each HistogramModel through its own writeToParcel, tagged with its class so the
        // reader can find its CREATOR.
        parcel.writeDouble(this.value);
        parcel.writeInt(this.scale);
        parcel.writeInt(this.ratingCount);
        parcel.writeList(this.histogram);
    }

    @Override
    public final Object clone() {
        try {
            // The clone shares the same immutable histogram list with the original rather than
            // copying it.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private PageReviewsFragmentsModels$PageOverallStarRatingModel(Parcel parcel) {
        this.cachedHashCode = 0;
        this.value = parcel.readDouble();
        this.scale = parcel.readInt();
        this.ratingCount = parcel.readInt();
        // readArrayList needs HistogramModel's class loader to resolve each bucket's CREATOR;
        // ImmutableListHelper then converts the resulting ArrayList into an ImmutableList.
        this.histogram = ImmutableListHelper.toImmutableList(parcel.readArrayList(PageReviewsFragmentsModels$PageOverallStarRatingModel$HistogramModel.class.getClassLoader()));
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return PageReviewsFragmentsModels_PageOverallStarRatingModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports the GraphQL type Rating.
        return GraphQLObjectType$ObjectType.Rating;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // Buckets are visited only when visit(this) returns true. For example, with three buckets
        // and a visitor that always returns true, visit runs four times: once for this model, then
        // once for each bucket in list order.
        if (visitor.visit(this) && this.histogram != null) {
            Iterator<PageReviewsFragmentsModels$PageOverallStarRatingModel$HistogramModel> it = this.histogram.iterator();
            while (it.hasNext()) {
                it.next().accept(visitor);
            }
        }
    }

    /**
     * Same unchecked rethrow used by clone: the inferred T lets a checked Throwable pass without a
     * throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
