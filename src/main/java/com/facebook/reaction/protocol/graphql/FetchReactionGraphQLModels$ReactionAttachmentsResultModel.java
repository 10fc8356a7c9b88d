/*
 * Immutable GraphQL result model that wraps one optional attachments connection under the JSON key
 * "reaction_attachments". It is built from a Builder, from an Android Parcel, or from JSON through
 * the annotated deserializer and serializer. Unlike the nested model, it does not replace a
 * missing value, so the attachments field and its getter can be null. Traversal with accept visits
 * this node first and then hands the visitor down to the nested attachments model, which goes on
 * to its edges and page info.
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

@JsonDeserialize(using = FetchReactionGraphQLModels_ReactionAttachmentsResultModelDeserializer.class)
@JsonSerialize(using = FetchReactionGraphQLModels_ReactionAttachmentsResultModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchReactionGraphQLModels$ReactionAttachmentsResultModel implements FetchReactionGraphQLInterfaces$ReactionAttachmentsResult, Cloneable {
    public static final Parcelable.Creator<FetchReactionGraphQLModels$ReactionAttachmentsResultModel> CREATOR = new Parcelable.Creator<FetchReactionGraphQLModels$ReactionAttachmentsResultModel>() {
        public final FetchReactionGraphQLModels$ReactionAttachmentsResultModel createFromParcel(Parcel parcel) {
            return new FetchReactionGraphQLModels$ReactionAttachmentsResultModel(parcel);
        }

        public final FetchReactionGraphQLModels$ReactionAttachmentsResultModel[] newArray(int i) {
            return new FetchReactionGraphQLModels$ReactionAttachmentsResultModel[i];
        }
    };
    /**
     * Set to 0 by each constructor here; nothing else in this class reads or writes it.
     */
    public int cachedHash;
    @JsonProperty("reaction_attachments")
    @Nullable
    final FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel reactionAttachments;

    @Nullable
    public final FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel getReactionAttachments() {
        return this.reactionAttachments;
    }

    private FetchReactionGraphQLModels$ReactionAttachmentsResultModel() {
        this(new FetchReactionGraphQLModels$ReactionAttachmentsResultModel$Builder());
    }

    private FetchReactionGraphQLModels$ReactionAttachmentsResultModel(FetchReactionGraphQLModels$ReactionAttachmentsResultModel$Builder builder) {
        this.cachedHash = 0;
        // Copied straight from the builder with no default, so a builder without attachments gives
        // a model whose attachments are null.
        this.reactionAttachments = builder.attachments;
    }

    /**
     * The byte argument is ignored; it only lets the separate creator class reach the private
     * Parcel constructor.
     */
    FetchReactionGraphQLModels$ReactionAttachmentsResultModel(Parcel parcel, byte unused) {
        this(parcel);
    }

    private FetchReactionGraphQLModels$ReactionAttachmentsResultModel(Parcel parcel) {
        this.cachedHash = 0;
        // The nested model's class loader lets the Parcel rebuild it through its CREATOR; a null
        // written by writeParcelable reads back as null.
        this.reactionAttachments = (FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel) parcel.readParcelable(FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes only this one field, so the Parcel constructor reads exactly one parcelable to
        // match.
        parcel.writeParcelable(this.reactionAttachments, i);
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns this deserializer's static map itself, shared by all instances.
        return FetchReactionGraphQLModels_ReactionAttachmentsResultModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports the story type, while the nested model reports the attachments connection type.
        return GraphQLObjectType$ObjectType.ReactionStory;
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone makes a shallow copy, so the clone shares the same nested attachments
            // object.
            return super.clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        boolean hasChild = true;
        // When visit returns false, the nested attachments model is not visited at all.
        if (graphQLModelVisitor.visit(this)) {
            if (this.reactionAttachments == null) {
                hasChild = false;
            }
            // The visitor moves down only when attachments exist; both branches then return, so
            // nothing follows the child visit.
            if (hasChild) {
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
