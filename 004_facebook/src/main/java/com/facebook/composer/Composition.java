package com.facebook.composer;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.composer.publish.common.PublishMode;
import com.facebook.graphql.model.GraphQLAlbum;
import com.facebook.ipc.katana.model.FacebookPlace;
import com.facebook.ipc.model.FacebookProfile;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

/**
 * What the user has written in one composer session: the text, the people and place tagged, the
 * album and publish mode chosen, and the links whose previews were removed. Immutable; toBuilder
 * gives a copy to change. It travels in intents (Parcelable) and is kept in drafts (JSON).
 */
@Immutable
public class Composition implements Parcelable {
  @JsonProperty("session_id")
  public final String sessionId;
  @JsonProperty("user_id")
  final long userId;
  @JsonProperty("type")
  final Composition$Type type;
  @JsonProperty("status_text")
  final String statusText;
  @JsonProperty("tagged_users")
  final ImmutableList<FacebookProfile> taggedUsers;
  @Nullable
  @JsonProperty("tagged_place")
  final FacebookPlace taggedPlace;
  @Nullable
  @JsonProperty("album")
  final GraphQLAlbum album;
  @Nullable
  @JsonProperty("album_title")
  final String albumTitle;
  @Nullable
  @JsonProperty("album_description")
  final String albumDescription;
  @JsonProperty("publish_mode")
  final PublishMode publishMode;
  @Nullable
  @JsonProperty("schedule_time")
  final Long scheduleTime;
  @JsonProperty("removed_urls")
  final ImmutableSet<String> removedUrls;
  @JsonProperty("rating")
  final int rating;
  @Nullable
  @JsonProperty("review_text")
  final String reviewText;
  @JsonProperty("is_editing")
  final boolean isEditing;

  Composition(Composition$Builder builder) {
    this.sessionId = builder.sessionId;
    this.userId = builder.userId;
    this.type = builder.type;
    this.statusText = builder.statusText;
    this.taggedUsers = builder.taggedUsers;
    this.taggedPlace = builder.taggedPlace;
    this.album = builder.album;
    this.albumTitle = builder.albumTitle;
    this.albumDescription = builder.albumDescription;
    this.publishMode = builder.publishMode;
    this.scheduleTime = builder.scheduleTime;
    this.removedUrls = builder.removedUrls;
    this.rating = builder.rating;
    this.reviewText = builder.reviewText;
    this.isEditing = builder.isEditing;
  }

  @JsonCreator
  Composition(
      @JsonProperty("session_id") String sessionId,
      @JsonProperty("user_id") long userId,
      @JsonProperty("type") @Nullable Composition$Type type,
      @JsonProperty("status_text") @Nullable String statusText,
      @JsonProperty("tagged_users") @Nullable List<FacebookProfile> taggedUsers,
      @JsonProperty("tagged_place") @Nullable FacebookPlace taggedPlace,
      @JsonProperty("album") @Nullable GraphQLAlbum album,
      @JsonProperty("album_title") @Nullable String albumTitle,
      @JsonProperty("album_description") @Nullable String albumDescription,
      @JsonProperty("publish_mode") @Nullable PublishMode publishMode,
      @JsonProperty("schedule_time") @Nullable Long scheduleTime,
      @JsonProperty("removed_urls") @Nullable Collection<String> removedUrls,
      @JsonProperty("rating") int rating,
      @JsonProperty("review_text") @Nullable String reviewText,
      @JsonProperty("is_editing") boolean isEditing) {
    this.sessionId = sessionId;
    this.userId = userId;
    this.type = type == null ? Composition$Type.NO_ATTACHMENTS : type;
    this.statusText = statusText == null ? "" : statusText;
    this.taggedUsers = taggedUsers == null
        ? ImmutableList.<FacebookProfile>of() : ImmutableList.copyOf(taggedUsers);
    this.taggedPlace = taggedPlace;
    this.album = album;
    this.albumTitle = albumTitle;
    this.albumDescription = albumDescription;
    this.publishMode = publishMode == null ? PublishMode.NORMAL : publishMode;
    this.scheduleTime = scheduleTime;
    this.removedUrls = removedUrls == null
        ? ImmutableSet.<String>of() : ImmutableSet.copyOf(removedUrls);
    this.rating = rating;
    this.reviewText = reviewText;
    this.isEditing = isEditing;
  }

