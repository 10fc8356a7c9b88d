/*
 * Holds the list of sticker tag nodes of a connection typed as AllStickerTagsConnection. JSON uses
 * the annotated Jackson classes. A Parcel carries the list as one entry through writeList and
 * readArrayList. The builder constructor swaps a null list for an empty ImmutableList. accept
 * walks the nodes in list order after visiting the connection itself.
 */
package com.facebook.stickers.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchStickersGraphQLModels_FetchStickerTagsQueryModel_StickerStoreModel_StickerTagsModelDeserializer.class)
@JsonSerialize(using = FetchStickersGraphQLModels_FetchStickerTagsQueryModel_StickerStoreModel_StickerTagsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel implements FetchStickersGraphQLInterfaces$FetchStickerTagsQuery$StickerStore$StickerTags, Cloneable {
    /**
     * Android locates this public static CREATOR by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel> CREATOR = new FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel$1();
    public int cachedHash;
    @JsonProperty("nodes")
    @Nullable
    final ImmutableList<FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel$NodesModel> nodes;

    /**
     * Package-visible way into the private parcel constructor; the byte argument is not read.
     */
    FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel(Parcel jp, byte ignored) {
        this(jp);
    }

    private FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel() {
        this(new FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel$Builder());
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel jp, int i) {
        // writeList writes the size and then each node, which are Parcelable and so are written
        // with their class names; a null list is written as a marker that readArrayList turns back
        // into null.
        jp.writeList(this.nodes);
    }

    public final Object clone() {
        try {
            // The clone is shallow and shares the same immutable nodes list with the original.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel(Parcel jp) {
        this.cachedHash = 0;
        // The node class's loader resolves each stored class name, and ImmutableListHelper.copyOf
        // turns the ArrayList that readArrayList returns into the field's list type.
        this.nodes = ImmutableListHelper.copyOf(jp.readArrayList(FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel$NodesModel.class.getClassLoader()));
    }

    private FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel(FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel$Builder builder) {
        this.cachedHash = 0;
        // Replacing a missing list with ImmutableList.of() means a model made through a builder
        // never holds null nodes.
        if (builder.nodes == null) {
            this.nodes = ImmutableList.of();
        } else {
            this.nodes = builder.nodes;
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchStickersGraphQLModels_FetchStickerTagsQueryModel_StickerStoreModel_StickerTagsModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.AllStickerTagsConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        int i;
        // The null check still matters because the parcel path does not go through the builder's
        // empty-list substitution.
        if (graphQLModelVisitor.visit(this) && this.nodes != null) {
            ImmutableList immutableList = this.nodes;
            int size = immutableList.size();
            // Visits run in list order, each node passing the visitor down to its own thumbnail; a
            // list of three nodes leads to three node accept calls.
            for (i = 0; i < size; i++) {
                ((FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel$NodesModel) immutableList.get(i)).accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
