/*
 * Holds one suggested person: a type tag, name, id, friendship status, and three nested models for
 * profile picture, mutual-friend count and timeline context items. It is built from a builder and
 * round-tripped through an Android Parcel in a fixed seven-field order. It is also handled by the
 * JSON classes named on the type and can be shallow-cloned. getPrimaryKey exposes id as the
 * entry's key. Only the three nested models are handed to a GraphQL visitor; the plain fields are
 * not walked.
 */
package com.facebook.friends.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchPeopleYouMayKnowGraphQLModels_PersonYouMayKnowFieldsModelDeserializer.class)
@JsonSerialize(using = FetchPeopleYouMayKnowGraphQLModels_PersonYouMayKnowFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel implements FetchPeopleYouMayKnowGraphQLInterfaces$PersonYouMayKnowFields, Cloneable {
    public static final Parcelable.Creator<FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel> CREATOR = new FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$1();
    public int state = 0;
    /**
     * Read from the JSON __type__ key; written to the Parcel as a Parcelable, unlike
     * friendshipStatus.
     */
    @Nullable
    @JsonProperty("__type__")
    final GraphQLObjectType graphqlObjectType;
    @Nullable
    @JsonProperty("name")
    final String name;
    @Nullable
    @JsonProperty("id")
    final String id;
    /**
     * Carried through the Parcel with Java serialization rather than as a Parcelable.
     */
    @Nullable
    @JsonProperty("friendship_status")
    final GraphQLFriendshipStatus friendshipStatus;
    /**
     * Each of the three nested models may be null; writeToParcel and accept both handle a missing
     * one.
     */
    @Nullable
    @JsonProperty("profile_picture")
    final FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$ProfilePictureModel profilePicture;
    @Nullable
    @JsonProperty("mutual_friends")
    final FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$MutualFriendsModel mutualFriends;
    @Nullable
    @JsonProperty("timeline_context_items")
    final FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel timelineContextItems;

    /**
     * Package-visible route to the private Parcel constructor; the byte is ignored.
     */
    FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Builds from a fresh builder, whose fields all start null, giving an entry with every field
     * null.
     */
    private FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel() {
        this(new FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$Builder());
    }

    private FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel(Parcel parcel) {
        // Reads fields in exactly the order writeToParcel writes them: type, name, id, status,
        // picture, mutual friends, context items; any mismatch hands one field's data to the next
        // reader.
        this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.name = parcel.readString();
        this.id = parcel.readString();
        // readSerializable returns Object, hence the cast back to the enum.
        this.friendshipStatus = (GraphQLFriendshipStatus) parcel.readSerializable();
        this.profilePicture = (FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$ProfilePictureModel) parcel.readParcelable(FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$ProfilePictureModel.class.getClassLoader());
        this.mutualFriends = (FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$MutualFriendsModel) parcel.readParcelable(FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$MutualFriendsModel.class.getClassLoader());
        this.timelineContextItems = (FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel) parcel.readParcelable(FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel.class.getClassLoader());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The order here must mirror the Parcel constructor; a new field has to go in at the same
        // position on both sides.
        parcel.writeParcelable(this.graphqlObjectType, i);
        parcel.writeString(this.name);
        parcel.writeString(this.id);
        // Serialized instead of parceled; the constructor reads it with readSerializable at the
        // same position.
        parcel.writeSerializable(this.friendshipStatus);
        parcel.writeParcelable(this.profilePicture, i);
        parcel.writeParcelable(this.mutualFriends, i);
        parcel.writeParcelable(this.timelineContextItems, i);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the nested picture, mutual-friends and context-item models are shared
            // with the clone.
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // The deserializer's static map, shared by every instance.
        return FetchPeopleYouMayKnowGraphQLModels_PersonYouMayKnowFieldsModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Constant Profile tag; the graphqlObjectType value read from JSON does not affect it.
        return GraphQLObjectType$ObjectType.Profile;
    }

    private FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel(FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$Builder builder) {
        // Each builder field is assigned as given, with no defaults, so unset builder fields stay
        // null.
        this.graphqlObjectType = builder.graphqlObjectType;
        this.name = builder.name;
        this.id = builder.id;
        this.friendshipStatus = builder.friendshipStatus;
        this.profilePicture = builder.profilePicture;
        this.mutualFriends = builder.mutualFriends;
        this.timelineContextItems = builder.timelineContextItems;
    }

    @Nullable
    public final String getPrimaryKey() {
        // The id doubles as the primary key; null when the entry has no id.
        return this.id;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The nested models are visited only when the visitor returns true for this entry, and
        // then in the order picture, mutual friends, context items.
        if (graphQLModelVisitor.visit(this)) {
            if (this.profilePicture != null) {
                this.profilePicture.accept(graphQLModelVisitor);
            }
            if (this.mutualFriends != null) {
                this.mutualFriends.accept(graphQLModelVisitor);
            }
            if (this.timelineContextItems != null) {
                // Context items go last, so their own item and title visits follow the
                // mutual-friends visit.
                this.timelineContextItems.accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the original throwable unchanged; callers write throw
        // rethrow(...) so control flow ends there.
        throw (T) thrown;
    }
}
