/*
 * Holds a reaction story action: an optional GraphQL object type, an optional default message with
 * entities, and an optional story attachment model, set once from a Builder or read from a Parcel.
 * Jackson handles it through the deserializer and serializer named on the class. writeToParcel and
 * the Parcel constructor keep the same three-field order. accept carries a visitor from this node
 * into the message and then into the story.
 */
package com.facebook.reaction.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchReactionGraphQLModels_ReactionStoryActionFragmentModelDeserializer.class)
@JsonSerialize(using = FetchReactionGraphQLModels_ReactionStoryActionFragmentModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchReactionGraphQLModels$ReactionStoryActionFragmentModel implements FetchReactionGraphQLInterfaces$ReactionStoryActionFragment, Cloneable {
    /**
     * Creator object that Android's Parcelable contract requires for rebuilding instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<FetchReactionGraphQLModels$ReactionStoryActionFragmentModel> CREATOR = new FetchReactionGraphQLModels$ReactionStoryActionFragmentModel$1();
    public int state = 0;
    @JsonProperty("__type__")
    @Nullable
    final GraphQLObjectType graphqlObjectType;
    @JsonProperty("action_default_message")
    @Nullable
    final ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel actionDefaultMessage;
    @JsonProperty("story")
    @Nullable
    final FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel story;

    /**
     * Exposes the story model under its interface type, so it returns null when no story was set.
     */
    @Override
    public final FetchReactionGraphQLInterfaces$ReactionStoryAttachmentStoryFragment getStory() {
        return getStoryModel();
    }

    /**
     * Package-visible route to the private Parcel constructor; the byte argument is ignored and
     * only makes the signature differ from it.
     */
    FetchReactionGraphQLModels$ReactionStoryActionFragmentModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private FetchReactionGraphQLModels$ReactionStoryActionFragmentModel() {
        // A fresh Builder has every field null, so the type, message and story all end up null.
        this(new FetchReactionGraphQLModels$ReactionStoryActionFragmentModel$Builder());
    }

    @Nullable
    private FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel getStoryModel() {
        return this.story;
    }

    private FetchReactionGraphQLModels$ReactionStoryActionFragmentModel(Parcel parcel) {
        // Reads type, message and story in that order to match writeToParcel. Each read passes the
        // field class's own class loader so the nested parcelable class can be found.
        this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.actionDefaultMessage = (ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel) parcel.readParcelable(ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel.class.getClassLoader());
        this.story = (FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel) parcel.readParcelable(FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Written in the order the Parcel constructor reads them; adding a field means putting it
        // at the same position in both methods, or every later field is read as the wrong type.
        parcel.writeParcelable(this.graphqlObjectType, i);
        parcel.writeParcelable(this.actionDefaultMessage, i);
        parcel.writeParcelable(this.story, i);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy from Object.clone: the clone shares the message and story objects with
            // the original; the catch only forwards an unexpected throwable through rethrow$.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private FetchReactionGraphQLModels$ReactionStoryActionFragmentModel(FetchReactionGraphQLModels$ReactionStoryActionFragmentModel$Builder fetchReactionGraphQLModels$ReactionStoryActionFragmentModel$Builder) {
        // Copies references only, so the message and story objects are shared with the builder,
        // but reassigning builder fields afterwards does not change this model.
        this.graphqlObjectType = fetchReactionGraphQLModels$ReactionStoryActionFragmentModel$Builder.graphqlObjectType;
        this.actionDefaultMessage = fetchReactionGraphQLModels$ReactionStoryActionFragmentModel$Builder.actionDefaultMessage;
        this.story = fetchReactionGraphQLModels$ReactionStoryActionFragmentModel$Builder.story;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map itself, so every instance hands out the same map
        // object.
        return FetchReactionGraphQLModels_ReactionStoryActionFragmentModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Fixed constant, reported whatever the graphqlObjectType field holds.
        return GraphQLObjectType$ObjectType.ReactionStoryAttachment;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Pre-order walk: visit(this) returning false prunes both children; otherwise the message
        // is visited before the story, and each null child is skipped.
        if (graphQLModelVisitor.visit(this)) {
            if (this.actionDefaultMessage != null) {
                this.actionDefaultMessage.accept(graphQLModelVisitor);
            }
            if (this.story != null) {
                this.story.accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so the caught throwable escapes unchanged,
        // even a checked one, without a throws clause on clone.
        throw (T) thrown;
    }
}
