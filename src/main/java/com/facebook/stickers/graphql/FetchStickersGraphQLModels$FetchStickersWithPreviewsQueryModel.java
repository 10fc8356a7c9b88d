/*
 * Represents one sticker node from a query that fetches stickers with previews: its object type,
 * id, owning pack, and preview, animated and thread images. Instances come from a builder, from
 * JSON through the annotated deserializer, or from a Parcel. writeToParcel and the parcel
 * constructor must use the same field order. accept walks the nested pack and image models, and
 * getPrimaryKey exposes the id as the model's key.
 */
package com.facebook.stickers.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchStickersGraphQLModels_FetchStickersWithPreviewsQueryModelDeserializer.class)
@JsonSerialize(using = FetchStickersGraphQLModels_FetchStickersWithPreviewsQueryModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchStickersGraphQLModels$FetchStickersWithPreviewsQueryModel implements FetchStickersGraphQLInterfaces$FetchStickersWithPreviewsQuery, FetchStickersGraphQLInterfaces$PreviewFields, FetchStickersGraphQLInterfaces$StickerFields, Cloneable {
    public static final Parcelable.Creator<FetchStickersGraphQLModels$FetchStickersWithPreviewsQueryModel> CREATOR = new FetchStickersGraphQLModels$FetchStickersWithPreviewsQueryModel$1();
    public int cachedHashCode = 0;
    /**
     * Taken from the __type__ JSON key and carried through the parcel, but accept never visits it.
     */
    @JsonProperty("__type__")
    @Nullable
    final GraphQLObjectType graphqlObjectType;
    @JsonProperty("id")
    @Nullable
    final String id;
    @JsonProperty("pack")
    @Nullable
    final FetchStickersGraphQLModels$StickerFieldsModel$PackModel pack;
    @JsonProperty("preview_image")
    @Nullable
    final FetchStickersGraphQLModels$PreviewFieldsModel$PreviewImageModel previewImage;
    @JsonProperty("animated_image")
    @Nullable
    final FetchStickersGraphQLModels$StickerFieldsModel$AnimatedImageModel animatedImage;
    @JsonProperty("thread_image")
    @Nullable
    final FetchStickersGraphQLModels$StickerFieldsModel$ThreadImageModel threadImage;

    // Lets the CREATOR class reach the private parcel constructor.
    FetchStickersGraphQLModels$FetchStickersWithPreviewsQueryModel(Parcel parcel, byte b) {
        this(parcel);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    private FetchStickersGraphQLModels$FetchStickersWithPreviewsQueryModel() {
        this(new FetchStickersGraphQLModels$FetchStickersWithPreviewsQueryModel$Builder());
    }

    private FetchStickersGraphQLModels$FetchStickersWithPreviewsQueryModel(Parcel parcel) {
        // Reads mirror writeToParcel exactly: type, pack, threadImage, animatedImage,
        // previewImage, then id. Reordering either side would hand each field the bytes of
        // another, failing a cast or corrupting values.
        this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.pack = (FetchStickersGraphQLModels$StickerFieldsModel$PackModel) parcel.readParcelable(FetchStickersGraphQLModels$StickerFieldsModel$PackModel.class.getClassLoader());
        this.threadImage = (FetchStickersGraphQLModels$StickerFieldsModel$ThreadImageModel) parcel.readParcelable(FetchStickersGraphQLModels$StickerFieldsModel$ThreadImageModel.class.getClassLoader());
        this.animatedImage = (FetchStickersGraphQLModels$StickerFieldsModel$AnimatedImageModel) parcel.readParcelable(FetchStickersGraphQLModels$StickerFieldsModel$AnimatedImageModel.class.getClassLoader());
        this.previewImage = (FetchStickersGraphQLModels$PreviewFieldsModel$PreviewImageModel) parcel.readParcelable(FetchStickersGraphQLModels$PreviewFieldsModel$PreviewImageModel.class.getClassLoader());
        // The id is read last because it was written last, after the five parcelables.
        this.id = parcel.readString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.graphqlObjectType, i);
        parcel.writeParcelable(this.pack, i);
        parcel.writeParcelable(this.threadImage, i);
        parcel.writeParcelable(this.animatedImage, i);
        parcel.writeParcelable(this.previewImage, i);
        // Keep this sequence identical to the parcel constructor; a field added here must be read
        // at the same position there.
        parcel.writeString(this.id);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the clone and this model share the nested pack and image objects, and
            // every field is final, so neither side can reassign them.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private FetchStickersGraphQLModels$FetchStickersWithPreviewsQueryModel(FetchStickersGraphQLModels$FetchStickersWithPreviewsQueryModel$Builder builder) {
        this.graphqlObjectType = builder.graphqlObjectType;
        this.pack = builder.pack;
        this.threadImage = builder.threadImage;
        this.animatedImage = builder.animatedImage;
        this.previewImage = builder.previewImage;
        this.id = builder.id;
    }

    @Nullable
    public final String getPrimaryKey() {
        // Null when the id value was absent, so callers using this as a key must handle null.
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchStickersGraphQLModels_FetchStickersWithPreviewsQueryModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Always reports Node, whatever graphqlObjectType holds; the two are not tied together
        // here.
        return GraphQLObjectType$ObjectType.Node;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Children are visited only if visit returns true, in the order pack, threadImage,
        // animatedImage, previewImage, and each null child is skipped. Example: with only pack and
        // previewImage set, the visitor sees this model, then pack, then previewImage.
        if (graphQLModelVisitor.visit(this)) {
            if (this.pack != null) {
                this.pack.acceptVisitor(graphQLModelVisitor);
            }
            if (this.threadImage != null) {
                this.threadImage.acceptVisitor(graphQLModelVisitor);
            }
            if (this.animatedImage != null) {
                this.animatedImage.acceptVisitor(graphQLModelVisitor);
            }
            if (this.previewImage != null) {
                this.previewImage.acceptVisitor(graphQLModelVisitor);
            }
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Rethrows the given throwable through an erased cast to T, so checked exceptions pass out
        // without being declared.
        throw (T) thrown;
    }
}
