/*
 * Models one page of reviews as a list of edge models plus an optional page-info model. It is the
 * type that both ReviewsFromFriendsModel and ReviewsOrderByModel hold. Data arrives through a
 * Builder, through a Parcel via CREATOR, or through the JSON classes named in the annotations, and
 * getReviews never returns null. The parcel format is the page info first, then the edge list, and
 * both are read back in that order. A visitor walks this model, then its page info, then each
 * edge, and through EdgesModel each edge's review node.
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

@JsonDeserialize(using = PageReviewsFragmentsModels_PageReviewsModelDeserializer.class)
@JsonSerialize(using = PageReviewsFragmentsModels_PageReviewsModelSerializer.class)

@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PageReviewsFragmentsModels$PageReviewsModel implements PageReviewsFragmentsInterfaces$PageReviews, Cloneable {
    public static final Parcelable.Creator<PageReviewsFragmentsModels$PageReviewsModel> CREATOR = new Parcelable.Creator<PageReviewsFragmentsModels$PageReviewsModel>() {
        public final PageReviewsFragmentsModels$PageReviewsModel createFromParcel(Parcel parcel) {
            return new PageReviewsFragmentsModels$PageReviewsModel(parcel, (byte) 0);
        }

        public final PageReviewsFragmentsModels$PageReviewsModel[] newArray(int size) {
            return new PageReviewsFragmentsModels$PageReviewsModel[size];
        }
    };

    /**
     * Public and mutable, unlike the data fields; every constructor sets it to 0.
     */
    public int cachedHashCode;

    /**
     * The Builder constructor turns a null list into an empty one; getReviews and accept still
     * check for null.
     */
    @JsonProperty("edges")
    @Nullable
    final ImmutableList<PageReviewsFragmentsModels$PageReviewsModel$EdgesModel> edges;

    @JsonProperty("page_info")
    @Nullable
    final PageReviewsFragmentsModels$PageReviewsModel$PageInfoModel pageInfo;

    private PageReviewsFragmentsModels$PageReviewsModel() {
        this(new PageReviewsFragmentsModels$PageReviewsModel$Builder());
    }

    private PageReviewsFragmentsModels$PageReviewsModel(PageReviewsFragmentsModels$PageReviewsModel$Builder builder) {
        this.cachedHashCode = 0;
        this.pageInfo = builder.pageInfo;
        // Defaults to an empty list, e.g. a Builder with no edges yields a model whose
        // getReviews().size() is 0.
        this.edges = builder.edges == null ? ImmutableList.of() : builder.edges;
    }

    PageReviewsFragmentsModels$PageReviewsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    @Override // com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces$PageReviews
    public final PageReviewsFragmentsInterfaces$PageReviews$PageInfo getPageInfo() {
        return getPageInfoModel();
    }

    @Nullable
    private PageReviewsFragmentsModels$PageReviewsModel$PageInfoModel getPageInfoModel() {
        return this.pageInfo;
    }

    @Override // com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces$PageReviews
    @Nonnull
    public final ImmutableList<PageReviewsFragmentsModels$PageReviewsModel$EdgesModel> getReviews() {
        // The JSON name is edges, but callers read the list through getReviews; a null field reads
        // as an empty list.
        return this.edges == null ? ImmutableList.of() : this.edges;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // pageInfo must be written before edges, because the Parcel constructor reads them in that
        // order.
        parcel.writeParcelable(this.pageInfo, flags);
        parcel.writeList(this.edges);
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private PageReviewsFragmentsModels$PageReviewsModel(Parcel parcel) {
        this.cachedHashCode = 0;
        this.pageInfo = parcel.readParcelable(PageReviewsFragmentsModels$PageReviewsModel$PageInfoModel.class.getClassLoader());
        // The EdgesModel class loader lets readArrayList find each edge's CREATOR, which in turn
        // rebuilds that edge's review node.
        this.edges = ImmutableListHelper.toImmutableList(parcel.readArrayList(PageReviewsFragmentsModels$PageReviewsModel$EdgesModel.class.getClassLoader()));
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return PageReviewsFragmentsModels_PageReviewsModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports PageRecommendationsConnection as its GraphQL type.
        return GraphQLObjectType$ObjectType.PageRecommendationsConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // Children are skipped if visit(this) returns false; otherwise the page info comes before
        // the edges. For example, with one page info, two edges with non-null nodes, and a visitor
        // that always returns true, the walk visits this model, then the page info, then the first
        // edge and its node's subtree, then the second edge and its node's subtree.
        if (visitor.visit(this)) {
            if (this.pageInfo != null) {
                this.pageInfo.accept(visitor);
            }
            if (this.edges != null) {
                Iterator<PageReviewsFragmentsModels$PageReviewsModel$EdgesModel> it = this.edges.iterator();
                while (it.hasNext()) {
                    it.next().accept(visitor);
                }
            }
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
