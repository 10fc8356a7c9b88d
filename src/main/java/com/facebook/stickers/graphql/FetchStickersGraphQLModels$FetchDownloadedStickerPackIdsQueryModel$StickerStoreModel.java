/*
 * Immutable model for the sticker store part of the response, holding one tray packs connection
 * under the JSON key "tray_packs", which may be null. It sits between the query root, which
 * reaches it through stickerStore, and TrayPacksModel, to which it forwards both parcelling and
 * visitor traversal. Its Parcel form is a single nested Parcelable, so the byte layout is whatever
 * writeParcelable and TrayPacksModel.writeToParcel produce together.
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

@JsonSerialize(using = FetchStickersGraphQLModels_FetchDownloadedStickerPackIdsQueryModel_StickerStoreModelSerializer.class)
@AutoGenJsonDeserializer
@JsonDeserialize(using = FetchStickersGraphQLModels_FetchDownloadedStickerPackIdsQueryModel_StickerStoreModelDeserializer.class)
@AutoGenJsonSerializer
public final class FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel implements FetchStickersGraphQLInterfaces$FetchDownloadedStickerPackIdsQuery$StickerStore, Cloneable {
    public static final Parcelable.Creator<FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel> CREATOR = new Parcelable.Creator<FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel>() {
        @Override // android.os.Parcelable.Creator
        public final FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel createFromParcel(Parcel source) {
            return new FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel(source);
        }

        @Override // android.os.Parcelable.Creator
        public final FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel[] newArray(int size) {
            return new FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel[size];
        }
    };
    /**
     * May be null. No empty fallback is substituted here, unlike the nodes list one level down.
     */
    @Nullable
    @JsonProperty("tray_packs")
    final FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel$TrayPacksModel trayPacks;

    public int hashCache = 0;

    private FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel(Parcel parcel) {
        // readParcelable reads the class name written by writeParcelable, loads it with the
        // TrayPacksModel class loader and builds the object through that class's CREATOR. A null
        // written by writeToParcel reads back as null. The cast throws ClassCastException if a
        // different Parcelable type was written.
        this.trayPacks = (FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel$TrayPacksModel) parcel.readParcelable(FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel$TrayPacksModel.class.getClassLoader());
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeParcelable writes a null marker for a null value, so an absent trayPacks survives
        // the round trip. The flags are passed through to the nested writeToParcel.
        parcel.writeParcelable(this.trayPacks, flags);
    }

    @Override // java.lang.Object
    public final Object clone() {
        try {
            // Shallow copy: the clone and the original share the same TrayPacksModel instance.
            return super.clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel() {
        this(new FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel$Builder());
    }

    private FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel(FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel$Builder builder) {
        // Copied with no null substitution, so a Builder without trayPacks yields a model whose
        // trayPacks is null.
        this.trayPacks = builder.trayPacks;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchStickersGraphQLModels_FetchDownloadedStickerPackIdsQueryModel_StickerStoreModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports the StickerStore type for the middle level of the tree.
        return GraphQLObjectType$ObjectType.StickerStore;
    }

    @Override // com.facebook.graphql.visitor.GraphQLVisitableModel
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Pre-order walk: visits itself first, then descends into the connection only when the
        // visitor returns true and trayPacks is present. A null trayPacks ends the walk here.
        if (graphQLModelVisitor.visit(this) && this.trayPacks != null) {
            this.trayPacks.accept(graphQLModelVisitor);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
