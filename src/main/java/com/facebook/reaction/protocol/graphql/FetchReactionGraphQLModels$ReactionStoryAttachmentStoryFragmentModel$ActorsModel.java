/*
 * Holds one story actor as an immutable value: a type tag, a name and a profile picture, filled
 * from a builder, from JSON through the named Jackson classes, or from a Parcel. writeToParcel and
 * the Parcel constructor share a fixed field order, so both must change together. getImage hands
 * out the picture through its interface type, and accept lets a visitor walk from the actor into
 * that picture.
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

/**
 * Immutable GraphQL model for one story actor, holding a type, a name and a profile picture.
 */
@JsonDeserialize(using = FetchReactionGraphQLModels_ReactionStoryAttachmentStoryFragmentModel_ActorsModelDeserializer.class)
@JsonSerialize(using = FetchReactionGraphQLModels_ReactionStoryAttachmentStoryFragmentModel_ActorsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel$ActorsModel
        implements FetchReactionGraphQLInterfaces$ReactionStoryAttachmentStoryFragment$Actors, Cloneable {
    /**
     * Parcelable hook that Android looks up by this exact name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel$ActorsModel> CREATOR = new FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel$ActorsModel$1();
    /**
     * Mutable and outside both Parcel writing and the builder copy, so a Parcel round trip resets
     * it to 0 while clone keeps its current value.
     */
    public int state = 0;
    /**
     * Parcelled first but never visited by accept; getGraphQLType answers Actor no matter what
     * this holds.
     */
    @JsonProperty("__type__")
    @Nullable
    final GraphQLObjectType graphqlObjectType;
    @JsonProperty("name")
    @Nullable
    final String name;
    @JsonProperty("profile_picture")
    @Nullable
    final FetchReactionGraphQLModels$ReactionImageFieldsModel profilePicture;

    @Override
    public final FetchReactionGraphQLInterfaces$ReactionImageFields getImage() {
        return getProfilePictureModel();
    }

    /**
     * The byte argument is ignored; it only gives this delegate to the private Parcel constructor
     * a separate signature.
     */
    FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel$ActorsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Builds from a fresh Builder, so each field takes that Builder's starting value.
     */
    private FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel$ActorsModel() {
        this(new FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel$ActorsModel$Builder());
    }

    @Override
    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    private FetchReactionGraphQLModels$ReactionImageFieldsModel getProfilePictureModel() {
        return this.profilePicture;
    }

    /**
     * Must read type, name and picture in the same order writeToParcel writes them.
     */
    private FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel$ActorsModel(Parcel parcel) {
        this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
        // readString restores a null name that writeString wrote as null.
        this.name = parcel.readString();
        this.profilePicture = (FetchReactionGraphQLModels$ReactionImageFieldsModel) parcel.readParcelable(FetchReactionGraphQLModels$ReactionImageFieldsModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The order here defines the Parcel layout read back by the Parcel constructor; name is
     * written as a string and the others as Parcelables.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.graphqlObjectType, i);
        parcel.writeString(this.name);
        parcel.writeParcelable(this.profilePicture, i);
    }

    /**
     * Shallow copy; the clone shares the same profilePicture instance.
     */
    @Override
    public final Object clone() {
        try {
            // The class implements Cloneable, so Object.clone does not throw
            // CloneNotSupportedException here; the copy also keeps the state value.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * No defaulting is needed here because none of the three fields is a list; nulls stay null.
     */
    private FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel$ActorsModel(FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel$ActorsModel$Builder builder) {
        this.graphqlObjectType = builder.graphqlObjectType;
        this.name = builder.name;
        this.profilePicture = builder.profilePicture;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's shared static map, not a per-instance copy.
        return FetchReactionGraphQLModels_ReactionStoryAttachmentStoryFragmentModel_ActorsModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Actor;
    }

    /**
     * The picture is visited only when visit accepts this actor and a picture is present.
     */
    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        if (visitor.visit(this) && this.profilePicture != null) {
            this.profilePicture.accept(visitor);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
