/*
 * Holds one edge of the horizontal-scroll attachments connection: a single nullable node that
 * callers reach through getNodeFragment as the fragment interface. An edge is made from a builder,
 * from JSON through the annotated deserializer and serializer, or from a parcel through CREATOR.
 * In a parcel the edge is exactly one nullable parcelable, written by writeToParcel and read back
 * by the Parcel constructor. accept shows the edge to a GraphQLModelVisitor before its node. clone
 * gives a shallow copy that shares the same node reference.
 */
package com.facebook.reaction.protocol.graphql;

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
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

/**
 * One edge in the horizontal-scroll attachment connection, wrapping a single attachment node.
 */
@JsonDeserialize(using = FetchReactionGraphQLModels_ReactionHscrollAttachmentsResultModel_ReactionAttachmentsModel_EdgesModelDeserializer.class)
@JsonSerialize(using = FetchReactionGraphQLModels_ReactionHscrollAttachmentsResultModel_ReactionAttachmentsModel_EdgesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel implements FetchReactionGraphQLInterfaces$ReactionHscrollAttachmentsResult$ReactionAttachments$Edges, Cloneable {
    /**
     * Parcel uses CREATOR to rebuild an edge, for example while the connection reads its edge
     * list. createFromParcel goes through the private Parcel constructor, and newArray gives
     * Parcel a typed array to fill.
     */
    public static final Parcelable.Creator<FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel> CREATOR = new Parcelable.Creator<FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel>() {
        public final FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel createFromParcel(Parcel parcel) {
            return new FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel(parcel);
        }

        public final FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel[] newArray(int i) {
            return new FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel[i];
        }
    };
    /**
     * This is the only public, non-final field, so it is the one part of an edge that can change
     * after construction; every constructor sets it to 0.
     */
    public int cachedHash;
    /**
     * Final and nullable, so an edge may hold no node at all, and whatever it holds is fixed once
     * the object is built.
     */
    @JsonProperty("node")
    @Nullable
    final FetchReactionGraphQLModels$ReactionStoryAttachmentFragmentModel node;

    /**
     * Private on purpose; outside code reaches the node through getNodeFragment, which exposes it
     * as the fragment interface.
     */
    @Nullable
    private FetchReactionGraphQLModels$ReactionStoryAttachmentFragmentModel getNode() {
        return this.node;
    }

    /**
     * Runs the builder constructor with a fresh builder, so an edge made this way takes whatever
     * node that builder starts with.
     */
    private FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel() {
        this(new FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel$Builder());
    }

    private FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel(FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel$Builder builder) {
        this.cachedHash = 0;
        // Stored by reference with no null check; a null node is allowed, and accept and
        // getNodeFragment are written to cope with it.
        this.node = builder.node;
    }

    /**
     * Mirror of writeToParcel: a single nullable parcelable for the node.
     */
    private FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel(Parcel parcel) {
        this.cachedHash = 0;
        // The fragment model's class loader lets the parcel find that class when it rebuilds the
        // node; a null written by writeToParcel reads back as null.
        this.node = (FetchReactionGraphQLModels$ReactionStoryAttachmentFragmentModel) parcel.readParcelable(FetchReactionGraphQLModels$ReactionStoryAttachmentFragmentModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The caller's flags are passed on, so the node writes itself under the same flags.
        parcel.writeParcelable(this.node, i);
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // The map is a static field of the deserializer class, so every edge returns the same
        // shared instance.
        return FetchReactionGraphQLModels_ReactionHscrollAttachmentsResultModel_ReactionAttachmentsModel_EdgesModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Always reports the edge type, whatever the node holds.
        return GraphQLObjectType$ObjectType.ReactionStoryAttachmentsEdge;
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone copies the fields, so the clone shares this edge's node; because the
            // class implements Cloneable, CloneNotSupportedException is not expected.
            return super.clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Visits the edge, then its node if present and the visitor asked to descend.
     */
    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        boolean hasChild = true;
        // When visit returns false, the node is never looked at or visited.
        if (graphQLModelVisitor.visit(this)) {
            if (this.node == null) {
                hasChild = false;
            }
            if (hasChild) {
                this.node.accept(graphQLModelVisitor);
                return;
            }
            return;
        }
    }

    /**
     * Returns null when the edge has no node.
     */
    @Override
    public final FetchReactionGraphQLInterfaces$ReactionStoryAttachmentFragment getNodeFragment() {
        // Widens the private, model-typed getter to the fragment interface that the Edges
        // interface declares.
        return getNode();
    }

    // Rethrows the throwable unchanged, without having to declare checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable leaves unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...), which satisfies
        // the compiler's return checks.
        throw (T) thrown;
    }
}
