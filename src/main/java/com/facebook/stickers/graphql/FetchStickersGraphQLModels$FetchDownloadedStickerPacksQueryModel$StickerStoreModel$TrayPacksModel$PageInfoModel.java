/*
 * Immutable paging record for the tray packs connection of the downloaded sticker packs query. It
 * holds a nullable end cursor string and a has-next-page flag, bound to "end_cursor" and
 * "has_next_page". Like the other models, it is built from a Builder, from JSON or from a Parcel,
 * is cloned shallowly, and is visited as a leaf with no children. Unlike NodesModel, its Parcel
 * layout puts the boolean byte before the string, and the reader and the writer must both keep
 * that order.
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

@JsonSerialize(using = FetchStickersGraphQLModels_FetchDownloadedStickerPacksQueryModel_StickerStoreModel_TrayPacksModel_PageInfoModelSerializer.class)
@AutoGenJsonDeserializer
@JsonDeserialize(using = FetchStickersGraphQLModels_FetchDownloadedStickerPacksQueryModel_StickerStoreModel_TrayPacksModel_PageInfoModelDeserializer.class)
@AutoGenJsonSerializer
public final class FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel$TrayPacksModel$PageInfoModel implements FetchStickersGraphQLInterfaces$FetchDownloadedStickerPacksQuery$StickerStore$TrayPacks$PageInfo, Cloneable {
    /**
     * Required by the Parcelable contract; createFromParcel delegates to the private Parcel
     * constructor.
     */
    public static final Parcelable.Creator<FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel$TrayPacksModel$PageInfoModel> CREATOR = new Parcelable.Creator<FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel$TrayPacksModel$PageInfoModel>() {
        @Override // android.os.Parcelable.Creator
        public final FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel$TrayPacksModel$PageInfoModel createFromParcel(Parcel source) {
            return new FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel$TrayPacksModel$PageInfoModel(source);
        }

        @Override // android.os.Parcelable.Creator
        public final FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel$TrayPacksModel$PageInfoModel[] newArray(int size) {
            return new FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel$TrayPacksModel$PageInfoModel[size];
        }
    };
    /**
     * Nullable cursor string, read and written after the flag in the Parcel layout.
     */
    @Nullable
    @JsonProperty("end_cursor")
    final String endCursor;
    @JsonProperty("has_next_page")
    final boolean hasNextPage;

    public int hashCache = 0;

    private FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel$TrayPacksModel$PageInfoModel(Parcel parcel) {
        // Reads the byte first and then the string, mirroring writeToParcel. A written 1 gives
        // true and any other byte gives false.
        this.hasNextPage = parcel.readByte() == 1;
        this.endCursor = parcel.readString();
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Returns 0 because no file descriptors are among the parcelled contents.
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Byte first, then string. Writing the string first while the constructor still reads the
        // byte first would misalign both values.
        parcel.writeByte(this.hasNextPage ? (byte) 1 : 0);
        parcel.writeString(this.endCursor);
    }

    @Override // java.lang.Object
    public final Object clone() {
        try {
            // Object.clone gives a shallow copy that shares the same cursor String. Any throwable
            // is rethrown unchanged through sneakyThrow.
            return super.clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel$TrayPacksModel$PageInfoModel() {
        // Delegates to the Builder constructor, so both fields take whatever an untouched Builder
        // holds.
        this(new FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel$TrayPacksModel$PageInfoModel$Builder());
    }

    private FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel$TrayPacksModel$PageInfoModel(FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel$TrayPacksModel$PageInfoModel$Builder builder) {
        this.hasNextPage = builder.hasNextPage;
        this.endCursor = builder.endCursor;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, so every instance returns the same map object.
        return FetchStickersGraphQLModels_FetchDownloadedStickerPacksQueryModel_StickerStoreModel_TrayPacksModel_PageInfoModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.PageInfo;
    }

    @Override // com.facebook.graphql.visitor.GraphQLVisitableModel
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Leaf node, so only this model is visited and the boolean result of visit is not used.
        graphQLModelVisitor.visit(this);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
