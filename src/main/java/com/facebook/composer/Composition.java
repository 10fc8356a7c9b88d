/*
 * Holds one composer session's state as final fields, filled from a Composition$Builder, from
 * draft JSON through the Jackson creator, or from a Parcel. Only the fields annotated with
 * JsonProperty survive JSON. The Parcel path reuses the JSON constructor and then rebuilds
 * attachments and minutiae through toBuilder, so both paths drop the product item, budget,
 * locations and the boolean flags. The status text is stored encoded, and getStatusText and
 * getEntityRanges derive the readable text and the mention ranges from it. The remaining methods
 * are getters and checks over the stored values.
 */
package com.facebook.composer;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.unicode.RangeConverter;
import com.facebook.common.unicode.UTF16Range;
import com.facebook.composer.attachments.ComposerAttachment;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLEntity;
import com.facebook.graphql.model.GraphQLEntityAtRange;
import com.facebook.tagging.graphql.utils.MentionsSpannableStringBuilder;
import com.facebook.tagging.graphql.utils.MentionsUtils;
import com.facebook.tagging.graphql.utils.MentionsUtils$SpanFoundCallback;
import com.facebook.tagging.model.MentionSpan;
import com.facebook.tagging.model.TaggingProfile$Type;
import com.facebook.tagging.model.TaggingProfiles;
import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.composer.publish.common.PublishMode;
import com.facebook.composer.sell.ProductItemAttachment;
import com.facebook.graphql.model.GraphQLBudgetRecommendationData;
import com.facebook.ipc.composer.MinutiaeTag;
import com.facebook.ipc.media.MediaItem;
import com.facebook.location.GeoRegion$ImplicitLocation;
import com.facebook.photos.base.media.PhotoItem;
import com.facebook.graphql.model.GraphQLAlbum;
import com.facebook.ipc.katana.model.FacebookPlace;
import com.facebook.ipc.model.FacebookProfile;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.base.Strings;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

/**
 * What the user has written in one composer session: the text, the people and place tagged, the
 * album and publish mode chosen, and the links whose previews were removed. Immutable; toBuilder
 * gives a copy to change. It travels in intents (Parcelable) and is kept in drafts (JSON).
 */
@Immutable
public class Composition implements Parcelable {
  /**
   * The one public field. Both getComposerSessionId and getSessionId return it.
   */
  @JsonProperty("session_id")
  public final String sessionId;
  @JsonProperty("user_id")
  final long userId;
  /**
   * Saved in JSON and Parcels, but fromParcel recomputes it from the media and minutiae read back.
   */
  @JsonProperty("type")
  final Composition$Type type;
  /**
   * Stored encoded, with mentions as markup. The getters decode it or return it as is.
   */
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
  /**
   * Null when the post is not scheduled. getScheduleTime wraps it in an Optional.
   */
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

  // Kept while the composer runs and through its Parcel (media and minutiae); drafts keep the
  // fields above.
  final ImmutableList<ComposerAttachment> attachments;
  @Nullable final MinutiaeObject minutiaeObject;
  @Nullable final ProductItemAttachment productItem;
  @Nullable final GraphQLBudgetRecommendationData promotionBudget;
  @Nullable final GeoRegion$ImplicitLocation implicitLocation;
  @Nullable final GeoRegion$ImplicitLocation confirmedLocation;
  final boolean isLocationConfirmed;
  final boolean hasPublishRestriction;
  final boolean isPublishLocked;
  final boolean isBackdated;
  final boolean hasCrossPost;
  final boolean isControlGroup;
  final boolean hasInvalidImageOrVideo;
  final boolean isReviewEdited;

