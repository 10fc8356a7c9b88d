/*
 * Wraps the list of preview-carrying sticker nodes under the tagged-stickers connection of the
 * previews query. The list comes either from a builder, which turns a missing list into an empty
 * one, or from a Parcel, where it is written with writeList and read back as an array list before
 * being made immutable. A visitor walk reports this connection to the visitor and, when the
 * visitor returns true, passes the visitor to each node in list order.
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

@JsonDeserialize(using = FetchStickersGraphQLModels_FetchAvailableTaggedStickersWithPreviewsQueryModel_TaggedStickersModelDeserializer.class)
@JsonSerialize(using = FetchStickersGraphQLModels_FetchAvailableTaggedStickersWithPreviewsQueryModel_TaggedStickersModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchStickersGraphQLModels$FetchAvailableTaggedStickersWithPreviewsQueryModel$TaggedStickersModel implements FetchStickersGraphQLInterfaces$FetchAvailableTaggedStickersWithPreviewsQuery$TaggedStickers, Cloneable {
    /**
     * Static creator that Android requires on every Parcelable to rebuild it.
     */
    public static final Parcelable.Creator<FetchStickersGraphQLModels$FetchAvailableTaggedStickersWithPreviewsQueryModel$TaggedStickersModel> CREATOR = new FetchStickersGraphQLModels$FetchAvailableTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$1();
    public int modelFlags;
    /**
     * The nodes here are NodesModel instances carrying preview images, unlike the plain sticker
     * models in the other query's connection.
     */
    @JsonProperty("nodes")
    @Nullable
    final ImmutableList<FetchStickersGraphQLModels$FetchAvailableTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$NodesModel> nodes;

    FetchStickersGraphQLModels$FetchAvailableTaggedStickersWithPreviewsQueryModel$TaggedStickersModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private FetchStickersGraphQLModels$FetchAvailableTaggedStickersWithPreviewsQueryModel$TaggedStickersModel(Parcel p) {
        this.modelFlags = 0;
        // The node type's class loader lets readArrayList resolve each nested parcelable, and the
        // resulting list is converted to an immutable list.
        this.nodes = ImmutableListHelper.toImmutableList(p.readArrayList(FetchStickersGraphQLModels$FetchAvailableTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$NodesModel.class.getClassLoader()));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // This single write is paired with the single read in the parcel constructor.
        parcel.writeList(this.nodes);
    }

    @Override
    @SneakyThrows
    public final Object clone() {
        // Returns a shallow copy whose nodes field points at the same list.
        return super.clone();
    }

    private FetchStickersGraphQLModels$FetchAvailableTaggedStickersWithPreviewsQueryModel$TaggedStickersModel() {
        this(new FetchStickersGraphQLModels$FetchAvailableTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$Builder());
    }

    private FetchStickersGraphQLModels$FetchAvailableTaggedStickersWithPreviewsQueryModel$TaggedStickersModel(FetchStickersGraphQLModels$FetchAvailableTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$Builder builder) {
        this.modelFlags = 0;
        // Example: a builder whose nodes is null produces a list of size 0, so callers that
        // iterate this model see no nodes instead of failing.
        if (builder.nodes == null) {
            this.nodes = ImmutableList.of();
        } else {
            this.nodes = builder.nodes;
        }
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // If visit returns false, neither this list nor any node below it is visited. Elements are
        // cast to GraphQLVisitableModel before accept is called on them.
        if (visitor.visit(this) && this.nodes != null) {
            Iterator iterator = this.nodes.iterator();
            while (iterator.hasNext()) {
                ((GraphQLVisitableModel) iterator.next()).accept(visitor);
            }
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchStickersGraphQLModels_FetchAvailableTaggedStickersWithPreviewsQueryModel_TaggedStickersModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports the connection type; the enclosing previews query model reports Node.
        return GraphQLObjectType$ObjectType.StickersWithTagConnection;
    }
}
