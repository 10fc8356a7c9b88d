/*
 * Carries the fields of one sticker: its id, its pack, a thread image and an animated image, with
 * each nested part held as its own model. Data comes in through the builder, the Jackson
 * deserializer or a parcel, and goes out through the serializer or writeToParcel. The parcel
 * layout is a fixed sequence of the four fields, and both directions must follow it. Visitors see
 * the sticker first and then each nested model that is present, and getPrimaryKey exposes the id
 * as the record's key.
 */
package com.facebook.stickers.graphql;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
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

@JsonDeserialize(using = FetchStickersGraphQLModels_StickerFieldsModelDeserializer.class)
@JsonSerialize(using = FetchStickersGraphQLModels_StickerFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchStickersGraphQLModels$StickerFieldsModel implements FetchStickersGraphQLInterfaces$StickerFields, Cloneable, GraphQLVisitableModel {
    public static final Parcelable.Creator<FetchStickersGraphQLModels$StickerFieldsModel> CREATOR = new FetchStickersGraphQLModels$StickerFieldsModel$1();
    /**
     * Zeroed by each constructor and not read anywhere in this class.
     */
    public int modelFlags;
    /**
     * May be null. It also serves as the primary key, so a sticker without an id has no key.
     */
    @JsonProperty("id")
    @Nullable
    final String id;
    @JsonProperty("pack")
    @Nullable
    final FetchStickersGraphQLModels$StickerFieldsModel$PackModel pack;
    @JsonProperty("thread_image")
    @Nullable
    final FetchStickersGraphQLModels$StickerFieldsModel$ThreadImageModel threadImage;
    @JsonProperty("animated_image")
    @Nullable
    final FetchStickersGraphQLModels$StickerFieldsModel$AnimatedImageModel animatedImage;

    // Used by CREATOR to read an instance from a parcel.
    FetchStickersGraphQLModels$StickerFieldsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private FetchStickersGraphQLModels$StickerFieldsModel() {
        this(new FetchStickersGraphQLModels$StickerFieldsModel$Builder());
    }

    private FetchStickersGraphQLModels$StickerFieldsModel(FetchStickersGraphQLModels$StickerFieldsModel$Builder builder) {
        this.modelFlags = 0;
        // Each field is copied straight from the builder with no null checks or defaults, so any
        // of the four can be null.
        this.id = builder.id;
        this.pack = builder.pack;
        this.threadImage = builder.threadImage;
        this.animatedImage = builder.animatedImage;
    }

    private FetchStickersGraphQLModels$StickerFieldsModel(Parcel parcel) {
        this.modelFlags = 0;
        // Reads must follow the write order in writeToParcel: id, pack, threadImage,
        // animatedImage. Swapping two lines on one side would misread the parcel.
        this.id = parcel.readString();
        // Each nested model is read with its own class loader, and a null written for it is read
        // back as null.
        this.pack = (FetchStickersGraphQLModels$StickerFieldsModel$PackModel) parcel.readParcelable(FetchStickersGraphQLModels$StickerFieldsModel$PackModel.class.getClassLoader());
        this.threadImage = (FetchStickersGraphQLModels$StickerFieldsModel$ThreadImageModel) parcel.readParcelable(FetchStickersGraphQLModels$StickerFieldsModel$ThreadImageModel.class.getClassLoader());
        this.animatedImage = (FetchStickersGraphQLModels$StickerFieldsModel$AnimatedImageModel) parcel.readParcelable(FetchStickersGraphQLModels$StickerFieldsModel$AnimatedImageModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // writeString and writeParcelable both accept null, which lets every nullable field
        // round-trip.
        parcel.writeString(this.id);
        parcel.writeParcelable(this.pack, i);
        parcel.writeParcelable(this.threadImage, i);
        parcel.writeParcelable(this.animatedImage, i);
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchStickersGraphQLModels_StickerFieldsModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Sticker;
    }

    @Override
    @SneakyThrows
    public final Object clone() {
        // Shallow copy: the nested pack and image models are shared between the clone and the
        // original.
        return super.clone();
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The nested models are visited only after visit(this) returns true, in the order pack,
        // threadImage, animatedImage, and each is skipped when null.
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
        }
    }

    @Nullable
    public final String getPrimaryKey() {
        // Returns the raw id, which may be null.
        return this.id;
    }
}
