/*
 * Describes one owned sticker pack from the owned-pack-ids query, holding only its id and a
 * Messenger-only flag. It is created from a Builder, restored from a Parcel through CREATOR, or
 * handled as JSON by the annotated serializer and deserializer, which share the field map from
 * getGraphQLFieldNameToJsonFieldMap. The id doubles as the primary key, and the model has no child
 * models, so a visitor only ever sees this object.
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

@JsonDeserialize(using = FetchStickersGraphQLModels_FetchOwnedStickerPackIdsQueryModel_StickerStoreModel_OwnedPacksModel_NodesModelDeserializer.class)
@JsonSerialize(using = FetchStickersGraphQLModels_FetchOwnedStickerPackIdsQueryModel_StickerStoreModel_OwnedPacksModel_NodesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel$OwnedPacksModel$NodesModel implements FetchStickersGraphQLInterfaces$FetchOwnedStickerPackIdsQuery$StickerStore$OwnedPacks$Nodes, Cloneable {
    /**
     * Android finds this static CREATOR to rebuild instances; createFromParcel goes through the
     * private Parcel constructor, and newArray returns i null slots.
     */
    public static final Parcelable.Creator<FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel$OwnedPacksModel$NodesModel> CREATOR = new Parcelable.Creator<FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel$OwnedPacksModel$NodesModel>() {
        @Override
        public final FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel$OwnedPacksModel$NodesModel createFromParcel(Parcel parcel) {
            return new FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel$OwnedPacksModel$NodesModel(parcel);
        }

        @Override
        public final FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel$OwnedPacksModel$NodesModel[] newArray(int i) {
            return new FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel$OwnedPacksModel$NodesModel[i];
        }
    };
    public int state = 0;
    @JsonProperty("id")
    @Nullable
    final String id;
    /**
     * A primitive, so unlike id it cannot be null.
     */
    @JsonProperty("is_messenger_only")
    final boolean isMessengerOnly;

    private FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel$OwnedPacksModel$NodesModel() {
        this(new FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel$OwnedPacksModel$NodesModel$Builder());
    }

    private FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel$OwnedPacksModel$NodesModel(Parcel parcel) {
        this.id = parcel.readString();
        // Reads the fields in the order writeToParcel wrote them, id first; the flag is true only
        // for byte 1, so any other byte, such as 0, reads as false.
        this.isMessengerOnly = parcel.readByte() == 1;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // writeString accepts null, so a missing id comes back from the Parcel as null.
        parcel.writeString(this.id);
        // The flag is stored as one byte, 1 for true and 0 for false, which the Parcel constructor
        // reads back by comparing with 1.
        parcel.writeByte((byte) (this.isMessengerOnly ? 1 : 0));
    }

    @Override
    public final Object clone() {
        try {
            // The copy shares the same id String and has the same flag value.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyRethrow(throwable);
        }
    }

    @Nullable
    public final String getPrimaryKey() {
        // Returns the id unchanged, so the key is null whenever the id is.
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchStickersGraphQLModels_FetchOwnedStickerPackIdsQueryModel_StickerStoreModel_OwnedPacksModel_NodesModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.StickerPack;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The result of visit is ignored because there are no child models to descend into.
        graphQLModelVisitor.visit(this);
    }

    private FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel$OwnedPacksModel$NodesModel(FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel$OwnedPacksModel$NodesModel$Builder fetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel$OwnedPacksModel$NodesModel$Builder) {
        this.id = fetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel$OwnedPacksModel$NodesModel$Builder.id;
        // Both values are copied directly; no default replaces a null id.
        this.isMessengerOnly = fetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel$OwnedPacksModel$NodesModel$Builder.isMessengerOnly;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
