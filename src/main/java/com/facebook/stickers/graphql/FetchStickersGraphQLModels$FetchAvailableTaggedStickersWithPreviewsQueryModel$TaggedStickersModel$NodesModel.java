/*
 * Describes one sticker in the previews variant of the tagged-stickers query: its pack, its
 * thread, animated and preview images, and a string id. It carries that data through JSON, through
 * a Parcel in a fixed five-step order, and through a visitor walk over the four nested objects.
 * The id also serves as the primary key. A model built from a builder copies every value as given,
 * so any of the five may be null. It implements the query's node interface along with the shared
 * sticker-fields and preview-fields interfaces, so code written against either shared interface
 * can accept it.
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

import lombok.SneakyThrows;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchStickersGraphQLModels_FetchAvailableTaggedStickersWithPreviewsQueryModel_TaggedStickersModel_NodesModelDeserializer.class)
@JsonSerialize(using = FetchStickersGraphQLModels_FetchAvailableTaggedStickersWithPreviewsQueryModel_TaggedStickersModel_NodesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchStickersGraphQLModels$FetchAvailableTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$NodesModel implements FetchStickersGraphQLInterfaces$FetchAvailableTaggedStickersWithPreviewsQuery$TaggedStickers$Nodes, FetchStickersGraphQLInterfaces$PreviewFields, FetchStickersGraphQLInterfaces$StickerFields, Cloneable {
    public static final Parcelable.Creator<FetchStickersGraphQLModels$FetchAvailableTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$NodesModel> CREATOR = new FetchStickersGraphQLModels$FetchAvailableTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$NodesModel$1();
    /**
     * The fields are declared alphabetically, which is not the parcel order; only the parcel
     * methods fix the order on the wire.
     */
    @JsonProperty("animated_image")
    @Nullable
    final FetchStickersGraphQLModels$StickerFieldsModel$AnimatedImageModel animatedImage;
    @JsonProperty("id")
    @Nullable
    final String id;
    /**
     * Zeroed by both constructors and otherwise untouched in this class; clone copies it along
     * with the other fields.
     */
    public int modelFlags;
    @JsonProperty("pack")
    @Nullable
    final FetchStickersGraphQLModels$StickerFieldsModel$PackModel pack;
    @JsonProperty("preview_image")
    @Nullable
    final FetchStickersGraphQLModels$PreviewFieldsModel$PreviewImageModel previewImage;
    @JsonProperty("thread_image")
    @Nullable
    final FetchStickersGraphQLModels$StickerFieldsModel$ThreadImageModel threadImage;

    FetchStickersGraphQLModels$FetchAvailableTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$NodesModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private FetchStickersGraphQLModels$FetchAvailableTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$NodesModel(Parcel p) {
        this.modelFlags = 0;
        // Reads the pack, thread image, animated image, preview image and then the id, each
        // parcelable through its own class's loader; this exact sequence must match writeToParcel.
        this.pack = (FetchStickersGraphQLModels$StickerFieldsModel$PackModel) p.readParcelable(FetchStickersGraphQLModels$StickerFieldsModel$PackModel.class.getClassLoader());
        this.threadImage = (FetchStickersGraphQLModels$StickerFieldsModel$ThreadImageModel) p.readParcelable(FetchStickersGraphQLModels$StickerFieldsModel$ThreadImageModel.class.getClassLoader());
        this.animatedImage = (FetchStickersGraphQLModels$StickerFieldsModel$AnimatedImageModel) p.readParcelable(FetchStickersGraphQLModels$StickerFieldsModel$AnimatedImageModel.class.getClassLoader());
        this.previewImage = (FetchStickersGraphQLModels$PreviewFieldsModel$PreviewImageModel) p.readParcelable(FetchStickersGraphQLModels$PreviewFieldsModel$PreviewImageModel.class.getClassLoader());
        // readString gives null when a null id was written, so getPrimaryKey may return null after
        // a round trip.
        this.id = p.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Same five-field order as the parcel constructor; a new field has to be added at the same
        // position in both places.
        parcel.writeParcelable(this.pack, i);
        parcel.writeParcelable(this.threadImage, i);
        parcel.writeParcelable(this.animatedImage, i);
        parcel.writeParcelable(this.previewImage, i);
        parcel.writeString(this.id);
    }

    @Override
    @SneakyThrows
    public final Object clone() {
        // Shallow copy: the four nested models and the id are shared with the original.
        return super.clone();
    }

    private FetchStickersGraphQLModels$FetchAvailableTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$NodesModel() {
        this(new FetchStickersGraphQLModels$FetchAvailableTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$NodesModel$Builder());
    }

    private FetchStickersGraphQLModels$FetchAvailableTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$NodesModel(FetchStickersGraphQLModels$FetchAvailableTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$NodesModel$Builder builder) {
        this.modelFlags = 0;
        // All five values are copied straight from the builder with no defaults.
        this.pack = builder.pack;
        this.threadImage = builder.threadImage;
        this.animatedImage = builder.animatedImage;
        this.previewImage = builder.previewImage;
        this.id = builder.id;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // Children are visited in parcel order, and each is skipped when null; the id is a string
        // and is not visited.
        if (visitor.visit(this)) {
            if (this.pack != null) {
                this.pack.accept(visitor);
            }
            if (this.threadImage != null) {
                this.threadImage.accept(visitor);
            }
            if (this.animatedImage != null) {
                this.animatedImage.accept(visitor);
            }
            if (this.previewImage != null) {
                this.previewImage.accept(visitor);
            }
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchStickersGraphQLModels_FetchAvailableTaggedStickersWithPreviewsQueryModel_TaggedStickersModel_NodesModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Sticker;
    }

    /**
     * Uses the sticker id as the primary key; nullable because the id may be unset.
     */
    @Nullable
    public final String getPrimaryKey() {
        return this.id;
    }
}
