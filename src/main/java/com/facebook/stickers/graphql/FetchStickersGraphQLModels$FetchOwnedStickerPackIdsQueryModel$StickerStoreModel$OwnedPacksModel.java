/*
 * Holds the connection of owned sticker packs returned by the owned pack ids query: an immutable
 * list of node models, each carrying a pack id and a messenger-only flag. A model comes from a
 * builder, which the generated JSON deserializer fills and where a null list becomes empty, or
 * from a parcel, where the list is read with the node class loader. accept lets a visitor see the
 * connection first and then each node in list order. clone and the parcel round trip both keep the
 * same nodes, but only clone keeps the state counter.
 */
package com.facebook.stickers.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

/**
 * JSON handling is delegated to the named generated classes, which also own the field map returned
 * below.
 */
@JsonDeserialize(using = FetchStickersGraphQLModels_FetchOwnedStickerPackIdsQueryModel_StickerStoreModel_OwnedPacksModelDeserializer.class)
@JsonSerialize(using = FetchStickersGraphQLModels_FetchOwnedStickerPackIdsQueryModel_StickerStoreModel_OwnedPacksModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel$OwnedPacksModel implements FetchStickersGraphQLInterfaces$FetchOwnedStickerPackIdsQuery$StickerStore$OwnedPacks, Cloneable {
    /**
     * readParcelable uses this CREATOR, which delegates to the private parcel constructor.
     */
    public static final Parcelable.Creator<FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel$OwnedPacksModel> CREATOR = new Parcelable.Creator<FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel$OwnedPacksModel>() {
        @Override
        public final FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel$OwnedPacksModel createFromParcel(Parcel parcel) {
            return new FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel$OwnedPacksModel(parcel);
        }

        @Override
        public final FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel$OwnedPacksModel[] newArray(int i) {
            // Returns an array of nulls of length i.
            return new FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel$OwnedPacksModel[i];
        }
    };
    /**
     * Not written to the parcel, so a parceled copy starts at 0, while clone copies the current
     * value.
     */
    public int state = 0;
    /**
     * Only the builder path guarantees a non-null list, so code reading nodes must still allow
     * null, as accept does.
     */
    @JsonProperty("nodes")
    @Nullable
    final ImmutableList<FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel$OwnedPacksModel$NodesModel> nodes;

    /**
     * An empty builder gives an empty node list, not null.
     */
    private FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel$OwnedPacksModel() {
        this(new FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel$OwnedPacksModel$Builder());
    }

    private FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel$OwnedPacksModel(Parcel parcel) {
        // A null list written to the parcel reads back as null here, unlike the builder path,
        // which stores an empty list.
        this.nodes = ImmutableListHelper.toImmutableList(parcel.readArrayList(FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel$OwnedPacksModel$NodesModel.class.getClassLoader()));
    }

    @Override
    public final int describeContents() {
        // 0 signals no file descriptors in the parcel.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The node list is the whole parcel payload; the parcel constructor reads it back with the
        // NodesModel class loader.
        parcel.writeList(this.nodes);
    }

    /**
     * The clone is shallow and shares the immutable node list with the original.
     */
    @Override
    public final Object clone() {
        try {
            // Object.clone copies every field, including state, into a new instance.
            return super.clone();
        } catch (Throwable throwable) {
            // Any throwable from clone leaves unchanged, as an unchecked throw.
            throw sneakyRethrow(throwable);
        }
    }

    /**
     * A null builder list is replaced with an empty immutable list.
     */
    private FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel$OwnedPacksModel(FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel$OwnedPacksModel$Builder fetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel$OwnedPacksModel$Builder) {
        // Example: a builder whose nodes was never set gives ImmutableList.of(), so a model built
        // this way has size 0 rather than null.
        if (fetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel$OwnedPacksModel$Builder.nodes == null) {
            this.nodes = ImmutableList.of();
        } else {
            // The builder's list is stored by reference; being an ImmutableList, it cannot change
            // afterwards.
            this.nodes = fetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel$OwnedPacksModel$Builder.nodes;
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // The same static map from the deserializer is returned for every instance.
        return FetchStickersGraphQLModels_FetchOwnedStickerPackIdsQueryModel_StickerStoreModel_OwnedPacksModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reported as OwnedStickerPacksConnection, the GraphQL connection type that wraps the
        // owned pack nodes.
        return GraphQLObjectType$ObjectType.OwnedStickerPacksConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Nodes are visited in list order, and only after the visitor accepts this connection.
        if (graphQLModelVisitor.visit(this) && this.nodes != null) {
            // The walk is depth-first: each node's accept finishes before the next starts, so with
            // three nodes and a visitor that returns true, the order is connection, node 0, node
            // 1, node 2; returning false for the connection skips all of them.
            for (Iterator iterator = this.nodes.iterator(); iterator.hasNext();) {
                // Elements must implement GraphQLVisitableModel, otherwise the cast throws during
                // the walk.
                GraphQLVisitableModel model = (GraphQLVisitableModel) iterator.next();
                // For NodesModel this only visits the node itself, because it has no children.
                model.accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is thrown, and the declared
        // return value is never produced.
        throw (T) thrown;
    }
}
