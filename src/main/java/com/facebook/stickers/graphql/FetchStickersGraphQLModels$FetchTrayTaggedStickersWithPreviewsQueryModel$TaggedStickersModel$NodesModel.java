/*
 * Represents one sticker in the previews query, holding its pack, thread image, animated image,
 * preview image and id, each nullable and fixed once built. It implements the sticker-fields and
 * preview-fields interfaces as well as the query's node interface, so code written against any of
 * them can take it. Data enters through a Builder, through JSON via the named deserializer and
 * serializer, or through a Parcel. The parcel constructor and writeToParcel share a fixed
 * five-field order. accept visits the node first and then its four nested models, and
 * getPrimaryKey exposes the id.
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

/**
 * One sticker node of the tagged-stickers-with-previews query, adding a preview image to the
 * sticker fields.
 */
@AutoGenJsonDeserializer
@JsonDeserialize(using = FetchStickersGraphQLModels_FetchTrayTaggedStickersWithPreviewsQueryModel_TaggedStickersModel_NodesModelDeserializer.class)
@JsonSerialize(using = FetchStickersGraphQLModels_FetchTrayTaggedStickersWithPreviewsQueryModel_TaggedStickersModel_NodesModelSerializer.class)
@AutoGenJsonSerializer
public final class FetchStickersGraphQLModels$FetchTrayTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$NodesModel implements FetchStickersGraphQLInterfaces$FetchTrayTaggedStickersWithPreviewsQuery$TaggedStickers$Nodes, FetchStickersGraphQLInterfaces$PreviewFields, FetchStickersGraphQLInterfaces$StickerFields, Cloneable {
    /**
     * Android looks this up by reflection whenever a Parcel holding this node is read, including
     * when the connection's readArrayList rebuilds its list element by element.
     */
    public static final Parcelable.Creator<FetchStickersGraphQLModels$FetchTrayTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$NodesModel> CREATOR = new Parcelable.Creator<FetchStickersGraphQLModels$FetchTrayTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$NodesModel>() {
        @Override
        public final FetchStickersGraphQLModels$FetchTrayTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$NodesModel createFromParcel(Parcel parcel) {
            return new FetchStickersGraphQLModels$FetchTrayTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$NodesModel(parcel, (byte) 0);
        }

        @Override
        public final FetchStickersGraphQLModels$FetchTrayTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$NodesModel[] newArray(int i) {
            return new FetchStickersGraphQLModels$FetchTrayTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$NodesModel[i];
        }
    };
    /**
     * Not parceled, so it resets to 0 on the receiving side; clone keeps its current value.
     */
    public int flags = 0;
    /**
     * The pack, thread image and animated image reuse the nested model types of the shared sticker
     * fields, while the preview image uses the preview-fields model type.
     */
    @JsonProperty("pack")
    @Nullable
    final FetchStickersGraphQLModels$StickerFieldsModel$PackModel pack;
    @JsonProperty("thread_image")
    @Nullable
    final FetchStickersGraphQLModels$StickerFieldsModel$ThreadImageModel threadImage;
    @JsonProperty("animated_image")
    @Nullable
    final FetchStickersGraphQLModels$StickerFieldsModel$AnimatedImageModel animatedImage;
    @JsonProperty("preview_image")
    @Nullable
    final FetchStickersGraphQLModels$PreviewFieldsModel$PreviewImageModel previewImage;
    /**
     * Bound to the JSON key "id" and also returned by getPrimaryKey, so the same null case applies
     * to both.
     */
    @JsonProperty("id")
    @Nullable
    final String id;

    /**
     * The byte parameter only lets CREATOR reach the private parcel constructor; its value is
     * ignored.
     */
    FetchStickersGraphQLModels$FetchTrayTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$NodesModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Builds from a fresh Builder, and the builder constructor copies every field without
     * substitution, so that Builder's defaults become this node's values.
     */
    private FetchStickersGraphQLModels$FetchTrayTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$NodesModel() {
        this(new FetchStickersGraphQLModels$FetchTrayTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$NodesModel$Builder());
    }

    /**
     * Fields are read in the same order writeToParcel writes them: pack, thread image, animated
     * image, preview image, id. Reordering either side shifts every later field.
     */
    private FetchStickersGraphQLModels$FetchTrayTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$NodesModel(Parcel parcel) {
        this.pack = (FetchStickersGraphQLModels$StickerFieldsModel$PackModel) parcel.readParcelable(FetchStickersGraphQLModels$StickerFieldsModel$PackModel.class.getClassLoader());
        this.threadImage = (FetchStickersGraphQLModels$StickerFieldsModel$ThreadImageModel) parcel.readParcelable(FetchStickersGraphQLModels$StickerFieldsModel$ThreadImageModel.class.getClassLoader());
        this.animatedImage = (FetchStickersGraphQLModels$StickerFieldsModel$AnimatedImageModel) parcel.readParcelable(FetchStickersGraphQLModels$StickerFieldsModel$AnimatedImageModel.class.getClassLoader());
        this.previewImage = (FetchStickersGraphQLModels$PreviewFieldsModel$PreviewImageModel) parcel.readParcelable(FetchStickersGraphQLModels$PreviewFieldsModel$PreviewImageModel.class.getClassLoader());
        // The id is read last as a plain string; readString gives back null when null was written.
        this.id = parcel.readString();
    }

    /**
     * Zero declares that no file descriptors are among the written contents.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Each nested model is written with its class name ahead of its data, so readParcelable
        // can pick the right CREATOR using the class loader passed on the reading side.
        parcel.writeParcelable(this.pack, i);
        parcel.writeParcelable(this.threadImage, i);
        parcel.writeParcelable(this.animatedImage, i);
        parcel.writeParcelable(this.previewImage, i);
        // writeString writes a null marker for a missing id, so the reader still consumes exactly
        // one value for this slot.
        parcel.writeString(this.id);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: all five fields are final references, so the copy shares the same
            // nested models and the same id string.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Each nested model is visited only when the visitor accepts this node; null children are
        // skipped, and the id is never visited because it is a string.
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

    /**
     * Builder values are copied as they are, so any field may stay null.
     */
    private FetchStickersGraphQLModels$FetchTrayTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$NodesModel(FetchStickersGraphQLModels$FetchTrayTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$NodesModel$Builder builder) {
        this.pack = builder.pack;
        this.threadImage = builder.threadImage;
        this.animatedImage = builder.animatedImage;
        this.previewImage = builder.previewImage;
        this.id = builder.id;
    }

    /**
     * The id doubles as the primary key and is null when the node has no id.
     */
    @Nullable
    public final String getPrimaryKey() {
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchStickersGraphQLModels_FetchTrayTaggedStickersWithPreviewsQueryModel_TaggedStickersModel_NodesModelDeserializer.fieldNameToJsonFieldMap;
    }

    /**
     * Reports Sticker for a single node, while the enclosing connection reports
     * StickersWithTagConnection.
     */
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Sticker;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast rethrows the caught Throwable unchanged, and the RuntimeException return
        // type lets the clone catch block end in a throw statement.
        throw (T) thrown;
    }
}
