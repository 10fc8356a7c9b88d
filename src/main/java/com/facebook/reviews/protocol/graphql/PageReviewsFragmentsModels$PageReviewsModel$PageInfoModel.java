/*
 * Carries the paging state of a review list: an optional end-cursor string and a flag for whether
 * a next page exists. It moves through JSON by the annotated serializer classes. It moves through
 * Android parcels by writeToParcel and the Parcel constructor, which handle the string first and
 * then a one-byte flag, in the order written. It holds no child models, so a visitor sees only
 * this object.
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

@JsonDeserialize(using = PageReviewsFragmentsModels_PageReviewsModel_PageInfoModelDeserializer.class)
@JsonSerialize(using = PageReviewsFragmentsModels_PageReviewsModel_PageInfoModelSerializer.class)

@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PageReviewsFragmentsModels$PageReviewsModel$PageInfoModel implements PageReviewsFragmentsInterfaces$PageReviews$PageInfo, Cloneable {
    public static final Parcelable.Creator<PageReviewsFragmentsModels$PageReviewsModel$PageInfoModel> CREATOR = new Parcelable.Creator<PageReviewsFragmentsModels$PageReviewsModel$PageInfoModel>() {
        public final PageReviewsFragmentsModels$PageReviewsModel$PageInfoModel createFromParcel(Parcel parcel) {
            return new PageReviewsFragmentsModels$PageReviewsModel$PageInfoModel(parcel, (byte) 0);
        }

        public final PageReviewsFragmentsModels$PageReviewsModel$PageInfoModel[] newArray(int size) {
            return new PageReviewsFragmentsModels$PageReviewsModel$PageInfoModel[size];
        }
    };

    /**
     * Public and mutable, unlike the two data fields; each constructor starts it at 0.
     */
    public int cachedHashCode;

    /**
     * Null means no cursor; writeString and readString carry null through a parcel unchanged.
     */
    @JsonProperty("end_cursor")
    @Nullable
    final String endCursor;

    @JsonProperty("has_next_page")
    final boolean hasNextPage;

    private PageReviewsFragmentsModels$PageReviewsModel$PageInfoModel() {
        this(new PageReviewsFragmentsModels$PageReviewsModel$PageInfoModel$Builder());
    }

    /**
     * Both fields are copied as they are; a null cursor stays null.
     */
    private PageReviewsFragmentsModels$PageReviewsModel$PageInfoModel(PageReviewsFragmentsModels$PageReviewsModel$PageInfoModel$Builder builder) {
        this.cachedHashCode = 0;
        this.endCursor = builder.endCursor;
        this.hasNextPage = builder.hasNextPage;
    }

    PageReviewsFragmentsModels$PageReviewsModel$PageInfoModel(Parcel parcel, byte b) {
        this(parcel);
    }

    @Override // com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces$PageReviews$PageInfo
    @Nullable
    public final String getEndCursor() {
        return this.endCursor;
    }

    @Override // com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces$PageReviews$PageInfo
    public final boolean getHasNextPage() {
        return this.hasNextPage;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.endCursor);
        // The flag is stored as a single byte, 1 for true and 0 for false.
        parcel.writeByte((byte) (this.hasNextPage ? 1 : 0));
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private PageReviewsFragmentsModels$PageReviewsModel$PageInfoModel(Parcel parcel) {
        this.cachedHashCode = 0;
        this.endCursor = parcel.readString();
        // Only the byte 1 reads as true; 0 or any other value reads as false.
        this.hasNextPage = parcel.readByte() == (byte) 1;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return PageReviewsFragmentsModels_PageReviewsModel_PageInfoModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports PageInfo as its GraphQL type.
        return GraphQLObjectType$ObjectType.PageInfo;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // There are no children, so the visitor's result is not checked.
        visitor.visit(this);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
