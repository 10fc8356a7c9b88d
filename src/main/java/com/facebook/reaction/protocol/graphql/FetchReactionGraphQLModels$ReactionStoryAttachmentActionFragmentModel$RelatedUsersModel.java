/*
 * Holds a nullable id and name for a related user. They travel through the named JSON classes,
 * through a Parcel in id-then-name order, and through a builder copy. getName and getProfileUrl
 * both return the name field, so the two always agree. getPrimaryKey exposes the id. The GraphQL
 * type is fixed as User, and a visitor sees only this model.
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
 * User model with id and name strings. The getters map onto these two fields in the way shown
 * below.
 */
@JsonDeserialize(using = FetchReactionGraphQLModels_ReactionStoryAttachmentActionFragmentModel_RelatedUsersModelDeserializer.class)
@JsonSerialize(using = FetchReactionGraphQLModels_ReactionStoryAttachmentActionFragmentModel_RelatedUsersModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$RelatedUsersModel implements FetchReactionGraphQLInterfaces$ReactionStoryAttachmentActionFragment$RelatedUsers, Cloneable {
    /**
     * Android reads this field by name to unparcel, so it must stay public, static and named
     * CREATOR.
     */
    public static final Parcelable.Creator<FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$RelatedUsersModel> CREATOR = new FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$RelatedUsersModel$1();
    /**
     * Not parcelled or copied from the builder, so it is 0 on any rebuilt instance.
     */
    public int state = 0;
    /**
     * Exposed through getPrimaryKey.
     */
    @JsonProperty("id")
    @Nullable
    final String id;
    @JsonProperty("name")
    @Nullable
    final String name;

    /**
     * The byte is ignored and only gives the creator a non-private entry to the private Parcel
     * constructor.
     */
    FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$RelatedUsersModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Copies whatever id and name a fresh builder holds.
     */
    private FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$RelatedUsersModel() {
        this(new FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$RelatedUsersModel$Builder());
    }

    /**
     * Returns the JSON "name" value.
     */
    @Override
    @Nullable
    public final String getName() {
        return this.name;
    }

    /**
     * Returns the JSON "name" value.
     */
    @Override
    @Nullable
    public final String getProfileUrl() {
        // Example: a JSON name of "x" makes both getName and getProfileUrl return "x", and a
        // missing name makes both return null.
        return this.name;
    }

    /**
     * Reads id then name, mirroring writeToParcel. Both may be null.
     */
    private FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$RelatedUsersModel(Parcel parcel) {
        this.id = parcel.readString();
        this.name = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
        // Example: id null and name "n" come back from the Parcel constructor as id null and name
        // "n", because writeString and readString keep null.
        parcel.writeString(this.name);
    }

    @Override
    public final Object clone() {
        try {
            // A shallow Object copy that shares both strings and also keeps state, which parcel
            // and builder copies reset to 0.
            return super.clone();
        } catch (Throwable undeclared$) {
            // The checked clone exception is passed on unchanged through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    private FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$RelatedUsersModel(FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$RelatedUsersModel$Builder builder) {
        this.id = builder.id;
        this.name = builder.name;
    }

    @Nullable
    public final String getPrimaryKey() {
        // A null id gives a null key.
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, so every RelatedUsers model shares one map
        // object.
        return FetchReactionGraphQLModels_ReactionStoryAttachmentActionFragmentModel_RelatedUsersModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Fixed as User, whatever the data holds.
        return GraphQLObjectType$ObjectType.User;
    }

    /**
     * Leaf node with no nested models to visit.
     */
    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The visit result is ignored because nothing lies below this model.
        graphQLModelVisitor.visit(this);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast throws the throwable as it is. The RuntimeException return type only
        // allows throw rethrow$(...) at call sites.
        throw (T) thrown;
    }
}
