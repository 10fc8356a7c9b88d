/*
 * Holds the sticker_tags connection of a sticker store, typed as StickerStore for GraphQL. JSON
 * goes through the annotated Jackson classes, and a Parcel holds the nested connection in one
 * slot, written by writeToParcel and read by the parcel constructor. Visiting starts here and goes
 * on into the connection, then into each tag node and its thumbnail, for as long as visit keeps
 * returning true.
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

@JsonDeserialize(using = FetchStickersGraphQLModels_FetchStickerTagsQueryModel_StickerStoreModelDeserializer.class)
@JsonSerialize(using = FetchStickersGraphQLModels_FetchStickerTagsQueryModel_StickerStoreModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel implements FetchStickersGraphQLInterfaces$FetchStickerTagsQuery$StickerStore, Cloneable {
    /**
     * Android finds this public static CREATOR by name to rebuild the store from a Parcel.
     */
    public static final Parcelable.Creator<FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel> CREATOR = new FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$1();
    public int cachedHash;
    @JsonProperty("sticker_tags")
    @Nullable
    final FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel stickerTags;

    /**
     * Package-visible route into the private parcel constructor; the byte argument is unused.
     */
    FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel(Parcel jp, byte ignored) {
        this(jp);
    }

    private FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel() {
        this(new FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$Builder());
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel jp, int i) {
        // writeParcelable stores the connection's class name and contents, or a null marker when
        // there are no tags.
        jp.writeParcelable(this.stickerTags, i);
    }

    public final Object clone() {
        try {
            // A shallow copy, so the clone and the original share one connection instance.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel(Parcel jp) {
        this.cachedHash = 0;
        // The connection class's loader resolves the class name written above; a null written
        // there reads back as null.
        this.stickerTags = (FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel) jp.readParcelable(FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel.class.getClassLoader());
    }

    private FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel(FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$Builder builder) {
        this.cachedHash = 0;
        this.stickerTags = builder.stickerTags;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Each instance returns the deserializer's one static map rather than a copy of its own.
        return FetchStickersGraphQLModels_FetchStickerTagsQueryModel_StickerStoreModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.StickerStore;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The nested connection is visited only when visit here returns true and the connection is
        // present.
        if (graphQLModelVisitor.visit(this) && this.stickerTags != null) {
            this.stickerTags.accept(graphQLModelVisitor);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast throws the original throwable unchanged, and the RuntimeException return
        // type lets the caller use it in a throw statement.
        throw (T) thrown;
    }
}
