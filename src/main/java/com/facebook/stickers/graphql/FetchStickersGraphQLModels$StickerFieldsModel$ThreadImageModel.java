/*
 * Carries the uri of a sticker's thread image between JSON, through the annotated deserializer and
 * serializer, and Android parcels, through writeToParcel and the parcel constructor. The builder
 * and parcel constructors both fill the single uri field and zero modelFlags, and the other two
 * constructors delegate to them. In a sticker's visitor traversal the model is a leaf.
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
 * Model for a sticker's thread image, holding just its uri; it shares the Image type with the
 * animated image model.
 */
@JsonDeserialize(using = FetchStickersGraphQLModels_StickerFieldsModel_ThreadImageModelDeserializer.class)
@JsonSerialize(using = FetchStickersGraphQLModels_StickerFieldsModel_ThreadImageModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchStickersGraphQLModels$StickerFieldsModel$ThreadImageModel implements FetchStickersGraphQLInterfaces$StickerFields$ThreadImage, Cloneable {
    public static final Parcelable.Creator<FetchStickersGraphQLModels$StickerFieldsModel$ThreadImageModel> CREATOR = new FetchStickersGraphQLModels$StickerFieldsModel$ThreadImageModel$1();
    /**
     * Set to 0 by each constructor and not read anywhere in this class.
     */
    public int modelFlags;
    @JsonProperty("uri")
    @Nullable
    final String uri;

    // Used by CREATOR to read an instance from a parcel.
    FetchStickersGraphQLModels$StickerFieldsModel$ThreadImageModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private FetchStickersGraphQLModels$StickerFieldsModel$ThreadImageModel() {
        // Uses a newly made builder, so this path initializes fields the same way as building with
        // no values set.
        this(new FetchStickersGraphQLModels$StickerFieldsModel$ThreadImageModel$Builder());
    }

    private FetchStickersGraphQLModels$StickerFieldsModel$ThreadImageModel(FetchStickersGraphQLModels$StickerFieldsModel$ThreadImageModel$Builder builder) {
        this.modelFlags = 0;
        // Taken directly from the builder, so null is kept rather than turned into a default.
        this.uri = builder.uri;
    }

    private FetchStickersGraphQLModels$StickerFieldsModel$ThreadImageModel(Parcel parcel) {
        this.modelFlags = 0;
        // Reads back the single string written by writeToParcel; a null uri is written and read as
        // null.
        this.uri = parcel.readString();
    }

    @Override
    public final int describeContents() {
        // Zero since the parcel gets no file descriptors, just the uri string.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Only the uri is written, so flags has nothing to affect and the read side must read
        // exactly one string.
        parcel.writeString(this.uri);
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Static map owned by the deserializer, so the same object is shared across instances.
        return FetchStickersGraphQLModels_StickerFieldsModel_ThreadImageModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Image is returned regardless of the uri, the same type the animated image model reports.
        return GraphQLObjectType$ObjectType.Image;
    }

    @Override
    @SneakyThrows
    public final Object clone() {
        // Object.clone gives a field-by-field copy sharing the uri string; the class is Cloneable,
        // so SneakyThrows has no exception to pass on.
        return super.clone();
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Leaf model, so the visit result is not used.
        graphQLModelVisitor.visit(this);
    }
}
