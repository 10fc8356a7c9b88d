/*
 * Holds one sticker tag: its id, name, color code, featured flag, order and optional thumbnail
 * image. JSON goes through the annotated Jackson classes. For a Parcel, writeToParcel emits six
 * values in a fixed order and the parcel constructor reads them back in exactly that order, so
 * both lists must change together. accept visits the tag and then, if allowed and present, its
 * thumbnail model.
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

@JsonDeserialize(using = FetchStickersGraphQLModels_FetchStickerTagsQueryModel_StickerStoreModel_StickerTagsModel_NodesModelDeserializer.class)
@JsonSerialize(using = FetchStickersGraphQLModels_FetchStickerTagsQueryModel_StickerStoreModel_StickerTagsModel_NodesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel$NodesModel implements FetchStickersGraphQLInterfaces$FetchStickerTagsQuery$StickerStore$StickerTags$Nodes, Cloneable {
    public static final Parcelable.Creator<FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel$NodesModel> CREATOR = new FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel$NodesModel$1();
    public int cachedHash;
    @JsonProperty("id")
    @Nullable
    final String id;
    @JsonProperty("name")
    @Nullable
    final String name;
    @JsonProperty("color_code")
    @Nullable
    final String colorCode;
    /**
     * A primitive boolean, so it defaults to false rather than null when unset.
     */
    @JsonProperty("is_featured")
    final boolean isFeatured;
    /**
     * A primitive int, so it defaults to 0 when no order is given.
     */
    @JsonProperty("order")
    final int order;
    @JsonProperty("thumbnail_image")
    @Nullable
    final FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel$NodesModel$ThumbnailImageModel thumbnailImage;

    /**
     * Package-visible entry into the private parcel constructor; the byte argument is unread and
     * only separates the two signatures.
     */
    FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel$NodesModel(Parcel jp, byte ignored) {
        this(jp);
    }

    private FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel$NodesModel() {
        this(new FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel$NodesModel$Builder());
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * The order here is the wire format: id, name, colorCode, the featured byte, order, then the
     * thumbnail slot; swapping two writes would make the reader fill the wrong fields.
     */
    public final void writeToParcel(Parcel jp, int i) {
        jp.writeString(this.id);
        jp.writeString(this.name);
        jp.writeString(this.colorCode);
        // Parcel has no boolean writer in this code, so the flag travels as a byte, 1 for true and
        // 0 for false.
        jp.writeByte((byte) (this.isFeatured ? 1 : 0));
        jp.writeInt(this.order);
        // writeParcelable writes the thumbnail's class name and contents, or a null marker when
        // there is no image.
        jp.writeParcelable(this.thumbnailImage, i);
    }

    public final Object clone() {
        try {
            // A shallow copy: the clone shares the same thumbnail instance with the original.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel$NodesModel(Parcel jp) {
        this.cachedHash = 0;
        this.id = jp.readString();
        this.name = jp.readString();
        this.colorCode = jp.readString();
        // Only the byte 1 reads as true; 0, or any other value, reads as false.
        this.isFeatured = jp.readByte() == (byte) 1;
        this.order = jp.readInt();
        // The thumbnail class's loader resolves the class name stored by writeParcelable; a stored
        // null comes back as null.
        this.thumbnailImage = (FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel$NodesModel$ThumbnailImageModel) jp.readParcelable(FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel$NodesModel$ThumbnailImageModel.class.getClassLoader());
    }

    private FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel$NodesModel(FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel$NodesModel$Builder builder) {
        this.cachedHash = 0;
        this.id = builder.id;
        this.name = builder.name;
        this.colorCode = builder.colorCode;
        this.isFeatured = builder.isFeatured;
        this.order = builder.order;
        this.thumbnailImage = builder.thumbnailImage;
    }

    @Nullable
    public final String getPrimaryKey() {
        // The nullable id serves as the primary key, so a tag without an id has no key.
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchStickersGraphQLModels_FetchStickerTagsQueryModel_StickerStoreModel_StickerTagsModel_NodesModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.StickerTag;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The thumbnail is visited only when visit on this tag returns true and the image is
        // present.
        if (graphQLModelVisitor.visit(this) && this.thumbnailImage != null) {
            this.thumbnailImage.accept(graphQLModelVisitor);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
