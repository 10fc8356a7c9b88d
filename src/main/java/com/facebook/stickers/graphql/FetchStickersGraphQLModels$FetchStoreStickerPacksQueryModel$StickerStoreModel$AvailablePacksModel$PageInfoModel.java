/*
 * Carries paging state for a list of sticker packs: a flag telling whether more results follow and
 * an optional cursor string. Values arrive from JSON through the annotated serializer and
 * deserializer classes, from a Builder, or from a Parcel, and are not changed after construction.
 * The parcel form is one byte for the flag followed by the cursor string, and the read side must
 * consume them in that same order. It is a leaf for visitors, with no children to descend into.
 */
package com.facebook.stickers.graphql;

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

@JsonDeserialize(using = FetchStickersGraphQLModels_FetchStoreStickerPacksQueryModel_StickerStoreModel_AvailablePacksModel_PageInfoModelDeserializer.class)
@JsonSerialize(using = FetchStickersGraphQLModels_FetchStoreStickerPacksQueryModel_StickerStoreModel_AvailablePacksModel_PageInfoModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$StickerStoreModel$AvailablePacksModel$PageInfoModel implements Cloneable, FetchStickersGraphQLInterfaces$FetchStoreStickerPacksQuery$StickerStore$AvailablePacks$PageInfo {
    public static final Parcelable.Creator<FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$StickerStoreModel$AvailablePacksModel$PageInfoModel> CREATOR = new Parcelable.Creator<FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$StickerStoreModel$AvailablePacksModel$PageInfoModel>() {
        @Override
        public final FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$StickerStoreModel$AvailablePacksModel$PageInfoModel createFromParcel(Parcel parcel) {
            return new FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$StickerStoreModel$AvailablePacksModel$PageInfoModel(parcel);
        }

        @Override
        public final FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$StickerStoreModel$AvailablePacksModel$PageInfoModel[] newArray(int size) {
            return new FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$StickerStoreModel$AvailablePacksModel$PageInfoModel[size];
        }
    };
    /**
     * Set to 0 by both field-setting constructors, so a rebuilt instance never carries over a
     * stored hash.
     */
    public int cachedHashCode;
    @Nullable
    @JsonProperty("end_cursor")
    final String endCursor;
    /**
     * Primitive, so unlike endCursor it cannot be absent; the Builder and Parcel paths each supply
     * a value.
     */
    @JsonProperty("has_next_page")
    final boolean hasNextPage;

    private FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$StickerStoreModel$AvailablePacksModel$PageInfoModel() {
        this(new FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$StickerStoreModel$AvailablePacksModel$PageInfoModel$Builder());
    }

    private FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$StickerStoreModel$AvailablePacksModel$PageInfoModel(Parcel parcel) {
        // Starts true and is cleared unless the byte read is exactly 1: a written 1 gives true,
        // while 0, or any other value such as 2, gives false.
        boolean hasNext = true;
        this.cachedHashCode = 0;
        if (parcel.readByte() != (byte) 1) {
            hasNext = false;
        }
        this.hasNextPage = hasNext;
        // Read after the flag because writeToParcel writes the flag first; a null cursor written
        // with writeString comes back as null.
        this.endCursor = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The boolean travels as a single byte, 1 for true and 0 for false, which the Parcel
        // constructor decodes.
        parcel.writeByte((byte) (this.hasNextPage ? 1 : 0));
        parcel.writeString(this.endCursor);
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchStickersGraphQLModels_FetchStoreStickerPacksQueryModel_StickerStoreModel_AvailablePacksModel_PageInfoModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.PageInfo;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Only this node is reported; the visit result is ignored because there are no children to
        // skip.
        graphQLModelVisitor.visit(this);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy; the cursor String is immutable, so sharing it between original and
            // clone changes neither.
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$StickerStoreModel$AvailablePacksModel$PageInfoModel(FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$StickerStoreModel$AvailablePacksModel$PageInfoModel$Builder builder) {
        this.cachedHashCode = 0;
        this.hasNextPage = builder.hasNextPage;
        this.endCursor = builder.endCursor;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
