/*
 * Holds the single nullable uri of a sticker tag's thumbnail image, typed as Image for GraphQL.
 * Jackson maps it to and from JSON through the annotated serializer and deserializer. A Parcel
 * carries it as one string, written in writeToParcel and read back in the parcel constructor.
 * accept treats it as a leaf, since it holds no nested models.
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

@JsonDeserialize(using = FetchStickersGraphQLModels_FetchStickerTagsQueryModel_StickerStoreModel_StickerTagsModel_NodesModel_ThumbnailImageModelDeserializer.class)
@JsonSerialize(using = FetchStickersGraphQLModels_FetchStickerTagsQueryModel_StickerStoreModel_StickerTagsModel_NodesModel_ThumbnailImageModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel$NodesModel$ThumbnailImageModel implements FetchStickersGraphQLInterfaces$FetchStickerTagsQuery$StickerStore$StickerTags$Nodes$ThumbnailImage, Cloneable {
    /**
     * Android finds this public static CREATOR by name to rebuild the model from a Parcel.
     */
    public static final Parcelable.Creator<FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel$NodesModel$ThumbnailImageModel> CREATOR = new FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel$NodesModel$ThumbnailImageModel$1();
    public int cachedHash;
    @JsonProperty("uri")
    @Nullable
    final String uri;

    /**
     * Package-visible path to the private parcel constructor; the byte argument is ignored and
     * only keeps the two signatures apart.
     */
    FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel$NodesModel$ThumbnailImageModel(Parcel jp, byte ignored) {
        this(jp);
    }

    /**
     * A no-argument construction copies whatever a freshly made Builder holds into the final
     * field.
     */
    private FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel$NodesModel$ThumbnailImageModel() {
        this(new FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel$NodesModel$ThumbnailImageModel$Builder());
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel jp, int i) {
        // writeString accepts null and records it as null, so a missing uri survives the round
        // trip through readString below.
        jp.writeString(this.uri);
    }

    public final Object clone() {
        try {
            // The copy is shallow; the uri String is shared, which is harmless because String is
            // immutable.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel$NodesModel$ThumbnailImageModel(Parcel jp) {
        this.cachedHash = 0;
        this.uri = jp.readString();
    }

    private FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel$NodesModel$ThumbnailImageModel(FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel$NodesModel$ThumbnailImageModel$Builder builder) {
        this.cachedHash = 0;
        this.uri = builder.uri;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Every instance returns the same static map held by the deserializer class, not a
        // per-object copy.
        return FetchStickersGraphQLModels_FetchStickerTagsQueryModel_StickerStoreModel_StickerTagsModel_NodesModel_ThumbnailImageModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Image;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // No child models exist, so the boolean that visit returns is not needed to decide on
        // descending.
        graphQLModelVisitor.visit(this);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
