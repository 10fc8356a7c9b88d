/*
 * Holds a review's text value as one nullable string and moves it through JSON with the annotated
 * deserializer and serializer, and through an Android Parcel with writeToParcel and the Parcel
 * constructor. The parcel format is a single string, so the write and read sides must change
 * together. The builder constructor copies the text unchanged, and the no-argument constructor
 * goes through a new builder.
 */
package com.facebook.composer.protocol;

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
 * Text value model holding one nullable string; its GraphQL type is TextWithEntities, but only the
 * text field is mapped.
 */
@JsonDeserialize(using = FetchReviewInBatchGraphQLModels_FetchReviewInBatchModel_ValueModelDeserializer.class)
@JsonSerialize(using = FetchReviewInBatchGraphQLModels_FetchReviewInBatchModel_ValueModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$ValueModel implements FetchReviewInBatchGraphQLInterfaces$FetchReviewInBatch$Value, Cloneable {
    /**
     * Android uses this static CREATOR field to recreate instances of this Parcelable from a
     * parcel.
     */
    public static final Parcelable.Creator<FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$ValueModel> CREATOR = new FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$ValueModel$1();
    @JsonProperty("text")
    @Nullable
    final String text;
    /**
     * Set to 0 by every constructor; this class never reads or updates it.
     */
    public int cachedHash;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // A null text is written as a null string, so the parcel can carry it.
        out.writeString(this.text);
    }

    /**
     * Ignores the byte and passes the parcel on to the private Parcel constructor.
     */
    FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$ValueModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$ValueModel() {
        this(new FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$ValueModel$Builder());
    }

    /**
     * Mirrors writeToParcel: one string, and a null text round-trips as null.
     */
    private FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$ValueModel(Parcel i) {
        this.cachedHash = 0;
        this.text = i.readString();
    }

    @Override
    @SneakyThrows
    public final Object clone() {
        // The copy is shallow and keeps the same text reference and cachedHash.
        return super.clone();
    }

    private FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$ValueModel(FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$ValueModel$Builder builder) {
        this.cachedHash = 0;
        // The text is taken from the builder as is, with no empty-string or null default.
        this.text = builder.text;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's shared field map, not a copy made for this instance.
        return FetchReviewInBatchGraphQLModels_FetchReviewInBatchModel_ValueModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // The type is always TextWithEntities, whatever the text holds.
        return GraphQLObjectType$ObjectType.TextWithEntities;
    }

    /**
     * A leaf with no child models, so only this node is visited.
     */
    @Override
    public final void accept(GraphQLModelVisitor contextVisitor) {
        contextVisitor.visit(this);
    }
}
