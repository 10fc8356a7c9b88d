/*
 * Holds the author of a review. An instance is built from a builder or a parcel and read through
 * the Creator interface. The three nested models, the profile picture and the mutual and friend
 * counts, are stored as concrete types behind private getters, and the public interface getters
 * hand them out typed as interfaces. writeToParcel and the Parcel constructor walk the same seven
 * fields in the same order, mixing Parcelable, String and Serializable encodings. accept lets a
 * visitor step into the three nested models after this node.
 */
package com.facebook.reviews.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLInterfaces$ConvertibleImageFields;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleImageFieldsModel;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

/**
 * The creator of a review: type, id, name, friendship status, picture, and mutual and friend
 * counts. The seven parcel fields keep one fixed order.
 */
@JsonDeserialize(using = ReviewFragmentsModels_ReviewCreationFieldsModel_CreatorModelDeserializer.class)
@JsonSerialize(using = ReviewFragmentsModels_ReviewCreationFieldsModel_CreatorModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel implements ReviewFragmentsInterfaces$ReviewCreationFields$Creator, Cloneable {
    public static final Parcelable.Creator<ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel> CREATOR = new ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel$1();
    /**
     * No method in this class touches this field, and it is not written to the parcel. An instance
     * restored from a parcel therefore has 0, while clone copies the current value.
     */
    public int flags = 0;
    /**
     * Filled from the JSON key __type__ and parceled first. No getter or visit in this class uses
     * it.
     */
    @JsonProperty("__type__")
    @Nullable
    final GraphQLObjectType graphqlObjectType;
    @JsonProperty("id")
    @Nullable
    final String id;
    @JsonProperty("name")
    @Nullable
    final String name;
    /**
     * Nullable. A null status is written as a null marker and comes back as null from
     * readSerializable.
     */
    @JsonProperty("friendship_status")
    @Nullable
    final GraphQLFriendshipStatus friendshipStatus;
    @JsonProperty("profile_picture")
    @Nullable
    final ConvertibleGraphQLModels$ConvertibleImageFieldsModel profilePicture;
    @JsonProperty("mutual_friends")
    @Nullable
    final ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel$MutualFriendsModel mutualFriends;
    @JsonProperty("friends")
    @Nullable
    final ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel$FriendsModel friends;

    @Override
    public final ConvertibleGraphQLInterfaces$ConvertibleImageFields getProfilePicture() {
        // Returns the stored picture model itself, typed as the interface, with no copy made. It
        // returns null when no picture was set.
        return getProfilePictureModel();
    }

    @Override
    public final ReviewFragmentsInterfaces$ReviewCreationFields$Creator$MutualFriends getMutualFriends() {
        // Returns the same object as getMutualFriendsModel, or null.
        return getMutualFriendsModel();
    }

    @Override
    public final ReviewFragmentsInterfaces$ReviewCreationFields$Creator$Friends getFriends() {
        return getFriendsModel();
    }

    /**
     * The byte only selects this overload for CREATOR and is ignored.
     */
    ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel() {
        // Every field takes whatever a fresh builder holds, because the builder constructor copies
        // fields one for one.
        this(new ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel$Builder());
    }

    @Override
    @Nullable
    public final String getId() {
        return this.id;
    }

    @Override
    @Nullable
    public final String getName() {
        return this.name;
    }

    @Override
    @Nullable
    public final GraphQLFriendshipStatus getFriendshipStatus() {
        return this.friendshipStatus;
    }

    @Nullable
    private ConvertibleGraphQLModels$ConvertibleImageFieldsModel getProfilePictureModel() {
        return this.profilePicture;
    }

    @Nullable
    private ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel$MutualFriendsModel getMutualFriendsModel() {
        return this.mutualFriends;
    }

    @Nullable
    private ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel$FriendsModel getFriendsModel() {
        return this.friends;
    }

    /**
     * The read order mirrors writeToParcel field for field. The friendship status goes through
     * Java serialization rather than as a Parcelable, so its read and write calls must match.
     */
    private ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel(Parcel parcel) {
        // readParcelable first reads the class name that writeParcelable stored, so a model field
        // written as null comes back as null here.
        this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.id = parcel.readString();
        this.name = parcel.readString();
        // The cast assumes the parcel holds a GraphQLFriendshipStatus at this position. A parcel
        // written in another order would throw ClassCastException here instead of loading wrong
        // data quietly.
        this.friendshipStatus = (GraphQLFriendshipStatus) parcel.readSerializable();
        this.profilePicture = (ConvertibleGraphQLModels$ConvertibleImageFieldsModel) parcel.readParcelable(ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class.getClassLoader());
        this.mutualFriends = (ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel$MutualFriendsModel) parcel.readParcelable(ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel$MutualFriendsModel.class.getClassLoader());
        this.friends = (ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel$FriendsModel) parcel.readParcelable(ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel$FriendsModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The field order here defines the parcel layout. If a field is added, it needs a matching
        // read at the same position in the Parcel constructor.
        parcel.writeParcelable(this.graphqlObjectType, i);
        // Strings may be null, and writeString records that so readString restores null at the
        // matching position.
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        // This is paired with readSerializable. Changing the encoding on only one side would
        // misread the picture and both count models that follow.
        parcel.writeSerializable(this.friendshipStatus);
        // The flags argument i is passed unchanged to each nested model's own writeToParcel.
        parcel.writeParcelable(this.profilePicture, i);
        parcel.writeParcelable(this.mutualFriends, i);
        parcel.writeParcelable(this.friends, i);
    }

    /**
     * This is a shallow copy, so the nested picture and count models are shared with the original.
     */
    @Override
    public final Object clone() {
        try {
            // All seven fields and flags are copied as they are, so object fields point to the
            // same instances as in the original.
            return super.clone();
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    private ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel(ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel$Builder builder) {
        this.graphqlObjectType = builder.graphqlObjectType;
        this.id = builder.id;
        this.name = builder.name;
        this.friendshipStatus = builder.friendshipStatus;
        this.profilePicture = builder.profilePicture;
        this.mutualFriends = builder.mutualFriends;
        // There are no null checks here. Any field the builder left null stays null, and the
        // getters return it as it is.
        this.friends = builder.friends;
    }

    /**
     * The id doubles as the primary key and can be null.
     */
    @Nullable
    public final String getPrimaryKey() {
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer class's static field, so every instance shares one map
        // reference.
        return ReviewFragmentsModels_ReviewCreationFieldsModel_CreatorModelDeserializer.fieldNameToJsonField;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // A fixed constant that does not depend on any field value.
        return GraphQLObjectType$ObjectType.Actor;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Visits the picture, then mutual friends, then friends, skipping nulls. The
        // graphqlObjectType, id, name and status fields are not visited.
        if (graphQLModelVisitor.visit(this)) {
            // Each child's accept makes its own visit call. A visitor that rejects one child stops
            // descent only below that child, and the siblings after it are still visited.
            if (this.profilePicture != null) {
                this.profilePicture.accept(graphQLModelVisitor);
            }
            if (this.mutualFriends != null) {
                this.mutualFriends.accept(graphQLModelVisitor);
            }
            if (this.friends != null) {
                this.friends.accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Because T is inferred as RuntimeException at the call in clone, the compiler needs no
        // throws clause, and the original throwable passes through as it is.
        throw (T) thrown;
    }
}
