/*
 * Holds the story behind an attachment as an immutable value: id, cache id, creation time, a list
 * of actors and a message, filled from a builder, from JSON through the named Jackson classes, or
 * from a Parcel. Several interface getters read from fields with different names than the getters.
 * Parcel writing and reading share one field order, with actors carried as a plain list and turned
 * back into an ImmutableList on read. accept visits the story, then its actors and message, so a
 * visitor reaches each ActorsModel and its picture.
 */
package com.facebook.reaction.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLInterfaces$ConvertibleTextWithEntitiesFields;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel;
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
 * Immutable GraphQL model for the story an attachment belongs to: id, cache id, creation time,
 * actors and message.
 */
@JsonDeserialize(using = FetchReactionGraphQLModels_ReactionStoryAttachmentStoryFragmentModelDeserializer.class)
@JsonSerialize(using = FetchReactionGraphQLModels_ReactionStoryAttachmentStoryFragmentModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel
        implements FetchReactionGraphQLInterfaces$ReactionStoryAttachmentStoryFragment, Cloneable {
    /**
     * Parcelable hook that Android looks up by this exact name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel> CREATOR = new FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel$1();
    /**
     * Mutable and left out of Parcel writing and the builder copy: a Parcel round trip resets it
     * to 0, while clone copies it.
     */
    public int state = 0;
    @JsonProperty("id")
    @Nullable
    final String id;
    @JsonProperty("cache_id")
    @Nullable
    final String cacheId;
    /**
     * A primitive long, so it cannot be null; it is parcelled with writeLong and readLong.
     */
    @JsonProperty("creation_time")
    final long creationTime;
    @JsonProperty("actors")
    @Nullable
    final ImmutableList<FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel$ActorsModel> actors;
    @JsonProperty("message")
    @Nullable
    final ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel message;

    /**
     * Exposes the message field through its interface type; null when no message is set.
     */
    @Override
    public final ConvertibleGraphQLInterfaces$ConvertibleTextWithEntitiesFields getMessageText() {
        return getMessageModel();
    }

    /**
     * Ignores the byte and delegates to the private Parcel constructor.
     */
    FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Builds from a fresh Builder, so actors becomes an empty list if that Builder leaves it null.
     */
    private FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel() {
        this(new FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel$Builder());
    }

    /**
     * getUrl returns the id field, and getPrimaryKey returns the same value.
     */
    @Override
    @Nullable
    public final String getUrl() {
        return this.id;
    }

    /**
     * getName returns cacheId, not a name field.
     */
    @Override
    @Nullable
    public final String getName() {
        return this.cacheId;
    }

    /**
     * Returns creationTime unchanged, with no unit conversion.
     */
    @Override
    public final long getTimestamp() {
        return this.creationTime;
    }

    /**
     * Never returns null; a missing actor list reads as empty.
     */
    @Override
    @Nonnull
    public final ImmutableList<FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel$ActorsModel> getActors() {
        return this.actors == null ? ImmutableList.of() : this.actors;
    }

    @Nullable
    private ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel getMessageModel() {
        return this.message;
    }

    /**
     * Read order must match writeToParcel: id, cacheId, creationTime, actors, message.
     */
    private FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel(Parcel parcel) {
        this.id = parcel.readString();
        this.cacheId = parcel.readString();
        this.creationTime = parcel.readLong();
        // Actors are written as a list and converted back to an ImmutableList; the ActorsModel
        // class loader lets the elements be unparcelled.
        this.actors = ImmutableListHelper.fromList(parcel.readArrayList(FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel$ActorsModel.class.getClassLoader()));
        this.message = (ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel) parcel.readParcelable(ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        // 0 declares that no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Strings and the long are written raw; a null id or cacheId comes back as null through
        // writeString and readString.
        parcel.writeString(this.id);
        parcel.writeString(this.cacheId);
        parcel.writeLong(this.creationTime);
        // writeList records the size and writes each actor as a tagged value; a null list is
        // written as a size of -1.
        parcel.writeList(this.actors);
        parcel.writeParcelable(this.message, i);
    }

    @Override
    public final Object clone() {
        // Shallow copy: the clone shares the same actors list and message, and keeps the state
        // value.
        try {
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * A null builder actors list becomes an empty ImmutableList; the other fields are copied as
     * they are.
     */
    private FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel(FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel$Builder builder) {
        this.id = builder.id;
        this.cacheId = builder.cacheId;
        this.creationTime = builder.creationTime;
        if (builder.actors == null) {
            this.actors = ImmutableList.of();
        } else {
            this.actors = builder.actors;
        }
        this.message = builder.message;
    }

    @Nullable
    public final String getPrimaryKey() {
        // Returns null when id is null; no fallback to cacheId is made.
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's shared static map, not a copy.
        return FetchReactionGraphQLModels_ReactionStoryAttachmentStoryFragmentModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Fixed as Story; this model stores no type tag field of its own.
        return GraphQLObjectType$ObjectType.Story;
    }

    /**
     * Visits this story first, then each actor and the message, and only when visit returns true.
     */
    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        if (visitor.visit(this)) {
            // Checks the raw field, since unlike getActors it is not defaulted to an empty list.
            if (this.actors != null) {
                for (Iterator iterator = this.actors.iterator(); iterator.hasNext();) {
                    // Each element is cast to GraphQLVisitableModel and runs its own accept; for
                    // ActorsModel that visits the actor and then its picture.
                    GraphQLVisitableModel model = (GraphQLVisitableModel) iterator.next();
                    model.accept(visitor);
                }
            }
            // The message is visited after every actor, so visitors see the actors in list order
            // before the message.
            if (this.message != null) {
                this.message.accept(visitor);
            }
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast throws the original throwable unchanged; the RuntimeException return
        // type lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