  /**
   * Copies the builder field by field. This is the only constructor that can set the non-JSON
   * fields.
   */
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
    this.attachments = builder.attachments;
    this.minutiaeObject = builder.minutiaeObject;
    this.productItem = builder.productItem;
    this.promotionBudget = builder.promotionBudget;
    this.implicitLocation = builder.implicitLocation;
    this.confirmedLocation = builder.confirmedLocation;
    this.isLocationConfirmed = builder.isLocationConfirmed;
    this.hasPublishRestriction = builder.hasPublishRestriction;
    this.isPublishLocked = builder.isPublishLocked;
    this.isBackdated = builder.isBackdated;
    this.hasCrossPost = builder.hasCrossPost;
    this.isControlGroup = builder.isControlGroup;
    this.hasInvalidImageOrVideo = builder.hasInvalidImageOrVideo;
    this.isReviewEdited = builder.isReviewEdited;
  }

  /**
   * The Jackson creator for drafts. Missing or null JSON values get defaults, and the lists are
   * copied into immutable ones. Example: {"session_id":"s","user_id":7} gives type NO_ATTACHMENTS,
   * status text "", no tagged users, publish mode NORMAL and no removed URLs.
   */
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
    // Copying into an ImmutableSet drops duplicates. Example: ["a","a","b"] becomes the set {a,
    // b}.
    this.removedUrls = removedUrls == null
        ? ImmutableSet.<String>of() : ImmutableSet.copyOf(removedUrls);
    this.rating = rating;
    this.reviewText = reviewText;
    this.isEditing = isEditing;
    // A draft never holds these fields, so they always start at their defaults here. The Parcel
    // path restores only attachments and minutiae afterwards.
    this.attachments = ImmutableList.of();
    this.minutiaeObject = null;
    this.productItem = null;
    this.promotionBudget = null;
    this.implicitLocation = null;
    this.confirmedLocation = null;
    this.isLocationConfirmed = false;
    this.hasPublishRestriction = false;
    this.isPublishLocked = false;
    this.isBackdated = false;
    this.hasCrossPost = false;
    this.isControlGroup = false;
    this.hasInvalidImageOrVideo = false;
    this.isReviewEdited = false;
  }

  /** Reads the fields in the order writeToParcel wrote them. */
  Composition(Parcel in) {
    // The reads must match writeToParcel's order exactly, because Parcel values carry no names.
    // Type and publish mode are written by name and read with valueOf, so renaming an enum
    // constant breaks Parcels written before the rename. The removed URLs come back as a list and
    // are turned into a set by the JSON constructor.
    this(in.readString(), in.readLong(), Composition$Type.valueOf(in.readString()),
        in.readString(), readProfiles(in),
        (FacebookPlace) in.readParcelable(FacebookPlace.class.getClassLoader()),
        (GraphQLAlbum) in.readParcelable(GraphQLAlbum.class.getClassLoader()),
        in.readString(), in.readString(), PublishMode.valueOf(in.readString()),
        (Long) in.readValue(Long.class.getClassLoader()), in.createStringArrayList(),
        in.readInt(), in.readString(), in.readInt() != 0);
  }

  /** A composition read from a Parcel, with the media and minutiae written after its fields. */
  static Composition fromParcel(Parcel in) {
    // Reads the fields first, then the media list, then the minutiae, which is the order
    // writeToParcel wrote them in.
    Composition composition = new Composition(in);
    List<MediaItem> mediaItems = in.createTypedArrayList(MediaItem.CREATOR);
    ImmutableList.Builder<ComposerAttachment> attachments = ImmutableList.builder();
    for (MediaItem mediaItem : mediaItems) {
      // Each media item becomes its own attachment. Attachments that had no media item were never
      // written, so they do not come back.
      attachments.add(new ComposerAttachment(mediaItem));
    }
    // The chain evaluates setAttachments' argument before reading the minutiae parcelable, which
    // keeps the Parcel read order. Both setters also recompute type, replacing the value read
    // earlier.
    return composition.toBuilder()
        .setAttachments(attachments.build())
        .setMinutiaeObject(
            (MinutiaeObject) in.readParcelable(MinutiaeObject.class.getClassLoader()))
        .build();
  }

  private static List<FacebookProfile> readProfiles(Parcel in) {
    List<FacebookProfile> profiles = new ArrayList<FacebookProfile>();
    // readTypedList fills the list passed in, so an empty, mutable list is created first.
    in.readTypedList(profiles, FacebookProfile.CREATOR);
    return profiles;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Field order here is the wire format read by the Parcel constructor and fromParcel. Any
    // change must be made in all three places together.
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
    // asList keeps the set's iteration order, and the reader rebuilds a set from the list.
    dest.writeStringList(removedUrls.asList());
    dest.writeInt(rating);
    dest.writeString(reviewText);
    dest.writeInt(isEditing ? 1 : 0);
    // Only media items are written, not whole attachments. getMediaItems skips attachments without
    // media.
    dest.writeTypedList(getMediaItems());
    dest.writeParcelable(minutiaeObject, flags);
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

  /** The text as the user sees it: each mention shows as the name mentioned. */
  @JsonIgnore
  public final String getStatusText() {
    // As used here, processMentions calls back once per mention with start and end bounding the
    // plain text before that mention. The mention's name is appended after that text, and the
    // returned index marks where the text after the last mention begins. Example: "Hi @[4:Ann]!"
    // becomes "Hi Ann!".
    final StringBuilder text = new StringBuilder();
    int end = MentionsUtils.processMentions(statusText, new MentionsUtils$SpanFoundCallback() {
      @Override
      public void onSpanFound(int start, int end, long id, String name) {
        text.append(statusText, start, end).append(name);
      }
    });
    return text.append(statusText, end, statusText.length()).toString();
  }

  /** The text with each mention written as its markup ("@[id:name]"), as it is sent. */
  @JsonIgnore
  public final String getEncodedStatusText() {
    return statusText;
  }

  /** Where the people and pages mentioned stand in getStatusText(), as entity ranges. */
  public final List<GraphQLEntityAtRange> getEntityRanges(
      Resources resources, TaggingProfiles taggingProfiles) {
    // Parses the encoded text into spans. plainText is the readable text those spans index into.
    MentionsSpannableStringBuilder text =
        MentionsSpannableStringBuilder.fromSequence(statusText, resources, taggingProfiles, null);
    String plainText = text.toString();
    List<GraphQLEntityAtRange> ranges = new ArrayList<GraphQLEntityAtRange>();
    for (MentionSpan mention : text.getSpans(0, text.length(), MentionSpan.class)) {
      // Span offsets count UTF-16 units, and they are converted to code-point offsets over
      // plainText. Example: in "😀 @Ann" the mention starts at UTF-16 index 3 but at code point 2,
      // because the emoji takes two units.
      int start = mention.getStart(text);
      // Only PAGE profiles map to Page. Every other tagging profile type is reported as User.
      GraphQLObjectType objectType =
          mention.getProfile().getType() == TaggingProfile$Type.PAGE
              ? new GraphQLObjectType(GraphQLObjectType$ObjectType.Page)
              : new GraphQLObjectType(GraphQLObjectType$ObjectType.User);
      ranges.add(new GraphQLEntityAtRange(
          new GraphQLEntity(String.valueOf(mention.getId()), objectType),
          RangeConverter.toCodePointRange(
              plainText, new UTF16Range(start, mention.getEnd(text) - start))));
    }
    return ranges;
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
    // Empty when scheduleTime is null, which the builder's setSchedule(false, ...) always
    // produces.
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

  @JsonIgnore
  public final ImmutableList<ComposerAttachment> getAttachments() {
    return attachments;
  }

  /** The media of the attachments, in their order; attachments without media are skipped. */
  @JsonIgnore
  public final ImmutableList<MediaItem> getMediaItems() {
    // Builds a new list on each call, so hasMediaAttached and getPhotoItems each scan the
    // attachments again.
    ImmutableList.Builder<MediaItem> mediaItems = ImmutableList.builder();
    for (ComposerAttachment attachment : attachments) {
      if (attachment.getMediaItem() != null) {
        mediaItems.add(attachment.getMediaItem());
      }
    }
    return mediaItems.build();
  }

  /** The photos among the media, in their order. */
  @JsonIgnore
  public final ImmutableList<PhotoItem> getPhotoItems() {
    ImmutableList.Builder<PhotoItem> photoItems = ImmutableList.builder();
    for (MediaItem mediaItem : getMediaItems()) {
      // Videos and any other non-photo media are skipped. Example: media [photo, video, photo]
      // gives two photo items.
      if (mediaItem instanceof PhotoItem) {
        photoItems.add((PhotoItem) mediaItem);
      }
    }
    return photoItems.build();
  }

  @JsonIgnore
  public final boolean hasMediaAttached() {
    return !getMediaItems().isEmpty();
  }

  @JsonIgnore
  public final boolean hasMinutiae() {
    return minutiaeObject != null;
  }

  /** The feeling or activity tagged, or null. */
  @JsonIgnore
  @Nullable
  public final MinutiaeObject getMinutiaeObject() {
    return minutiaeObject;
  }

  /** The item offered by a sale post, or null. */
  @JsonIgnore
  @Nullable
  public final ProductItemAttachment getProductItem() {
    return productItem;
  }

  /** A sale post can go out once its item has a title and a price. */
  @JsonIgnore
  public final boolean isSellInfoComplete() {
    // False when there is no product item, when its title is null or empty, or when it has no
    // price.
    return productItem != null && !Strings.isNullOrEmpty(productItem.title) && productItem.hasPrice();
  }

  /** The budget chosen to promote the post, or null when it is not promoted. */
  @JsonIgnore
  @Nullable
  public final GraphQLBudgetRecommendationData getPromotionBudget() {
    return promotionBudget;
  }

  /** The place suggested from where the device is, or null. */
  @JsonIgnore
  @Nullable
  public final GeoRegion$ImplicitLocation getImplicitLocation() {
    return implicitLocation;
  }

  /** The suggested place once the user has confirmed it, or null. */
  @JsonIgnore
  @Nullable
  public final GeoRegion$ImplicitLocation getConfirmedLocation() {
    return confirmedLocation;
  }

  @JsonIgnore
  public final boolean isLocationConfirmed() {
    return isLocationConfirmed;
  }

  /** Whether the target restricts how the post may be published (no publish mode choice). */
  @JsonIgnore
  public final boolean hasPublishRestriction() {
    return hasPublishRestriction;
  }

  /** Whether the publish mode was fixed for this composition and can't be changed. */
  @JsonIgnore
  public final boolean isPublishLocked() {
    return isPublishLocked;
  }

  /** Whether the post is dated in the past. */
  @JsonIgnore
  public final boolean isBackdated() {
    return isBackdated;
  }

  /** Whether the post is also posted to another target. */
  @JsonIgnore
  public final boolean hasCrossPost() {
    return hasCrossPost;
  }

  /** Whether the viewer is in the control group of the composer's experiment for this session. */
  @JsonIgnore
  public final boolean isControlGroup() {
    return isControlGroup;
  }

  /** Whether an attached photo or video can't be posted. */
  @JsonIgnore
  public final boolean hasInvalidImageOrVideo() {
    return hasInvalidImageOrVideo;
  }

  /** Whether the text of a review was changed in this session. */
  @JsonIgnore
  public final boolean isReviewEdited() {
    return isReviewEdited;
  }

  /** Something is attached besides the text: media or a feeling or activity. */
  @JsonIgnore
  public final boolean hasAttachedObject() {
    // Counts every attachment, even one without media. An attachment with no media item therefore
    // makes this true while hasMediaAttached stays false.
    return !attachments.isEmpty() || minutiaeObject != null;
  }

  /** Nothing is written, attached or tagged. */
  @JsonIgnore
  public final boolean isEmpty() {
    // Album, rating, review text, schedule and product item are not checked. Example: a
    // composition holding only a rating of 5 still counts as empty.
    return statusText.isEmpty() && !hasAttachedObject() && taggedUsers.isEmpty()
        && taggedPlace == null;
  }

  /**
   * Whether the feeling or activity, the people and the place tagged are those given (an edited
   * post's tags: placeTag -1 for no place).
   */
  public final boolean hasSameTags(MinutiaeTag minutiaeTag, List<Long> withTag, long placeTag) {
    // The minutiae are reduced to a MinutiaeTag of the verb's legacy API id and the object's id,
    // and a null argument counts as MinutiaeTag.NONE.
    MinutiaeTag currentMinutiaeTag = minutiaeObject == null
        ? MinutiaeTag.NONE
        : new MinutiaeTag(minutiaeObject.verb.getLegacyApiId(), minutiaeObject.object.getId());
    if (!currentMinutiaeTag.equals(minutiaeTag == null ? MinutiaeTag.NONE : minutiaeTag)) {
      return false;
    }
    // The ids are compared as sets, so order and duplicates are ignored. Example: tagged users [2,
    // 1] match withTag [1, 2, 2]. A null withTag matches only when no one is tagged.
    Set<Long> taggedIds = Sets.newHashSet();
    for (FacebookProfile profile : taggedUsers) {
      taggedIds.add(profile.mId);
    }
    if (!taggedIds.equals(withTag == null ? Sets.<Long>newHashSet() : Sets.newHashSet(withTag))) {
      return false;
    }
    // No place maps to -1. Example: with no tagged place, placeTag -1 returns true and any page id
    // returns false.
    long currentPlaceTag = taggedPlace == null ? -1 : taggedPlace.mPageId;
    return currentPlaceTag == placeTag;
  }

  public static final Parcelable.Creator<Composition> CREATOR =
      new Parcelable.Creator<Composition>() {
        @Override
        public Composition createFromParcel(Parcel in) {
          // Goes through fromParcel rather than the Parcel constructor, so media and minutiae are
          // read as well.
          return fromParcel(in);
        }

        @Override
        public Composition[] newArray(int size) {
          return new Composition[size];
        }
      };
}
