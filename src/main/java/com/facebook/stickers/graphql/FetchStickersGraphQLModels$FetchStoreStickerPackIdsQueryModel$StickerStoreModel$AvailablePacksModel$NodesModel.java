/*
 * Represents one available sticker pack from the store pack-ids query, keeping just its id and
 * whether it is Messenger-only. Objects are built from a builder, from JSON, or from a Parcel,
 * where the parcel form is the id string followed by one byte for the flag. There are no child
 * models, so accept visits only this object.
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

@JsonDeserialize(using = FetchStickersGraphQLModels_FetchStoreStickerPackIdsQueryModel_StickerStoreModel_AvailablePacksModel_NodesModelDeserializer.class)
@JsonSerialize(using = FetchStickersGraphQLModels_FetchStoreStickerPackIdsQueryModel_StickerStoreModel_AvailablePacksModel_NodesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel$StickerStoreModel$AvailablePacksModel$NodesModel implements FetchStickersGraphQLInterfaces$FetchStoreStickerPackIdsQuery$StickerStore$AvailablePacks$Nodes, Cloneable {
    public static final Parcelable.Creator<FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel$StickerStoreModel$AvailablePacksModel$NodesModel> CREATOR = new FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel$StickerStoreModel$AvailablePacksModel$NodesModel$1();
    public int cachedHashCode = 0;
    @JsonProperty("id")
    @Nullable
    final String id;
    /**
     * Primitive, so unlike id it can never be null; it maps to the is_messenger_only JSON key.
     */
    @JsonProperty("is_messenger_only")
    final boolean isMessengerOnly;

    // Lets the CREATOR class reach the private parcel constructor.
    FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel$StickerStoreModel$AvailablePacksModel$NodesModel(Parcel parcel, byte b) {
        this(parcel);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    private FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel$StickerStoreModel$AvailablePacksModel$NodesModel() {
        this(new FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel$StickerStoreModel$AvailablePacksModel$NodesModel$Builder());
    }

    private FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel$StickerStoreModel$AvailablePacksModel$NodesModel(Parcel parcel) {
        this.id = parcel.readString();
        // The flag must be read after the id, matching writeToParcel. Only the byte 1 reads as
        // true; any other value, such as 0 or 2, gives false.
        this.isMessengerOnly = parcel.readByte() == (byte) 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
        // The boolean is stored as one byte, true as 1 and false as 0, which the parcel
        // constructor turns back by comparing against 1.
        parcel.writeByte((byte) (this.isMessengerOnly ? 1 : 0));
    }

    @Override
    public final Object clone() {
        try {
            // The shallow copy holds the same id String reference and a copy of the primitive
            // flag.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel$StickerStoreModel$AvailablePacksModel$NodesModel(FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel$StickerStoreModel$AvailablePacksModel$NodesModel$Builder builder) {
        this.id = builder.id;
        this.isMessengerOnly = builder.isMessengerOnly;
    }

    @Nullable
    public final String getPrimaryKey() {
        // The id doubles as the primary key and may be null.
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchStickersGraphQLModels_FetchStoreStickerPackIdsQueryModel_StickerStoreModel_AvailablePacksModel_NodesModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // The reported type is StickerPack regardless of field values.
        return GraphQLObjectType$ObjectType.StickerPack;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The boolean from visit is ignored because there are no nested models to descend into.
        graphQLModelVisitor.visit(this);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
