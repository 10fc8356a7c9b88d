/*
 * Holds the immutable result of a query whose only field is an optional sticker_store object, and
 * moves it between JSON, a Builder and an Android Parcel. The constructors all end in one final
 * field plus a zeroed hash cache. The no-argument one delegates to an empty Builder, the Builder
 * one copies its reference, and the Parcel one reads the child back with the child class's own
 * loader. Visitors enter this node first and descend into the store only when allowed.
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

@JsonDeserialize(using = FetchStickersGraphQLModels_FetchStoreStickerPackIdsQueryModelDeserializer.class)
@JsonSerialize(using = FetchStickersGraphQLModels_FetchStoreStickerPackIdsQueryModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel implements Cloneable, FetchStickersGraphQLInterfaces$FetchStoreStickerPackIdsQuery {
    /**
     * createFromParcel rebuilds an instance through the private Parcel constructor from bytes
     * written by writeToParcel; newArray only allocates an empty typed array of the requested
     * size.
     */
    public static final Parcelable.Creator<FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel> CREATOR = new Parcelable.Creator<FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel>() {
        @Override
        public final FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel createFromParcel(Parcel parcel) {
            return new FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel(parcel);
        }

        @Override
        public final FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel[] newArray(int size) {
            return new FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel[size];
        }
    };
    /**
     * Each constructor sets this to 0, so an instance rebuilt from a Parcel or a Builder starts
     * without a stored hash even if its source had one.
     */
    public int cachedHashCode;
    @Nullable
    @JsonProperty("sticker_store")
    final FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel$StickerStoreModel stickerStore;

    private FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel() {
        this(new FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel$Builder());
    }

    /**
     * Reads exactly one value, the parcelable child, matching the single write in writeToParcel;
     * adding a field means adding a read and a write in the same order on both sides.
     */
    private FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel(Parcel parcel) {
        this.cachedHashCode = 0;
        this.stickerStore = (FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel$StickerStoreModel) parcel.readParcelable(FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel$StickerStoreModel.class.getClassLoader());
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
        return FetchStickersGraphQLModels_FetchStoreStickerPackIdsQueryModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Viewer;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The && short-circuits: when visit returns false the store is skipped, and a null store
        // is never visited.
        if (graphQLModelVisitor.visit(this) && this.stickerStore != null) {
            this.stickerStore.acceptVisitor(graphQLModelVisitor);
        }
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone makes a shallow copy, so the clone shares the same stickerStore object;
            // the class implements Cloneable, so CloneNotSupportedException is not expected here.
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel(FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel$Builder builder) {
        this.cachedHashCode = 0;
        this.stickerStore = builder.stickerStore;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
