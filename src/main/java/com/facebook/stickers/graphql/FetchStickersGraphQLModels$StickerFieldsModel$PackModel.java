/*
 * Holds the id of the pack a sticker belongs to and moves it between JSON, through the annotated
 * deserializer and serializer, and Android parcels, through writeToParcel and the parcel
 * constructor. The id is the only state. The builder and parcel constructors both set it, and
 * getPrimaryKey exposes it as the key. As a leaf, the model takes part in visitor traversal
 * without visiting anything below it.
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
 * Model for the pack a sticker belongs to, holding only the pack id.
 */
@JsonDeserialize(using = FetchStickersGraphQLModels_StickerFieldsModel_PackModelDeserializer.class)
@JsonSerialize(using = FetchStickersGraphQLModels_StickerFieldsModel_PackModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchStickersGraphQLModels$StickerFieldsModel$PackModel implements FetchStickersGraphQLInterfaces$StickerFields$Pack, Cloneable {
    public static final Parcelable.Creator<FetchStickersGraphQLModels$StickerFieldsModel$PackModel> CREATOR = new FetchStickersGraphQLModels$StickerFieldsModel$PackModel$1();
    /**
     * Every constructor shown sets this to 0, and this class never reads it afterwards.
     */
    public int modelFlags;
    @JsonProperty("id")
    @Nullable
    final String id;

    // Used by CREATOR to read an instance from a parcel.
    FetchStickersGraphQLModels$StickerFieldsModel$PackModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private FetchStickersGraphQLModels$StickerFieldsModel$PackModel() {
        // Delegates to the builder constructor with a new builder, so the id comes from that
        // builder's initial state.
        this(new FetchStickersGraphQLModels$StickerFieldsModel$PackModel$Builder());
    }

    private FetchStickersGraphQLModels$StickerFieldsModel$PackModel(FetchStickersGraphQLModels$StickerFieldsModel$PackModel$Builder builder) {
        this.modelFlags = 0;
        // No default is applied, so a builder without an id gives a model whose id and primary key
        // are both null.
        this.id = builder.id;
    }

    private FetchStickersGraphQLModels$StickerFieldsModel$PackModel(Parcel parcel) {
        this.modelFlags = 0;
        // Mirrors writeToParcel, which writes only the id string.
        this.id = parcel.readString();
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no file descriptor is written, only the id string.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes only the id, and the flags argument goes unused since there are no nested
        // parcelables.
        parcel.writeString(this.id);
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // The same static map from the deserializer is returned for every instance.
        return FetchStickersGraphQLModels_StickerFieldsModel_PackModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Fixed for this class and independent of the id value.
        return GraphQLObjectType$ObjectType.StickerPack;
    }

    @Override
    @SneakyThrows
    public final Object clone() {
        // Returns a shallow copy that shares the id string; Cloneable is implemented, so the
        // exception hidden by SneakyThrows does not occur.
        return super.clone();
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // No nested models, so nothing follows the visit.
        graphQLModelVisitor.visit(this);
    }

    /**
     * The pack id doubles as the primary key and may be null.
     */
    @Nullable
    public final String getPrimaryKey() {
        return this.id;
    }
}
