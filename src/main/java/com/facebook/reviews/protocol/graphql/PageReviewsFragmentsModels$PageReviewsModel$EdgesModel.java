/*
 * Wraps a single review node, typed as ReviewFragmentsModels$ReviewWithFeedbackModel, as one edge
 * of a review list, and carries it through JSON and Android parcels. The node comes from a
 * Builder, from a Parcel via CREATOR, or from the JSON classes named in the annotations, and any
 * of these may leave it null. Callers read it through getNode as the interface type. writeToParcel
 * and accept use the concrete model field directly.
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

@JsonDeserialize(using = PageReviewsFragmentsModels_PageReviewsModel_EdgesModelDeserializer.class)
@JsonSerialize(using = PageReviewsFragmentsModels_PageReviewsModel_EdgesModelSerializer.class)

@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PageReviewsFragmentsModels$PageReviewsModel$EdgesModel implements PageReviewsFragmentsInterfaces$PageReviews$Edges, Cloneable {
    public static final Parcelable.Creator<PageReviewsFragmentsModels$PageReviewsModel$EdgesModel> CREATOR = new Parcelable.Creator<PageReviewsFragmentsModels$PageReviewsModel$EdgesModel>() {
        public final PageReviewsFragmentsModels$PageReviewsModel$EdgesModel createFromParcel(Parcel parcel) {
            return new PageReviewsFragmentsModels$PageReviewsModel$EdgesModel(parcel, (byte) 0);
        }

        public final PageReviewsFragmentsModels$PageReviewsModel$EdgesModel[] newArray(int size) {
            return new PageReviewsFragmentsModels$PageReviewsModel$EdgesModel[size];
        }
    };

    /**
     * Public and mutable, unlike node; every constructor resets it to 0.
     */
    public int cachedHashCode;
    @JsonProperty("node")
    @Nullable
    final ReviewFragmentsModels$ReviewWithFeedbackModel node;

    private PageReviewsFragmentsModels$PageReviewsModel$EdgesModel() {
        this(new PageReviewsFragmentsModels$PageReviewsModel$EdgesModel$Builder());
    }

    /**
     * Unlike the list fields in the sibling models, a null node is kept as null here.
     */
    private PageReviewsFragmentsModels$PageReviewsModel$EdgesModel(PageReviewsFragmentsModels$PageReviewsModel$EdgesModel$Builder builder) {
        this.cachedHashCode = 0;
        this.node = builder.node;
    }

    PageReviewsFragmentsModels$PageReviewsModel$EdgesModel(Parcel parcel, byte b) {
        this(parcel);
    }

    @Override // com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces$PageReviews$Edges
    public final ReviewFragmentsInterfaces$ReviewWithFeedback getNode() {
        return getNodeModel();
    }

    @Nullable
    private ReviewFragmentsModels$ReviewWithFeedbackModel getNodeModel() {
        return this.node;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeParcelable records the node's class name before its contents, or a null marker, so
        // the Parcel constructor can rebuild the node or restore null.
        parcel.writeParcelable(this.node, flags);
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private PageReviewsFragmentsModels$PageReviewsModel$EdgesModel(Parcel parcel) {
        this.cachedHashCode = 0;
        // The ReviewWithFeedbackModel class loader lets readParcelable resolve the class name
        // written by writeToParcel.
        this.node = parcel.readParcelable(ReviewFragmentsModels$ReviewWithFeedbackModel.class.getClassLoader());
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return PageReviewsFragmentsModels_PageReviewsModel_EdgesModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports PageRecommendationsEdge as its GraphQL type.
        return GraphQLObjectType$ObjectType.PageRecommendationsEdge;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // The node is walked only if the visitor accepts this edge and the node is present.
        if (visitor.visit(this)) {
            if (this.node != null) {
                this.node.accept(visitor);
            }
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
