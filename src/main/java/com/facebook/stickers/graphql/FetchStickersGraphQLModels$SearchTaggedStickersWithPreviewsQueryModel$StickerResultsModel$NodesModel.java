/*
 * Represents one sticker from a tagged-sticker search that also carries a preview image, joining
 * the sticker fields (id, pack, thread image, animated image) and the preview field in one model.
 * It implements the PreviewFields, StickerFields and search Nodes interfaces, so code written
 * against any of them can use it. Data comes from JSON through the annotated deserializer, from a
 * Builder, or from a Parcel, and id doubles as the primary key. The Parcel format is four nested
 * parcelables followed by the id string, and reading must mirror writing exactly. accept visits
 * this node and then its non-null children in a fixed order.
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

@JsonDeserialize(using = FetchStickersGraphQLModels_SearchTaggedStickersWithPreviewsQueryModel_StickerResultsModel_NodesModelDeserializer.class)
@JsonSerialize(using = FetchStickersGraphQLModels_SearchTaggedStickersWithPreviewsQueryModel_StickerResultsModel_NodesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel$StickerResultsModel$NodesModel implements FetchStickersGraphQLInterfaces$PreviewFields, FetchStickersGraphQLInterfaces$SearchTaggedStickersWithPreviewsQuery$StickerResults$Nodes, FetchStickersGraphQLInterfaces$StickerFields, Cloneable {
    /**
     * Android calls this CREATOR to rebuild a node from parcel data; newArray allocates a typed
     * array of the requested length.
     */
    public static final Parcelable.Creator<FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel$StickerResultsModel$NodesModel> CREATOR = new Parcelable.Creator<FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel$StickerResultsModel$NodesModel>() {
        @Override
        public final FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel$StickerResultsModel$NodesModel createFromParcel(Parcel parcel) {
            return new FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel$StickerResultsModel$NodesModel(parcel, (byte) 0);
        }

        @Override
        public final FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel$StickerResultsModel$NodesModel[] newArray(int i) {
            return new FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel$StickerResultsModel$NodesModel[i];
        }
    };
    public int state = 0;
    @Nullable
    @JsonProperty("animated_image")
    final FetchStickersGraphQLModels$StickerFieldsModel$AnimatedImageModel animatedImage;
    @Nullable
    @JsonProperty("id")
    final String id;
    @Nullable
    @JsonProperty("pack")
    final FetchStickersGraphQLModels$StickerFieldsModel$PackModel pack;
    @Nullable
    @JsonProperty("preview_image")
    final FetchStickersGraphQLModels$PreviewFieldsModel$PreviewImageModel previewImage;
    @Nullable
    @JsonProperty("thread_image")
    final FetchStickersGraphQLModels$StickerFieldsModel$ThreadImageModel threadImage;

    private FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel$StickerResultsModel$NodesModel(Parcel parcel) {
        // Reads in the exact order writeToParcel writes: pack, threadImage, animatedImage,
        // previewImage, then id. Reordering one side alone would make a read meet another field's
        // data, so a cast would fail or the id would be read from the wrong place. Each call
        // passes the field class's loader so its CREATOR can be found.
        this.pack = (FetchStickersGraphQLModels$StickerFieldsModel$PackModel) parcel.readParcelable(FetchStickersGraphQLModels$StickerFieldsModel$PackModel.class.getClassLoader());
        this.threadImage = (FetchStickersGraphQLModels$StickerFieldsModel$ThreadImageModel) parcel.readParcelable(FetchStickersGraphQLModels$StickerFieldsModel$ThreadImageModel.class.getClassLoader());
        this.animatedImage = (FetchStickersGraphQLModels$StickerFieldsModel$AnimatedImageModel) parcel.readParcelable(FetchStickersGraphQLModels$StickerFieldsModel$AnimatedImageModel.class.getClassLoader());
        this.previewImage = (FetchStickersGraphQLModels$PreviewFieldsModel$PreviewImageModel) parcel.readParcelable(FetchStickersGraphQLModels$PreviewFieldsModel$PreviewImageModel.class.getClassLoader());
        this.id = parcel.readString();
    }

    /**
     * The byte argument is unused; it only separates this overload from the private Parcel
     * constructor.
     */
    FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel$StickerResultsModel$NodesModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel$StickerResultsModel$NodesModel() {
        // All five fields come from a new Builder, and no defaults are filled in.
        this(new FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel$StickerResultsModel$NodesModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int parcelFlags) {
        // The write order must match the Parcel constructor; a null child is written as a null
        // marker that readParcelable turns back into null, and writeString handles a null id the
        // same way.
        parcel.writeParcelable(this.pack, parcelFlags);
        parcel.writeParcelable(this.threadImage, parcelFlags);
        parcel.writeParcelable(this.animatedImage, parcelFlags);
        parcel.writeParcelable(this.previewImage, parcelFlags);
        parcel.writeString(this.id);
    }

    /**
     * Object.clone copies field references, so the clone shares its child models and id with the
     * original.
     */
    @Override
    public final Object clone() {
        try {
            // Cloneable is implemented, so super.clone succeeds; the catch exists only because
            // Java requires the checked exception to be handled.
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel$StickerResultsModel$NodesModel(FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel$StickerResultsModel$NodesModel$Builder builder) {
        // Fields are copied as given, so any the Builder left null stay null.
        this.pack = builder.pack;
        this.threadImage = builder.threadImage;
        this.animatedImage = builder.animatedImage;
        this.previewImage = builder.previewImage;
        this.id = builder.id;
    }

    @Nullable
    public final String getPrimaryKey() {
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static field map, the same object for all instances.
        return FetchStickersGraphQLModels_SearchTaggedStickersWithPreviewsQueryModel_StickerResultsModel_NodesModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports the Sticker type, as PreviewFieldsModel does.
        return GraphQLObjectType$ObjectType.Sticker;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // A false visit result skips all children; otherwise each non-null child is visited in the
        // order pack, threadImage, animatedImage, previewImage, and id, a plain string, is not
        // visited.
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

    // Rethrows the given throwable unchanged, even when it is checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
