/*
 * Immutable wrapper around one attachment node of a reaction story's attachment list, which
 * callers read through getAttachment. It is built from a builder, from a Parcel through CREATOR,
 * or by Jackson through the deserializer and serializer named in its annotations. The parcel write
 * and read paths each carry only the node, so they must change together. accept hands the edge to
 * a visitor and descends into the node only when the visitor allows it.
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

@JsonDeserialize(using = FetchReactionGraphQLModels_ReactionStoryFragmentModel_ReactionAttachmentsModel_EdgesModelDeserializer.class)
@JsonSerialize(using = FetchReactionGraphQLModels_ReactionStoryFragmentModel_ReactionAttachmentsModel_EdgesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer

public final class FetchReactionGraphQLModels$ReactionStoryFragmentModel$ReactionAttachmentsModel$EdgesModel implements FetchReactionGraphQLInterfaces$ReactionStoryFragment$ReactionAttachments$Edges, Cloneable {
    /**
     * Android looks up this static field to recreate instances from a Parcel.
     */
    public static final Parcelable.Creator<FetchReactionGraphQLModels$ReactionStoryFragmentModel$ReactionAttachmentsModel$EdgesModel> CREATOR =
            new FetchReactionGraphQLModels$ReactionStoryFragmentModel$ReactionAttachmentsModel$EdgesModel$1();
    @JsonProperty("node")
    @Nullable
    final FetchReactionGraphQLModels$ReactionStoryAttachmentFragmentModel node;
    /**
     * Every constructor shown sets this to 0, and clone copies its current value.
     */
    public int cachedHash;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    @Nullable
    public final FetchReactionGraphQLInterfaces$ReactionStoryAttachmentFragment getAttachment() {
        return this.getNode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        parcel.writeParcelable(this.node, n);
    }


    // Used by the parcel creator.
    FetchReactionGraphQLModels$ReactionStoryFragmentModel$ReactionAttachmentsModel$EdgesModel(Parcel parcel, byte marker) {
        this(parcel);
    }


    private FetchReactionGraphQLModels$ReactionStoryFragmentModel$ReactionAttachmentsModel$EdgesModel() {
        this(new FetchReactionGraphQLModels$ReactionStoryFragmentModel$ReactionAttachmentsModel$EdgesModel$Builder());
    }

    @Nullable
    private FetchReactionGraphQLModels$ReactionStoryAttachmentFragmentModel getNode() {
        return this.node;
    }

    private FetchReactionGraphQLModels$ReactionStoryFragmentModel$ReactionAttachmentsModel$EdgesModel(Parcel parcel) {
        this.cachedHash = 0;
        // Uses the attachment model's class loader so the nested Parcelable can be resolved; a
        // null node written by writeToParcel reads back as null.
        this.node = (FetchReactionGraphQLModels$ReactionStoryAttachmentFragmentModel) parcel.readParcelable(FetchReactionGraphQLModels$ReactionStoryAttachmentFragmentModel.class.getClassLoader());
    }

    private FetchReactionGraphQLModels$ReactionStoryFragmentModel$ReactionAttachmentsModel$EdgesModel(FetchReactionGraphQLModels$ReactionStoryFragmentModel$ReactionAttachmentsModel$EdgesModel$Builder builder) {
        this.cachedHash = 0;
        this.node = builder.node;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchReactionGraphQLModels_ReactionStoryFragmentModel_ReactionAttachmentsModel_EdgesModelDeserializer.fieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.ReactionStoryAttachmentsEdge;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException ex) {
            throw rethrowUnchecked(ex);
        }
    }

    @Override
    public final void accept(GraphQLModelVisitor modelVisitor) {
        // A false result from visit stops the walk here, and a null node is skipped.
        if (modelVisitor.visit(this) && this.node != null) {
            this.node.accept(modelVisitor);
        }
    }

}
