/*
 * Wraps the top-level horizontal-scroll result around one optional attachments connection and
 * reports itself as a ReactionStory. That single field travels every path: from the builder's
 * attachments, from the JSON key reaction_attachments through the annotated deserializer and
 * serializer, and as one nullable parcelable written by writeToParcel and read by the Parcel
 * constructor through CREATOR. accept shows this node to a visitor and then hands the visitor to
 * the connection, which walks its edges and page info in turn.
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
 * Top-level horizontal-scroll result holding the optional attachments connection.
 */
@JsonDeserialize(using = FetchReactionGraphQLModels_ReactionHscrollAttachmentsResultModelDeserializer.class)
@JsonSerialize(using = FetchReactionGraphQLModels_ReactionHscrollAttachmentsResultModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel implements FetchReactionGraphQLInterfaces$ReactionHscrollAttachmentsResult, Cloneable {
    /**
     * Parcel uses CREATOR to rebuild this result; createFromParcel goes through the private Parcel
     * constructor.
     */
    public static final Parcelable.Creator<FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel> CREATOR = new Parcelable.Creator<FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel>() {
        public final FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel createFromParcel(Parcel parcel) {
            return new FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel(parcel);
        }

        public final FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel[] newArray(int i) {
            return new FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel[i];
        }
    };
    /**
     * Public and not final; every constructor sets it to 0.
     */
    public int cachedHash;
    /**
     * No constructor substitutes a default, so callers of getReactionAttachments must handle null.
     */
    @JsonProperty("reaction_attachments")
    @Nullable
    final FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel$ReactionAttachmentsModel reactionAttachments;

    /**
     * Null when the response carried no reaction_attachments.
     */
    @Nullable
    public final FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel$ReactionAttachmentsModel getReactionAttachments() {
        return this.reactionAttachments;
    }

    /**
     * Runs the builder constructor with a fresh builder, so the result takes whatever attachments
     * that builder starts with.
     */
    private FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel() {
        this(new FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel$Builder());
    }

    /**
     * Copies the builder's attachments as-is; null is allowed.
     */
    private FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel(FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel$Builder builder) {
        this.cachedHash = 0;
        // The builder calls this value attachments; here it is stored under the JSON name
        // reaction_attachments.
        this.reactionAttachments = builder.attachments;
    }

    /**
     * Must read the single parcelable that writeToParcel writes.
     */
    private FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel(Parcel parcel) {
        this.cachedHash = 0;
        // Passing the connection model's class loader lets Parcel run that class's CREATOR, which
        // reads edges and then pageInfo.
        this.reactionAttachments = (FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel$ReactionAttachmentsModel) parcel.readParcelable(FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel$ReactionAttachmentsModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // writeParcelable calls the connection's own writeToParcel with these flags, so the whole
        // subtree, including edges and page info, goes into this one parcelable slot.
        parcel.writeParcelable(this.reactionAttachments, i);
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Static map of the deserializer, shared by every instance.
        return FetchReactionGraphQLModels_ReactionHscrollAttachmentsResultModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // This is the same ReactionStory type that the non-scroll result reports.
        return GraphQLObjectType$ObjectType.ReactionStory;
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the clone shares the same attachments connection.
            return super.clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Forwards the visitor to the attachments only when this node is accepted and the child
     * exists.
     */
    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        boolean hasChild = true;
        if (graphQLModelVisitor.visit(this)) {
            if (this.reactionAttachments == null) {
                hasChild = false;
            }
            if (hasChild) {
                // The connection's accept visits it and, only if that visit returns true, goes on
                // to its edges and page info.
                this.reactionAttachments.accept(graphQLModelVisitor);
                return;
            }
            return;
        }
    }

    // Rethrows the throwable unchanged, without having to declare checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
