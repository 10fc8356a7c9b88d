/*
 * Models the sticker store object from the packs query, whose only data is the optional
 * available_packs connection. Like its siblings it is filled once, from JSON through the annotated
 * classes, from a Builder, or from a Parcel, and every constructor resets its hash cache to 0.
 * Parceling writes the connection as a nested parcelable, which in turn writes its paging info and
 * pack list, so unpacking it restores that whole subtree. Visitors reach the connection only
 * through accept on this object.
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

@JsonDeserialize(using = FetchStickersGraphQLModels_FetchStoreStickerPacksQueryModel_StickerStoreModelDeserializer.class)
@JsonSerialize(using = FetchStickersGraphQLModels_FetchStoreStickerPacksQueryModel_StickerStoreModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$StickerStoreModel implements Cloneable, FetchStickersGraphQLInterfaces$FetchStoreStickerPacksQuery$StickerStore {
    /**
     * createFromParcel routes to the private Parcel constructor, and newArray just allocates a
     * typed array of the given size.
     */
    public static final Parcelable.Creator<FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$StickerStoreModel> CREATOR = new Parcelable.Creator<FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$StickerStoreModel>() {
        @Override
        public final FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$StickerStoreModel createFromParcel(Parcel parcel) {
            return new FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$StickerStoreModel(parcel);
        }

        @Override
        public final FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$StickerStoreModel[] newArray(int size) {
            return new FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$StickerStoreModel[size];
        }
    };
    /**
     * writeParcelable accepts null and readParcelable then returns null, so a missing connection
     * survives a parcel round trip as null.
     */
    @Nullable
    @JsonProperty("available_packs")
    final FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$StickerStoreModel$AvailablePacksModel availablePacks;
    public int cachedHashCode;

    private FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$StickerStoreModel() {
        this(new FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$StickerStoreModel$Builder());
    }

    private FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$StickerStoreModel(Parcel parcel) {
        this.cachedHashCode = 0;
        // Passing the child's class loader lets readParcelable find the AvailablePacksModel
        // CREATOR; it consumes exactly what writeToParcel wrote.
        this.availablePacks = (FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$StickerStoreModel$AvailablePacksModel) parcel.readParcelable(FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$StickerStoreModel$AvailablePacksModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.availablePacks, i);
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the static map owned by the deserializer, so every instance shares one map and a
        // change to it would affect all of them.
        return FetchStickersGraphQLModels_FetchStoreStickerPacksQueryModel_StickerStoreModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Fixed per class: every instance reports StickerStore regardless of its contents.
        return GraphQLObjectType$ObjectType.StickerStore;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The connection is visited only if visit returns true and it is non-null; a false result
        // prunes the whole subtree below.
        if (graphQLModelVisitor.visit(this) && this.availablePacks != null) {
            this.availablePacks.acceptVisitor(graphQLModelVisitor);
        }
    }

    @Override
    public final Object clone() {
        try {
            // Shallow: the clone points to the same availablePacks object, and its cachedHashCode
            // is copied rather than reset.
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$StickerStoreModel(FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$StickerStoreModel$Builder builder) {
        this.cachedHashCode = 0;
        this.availablePacks = builder.availablePacks;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
