/*
 * Models a suggested person with an id, name, picture, mutual friend count, extra text and
 * friendship status, filled from JSON or from a Parcel. The Parcel constructor and writeToParcel
 * must keep the same six-field order: long id, name, picture uri, count, extra text, then the
 * serialized status. equals, hashCode and toString all use the first five fields and leave out
 * friendshipStatus.
 */
package com.facebook.friends.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

@AutoGenJsonDeserializer
public class PersonYouMayKnow implements Parcelable {
    public static final Parcelable.Creator<PersonYouMayKnow> CREATOR = new PersonYouMayKnow$1();
    @JsonProperty("id")
    public final long userId;
    @JsonProperty("name")
    public final String name;
    @JsonProperty("profile_picture")
    public final PersonYouMayKnow$ProfilePicture profilePicture;
    @JsonProperty("mutual_friends")
    private final PersonYouMayKnow$MutualFriendCount mutualFriendsCount;
    @JsonIgnore
    private final String extraInfo;
    @JsonIgnore
    public final GraphQLFriendshipStatus friendshipStatus;

    /**
     * Defaults the status to CAN_REQUEST, with id 0, a null name and null extra text, a picture
     * with a null uri and a count of 0.
     */
    PersonYouMayKnow() {
        this(GraphQLFriendshipStatus.CAN_REQUEST);
    }

    private PersonYouMayKnow(GraphQLFriendshipStatus graphQLFriendshipStatus) {
        this.userId = 0L;
        this.name = null;
        this.profilePicture = new PersonYouMayKnow$ProfilePicture(null, (byte) 0);
        this.mutualFriendsCount = new PersonYouMayKnow$MutualFriendCount(0, (byte) 0);
        this.extraInfo = null;
        this.friendshipStatus = graphQLFriendshipStatus;
    }

    public PersonYouMayKnow(Parcel parcel) {
        this.userId = parcel.readLong();
        this.name = parcel.readString();
        // Only the uri and the count go into the Parcel, so the picture and count objects are
        // rebuilt here from those single values.
        this.profilePicture = new PersonYouMayKnow$ProfilePicture(parcel.readString(), (byte) 0);
        this.mutualFriendsCount = new PersonYouMayKnow$MutualFriendCount(parcel.readInt(), (byte) 0);
        this.extraInfo = parcel.readString();
        this.friendshipStatus = (GraphQLFriendshipStatus) parcel.readSerializable();
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // instanceof also rejects null, and the class check means a subclass instance never equals
        // a plain PersonYouMayKnow, or the other way round.
        if (!(obj instanceof PersonYouMayKnow) || obj.getClass() != getClass()) {
            return false;
        }
        PersonYouMayKnow personYouMayKnow = (PersonYouMayKnow) obj;
        // friendshipStatus is not compared, so two entries for id 5 that match in every other
        // field but have different statuses are equal.
        return Objects.equal(Long.valueOf(this.userId), Long.valueOf(personYouMayKnow.userId)) && Objects.equal(this.name, personYouMayKnow.name) && Objects.equal(this.profilePicture, personYouMayKnow.profilePicture) && Objects.equal(this.mutualFriendsCount, personYouMayKnow.mutualFriendsCount) && Objects.equal(this.extraInfo, personYouMayKnow.extraInfo);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Uses the same five fields as equals, so equal objects get equal hashes.
        return Objects.hashCode(Long.valueOf(this.userId), this.name, this.profilePicture, this.mutualFriendsCount, this.extraInfo);
    }

    @Override // java.lang.Object
    public String toString() {
        return MoreObjects.toStringHelper(this).addValue(Long.valueOf(this.userId)).addValue(this.name).addValue(this.profilePicture).addValue(this.mutualFriendsCount).addValue(this.extraInfo).toString();
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.userId);
        parcel.writeString(this.name);
        // A null picture is written as a null uri and a null count as 0. After a round trip both
        // fields are non-null objects holding null and 0.
        parcel.writeString(this.profilePicture == null ? null : this.profilePicture.uri);
        parcel.writeInt(this.mutualFriendsCount == null ? 0 : this.mutualFriendsCount.count);
        parcel.writeString(this.extraInfo);
        parcel.writeSerializable(this.friendshipStatus);
    }
}
