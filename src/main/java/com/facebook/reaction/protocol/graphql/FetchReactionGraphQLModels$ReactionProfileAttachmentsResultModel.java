/*
 * Holds an optional reaction-attachments sub-model for a profile-attachments result and moves it
 * along three paths: Jackson JSON binding through the named deserializer and serializer, Android
 * Parcel writing and reading, and GraphQL visitor traversal. The one data field is final and is
 * set once, either from a Builder or from a Parcel. The visitor walks down into the attachments
 * only when this node's own visit returns true.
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

@JsonDeserialize(using = FetchReactionGraphQLModels_ReactionProfileAttachmentsResultModelDeserializer.class)
@JsonSerialize(using = FetchReactionGraphQLModels_ReactionProfileAttachmentsResultModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel implements FetchReactionGraphQLInterfaces$ReactionProfileAttachmentsResult, Cloneable {
    /**
     * Android finds a Parcelable's factory through a static field with exactly this name; which
     * constructor the factory class calls is decided there.
     */
    public static final Parcelable.Creator<FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel> CREATOR = new FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel$1();
    public int modelFlags = 0;
    @JsonProperty("reaction_attachments")
    @Nullable
    final FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel$ReactionAttachmentsModel reactionAttachments;

    /**
     * The byte argument is ignored; this package-access constructor only forwards to the private
     * Parcel constructor.
     */
    FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel() {
        this(new FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel$Builder());
    }

    /**
     * Zero tells Android the parcel written by this object carries no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Nullable
    public final FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel$ReactionAttachmentsModel getReactionAttachments() {
        return this.reactionAttachments;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // writeParcelable accepts null and writes a null marker, which readParcelable turns back
        // into null, so a missing attachments model survives a round trip as null.
        parcel.writeParcelable(this.reactionAttachments, i);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone gives a shallow copy, so the clone shares the same attachments object
            // and copies modelFlags. The catch exists because clone declares a checked exception,
            // which the Cloneable marker on this class keeps from being thrown.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel(FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel$Builder builder) {
        // Takes the Builder's value as is, including null.
        this.reactionAttachments = builder.reactionAttachments;
    }

    private FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel(Parcel parcel) {
        // Reads back the single value written by writeToParcel. The nested model's class loader
        // lets the Parcel find that type's factory.
        this.reactionAttachments = (FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel$ReactionAttachmentsModel) parcel.readParcelable(FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel$ReactionAttachmentsModel.class.getClassLoader());
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, so every instance hands back the same map object.
        return FetchReactionGraphQLModels_ReactionProfileAttachmentsResultModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.ReactionStory;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // A false result from visit stops the walk at this node, and a null attachments model is
        // skipped rather than visited.
        if (graphQLModelVisitor.visit(this) && this.reactionAttachments != null) {
            this.reactionAttachments.accept(graphQLModelVisitor);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the unchecked cast lets any Throwable pass the compiler. The
        // RuntimeException return type lets callers write "throw sneakyThrow(t)" so the compiler
        // treats that branch as ending.
        throw (T) thrown;
    }
}
