/*
 * Wraps a sticker search query result whose single child is the StickerResultsModel, and carries
 * it through JSON, Android parcels and visitor walks. The child may be null at every stage: the
 * builder passes it through unchanged, parcels store a null for it, and accept skips it when it is
 * absent. Visitors enter here, descend into the results, then into each result node.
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

@JsonDeserialize(using = FetchStickersGraphQLModels_SearchTaggedStickersWithPreviewsQueryModelDeserializer.class)
@JsonSerialize(using = FetchStickersGraphQLModels_SearchTaggedStickersWithPreviewsQueryModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel implements FetchStickersGraphQLInterfaces$SearchTaggedStickersWithPreviewsQuery, Cloneable {
    public static final Parcelable.Creator<FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel> CREATOR = new FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel$1();
    /**
     * Zeroed by each constructor and copied by clone; no code here reads it.
     */
    public int modelFlags;
    /**
     * Bound to the JSON key sticker_results. It stays null when the builder or parcel supplies
     * none, unlike the inner nodes list, which the builder path turns into an empty list.
     */
    @JsonProperty("sticker_results")
    @Nullable
    final FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel$StickerResultsModel stickerResults;

    // Used by CREATOR to read an instance from a parcel.
    FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel() {
        this(new FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel$Builder());
    }

    private FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel(FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel$Builder builder) {
        this.modelFlags = 0;
        // Copied with no null check, so anything reading stickerResults has to handle null.
        this.stickerResults = builder.stickerResults;
    }

    private FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel(Parcel parcel) {
        this.modelFlags = 0;
        // Reads the nested model written by writeParcelable. The StickerResultsModel class loader
        // lets the parcel find its CREATOR, and a null written on the other side comes back as
        // null.
        this.stickerResults = (FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel$StickerResultsModel) parcel.readParcelable(FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel$StickerResultsModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The flags argument is handed on so the nested model is written under the same parcelling
        // flags.
        parcel.writeParcelable(this.stickerResults, i);
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchStickersGraphQLModels_SearchTaggedStickersWithPreviewsQueryModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Fixed type tag: every instance reports StickerSearchQuery whatever it contains.
        return GraphQLObjectType$ObjectType.StickerSearchQuery;
    }

    @Override
    @SneakyThrows
    public final Object clone() {
        // Shallow copy, so the clone and the original share one stickerResults instance.
        return super.clone();
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The child is visited only when visit(this) returns true and the child is present.
        if (graphQLModelVisitor.visit(this) && this.stickerResults != null) {
            this.stickerResults.accept(graphQLModelVisitor);
        }
    }
}
