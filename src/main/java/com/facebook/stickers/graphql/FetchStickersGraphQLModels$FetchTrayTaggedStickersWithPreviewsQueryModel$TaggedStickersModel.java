/*
 * Holds the list of sticker nodes returned under tagged_stickers in the previews query, where each
 * element is a sticker node that carries a preview image. An instance made from a Builder always
 * has a list. The Parcel path hands whatever readArrayList returns to
 * ImmutableListHelper.toImmutableList. writeList and readArrayList must stay paired so the
 * elements round-trip through their own CREATOR. accept visits the connection, then each node in
 * list order, and each node then visits its pack and images.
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
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

/**
 * Connection of tagged stickers for the previews query; its nodes carry preview images.
 */
@AutoGenJsonDeserializer
@JsonDeserialize(using = FetchStickersGraphQLModels_FetchTrayTaggedStickersWithPreviewsQueryModel_TaggedStickersModelDeserializer.class)
@JsonSerialize(using = FetchStickersGraphQLModels_FetchTrayTaggedStickersWithPreviewsQueryModel_TaggedStickersModelSerializer.class)
@AutoGenJsonSerializer
public final class FetchStickersGraphQLModels$FetchTrayTaggedStickersWithPreviewsQueryModel$TaggedStickersModel implements FetchStickersGraphQLInterfaces$FetchTrayTaggedStickersWithPreviewsQuery$TaggedStickers, Cloneable {
    /**
     * Android reads this static field by reflection when the root's readParcelable meets this
     * class name in the parcel.
     */
    public static final Parcelable.Creator<FetchStickersGraphQLModels$FetchTrayTaggedStickersWithPreviewsQueryModel$TaggedStickersModel> CREATOR = new Parcelable.Creator<FetchStickersGraphQLModels$FetchTrayTaggedStickersWithPreviewsQueryModel$TaggedStickersModel>() {
        @Override
        public final FetchStickersGraphQLModels$FetchTrayTaggedStickersWithPreviewsQueryModel$TaggedStickersModel createFromParcel(Parcel parcel) {
            return new FetchStickersGraphQLModels$FetchTrayTaggedStickersWithPreviewsQueryModel$TaggedStickersModel(parcel, (byte) 0);
        }

        @Override
        public final FetchStickersGraphQLModels$FetchTrayTaggedStickersWithPreviewsQueryModel$TaggedStickersModel[] newArray(int i) {
            return new FetchStickersGraphQLModels$FetchTrayTaggedStickersWithPreviewsQueryModel$TaggedStickersModel[i];
        }
    };
    /**
     * Kept out of the parcel, so it does not survive writeToParcel; clone copies its current
     * value.
     */
    public int flags = 0;
    /**
     * The element type is the previews node model, so each list entry also carries a preview
     * image, unlike the plain query's sticker-fields list.
     */
    @JsonProperty("nodes")
    @Nullable
    final ImmutableList<FetchStickersGraphQLModels$FetchTrayTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$NodesModel> nodes;

    /**
     * The byte parameter only lets CREATOR reach the private parcel constructor; its value is
     * ignored.
     */
    FetchStickersGraphQLModels$FetchTrayTaggedStickersWithPreviewsQueryModel$TaggedStickersModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private FetchStickersGraphQLModels$FetchTrayTaggedStickersWithPreviewsQueryModel$TaggedStickersModel() {
        this(new FetchStickersGraphQLModels$FetchTrayTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$Builder());
    }

    /**
     * A list written as null is read back as null, so parceled instances can hold null nodes even
     * though built ones cannot.
     */
    private FetchStickersGraphQLModels$FetchTrayTaggedStickersWithPreviewsQueryModel$TaggedStickersModel(Parcel parcel) {
        // The node model's class loader is passed so that readArrayList can resolve the node class
        // names that writeList recorded.
        this.nodes = ImmutableListHelper.toImmutableList(parcel.readArrayList(FetchStickersGraphQLModels$FetchTrayTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$NodesModel.class.getClassLoader()));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // writeList records the element count and then writes each element with its type, so a
        // list of three nodes is read back as three nodes in the same order.
        parcel.writeList(this.nodes);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy that shares the same immutable Guava list, so no element can be added
            // or removed through either copy.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Null nodes are skipped; elements are visited in list order only after the visitor
        // accepts this connection.
        if (graphQLModelVisitor.visit(this) && this.nodes != null) {
            // Each element is cast to GraphQLVisitableModel before accept is called, so list
            // entries must be instances of that type.
            Iterator it = this.nodes.iterator();
            while (it.hasNext()) {
                ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
            }
        }
    }

    /**
     * A null builder list is normalised to an empty list, so built instances always have a
     * non-null nodes list.
     */
    private FetchStickersGraphQLModels$FetchTrayTaggedStickersWithPreviewsQueryModel$TaggedStickersModel(FetchStickersGraphQLModels$FetchTrayTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$Builder builder) {
        if (builder.nodes == null) {
            // ImmutableList.of() returns Guava's shared empty list, so an empty connection
            // allocates no new list.
            this.nodes = ImmutableList.of();
        } else {
            this.nodes = builder.nodes;
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchStickersGraphQLModels_FetchTrayTaggedStickersWithPreviewsQueryModel_TaggedStickersModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // The same connection type as the plain tagged-stickers connection; only the node type
        // differs.
        return GraphQLObjectType$ObjectType.StickersWithTagConnection;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Rethrows the caught Throwable through an erased cast; the return type exists only so
        // callers can write throw before the call.
        throw (T) thrown;
    }
}
