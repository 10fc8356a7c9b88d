/*
 * Holds the result of a retrigger query: an optional GraphQL object type and an optional
 * story-reaction-units model, set once from a Builder or read back from a Parcel. Jackson maps it
 * through the deserializer and serializer named on the class, and the class also exposes that
 * deserializer's static field map. writeToParcel and the Parcel constructor must agree on field
 * order. accept walks a visitor from this node down into the units model.
 */
package com.facebook.reaction.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchReactionGraphQLModels_ReactionRetriggerQueryModelDeserializer.class)
@JsonSerialize(using = FetchReactionGraphQLModels_ReactionRetriggerQueryModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchReactionGraphQLModels$ReactionRetriggerQueryModel implements FetchReactionGraphQLInterfaces$ReactionRetriggerQuery, Cloneable {
    /**
     * Creator object that Android's Parcelable contract requires for rebuilding instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<FetchReactionGraphQLModels$ReactionRetriggerQueryModel> CREATOR = new FetchReactionGraphQLModels$ReactionRetriggerQueryModel$1();
    public int state = 0;
    @JsonProperty("__type__")
    @Nullable
    final GraphQLObjectType graphqlObjectType;
    @JsonProperty("story_reaction_units")
    @Nullable
    final FetchReactionGraphQLModels$ReactionRetriggerQueryModel$StoryReactionUnitsModel storyReactionUnits;

    @Override
    public final FetchReactionGraphQLInterfaces$ReactionRetriggerQuery$StoryReactionUnits getStoryReactionUnits() {
        return getStoryReactionUnitsModel();
    }

    /**
     * Package-visible route to the private Parcel constructor; the byte argument is ignored and
     * only makes the signature differ from it.
     */
    FetchReactionGraphQLModels$ReactionRetriggerQueryModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Starts from a fresh Builder, whose fields are null by default, so both fields end up null.
     */
    private FetchReactionGraphQLModels$ReactionRetriggerQueryModel() {
        this(new FetchReactionGraphQLModels$ReactionRetriggerQueryModel$Builder());
    }

    @Nullable
    private FetchReactionGraphQLModels$ReactionRetriggerQueryModel$StoryReactionUnitsModel getStoryReactionUnitsModel() {
        return this.storyReactionUnits;
    }

    private FetchReactionGraphQLModels$ReactionRetriggerQueryModel(Parcel parcel) {
        // Reads must mirror writeToParcel, type first and then units; swapping the order on either
        // side would hand each field the other's data.
        this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.storyReactionUnits = (FetchReactionGraphQLModels$ReactionRetriggerQueryModel$StoryReactionUnitsModel) parcel.readParcelable(FetchReactionGraphQLModels$ReactionRetriggerQueryModel$StoryReactionUnitsModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Written in the order the Parcel constructor reads them back; any new field has to go at
        // the same position in both.
        parcel.writeParcelable(this.graphqlObjectType, i);
        parcel.writeParcelable(this.storyReactionUnits, i);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone gives a shallow copy, so the clone shares the same type and units
            // objects; CloneNotSupportedException cannot arise because the class is Cloneable, and
            // any other throwable is passed on unchanged by rethrow$.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private FetchReactionGraphQLModels$ReactionRetriggerQueryModel(FetchReactionGraphQLModels$ReactionRetriggerQueryModel$Builder builder) {
        this.graphqlObjectType = builder.graphqlObjectType;
        this.storyReactionUnits = builder.storyReactionUnits;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map itself, so every instance hands out the same map
        // object.
        return FetchReactionGraphQLModels_ReactionRetriggerQueryModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Fixed constant, independent of the graphqlObjectType field.
        return GraphQLObjectType$ObjectType.Node;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Visits this node first; a false result from visit skips the units subtree, and so does a
        // null units field.
        if (graphQLModelVisitor.visit(this) && this.storyReactionUnits != null) {
            this.storyReactionUnits.accept(graphQLModelVisitor);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so the original throwable propagates as is;
        // the RuntimeException return type only lets callers put throw in front of the call.
        throw (T) thrown;
    }
}
