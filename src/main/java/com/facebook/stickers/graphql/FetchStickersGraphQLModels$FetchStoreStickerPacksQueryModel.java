/*
 * Top-level result of the sticker packs query, rooted at the viewer and holding an optional
 * sticker store. The tree runs from here to the store, then to its available-packs connection,
 * then to that connection's paging info and pack list. writeToParcel, the Parcel constructor and
 * accept each follow that same path one level at a time. Each level is immutable once built and
 * keeps its own hash cache, reset to 0 on construction.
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

@JsonDeserialize(using = FetchStickersGraphQLModels_FetchStoreStickerPacksQueryModelDeserializer.class)
@JsonSerialize(using = FetchStickersGraphQLModels_FetchStoreStickerPacksQueryModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel implements Cloneable, FetchStickersGraphQLInterfaces$FetchStoreStickerPacksQuery {
    public static final Parcelable.Creator<FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel> CREATOR = new Parcelable.Creator<FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel>() {
        @Override
        public final FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel createFromParcel(Parcel parcel) {
            return new FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel(parcel);
        }

        @Override
        public final FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel[] newArray(int size) {
            return new FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel[size];
        }
    };
    public int cachedHashCode;
    @Nullable
    @JsonProperty("sticker_store")
    final FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$StickerStoreModel stickerStore;

    private FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel() {
        // Delegates to an empty Builder so the no-argument path and the Builder path set fields
        // the same way.
        this(new FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$Builder());
    }

    private FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel(Parcel parcel) {
        this.cachedHashCode = 0;
        // The only parcel read; it must mirror the single writeParcelable in writeToParcel.
        this.stickerStore = (FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$StickerStoreModel) parcel.readParcelable(FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$StickerStoreModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.stickerStore, i);
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Hands back the deserializer's static field map, shared by all instances rather than
        // built per object.
        return FetchStickersGraphQLModels_FetchStoreStickerPacksQueryModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports Viewer, the same type as the pack-ids query root, since both queries start from
        // the viewer.
        return GraphQLObjectType$ObjectType.Viewer;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Descends into the store only when visit returns true and the store exists.
        if (graphQLModelVisitor.visit(this) && this.stickerStore != null) {
            this.stickerStore.acceptVisitor(graphQLModelVisitor);
        }
    }

    @Override
    public final Object clone() {
        try {
            // The clone shares the same stickerStore subtree and copies cachedHashCode as it
            // stands.
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel(FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$Builder builder) {
        this.cachedHashCode = 0;
        this.stickerStore = builder.stickerStore;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
