/*
 * Holds the root result of the downloaded sticker packs query: one nullable sticker store, which
 * in turn holds the tray packs with their page info and pack nodes. An instance comes either from
 * a builder, filled through the generated JSON deserializer, or from a parcel through CREATOR, and
 * writeToParcel and the parcel constructor must agree on the single nested parcelable. accept
 * starts a visitor walk that goes from here into the store, then the tray packs, page info and
 * nodes, with each level gated by the visitor's return value.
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

/**
 * JSON reading and writing go through the named generated classes, and
 * getGraphQLFieldNameToJsonFieldMap returns the field map from that same deserializer.
 */
@JsonDeserialize(using = FetchStickersGraphQLModels_FetchDownloadedStickerPacksQueryModelDeserializer.class)
@JsonSerialize(using = FetchStickersGraphQLModels_FetchDownloadedStickerPacksQueryModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel implements FetchStickersGraphQLInterfaces$FetchDownloadedStickerPacksQuery, Cloneable {
    /**
     * Parcel.readParcelable finds this CREATOR to rebuild the model, and createFromParcel hands
     * the parcel straight to the private parcel constructor.
     */
    public static final Parcelable.Creator<FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel> CREATOR = new Parcelable.Creator<FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel>() {
        @Override
        public final FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel createFromParcel(Parcel parcel) {
            return new FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel(parcel);
        }

        @Override
        public final FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel[] newArray(int i) {
            // Only allocates an array of length i filled with nulls; no models are created.
            return new FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel[i];
        }
    };
    /**
     * state is a plain mutable counter starting at 0; clone copies its current value, but it is
     * not parceled, so a copy read from a parcel starts again at 0.
     */
    public int state = 0;
    @JsonProperty("sticker_store")
    @Nullable
    final FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel stickerStore;

    @Override
    public final int describeContents() {
        // 0 means the flattened form carries no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // writeParcelable writes a null marker when stickerStore is null, and readParcelable turns
        // that marker back into null.
        parcel.writeParcelable(this.stickerStore, i);
    }

    @Override
    public final Object clone() {
        // The clone is shallow and shares the sticker store with the original.
        try {
            return super.clone();
        } catch (Throwable throwable) {
            // super.clone only fails if Cloneable is missing, and sneakyRethrow passes any such
            // throwable on without a checked declaration.
            throw sneakyRethrow(throwable);
        }
    }

    /**
     * An empty builder yields a null sticker store.
     */
    private FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel() {
        this(new FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$Builder());
    }

    private FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel(FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$Builder fetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$Builder) {
        // The builder's value is taken as is, with no copy and no default.
        this.stickerStore = fetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$Builder.stickerStore;
    }

    private FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel(Parcel parcel) {
        // This is the only field, so the parcel holds just the nested sticker store parcelable.
        this.stickerStore = (FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel) parcel.readParcelable(FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel.class.getClassLoader());
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Every instance returns the same static map owned by the deserializer class.
        return FetchStickersGraphQLModels_FetchDownloadedStickerPacksQueryModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // The type is Viewer, not a sticker type, because this model is the query's root object.
        return GraphQLObjectType$ObjectType.Viewer;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Descends into the sticker store only when the visitor accepts this model and the store
        // is present.
        if (graphQLModelVisitor.visit(this) && this.stickerStore != null) {
            this.stickerStore.accept(graphQLModelVisitor);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is rethrown unchanged; the RuntimeException
        // return type only lets callers write throw sneakyRethrow(...).
        throw (T) thrown;
    }
}
