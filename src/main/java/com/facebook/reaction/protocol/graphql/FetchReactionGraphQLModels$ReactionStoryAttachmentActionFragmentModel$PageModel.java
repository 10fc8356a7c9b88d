/*
 * Holds a nullable id and name for a page reference. They travel through the named JSON classes,
 * through a Parcel via CREATOR and the byte-tagged constructor, and through a builder copy. Both
 * values are plain strings, so a mismatch between read order and write order would not fail at
 * runtime. getPrimaryKey returns the id, getGraphQLType is always Page, and visiting stops at this
 * model.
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
 * Model with id and name strings, serialized through the named JSON classes and through Parcel.
 */
@JsonDeserialize(using = FetchReactionGraphQLModels_ReactionStoryAttachmentActionFragmentModel_PageModelDeserializer.class)
@JsonSerialize(using = FetchReactionGraphQLModels_ReactionStoryAttachmentActionFragmentModel_PageModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$PageModel implements FetchReactionGraphQLInterfaces$ReactionStoryAttachmentActionFragment$Page, Cloneable {
    /**
     * Looked up by name by Android during unparcelling, so it must stay public, static and named
     * CREATOR.
     */
    public static final Parcelable.Creator<FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$PageModel> CREATOR = new FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$PageModel$1();
    /**
     * Not part of the parcel or builder copy, so it resets to 0 after a round trip.
     */
    public int state = 0;
    @JsonProperty("id")
    @Nullable
    final String id;
    @JsonProperty("name")
    @Nullable
    final String name;

    /**
     * The ignored byte gives the creator a non-private way into the private Parcel constructor.
     */
    FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$PageModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Copies whatever id and name a fresh builder holds.
     */
    private FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$PageModel() {
        this(new FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$PageModel$Builder());
    }

    @Override
    @Nullable
    public final String getId() {
        return this.id;
    }

    @Override
    @Nullable
    public final String getName() {
        // Reads the name field; getId and getPrimaryKey read id.
        return this.name;
    }

    /**
     * Order must match writeToParcel: id, then name. Swapping them exchanges the two values
     * silently.
     */
    private FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$PageModel(Parcel parcel) {
        this.id = parcel.readString();
        this.name = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Example: id "1" and name "A" are written as two strings in that order, and the Parcel
        // constructor reads "1" into id and "A" into name. A null string is written and read back
        // as null.
        parcel.writeString(this.id);
        parcel.writeString(this.name);
    }

    @Override
    public final Object clone() {
        try {
            // The shallow copy also keeps state, unlike a parcel or builder copy.
            return super.clone();
        } catch (Throwable undeclared$) {
            // The checked clone exception is passed on unchanged through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    private FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$PageModel(FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$PageModel$Builder builder) {
        this.id = builder.id;
        this.name = builder.name;
    }

    /**
     * Primary key and getName both yield id.
     */
    @Nullable
    public final String getPrimaryKey() {
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, so all Page models share one map object.
        return FetchReactionGraphQLModels_ReactionStoryAttachmentActionFragmentModel_PageModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Fixed as Page, whatever the data holds.
        return GraphQLObjectType$ObjectType.Page;
    }

    /**
     * Leaf node: the visitor sees only this model.
     */
    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The visit result is ignored because no children follow.
        graphQLModelVisitor.visit(this);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast throws the original throwable unchanged. The return type only lets
        // callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
