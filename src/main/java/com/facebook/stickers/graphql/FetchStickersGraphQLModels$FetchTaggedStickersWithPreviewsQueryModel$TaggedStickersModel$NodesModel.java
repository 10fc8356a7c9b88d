/*
 * One sticker entry in the previews variant of the tagged-stickers query, combining the usual
 * sticker fields (pack, thread image, animated image, id) with a preview image. It implements the
 * node, preview-fields and sticker-fields interfaces at once, so one object serves callers of any
 * of them. Data arrives from JSON through the annotated Jackson classes, from a Builder, or from a
 * parcel. writeToParcel and the Parcel constructor share one fixed field order, and accept
 * forwards the visitor to each non-null nested pack or image model.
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

@JsonDeserialize(using = FetchStickersGraphQLModels_FetchTaggedStickersWithPreviewsQueryModel_TaggedStickersModel_NodesModelDeserializer.class)
@JsonSerialize(using = FetchStickersGraphQLModels_FetchTaggedStickersWithPreviewsQueryModel_TaggedStickersModel_NodesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchStickersGraphQLModels$FetchTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$NodesModel implements FetchStickersGraphQLInterfaces$FetchTaggedStickersWithPreviewsQuery$TaggedStickers$Nodes, FetchStickersGraphQLInterfaces$PreviewFields, FetchStickersGraphQLInterfaces$StickerFields, Cloneable {
    /**
     * Android finds this CREATOR to rebuild a sticker; createFromParcel relies on the private
     * Parcel constructor.
     */
    public static final Parcelable.Creator<FetchStickersGraphQLModels$FetchTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$NodesModel> CREATOR = new Parcelable.Creator<FetchStickersGraphQLModels$FetchTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$NodesModel>() {

        @Override // android.os.Parcelable.Creator
        public final FetchStickersGraphQLModels$FetchTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$NodesModel createFromParcel(Parcel parcel) {
            return new FetchStickersGraphQLModels$FetchTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$NodesModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final FetchStickersGraphQLModels$FetchTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$NodesModel[] newArray(int i) {
            return new FetchStickersGraphQLModels$FetchTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$NodesModel[i];
        }
    };
    public int generation = 0;
    @JsonProperty("animated_image")
    @Nullable
    final FetchStickersGraphQLModels$StickerFieldsModel$AnimatedImageModel animatedImage;
    @JsonProperty("id")
    @Nullable
    final String id;
    @JsonProperty("pack")
    @Nullable
    final FetchStickersGraphQLModels$StickerFieldsModel$PackModel pack;
    @JsonProperty("preview_image")
    @Nullable
    final FetchStickersGraphQLModels$PreviewFieldsModel$PreviewImageModel previewImage;
    @JsonProperty("thread_image")
    @Nullable
    final FetchStickersGraphQLModels$StickerFieldsModel$ThreadImageModel threadImage;

    /**
     * Exposes the private Parcel constructor to the package; the byte is ignored.
     */
    FetchStickersGraphQLModels$FetchTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$NodesModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private FetchStickersGraphQLModels$FetchTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$NodesModel() {
        // Builds from a fresh Builder through the builder constructor, which copies whatever
        // values the Builder holds without applying defaults.
        this(new FetchStickersGraphQLModels$FetchTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$NodesModel$Builder());
    }

    private FetchStickersGraphQLModels$FetchTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$NodesModel(Parcel parcel) {
        // The read order follows writeToParcel, not the declaration order: pack, thread image,
        // animated image, preview image, then id. Any new field must go at the same position in
        // both methods, or every later read would cast the wrong object.
        this.pack = (FetchStickersGraphQLModels$StickerFieldsModel$PackModel) parcel.readParcelable(FetchStickersGraphQLModels$StickerFieldsModel$PackModel.class.getClassLoader());
        this.threadImage = (FetchStickersGraphQLModels$StickerFieldsModel$ThreadImageModel) parcel.readParcelable(FetchStickersGraphQLModels$StickerFieldsModel$ThreadImageModel.class.getClassLoader());
        this.animatedImage = (FetchStickersGraphQLModels$StickerFieldsModel$AnimatedImageModel) parcel.readParcelable(FetchStickersGraphQLModels$StickerFieldsModel$AnimatedImageModel.class.getClassLoader());
        this.previewImage = (FetchStickersGraphQLModels$PreviewFieldsModel$PreviewImageModel) parcel.readParcelable(FetchStickersGraphQLModels$PreviewFieldsModel$PreviewImageModel.class.getClassLoader());
        // id is read last because writeToParcel writes it last, as a plain string.
        this.id = parcel.readString();
    }

    @Override
    public final int describeContents() {
        // The parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.pack, i);
        parcel.writeParcelable(this.threadImage, i);
        parcel.writeParcelable(this.animatedImage, i);
        parcel.writeParcelable(this.previewImage, i);
        // writeString also accepts a null id, and readString returns it as null.
        parcel.writeString(this.id);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone makes a shallow copy that shares the pack, the images and the id with
            // the original and keeps its generation value.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Nullable
    public final String getPrimaryKey() {
        // The sticker id serves as the primary key and is null whenever the builder or JSON
        // supplied none.
        return this.id;
    }

    private FetchStickersGraphQLModels$FetchTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$NodesModel(FetchStickersGraphQLModels$FetchTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$NodesModel$Builder builder) {
        // Every field is copied as given, and nulls stay null, which is why accept checks each
        // child.
        this.pack = builder.pack;
        this.threadImage = builder.threadImage;
        this.animatedImage = builder.animatedImage;
        this.previewImage = builder.previewImage;
        this.id = builder.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map directly, shared by all instances.
        return FetchStickersGraphQLModels_FetchTaggedStickersWithPreviewsQueryModel_TaggedStickersModel_NodesModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Each node reports the Sticker type, while the list that holds it reports
        // StickersWithTagConnection.
        return GraphQLObjectType$ObjectType.Sticker;
    }

    @Override // com.facebook.graphql.visitor.GraphQLVisitableModel
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Children are visited only if visit returns true, in the order pack, thread image,
        // animated image, preview image; a null child is skipped and id is never visited. For
        // example, a sticker with no animated image gets visit(this), then the pack, threadImage
        // and previewImage visits.
        if (graphQLModelVisitor.visit(this)) {
            if (this.pack != null) {
                this.pack.accept(graphQLModelVisitor);
            }
            if (this.threadImage != null) {
                this.threadImage.accept(graphQLModelVisitor);
            }
            if (this.animatedImage != null) {
                this.animatedImage.accept(graphQLModelVisitor);
            }
            if (this.previewImage != null) {
                this.previewImage.accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
