/*
 * Holds the sticker store's available-packs connection for the pack id query, as a final field
 * that is either taken from a builder or read back from a Parcel. The two-argument constructor
 * forwards to the private parcel reader, and that reader pairs with writeToParcel on a single
 * nullable child, so the whole parcel format is that one value. JSON parsing goes through the
 * generated deserializer, whose field map this class also returns. The accept method hands the
 * visitor down to the connection, which then visits each pack node.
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
 * Sticker store model for the pack id query; its only child is the available-packs connection.
 */
@JsonDeserialize(using = FetchStickersGraphQLModels_FetchStoreStickerPackIdsQueryModel_StickerStoreModelDeserializer.class)
@JsonSerialize(using = FetchStickersGraphQLModels_FetchStoreStickerPackIdsQueryModel_StickerStoreModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel$StickerStoreModel implements FetchStickersGraphQLInterfaces$FetchStoreStickerPackIdsQuery$StickerStore, Cloneable {
    /**
     * Android looks up a public static field with exactly this name when it recreates the model
     * from a Parcel.
     */
    public static final Parcelable.Creator<FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel$StickerStoreModel> CREATOR = new FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel$StickerStoreModel$1();
    /**
     * Starts at zero and is neither set nor read in this class.
     */
    public int cachedHashCode = 0;
    @JsonProperty("available_packs")
    @Nullable
    final FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel$StickerStoreModel$AvailablePacksModel availablePacks;

    // Lets the CREATOR class reach the private parcel constructor.
    FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel$StickerStoreModel(Parcel parcel, byte b) {
        this(parcel);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    private FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel$StickerStoreModel() {
        // Uses a fresh builder, so the field gets whatever that builder holds by default.
        this(new FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel$StickerStoreModel$Builder());
    }

    private FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel$StickerStoreModel(Parcel parcel) {
        // Mirrors writeToParcel; a null availablePacks is written and read back as null.
        this.availablePacks = (FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel$StickerStoreModel$AvailablePacksModel) parcel.readParcelable(FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel$StickerStoreModel$AvailablePacksModel.class.getClassLoader());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // writeParcelable records the child's class before its data, which is why the reader must
        // pass a class loader to resolve it.
        parcel.writeParcelable(this.availablePacks, i);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone makes a shallow copy, so the clone shares the same availablePacks
            // instance.
            return super.clone();
        } catch (Throwable throwable) {
            // Turns the checked CloneNotSupportedException into an undeclared throw, so clone
            // needs no throws clause.
            throw sneakyThrow(throwable);
        }
    }

    private FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel$StickerStoreModel(FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel$StickerStoreModel$Builder builder) {
        // Unlike the nested list, a missing availablePacks stays null with no default.
        this.availablePacks = builder.availablePacks;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchStickersGraphQLModels_FetchStoreStickerPackIdsQueryModel_StickerStoreModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports StickerStore, while the tags query root reports Viewer.
        return GraphQLObjectType$ObjectType.StickerStore;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The connection is visited only when the visitor accepts the store and availablePacks is
        // present.
        if (graphQLModelVisitor.visit(this) && this.availablePacks != null) {
            // The connection then visits each pack node, so one call here walks the store, the
            // connection and every node.
            this.availablePacks.acceptVisitor(graphQLModelVisitor);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
