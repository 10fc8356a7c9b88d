/*
 * Carries the uri of a sticker's animated image between JSON, through the annotated deserializer
 * and serializer, and Android parcels, through writeToParcel and the parcel constructor. Each
 * constructor ends in either the builder constructor or the parcel constructor, and both set
 * modelFlags to 0 and fill the one uri field. accept then hands the model to a visitor as a leaf.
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

/**
 * Model for a sticker's animated image, holding just its uri; the GraphQL type is Image.
 */
@JsonDeserialize(using = FetchStickersGraphQLModels_StickerFieldsModel_AnimatedImageModelDeserializer.class)
@JsonSerialize(using = FetchStickersGraphQLModels_StickerFieldsModel_AnimatedImageModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchStickersGraphQLModels$StickerFieldsModel$AnimatedImageModel implements FetchStickersGraphQLInterfaces$StickerFields$AnimatedImage, Cloneable {
    public static final Parcelable.Creator<FetchStickersGraphQLModels$StickerFieldsModel$AnimatedImageModel> CREATOR = new FetchStickersGraphQLModels$StickerFieldsModel$AnimatedImageModel$1();
    /**
     * Public and mutable, though every constructor here leaves it at 0 and nothing in this class
     * reads it.
     */
    public int modelFlags;
    @JsonProperty("uri")
    @Nullable
    final String uri;

    // Used by CREATOR to read an instance from a parcel.
    FetchStickersGraphQLModels$StickerFieldsModel$AnimatedImageModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private FetchStickersGraphQLModels$StickerFieldsModel$AnimatedImageModel() {
        // Goes through a fresh builder so that all field copying happens in one constructor; the
        // uri ends up as whatever a new builder holds.
        this(new FetchStickersGraphQLModels$StickerFieldsModel$AnimatedImageModel$Builder());
    }

    private FetchStickersGraphQLModels$StickerFieldsModel$AnimatedImageModel(FetchStickersGraphQLModels$StickerFieldsModel$AnimatedImageModel$Builder builder) {
        this.modelFlags = 0;
        // Copied as is, so a null uri stays null instead of being replaced by a default.
        this.uri = builder.uri;
    }

    private FetchStickersGraphQLModels$StickerFieldsModel$AnimatedImageModel(Parcel parcel) {
        this.modelFlags = 0;
        // Reads back the single string written by writeToParcel; a null uri is written and read as
        // null.
        this.uri = parcel.readString();
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel holds no file descriptors, which is true because only a string is
        // written.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The flags argument is unused because a string has no nested parcelables to pass it on
        // to.
        parcel.writeString(this.uri);
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, so all instances share the same map object.
        return FetchStickersGraphQLModels_StickerFieldsModel_AnimatedImageModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Image;
    }

    @Override
    @SneakyThrows
    public final Object clone() {
        // Object.clone makes a shallow copy that shares the uri string; because the class is
        // Cloneable, the checked exception that SneakyThrows lets through is never raised here.
        return super.clone();
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Leaf model with no children, so the result of visit is ignored.
        graphQLModelVisitor.visit(this);
    }
}
