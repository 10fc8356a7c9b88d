/*
 * Holds one nullable id for a group reference and carries it through the named JSON deserializer
 * and serializer, through a Parcel via CREATOR and the byte-tagged constructor, and through a
 * builder copy. The id doubles as the primary key, the GraphQL type is fixed as Group, and a
 * visitor sees this model without descending further. Clone is a shallow Object copy that shares
 * the id string; the field is final, so neither copy can reassign it.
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
 * Model holding only an id string. The JSON key "id" maps to this field.
 */
@JsonDeserialize(using = FetchReactionGraphQLModels_ReactionStoryAttachmentActionFragmentModel_GroupModelDeserializer.class)
@JsonSerialize(using = FetchReactionGraphQLModels_ReactionStoryAttachmentActionFragmentModel_GroupModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$GroupModel implements FetchReactionGraphQLInterfaces$ReactionStoryAttachmentActionFragment$Group, Cloneable {
    /**
     * Android finds this field by name when unparcelling, so it must stay public, static and named
     * CREATOR.
     */
    public static final Parcelable.Creator<FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$GroupModel> CREATOR = new FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$GroupModel$1();
    /**
     * Neither parcelled nor copied by the builder constructor.
     */
    public int state = 0;
    @JsonProperty("id")
    @Nullable
    final String id;

    /**
     * The byte parameter only distinguishes the creator's constructor and is ignored.
     */
    FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$GroupModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Takes whatever id a fresh builder holds.
     */
    private FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$GroupModel() {
        this(new FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$GroupModel$Builder());
    }

    @Override
    @Nullable
    public final String getId() {
        return this.id;
    }

    /**
     * A single string is read, matching the single writeString. A null id is written and read back
     * as null.
     */
    private FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$GroupModel(Parcel parcel) {
        this.id = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone copies every field, including state. So a clone keeps the current state
            // value, while a parcel or builder copy starts again at 0.
            return super.clone();
        } catch (Throwable undeclared$) {
            // Throwable is caught only to satisfy the checked CloneNotSupportedException, and
            // rethrow$ passes it on unchanged.
            throw rethrow$(undeclared$);
        }
    }

    private FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$GroupModel(FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$GroupModel$Builder builder) {
        this.id = builder.id;
    }

    /**
     * Same value as getId, so a null id gives a null key.
     */
    @Nullable
    public final String getPrimaryKey() {
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, so every Group model hands out the same map
        // object.
        return FetchReactionGraphQLModels_ReactionStoryAttachmentActionFragmentModel_GroupModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Fixed, whatever data the model holds.
        return GraphQLObjectType$ObjectType.Group;
    }

    /**
     * Leaf node: it has no children to visit.
     */
    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The visit result is ignored because there are no children to skip.
        graphQLModelVisitor.visit(this);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The generic cast is erased, so the throwable is thrown as it is. The RuntimeException
        // return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
