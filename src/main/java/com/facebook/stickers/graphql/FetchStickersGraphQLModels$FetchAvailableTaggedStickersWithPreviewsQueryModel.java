/*
 * Root result of the previews variant of the tagged-stickers query, pairing an optional
 * object-type marker with the preview connection. Both fields go into a Parcel as parcelables,
 * type first and connection second, and the parcel constructor reads them back in that order.
 * Visiting this root lets the visitor decide whether to descend into the connection, which in turn
 * walks each sticker node.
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

@JsonDeserialize(using = FetchStickersGraphQLModels_FetchAvailableTaggedStickersWithPreviewsQueryModelDeserializer.class)
@JsonSerialize(using = FetchStickersGraphQLModels_FetchAvailableTaggedStickersWithPreviewsQueryModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchStickersGraphQLModels$FetchAvailableTaggedStickersWithPreviewsQueryModel implements FetchStickersGraphQLInterfaces$FetchAvailableTaggedStickersWithPreviewsQuery, Cloneable {
    public static final Parcelable.Creator<FetchStickersGraphQLModels$FetchAvailableTaggedStickersWithPreviewsQueryModel> CREATOR = new FetchStickersGraphQLModels$FetchAvailableTaggedStickersWithPreviewsQueryModel$1();
    public int modelFlags;
    /**
     * Object-type marker from the __type__ JSON key; it is carried through parcels but never
     * visited.
     */
    @JsonProperty("__type__")
    @Nullable
    final GraphQLObjectType graphqlObjectType;
    @JsonProperty("tagged_stickers")
    @Nullable
    final FetchStickersGraphQLModels$FetchAvailableTaggedStickersWithPreviewsQueryModel$TaggedStickersModel taggedStickers;

    FetchStickersGraphQLModels$FetchAvailableTaggedStickersWithPreviewsQueryModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private FetchStickersGraphQLModels$FetchAvailableTaggedStickersWithPreviewsQueryModel(Parcel p) {
        this.modelFlags = 0;
        // Each readParcelable uses the class loader of the expected type; reordering these two
        // reads without changing writeToParcel would mix up the fields.
        this.graphqlObjectType = (GraphQLObjectType) p.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.taggedStickers = (FetchStickersGraphQLModels$FetchAvailableTaggedStickersWithPreviewsQueryModel$TaggedStickersModel) p.readParcelable(FetchStickersGraphQLModels$FetchAvailableTaggedStickersWithPreviewsQueryModel$TaggedStickersModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The flags argument is passed unchanged to both nested writes.
        parcel.writeParcelable(this.graphqlObjectType, i);
        parcel.writeParcelable(this.taggedStickers, i);
    }

    @Override
    @SneakyThrows
    public final Object clone() {
        // Shallow copy; the cloned root shares its connection with the original.
        return super.clone();
    }

    private FetchStickersGraphQLModels$FetchAvailableTaggedStickersWithPreviewsQueryModel() {
        this(new FetchStickersGraphQLModels$FetchAvailableTaggedStickersWithPreviewsQueryModel$Builder());
    }

    private FetchStickersGraphQLModels$FetchAvailableTaggedStickersWithPreviewsQueryModel(FetchStickersGraphQLModels$FetchAvailableTaggedStickersWithPreviewsQueryModel$Builder builder) {
        this.modelFlags = 0;
        // Both values are taken as they are, so a root built without a connection has
        // taggedStickers null, and accept then stops after visiting the root.
        this.graphqlObjectType = builder.graphqlObjectType;
        this.taggedStickers = builder.taggedStickers;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        if (visitor.visit(this) && this.taggedStickers != null) {
            this.taggedStickers.accept(visitor);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchStickersGraphQLModels_FetchAvailableTaggedStickersWithPreviewsQueryModelDeserializer.jsonFieldMap;
    }

    /**
     * The root reports the generic Node type, while the nested connection reports
     * StickersWithTagConnection.
     */
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Node;
    }
}
