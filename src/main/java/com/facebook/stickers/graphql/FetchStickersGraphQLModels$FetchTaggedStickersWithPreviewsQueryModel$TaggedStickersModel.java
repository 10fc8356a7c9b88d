/*
 * Holds the list of stickers-with-previews nodes returned under a tag connection. The annotated
 * Jackson classes convert it to and from JSON, writeToParcel and the Parcel constructor carry it
 * across Android parcels, and accept walks a visitor through every node. It mirrors the plain
 * tagged-stickers connection, but its elements use the richer node model, and a Builder with no
 * list produces an empty one.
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

import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchStickersGraphQLModels_FetchTaggedStickersWithPreviewsQueryModel_TaggedStickersModelDeserializer.class)
@JsonSerialize(using = FetchStickersGraphQLModels_FetchTaggedStickersWithPreviewsQueryModel_TaggedStickersModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchStickersGraphQLModels$FetchTaggedStickersWithPreviewsQueryModel$TaggedStickersModel implements FetchStickersGraphQLInterfaces$FetchTaggedStickersWithPreviewsQuery$TaggedStickers, Cloneable {
    /**
     * createFromParcel forwards to the private Parcel constructor, which must read what
     * writeToParcel writes.
     */
    public static final Parcelable.Creator<FetchStickersGraphQLModels$FetchTaggedStickersWithPreviewsQueryModel$TaggedStickersModel> CREATOR = new Parcelable.Creator<FetchStickersGraphQLModels$FetchTaggedStickersWithPreviewsQueryModel$TaggedStickersModel>() {

        @Override // android.os.Parcelable.Creator
        public final FetchStickersGraphQLModels$FetchTaggedStickersWithPreviewsQueryModel$TaggedStickersModel createFromParcel(Parcel parcel) {
            return new FetchStickersGraphQLModels$FetchTaggedStickersWithPreviewsQueryModel$TaggedStickersModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final FetchStickersGraphQLModels$FetchTaggedStickersWithPreviewsQueryModel$TaggedStickersModel[] newArray(int i) {
            return new FetchStickersGraphQLModels$FetchTaggedStickersWithPreviewsQueryModel$TaggedStickersModel[i];
        }
    };
    public int generation = 0;
    @JsonProperty("nodes")
    @Nullable
    final ImmutableList<FetchStickersGraphQLModels$FetchTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$NodesModel> nodes;

    /**
     * Package-visible route to the private Parcel constructor; the byte is not read.
     */
    FetchStickersGraphQLModels$FetchTaggedStickersWithPreviewsQueryModel$TaggedStickersModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private FetchStickersGraphQLModels$FetchTaggedStickersWithPreviewsQueryModel$TaggedStickersModel() {
        // Passes a fresh Builder through the builder constructor, so the null-to-empty rule for
        // nodes applies here too.
        this(new FetchStickersGraphQLModels$FetchTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$Builder());
    }

    private FetchStickersGraphQLModels$FetchTaggedStickersWithPreviewsQueryModel$TaggedStickersModel(Parcel parcel) {
        // The node model's class loader lets readArrayList recreate each element written by
        // writeList; ImmutableListHelper then turns the ArrayList into an ImmutableList.
        this.nodes = ImmutableListHelper.fromList(parcel.readArrayList(FetchStickersGraphQLModels$FetchTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$NodesModel.class.getClassLoader()));
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // writeList stores the element count and each element with its type, so readArrayList can
        // restore them in the same order.
        parcel.writeList(this.nodes);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone gives a shallow copy that shares the same nodes list; rethrow$ passes
            // on the checked exception unchecked should it ever occur.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private FetchStickersGraphQLModels$FetchTaggedStickersWithPreviewsQueryModel$TaggedStickersModel(FetchStickersGraphQLModels$FetchTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$Builder builder) {
        // A null list from the builder becomes ImmutableList.of(), so instances built from a
        // Builder never carry null nodes.
        if (builder.nodes == null) {
            this.nodes = ImmutableList.of();
        } else {
            this.nodes = builder.nodes;
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the static map held by the deserializer rather than a per-instance map.
        return FetchStickersGraphQLModels_FetchTaggedStickersWithPreviewsQueryModel_TaggedStickersModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports the same type as the plain tagged-stickers connection; only the element model
        // differs.
        return GraphQLObjectType$ObjectType.StickersWithTagConnection;
    }

    @Override // com.facebook.graphql.visitor.GraphQLVisitableModel
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // A false return from visit stops the walk; otherwise each node is visited in list order.
        // For example, three nodes give visit(this) followed by three NodesModel.accept calls, and
        // each call descends into that sticker's pack and images.
        if (graphQLModelVisitor.visit(this) && this.nodes != null) {
            Iterator<FetchStickersGraphQLModels$FetchTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$NodesModel> it = this.nodes.iterator();
            while (it.hasNext()) {
                it.next().accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
