/*
 * Top-level result of the tagged-stickers query: an optional object-type marker plus the
 * tagged-stickers connection, either of which may be null. It travels through a Parcel as two
 * parcelables that are written and read in the same order. Once the visitor accepts this object,
 * the visitor walk continues into the connection but not into the type marker. When built from a
 * builder, it copies both references without defaults.
 */
package com.facebook.stickers.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import lombok.SneakyThrows;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchStickersGraphQLModels_FetchAvailableTaggedStickersQueryModelDeserializer.class)
@JsonSerialize(using = FetchStickersGraphQLModels_FetchAvailableTaggedStickersQueryModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchStickersGraphQLModels$FetchAvailableTaggedStickersQueryModel implements FetchStickersGraphQLInterfaces$FetchAvailableTaggedStickersQuery, Cloneable {
    public static final Parcelable.Creator<FetchStickersGraphQLModels$FetchAvailableTaggedStickersQueryModel> CREATOR = new FetchStickersGraphQLModels$FetchAvailableTaggedStickersQueryModel$1();
    /**
     * Set to zero by both constructors and otherwise untouched in this class; clone carries its
     * value over.
     */
    public int modelFlags;
    @JsonProperty("__type__")
    @Nullable
    final GraphQLObjectType graphqlObjectType;
    @JsonProperty("tagged_stickers")
    @Nullable
    final FetchStickersGraphQLModels$FetchAvailableTaggedStickersQueryModel$TaggedStickersModel taggedStickers;

    FetchStickersGraphQLModels$FetchAvailableTaggedStickersQueryModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private FetchStickersGraphQLModels$FetchAvailableTaggedStickersQueryModel(Parcel p) {
        this.modelFlags = 0;
        // The read order, type marker then connection, must match writeToParcel; a null written
        // there comes back as null here because writeParcelable records its absence.
        this.graphqlObjectType = (GraphQLObjectType) p.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.taggedStickers = (FetchStickersGraphQLModels$FetchAvailableTaggedStickersQueryModel$TaggedStickersModel) p.readParcelable(FetchStickersGraphQLModels$FetchAvailableTaggedStickersQueryModel$TaggedStickersModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Written in the order the parcel constructor reads them; swapping these lines would
        // rebuild each field from the other's bytes.
        parcel.writeParcelable(this.graphqlObjectType, i);
        parcel.writeParcelable(this.taggedStickers, i);
    }

    @Override
    @SneakyThrows
    public final Object clone() {
        // Shallow copy that shares the same type marker and connection objects.
        return super.clone();
    }

    private FetchStickersGraphQLModels$FetchAvailableTaggedStickersQueryModel() {
        this(new FetchStickersGraphQLModels$FetchAvailableTaggedStickersQueryModel$Builder());
    }

    private FetchStickersGraphQLModels$FetchAvailableTaggedStickersQueryModel(FetchStickersGraphQLModels$FetchAvailableTaggedStickersQueryModel$Builder builder) {
        this.modelFlags = 0;
        // Unlike the connection's list, these fields get no null defaults: a builder lacking
        // either value gives a model with that field null.
        this.graphqlObjectType = builder.graphqlObjectType;
        this.taggedStickers = builder.taggedStickers;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // Only the connection is passed to the visitor; the type marker is skipped by this walk.
        if (visitor.visit(this) && this.taggedStickers != null) {
            this.taggedStickers.accept(visitor);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchStickersGraphQLModels_FetchAvailableTaggedStickersQueryModelDeserializer.jsonFieldMap;
    }

    /**
     * Reports the generic Node type for this result, whereas the nested connection reports
     * StickersWithTagConnection.
     */
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Node;
    }
}