  /** Reads the fields in the order writeToParcel wrote them. */
  Composition(Parcel in) {
    this(in.readString(), in.readLong(), Composition$Type.valueOf(in.readString()),
        in.readString(), readProfiles(in),
        (FacebookPlace) in.readParcelable(FacebookPlace.class.getClassLoader()),
        (GraphQLAlbum) in.readParcelable(GraphQLAlbum.class.getClassLoader()),
        in.readString(), in.readString(), PublishMode.valueOf(in.readString()),
        (Long) in.readValue(Long.class.getClassLoader()), in.createStringArrayList(),
        in.readInt(), in.readString(), in.readInt() != 0);
  }

  private static List<FacebookProfile> readProfiles(Parcel in) {
    List<FacebookProfile> profiles = new ArrayList<FacebookProfile>();
    in.readTypedList(profiles, FacebookProfile.CREATOR);
    return profiles;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(sessionId);
    dest.writeLong(userId);
    dest.writeString(type.name());
    dest.writeString(statusText);
    dest.writeTypedList(taggedUsers);
    dest.writeParcelable(taggedPlace, flags);
    dest.writeParcelable(album, flags);
    dest.writeString(albumTitle);
    dest.writeString(albumDescription);
    dest.writeString(publishMode.name());
    dest.writeValue(scheduleTime);
    dest.writeStringList(removedUrls.asList());
    dest.writeInt(rating);
    dest.writeString(reviewText);
    dest.writeInt(isEditing ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public final Composition$Builder toBuilder() {
    return new Composition$Builder(this);
  }

  @JsonIgnore
  public final String getComposerSessionId() {
    return sessionId;
  }

  @JsonIgnore
  public final String getSessionId() {
    return sessionId;
  }

  /** The id of the user who writes; a post with no other target goes to this user's timeline. */
  @JsonIgnore
  public final long getUserId() {
    return userId;
  }

  @JsonIgnore
  public final Composition$Type getType() {
    return type;
  }

  @JsonIgnore
  public final String getStatusText() {
    return statusText;
  }

  @JsonIgnore
  public final ImmutableList<FacebookProfile> getTaggedUsers() {
    return taggedUsers;
  }

  @JsonIgnore
  @Nullable
  public final FacebookPlace getTaggedPlace() {
    return taggedPlace;
  }

  @JsonIgnore
  public final boolean hasAlbum() {
    return album != null;
  }

  @JsonIgnore
  @Nullable
  public final GraphQLAlbum getAlbum() {
    return album;
  }

  @JsonIgnore
  @Nullable
  public final String getAlbumTitle() {
    return albumTitle;
  }

  @JsonIgnore
  @Nullable
  public final String getAlbumDescription() {
    return albumDescription;
  }

  @JsonIgnore
  public final PublishMode getPublishMode() {
    return publishMode;
  }

  /** Present only for a post scheduled for later: the time it is to be published at. */
  @JsonIgnore
  public final Optional<Long> getScheduleTime() {
    return Optional.fromNullable(scheduleTime);
  }

  /** The links whose previews the user removed, so they are not attached again. */
  @JsonIgnore
  public final ImmutableSet<String> getRemovedUrls() {
    return removedUrls;
  }

  /** The star rating of a review; 0 when none is given. */
  @JsonIgnore
  public final int getRating() {
    return rating;
  }

  @JsonIgnore
  @Nullable
  public final String getReviewText() {
    return reviewText;
  }

  /** Whether this composition edits a post already published. */
  @JsonIgnore
  public final boolean isEditing() {
    return isEditing;
  }

  public static final Parcelable.Creator<Composition> CREATOR =
      new Parcelable.Creator<Composition>() {
        @Override
        public Composition createFromParcel(Parcel in) {
          return new Composition(in);
        }

        @Override
        public Composition[] newArray(int size) {
          return new Composition[size];
        }
      };
}
