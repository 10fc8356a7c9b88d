/*
 * Root model of the downloaded sticker pack IDs query response, typed as Viewer and holding one
 * nullable sticker store under the JSON key "sticker_store". A full response nests four levels,
 * from this root through StickerStoreModel and TrayPacksModel down to the NodesModel entries that
 * carry each pack's id and flag. Parcelling and visitor traversal both start here and recurse
 * through each level's nested object, so one writeToParcel call on the root writes the whole tree.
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

@JsonSerialize(using = FetchStickersGraphQLModels_FetchDownloadedStickerPackIdsQueryModelSerializer.class)
@AutoGenJsonDeserializer
@JsonDeserialize(using = FetchStickersGraphQLModels_FetchDownloadedStickerPackIdsQueryModelDeserializer.class)
@AutoGenJsonSerializer
public final class FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel implements FetchStickersGraphQLInterfaces$FetchDownloadedStickerPackIdsQuery, Cloneable {
    /**
     * Android locates this field by name to rebuild the root, and with it the entire nested tree,
     * from a Parcel.
     */
    public static final Parcelable.Creator<FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel> CREATOR = new Parcelable.Creator<FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel>() {
        @Override // android.os.Parcelable.Creator
        public final FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel createFromParcel(Parcel source) {
            return new FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel(source);
        }

        @Override // android.os.Parcelable.Creator
        public final FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel[] newArray(int size) {
            return new FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel[size];
        }
    };
    @Nullable
    @JsonProperty("sticker_store")
    final FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel stickerStore;

    public int hashCache = 0;

    private FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel(Parcel parcel) {
        // Reads the nested store written by writeParcelable using the StickerStoreModel class
        // loader. A store written as null reads back as null, and a different Parcelable type
        // would fail the cast.
        this.stickerStore = (FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel) parcel.readParcelable(FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel.class.getClassLoader());
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Recurses: the store writes its tray packs, which in turn write every node, so the whole
        // response goes into this one parcel.
        parcel.writeParcelable(this.stickerStore, flags);
    }

    @Override // java.lang.Object
    public final Object clone() {
        try {
            // Shallow copy: the clone and the original share the same StickerStoreModel, so the
            // nested tree is not duplicated.
            return super.clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel() {
        this(new FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$Builder());
    }

    private FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel(FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$Builder builder) {
        // Copied as-is, so a Builder without a store yields a root whose stickerStore is null.
        this.stickerStore = builder.stickerStore;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchStickersGraphQLModels_FetchDownloadedStickerPackIdsQueryModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // The root reports the Viewer type, while the nested levels report StickerStore,
        // PacksInTrayConnection and StickerPack.
        return GraphQLObjectType$ObjectType.Viewer;
    }

    @Override // com.facebook.graphql.visitor.GraphQLVisitableModel
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Entry point of the walk. A visitor that returns true at every level sees the root, the
        // store, the connection, then each node in list order. Returning false at any level skips
        // only that level's children.
        if (graphQLModelVisitor.visit(this) && this.stickerStore != null) {
            this.stickerStore.accept(graphQLModelVisitor);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
