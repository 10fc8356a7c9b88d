/*
 * Wraps the sticker store object of the downloaded-packs query, whose only data is an optional
 * tray-packs connection model. It is built from a Builder, restored from a Parcel through CREATOR,
 * or read and written as JSON by the serializer and deserializer named in its annotations, which
 * share the field map from getGraphQLFieldNameToJsonFieldMap. Parceling and visiting both hand off
 * to the nested tray-packs model, so this object adds one level of nesting around it.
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

@JsonDeserialize(using = FetchStickersGraphQLModels_FetchDownloadedStickerPacksQueryModel_StickerStoreModelDeserializer.class)
@JsonSerialize(using = FetchStickersGraphQLModels_FetchDownloadedStickerPacksQueryModel_StickerStoreModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel implements FetchStickersGraphQLInterfaces$FetchDownloadedStickerPacksQuery$StickerStore, Cloneable {
    /**
     * CREATOR is the static field Android looks up to rebuild the object; createFromParcel uses
     * the private Parcel constructor, and newArray allocates i null entries.
     */
    public static final Parcelable.Creator<FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel> CREATOR = new Parcelable.Creator<FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel>() {
        @Override
        public final FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel createFromParcel(Parcel parcel) {
            return new FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel(parcel);
        }

        @Override
        public final FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel[] newArray(int i) {
            return new FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel[i];
        }
    };
    public int state = 0;
    @JsonProperty("tray_packs")
    @Nullable
    final FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel$TrayPacksModel trayPacks;

    /**
     * Returns 0 because the parceled content carries no file descriptors; the nested tray-packs
     * model reports 0 as well.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The tray-packs model writes itself through its own writeToParcel; a null trayPacks is
        // written as a null marker and read back as null.
        parcel.writeParcelable(this.trayPacks, i);
    }

    @Override
    public final Object clone() {
        try {
            // The shallow copy shares the same trayPacks instance with the original.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyRethrow(throwable);
        }
    }

    private FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel() {
        // Delegates to the Builder constructor with a fresh Builder, so trayPacks takes whatever
        // value that Builder starts with.
        this(new FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel$Builder());
    }

    private FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel(FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel$Builder fetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel$Builder) {
        this.trayPacks = fetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel$Builder.trayPacks;
    }

    private FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel(Parcel parcel) {
        // Uses the tray-packs class loader so readParcelable can find the class whose name
        // writeParcelable recorded.
        this.trayPacks = (FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel$TrayPacksModel) parcel.readParcelable(FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel$TrayPacksModel.class.getClassLoader());
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchStickersGraphQLModels_FetchDownloadedStickerPacksQueryModel_StickerStoreModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.StickerStore;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The visitor descends into trayPacks only when visit returns true and trayPacks is
        // present.
        if (graphQLModelVisitor.visit(this) && this.trayPacks != null) {
            this.trayPacks.accept(graphQLModelVisitor);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
