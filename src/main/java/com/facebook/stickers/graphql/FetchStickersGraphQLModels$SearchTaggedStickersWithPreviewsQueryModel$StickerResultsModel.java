/*
 * Holds the list of sticker search result nodes for a StickerSearchResultsConnection and moves it
 * between JSON, Android parcels and visitor walks. Instances come from the builder, from a parcel
 * via CREATOR, or from the Jackson deserializer named in the annotations. The builder path
 * replaces a missing list with an empty one. The outer search query model holds one of these and
 * passes visitors down to it, and this class in turn passes them to each node.
 */
package com.facebook.stickers.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import lombok.SneakyThrows;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchStickersGraphQLModels_SearchTaggedStickersWithPreviewsQueryModel_StickerResultsModelDeserializer.class)
@JsonSerialize(using = FetchStickersGraphQLModels_SearchTaggedStickersWithPreviewsQueryModel_StickerResultsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel$StickerResultsModel implements FetchStickersGraphQLInterfaces$SearchTaggedStickersWithPreviewsQuery$StickerResults, Cloneable {
    public static final Parcelable.Creator<FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel$StickerResultsModel> CREATOR = new FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel$StickerResultsModel$1();
    /**
     * Set to 0 by every constructor here and carried along by clone; nothing in this class reads
     * it.
     */
    public int modelFlags;
    /**
     * Bound to the JSON key nodes. Parcels write and read it as a single list, so the elements
     * come back in the same sequence.
     */
    @JsonProperty("nodes")
    @Nullable
    final ImmutableList<FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel$StickerResultsModel$NodesModel> nodes;

    // Used by CREATOR to read an instance from a parcel.
    FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel$StickerResultsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Builds from a fresh builder, so nodes is that builder's list, or an empty list if it holds
     * none.
     */
    private FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel$StickerResultsModel() {
        this(new FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel$StickerResultsModel$Builder());
    }

    private FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel$StickerResultsModel(FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel$StickerResultsModel$Builder builder) {
        this.modelFlags = 0;
        // A null list from the builder becomes ImmutableList.of(), so a model built this way
        // always has a non-null nodes.
        if (builder.nodes == null) {
            this.nodes = ImmutableList.of();
        } else {
            this.nodes = builder.nodes;
        }
    }

    private FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel$StickerResultsModel(Parcel parcel) {
        this.modelFlags = 0;
        // Reads back the list that writeToParcel wrote with writeList. The NodesModel class loader
        // lets the parcel recreate each node, and the result is copied into an ImmutableList.
        this.nodes = ImmutableListHelper.copyOf(parcel.readArrayList(FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel$StickerResultsModel$NodesModel.class.getClassLoader()));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes only nodes. The parcel constructor reads exactly this one list, so any field
        // added here needs a matching read there in the same order.
        parcel.writeList(this.nodes);
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, which every instance shares, not a copy per
        // instance.
        return FetchStickersGraphQLModels_SearchTaggedStickersWithPreviewsQueryModel_StickerResultsModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.StickerSearchResultsConnection;
    }

    @Override
    @SneakyThrows
    public final Object clone() {
        // Object.clone gives a shallow copy that shares the same nodes list and copies modelFlags.
        // @SneakyThrows lets CloneNotSupportedException escape without a throws clause.
        return super.clone();
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Pre-order walk: the nodes are visited only when visit(this) returns true. Each node must
        // implement GraphQLVisitableModel, or the cast throws ClassCastException.
        if (graphQLModelVisitor.visit(this) && this.nodes != null) {
            Iterator it = this.nodes.iterator();
            while (it.hasNext()) {
                ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
            }
        }
    }
}
