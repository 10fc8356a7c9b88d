/*
 * Holds the sticker_store part of a sticker-tags query result as an immutable model that can be
 * built from a builder, read from or written to JSON by the named deserializer and serializer, or
 * flattened into an Android Parcel. Its only data is the stickerStore field, and accept passes a
 * GraphQL visitor down into that store when one is present.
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

@JsonDeserialize(using = FetchStickersGraphQLModels_FetchStickerTagsQueryModelDeserializer.class)
@JsonSerialize(using = FetchStickersGraphQLModels_FetchStickerTagsQueryModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchStickersGraphQLModels$FetchStickerTagsQueryModel implements FetchStickersGraphQLInterfaces$FetchStickerTagsQuery, Cloneable {
    public static final Parcelable.Creator<FetchStickersGraphQLModels$FetchStickerTagsQueryModel> CREATOR = new FetchStickersGraphQLModels$FetchStickerTagsQueryModel$1();
    public int cachedHashCode = 0;
    /**
     * May be null when the sticker_store value is absent; accept skips a null store, and
     * writeParcelable records a null marker for it.
     */
    @JsonProperty("sticker_store")
    @Nullable
    final FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel stickerStore;

    // Lets the CREATOR class reach the private parcel constructor.
    FetchStickersGraphQLModels$FetchStickerTagsQueryModel(Parcel parcel, byte b) {
        this(parcel);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    private FetchStickersGraphQLModels$FetchStickerTagsQueryModel() {
        this(new FetchStickersGraphQLModels$FetchStickerTagsQueryModel$Builder());
    }

    private FetchStickersGraphQLModels$FetchStickerTagsQueryModel(Parcel parcel) {
        // readParcelable needs the class loader of the stored type to recreate it, and this read
        // must stay in step with the single write in writeToParcel.
        this.stickerStore = (FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel) parcel.readParcelable(FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel.class.getClassLoader());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.stickerStore, i);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone makes a shallow copy, so the clone shares the same stickerStore
            // instance; any throwable is rethrown unchanged through sneakyThrow.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private FetchStickersGraphQLModels$FetchStickerTagsQueryModel(FetchStickersGraphQLModels$FetchStickerTagsQueryModel$Builder builder) {
        this.stickerStore = builder.stickerStore;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchStickersGraphQLModels_FetchStickerTagsQueryModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Viewer;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The store is visited only when visit returns true for this model, so the visitor can
        // prune this subtree.
        if (graphQLModelVisitor.visit(this) && this.stickerStore != null) {
            this.stickerStore.acceptVisitor(graphQLModelVisitor);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable, checked or not, leaves here
        // without a throws clause at the caller; the RuntimeException return type only lets
        // callers write throw.
        throw (T) thrown;
    }
}
