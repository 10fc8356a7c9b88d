/*
 * Carries one post's fields from the composer to the publish operation as an immutable Parcelable.
 * fromComposition derives the fields from a Composition, turning an absent place, audience,
 * schedule, feeling or album into NO_PLACE or null. The parcel constructor and writeToParcel move
 * the fields through a Parcel in one fixed order. hasPlace and isScheduled answer from the
 * sentinel and the null.
 */
package com.facebook.composer.publish.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.composer.Composition;
import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.ipc.katana.model.FacebookPlace;
import com.facebook.ipc.model.FacebookProfile;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * A post the composer hands back to be published: the session it was written in, the target it
 * goes to, its text, the place and people tagged, its audience, the link shared and, for a post
 * scheduled for later, the time it is to appear. The composer's result intent carries it under
 * KEY; the "publish_post" operation reads it from there.
 */
public class PublishPostParams implements Parcelable {
  public static final String KEY = "publishPostParams";
  /** The place tag of a post with no place. */
  public static final long NO_PLACE = -1;

  public final String composerSessionId;
  public final long targetId;
  public final String rawMessage;
  public final long placeTag;
  public final ImmutableList<Long> taggedIds;
  @Nullable public final String privacy;
  @Nullable public final String link;
  /**
   * Null for a post to publish now; isScheduled tests only this field.
   */
  @Nullable public final Long scheduleTime;
  /** The feeling or activity: its verb's legacy id, the object's id, the icon picked (or null). */
  @Nullable public final String minutiaeVerbId;
  @Nullable public final String minutiaeObjectId;
  @Nullable public final String minutiaeIconId;
  /** The album the post's photos go to, or null. */
  @Nullable public final String albumId;

  public PublishPostParams(String composerSessionId, long targetId, String rawMessage,
      long placeTag, List<Long> taggedIds, @Nullable String privacy, @Nullable String link,
      @Nullable Long scheduleTime, @Nullable String minutiaeVerbId, @Nullable String minutiaeObjectId,
      @Nullable String minutiaeIconId, @Nullable String albumId) {
    this.composerSessionId = composerSessionId;
    this.targetId = targetId;
    this.rawMessage = rawMessage;
    this.placeTag = placeTag;
    // Copied into an immutable list, so later changes to the caller's list do not reach the
    // params. A null id in the list makes the copy throw.
    this.taggedIds = ImmutableList.copyOf(taggedIds);
    this.privacy = privacy;
    this.link = link;
    this.scheduleTime = scheduleTime;
    this.minutiaeVerbId = minutiaeVerbId;
    this.minutiaeObjectId = minutiaeObjectId;
    this.minutiaeIconId = minutiaeIconId;
    this.albumId = albumId;
  }

  /**
   * The post written in a composition, to the target given, with the audience chosen (its legacy
   * privacy JSON; null for the target's default) and the link shared (or null).
   */
  public static PublishPostParams fromComposition(Composition composition, long targetId,
      @Nullable GraphQLPrivacyOption privacyOption, @Nullable String link) {
    // Only the option's legacy JSON form is kept, not the option itself.
    String privacy = privacyOption == null ? null : privacyOption.getLegacyGraphApiPrivacyJson();
    List<Long> taggedIds = new ArrayList<Long>();
    // Tagged users' ids are kept in the order the composition lists them; no tagged users gives an
    // empty list.
    for (FacebookProfile profile : composition.getTaggedUsers()) {
      taggedIds.add(profile.mId);
    }
    FacebookPlace place = composition.getTaggedPlace();
    MinutiaeObject minutiae = composition.getMinutiaeObject();
    // Example: a composition with no place, schedule or feeling gives placeTag -1, a null
    // scheduleTime and all three minutiae ids null. A feeling with no custom icon fills the verb
    // and object ids but leaves the icon id null.
    return new PublishPostParams(composition.getComposerSessionId(), targetId,
        composition.getEncodedStatusText(), place == null ? NO_PLACE : place.mPageId, taggedIds, privacy,
        link, composition.getScheduleTime().orNull(),
        minutiae == null ? null : minutiae.verb.getLegacyApiId(),
        minutiae == null ? null : minutiae.object.getId(),
        minutiae == null || minutiae.customIcon == null ? null : minutiae.customIcon.getId(),
        composition.hasAlbum() ? composition.getAlbum().getId() : null);
  }

  /**
   * Reads fields in exactly the order writeToParcel writes them, so a new field must be added at
   * the same position in both methods.
   */
  PublishPostParams(Parcel in) {
    this.composerSessionId = in.readString();
    this.targetId = in.readLong();
    this.rawMessage = in.readString();
    this.placeTag = in.readLong();
    // Tagged ids travel as a primitive long array and are boxed back into an immutable list here.
    long[] ids = in.createLongArray();
    ImmutableList.Builder<Long> taggedIds = ImmutableList.builder();
    for (long id : ids) {
      taggedIds.add(id);
    }
    this.taggedIds = taggedIds.build();
    this.privacy = in.readString();
    this.link = in.readString();
    // writeValue and readValue keep null, so an unscheduled post stays unscheduled after the round
    // trip. A plain long could not represent the missing time.
    this.scheduleTime = (Long) in.readValue(Long.class.getClassLoader());
    this.minutiaeVerbId = in.readString();
    this.minutiaeObjectId = in.readString();
    this.minutiaeIconId = in.readString();
    this.albumId = in.readString();
  }

  /**
   * fromComposition stores NO_PLACE when the composition has no place, so this reports whether a
   * place was tagged.
   */
  public final boolean hasPlace() {
    return placeTag != NO_PLACE;
  }

  public final boolean isScheduled() {
    return scheduleTime != null;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(composerSessionId);
    dest.writeLong(targetId);
    dest.writeString(rawMessage);
    dest.writeLong(placeTag);
    // Unboxing cannot meet a null, because the immutable list holds no null ids.
    long[] ids = new long[taggedIds.size()];
    for (int i = 0; i < ids.length; i++) {
      ids[i] = taggedIds.get(i);
    }
    dest.writeLongArray(ids);
    dest.writeString(privacy);
    dest.writeString(link);
    dest.writeValue(scheduleTime);
    dest.writeString(minutiaeVerbId);
    dest.writeString(minutiaeObjectId);
    dest.writeString(minutiaeIconId);
    dest.writeString(albumId);
  }

  /**
   * The static CREATOR field that Android's Parcelable contract requires for rebuilding params
   * from a parcel.
   */
  public static final Parcelable.Creator<PublishPostParams> CREATOR =
      new Parcelable.Creator<PublishPostParams>() {
        @Override
        public PublishPostParams createFromParcel(Parcel source) {
          return new PublishPostParams(source);
        }

        @Override
        public PublishPostParams[] newArray(int size) {
          return new PublishPostParams[size];
        }
      };
}
