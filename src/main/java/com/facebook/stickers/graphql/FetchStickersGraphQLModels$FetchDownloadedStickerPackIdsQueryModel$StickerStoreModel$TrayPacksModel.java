/*
 * Immutable model for the connection that lists a sticker store's tray packs, holding an ordered
 * list of NodesModel entries under the JSON key "nodes". It is built from a Builder, from JSON, or
 * from a Parcel. In the Parcel form the list is written element by element with writeList and read
 * back using the NodesModel class loader. accept visits this connection first and, only if the
 * visitor returns true, passes the visitor to each node in list order. The enclosing
 * StickerStoreModel reaches this model through its trayPacks field.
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

@JsonSerialize(using = FetchStickersGraphQLModels_FetchDownloadedStickerPackIdsQueryModel_StickerStoreModel_TrayPacksModelSerializer.class)
@AutoGenJsonDeserializer
@JsonDeserialize(using = FetchStickersGraphQLModels_FetchDownloadedStickerPackIdsQueryModel_StickerStoreModel_TrayPacksModelDeserializer.class)
@AutoGenJsonSerializer
public final class FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel$TrayPacksModel implements FetchStickersGraphQLInterfaces$FetchDownloadedStickerPackIdsQuery$StickerStore$TrayPacks, Cloneable {
    /**
     * Required by the Parcelable contract; Android locates it by name to rebuild instances through
     * the Parcel constructor.
     */
    public static final Parcelable.Creator<FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel$TrayPacksModel> CREATOR = new Parcelable.Creator<FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel$TrayPacksModel>() {
        @Override // android.os.Parcelable.Creator
        public final FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel$TrayPacksModel createFromParcel(Parcel source) {
            return new FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel$TrayPacksModel(source);
        }

        @Override // android.os.Parcelable.Creator
        public final FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel$TrayPacksModel[] newArray(int size) {
            return new FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel$TrayPacksModel[size];
        }
    };
    /**
     * When built from a Builder this is never null, because a missing list becomes an empty one.
     * The Parcel path assigns it from ImmutableListHelper instead, so accept still guards against
     * null.
     */
    @Nullable
    @JsonProperty("nodes")
    final ImmutableList<FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel$TrayPacksModel$NodesModel> nodes;

    public int hashCache = 0;

    /**
     * readArrayList needs the NodesModel class loader to resolve the element class named in the
     * parcel and to build each element through its CREATOR. The resulting ArrayList is then
     * converted to an ImmutableList.
     */
    private FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel$TrayPacksModel(Parcel parcel) {
        this.nodes = ImmutableListHelper.toImmutableList(parcel.readArrayList(FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel$TrayPacksModel$NodesModel.class.getClassLoader()));
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeList writes the size and then each element as a tagged value. NodesModel elements
        // are Parcelable, so each one is written with its class name followed by its own
        // writeToParcel output.
        parcel.writeList(this.nodes);
    }

    @Override // java.lang.Object
    public final Object clone() {
        try {
            // Shallow copy, so the clone shares the same ImmutableList instance. The list cannot
            // be modified, so neither copy can change the other's nodes.
            return super.clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel$TrayPacksModel() {
        // If the fresh Builder leaves nodes null, the constructor below substitutes an empty list.
        this(new FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel$TrayPacksModel$Builder());
    }

    private FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel$TrayPacksModel(FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel$TrayPacksModel$Builder builder) {
        // Substituting ImmutableList.of() lets callers iterate a Builder-made instance's nodes
        // without a null check. For example, a Builder with no nodes set yields a list of size 0
        // rather than null.
        if (builder.nodes == null) {
            this.nodes = ImmutableList.of();
        } else {
            this.nodes = builder.nodes;
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchStickersGraphQLModels_FetchDownloadedStickerPackIdsQueryModel_StickerStoreModel_TrayPacksModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports the PacksInTrayConnection type, which sits between the StickerStore and
        // StickerPack levels of the tree.
        return GraphQLObjectType$ObjectType.PacksInTrayConnection;
    }

    @Override // com.facebook.graphql.visitor.GraphQLVisitableModel
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The visitor's return value decides whether to descend: false stops the walk at this
        // connection, and true visits each NodesModel in list order. With three nodes and a
        // visitor returning true, visit runs four times: once for this model, then once for each
        // node.
        if (graphQLModelVisitor.visit(this) && this.nodes != null) {
            Iterator<FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel$TrayPacksModel$NodesModel> iterator = this.nodes.iterator();
            while (iterator.hasNext()) {
                ((GraphQLVisitableModel) iterator.next()).accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
