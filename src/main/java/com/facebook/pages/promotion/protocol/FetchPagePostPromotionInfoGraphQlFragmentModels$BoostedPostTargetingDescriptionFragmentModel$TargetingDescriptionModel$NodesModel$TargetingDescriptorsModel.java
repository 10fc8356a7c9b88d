/*
 * Holds the descriptor-sentence connection of one targeting description: an immutable list of
 * sentence nodes that is built from JSON through the annotated deserializer, from a builder, or
 * from a parcel through CREATOR. The parcel path writes the list with writeList and reads it back
 * with readArrayList using the node class's loader, so both sides must agree that the list is the
 * only parceled field. accept gives the visitor this model first and then each sentence node in
 * list order, and each node calls visit on itself.
 */
package com.facebook.pages.promotion.protocol;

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
 * Connection model that wraps a list of descriptor sentence nodes; the builder path never leaves
 * the list null.
 */
@JsonDeserialize(using = FetchPagePostPromotionInfoGraphQlFragmentModels_BoostedPostTargetingDescriptionFragmentModel_TargetingDescriptionModel_NodesModel_TargetingDescriptorsModelDeserializer.class)
@JsonSerialize(using = FetchPagePostPromotionInfoGraphQlFragmentModels_BoostedPostTargetingDescriptionFragmentModel_TargetingDescriptionModel_NodesModel_TargetingDescriptorsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostTargetingDescriptionFragmentModel$TargetingDescriptionModel$NodesModel$TargetingDescriptorsModel implements FetchPagePostPromotionInfoGraphQlFragmentInterfaces$BoostedPostTargetingDescriptionFragment$TargetingDescription$Nodes$TargetingDescriptors, Cloneable {
    /**
     * Android finds this static field by its name when unparceling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Parcelable.Creator<FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostTargetingDescriptionFragmentModel$TargetingDescriptionModel$NodesModel$TargetingDescriptorsModel> CREATOR = new ParcelCreator();
    /**
     * Flags are not parceled, so an unparceled copy always has flags set to 0.
     */
    public int flags = 0;
    /**
     * The JSON key "nodes" maps to this field, and each element is one sentence node; being final
     * and immutable, the list cannot change after construction.
     */
    @JsonProperty("nodes")
    @Nullable
    final ImmutableList<FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostTargetingDescriptionFragmentModel$TargetingDescriptionModel$NodesModel$TargetingDescriptorsModel$TargetingDescriptorsNodesModel> nodes;

    /**
     * Each createFromParcel call builds a fresh model through the parcel constructor, so the
     * creator keeps no state between reads.
     */
    static final class ParcelCreator implements Parcelable.Creator<FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostTargetingDescriptionFragmentModel$TargetingDescriptionModel$NodesModel$TargetingDescriptorsModel> {
        ParcelCreator() {
        }

        public final FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostTargetingDescriptionFragmentModel$TargetingDescriptionModel$NodesModel$TargetingDescriptorsModel createFromParcel(Parcel parcel) {
            return new FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostTargetingDescriptionFragmentModel$TargetingDescriptionModel$NodesModel$TargetingDescriptorsModel(parcel);
        }

        /**
         * newArray only allocates slots, and every entry starts as null.
         */
        public final FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostTargetingDescriptionFragmentModel$TargetingDescriptionModel$NodesModel$TargetingDescriptorsModel[] newArray(int i) {
            return new FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostTargetingDescriptionFragmentModel$TargetingDescriptionModel$NodesModel$TargetingDescriptorsModel[i];
        }
    }

    /**
     * The byte argument is ignored, and the call goes straight to the one-argument parcel
     * constructor.
     */
    FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostTargetingDescriptionFragmentModel$TargetingDescriptionModel$NodesModel$TargetingDescriptorsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * With no builder values set, the builder constructor swaps the null list for an empty one, so
     * this model starts with zero nodes.
     */
    private FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostTargetingDescriptionFragmentModel$TargetingDescriptionModel$NodesModel$TargetingDescriptorsModel() {
        this(new FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostTargetingDescriptionFragmentModel$TargetingDescriptionModel$NodesModel$TargetingDescriptorsModel$Builder());
    }

    /**
     * The node class loader is needed so readArrayList can rebuild each parceled node; the result
     * is then wrapped as an immutable list.
     */
    private FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostTargetingDescriptionFragmentModel$TargetingDescriptionModel$NodesModel$TargetingDescriptorsModel(Parcel parcel) {
        // For example, a parcel written from a list of two sentence nodes reads back as a
        // two-element list, with each node's text restored in the original order.
        this.nodes = ImmutableListHelper.copyOf(parcel.readArrayList(FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostTargetingDescriptionFragmentModel$TargetingDescriptionModel$NodesModel$TargetingDescriptorsModel$TargetingDescriptorsNodesModel.class.getClassLoader()));
    }

    @Override
    public final int describeContents() {
        // Returning 0 says the parcel carries no file descriptors; only the node list, and each
        // node's string, is written.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // writeList writes each node through the parcel, and the constructor reads them back in
        // the same order.
        parcel.writeList(this.nodes);
    }

    /**
     * This is a shallow copy, so the clone shares the same immutable node list.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable throwable) {
            // Any failure from super.clone reaches the caller unchanged through rethrow, and clone
            // declares no checked exception.
            throw rethrow(throwable);
        }
    }

    /**
     * A null builder list becomes an empty list, so models built this way never hold a null list.
     */
    private FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostTargetingDescriptionFragmentModel$TargetingDescriptionModel$NodesModel$TargetingDescriptorsModel(FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostTargetingDescriptionFragmentModel$TargetingDescriptionModel$NodesModel$TargetingDescriptorsModel$Builder builder) {
        if (builder.nodes == null) {
            this.nodes = ImmutableList.of();
        } else {
            // The builder's list is stored by reference without a copy, so the model and the
            // builder share one immutable list.
            this.nodes = builder.nodes;
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // The map comes from the deserializer, so field lookups for this model and JSON reading
        // use one table.
        return FetchPagePostPromotionInfoGraphQlFragmentModels_BoostedPostTargetingDescriptionFragmentModel_TargetingDescriptionModel_NodesModel_TargetingDescriptorsModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // This model is tagged as a TargetingDescriptionSentenceConnection, the type that the
        // parent description's targeting_descriptors field holds.
        return GraphQLObjectType$ObjectType.TargetingDescriptionSentenceConnection;
    }

    /**
     * Children are visited only when visit returns true; the null check covers instances made
     * through other paths.
     */
    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        if (graphQLModelVisitor.visit(this) && this.nodes != null) {
            // The walk is depth-first: each node visits itself before the loop moves on, and a
            // false return from visit on this model skips the whole list.
            Iterator it = this.nodes.iterator();
            while (it.hasNext()) {
                ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler accept a throw of any Throwable, and the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
