/*
 * Holds every Composition field as a plain mutable field, and build hands them all to
 * Composition's builder constructor. Starting values come either from the public constructor, for
 * a fresh session, or from the copy constructor that toBuilder uses. Most setters just replace one
 * field, but three also keep derived state: the attachment and minutiae setters recompute type
 * through typeOf, setReviewText raises isReviewEdited, and setConfirmedLocation sets
 * isLocationConfirmed. Either of the first two recomputes type from both inputs, so they may be
 * called in any order and give the same type.
 */
package com.facebook.composer;

import com.facebook.composer.attachments.ComposerAttachment;
import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.composer.publish.common.PublishMode;
import com.facebook.graphql.model.GraphQLAlbum;
import com.facebook.ipc.katana.model.FacebookPlace;
import com.facebook.ipc.model.FacebookProfile;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.MediaItem$MediaType;
import com.facebook.composer.sell.ProductItemAttachment;
import com.facebook.graphql.model.GraphQLBudgetRecommendationData;
import com.facebook.graphql.model.GraphQLBudgetRecommendationData$Builder;
import com.facebook.graphql.model.GraphQLCurrencyQuantity;
import com.facebook.tagging.graphql.utils.MentionsUtils;
import com.google.common.base.Objects;
import com.facebook.location.GeoRegion$ImplicitLocation;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import javax.annotation.Nullable;

/**
 * A changed copy of a Composition: it starts with the composition's values, and each setter
 * returns this so calls chain.
 */
public class Composition$Builder {
  String sessionId;
  long userId;
  /**
   * Derived state: setAttachments and setMinutiaeObject rewrite it through typeOf, and the copy
   * constructor carries it over unchanged, so no setter assigns it directly.
   */
  Composition$Type type;
  String statusText;
  ImmutableList<FacebookProfile> taggedUsers;
  @Nullable FacebookPlace taggedPlace;
  @Nullable GraphQLAlbum album;
  @Nullable String albumTitle;
  @Nullable String albumDescription;
  PublishMode publishMode;
  /**
   * Null means the post is not scheduled; only setSchedule changes it.
   */
  @Nullable Long scheduleTime;
  ImmutableSet<String> removedUrls;
  int rating;
  @Nullable String reviewText;
  /**
   * No setter here changes it, so it keeps the value from the composition copied, or false for a
   * new session.
   */
  boolean isEditing;
  ImmutableList<ComposerAttachment> attachments;
  @Nullable MinutiaeObject minutiaeObject;
  @Nullable ProductItemAttachment productItem;
  @Nullable GraphQLBudgetRecommendationData promotionBudget;
  @Nullable GeoRegion$ImplicitLocation implicitLocation;
  @Nullable GeoRegion$ImplicitLocation confirmedLocation;
  /**
   * Only setConfirmedLocation changes it; setImplicitLocation leaves it alone.
   */
  boolean isLocationConfirmed;
  boolean hasPublishRestriction;
  boolean isPublishLocked;
  boolean isBackdated;
  boolean hasCrossPost;
  boolean isControlGroup;
  boolean hasInvalidImageOrVideo;
  /**
   * Only setReviewText sets it, and only ever to true; nothing in the builder clears it again.
   */
  boolean isReviewEdited;

  /** A new composition of a session, written by the user given: empty, nothing attached or tagged. */
  public Composition$Builder(String sessionId, long userId) {
    this.sessionId = sessionId;
    this.userId = userId;
    this.type = Composition$Type.NO_ATTACHMENTS;
    this.statusText = "";
    this.taggedUsers = ImmutableList.of();
    this.publishMode = PublishMode.NORMAL;
    this.removedUrls = ImmutableSet.of();
    this.attachments = ImmutableList.of();
  }

  /**
   * Used by toBuilder. It copies every field, sharing the immutable lists and set, so derived
   * values such as type and isReviewEdited start as the source composition left them.
   */
  Composition$Builder(Composition composition) {
    this.sessionId = composition.sessionId;
    this.userId = composition.userId;
    this.type = composition.type;
    this.statusText = composition.statusText;
    this.taggedUsers = composition.taggedUsers;
    this.taggedPlace = composition.taggedPlace;
    this.album = composition.album;
    this.albumTitle = composition.albumTitle;
    this.albumDescription = composition.albumDescription;
    this.publishMode = composition.publishMode;
    this.scheduleTime = composition.scheduleTime;
    this.removedUrls = composition.removedUrls;
    this.rating = composition.rating;
    this.reviewText = composition.reviewText;
    this.isEditing = composition.isEditing;
    this.attachments = composition.attachments;
    this.minutiaeObject = composition.minutiaeObject;
    this.productItem = composition.productItem;
    this.promotionBudget = composition.promotionBudget;
    this.implicitLocation = composition.implicitLocation;
    this.confirmedLocation = composition.confirmedLocation;
    this.isLocationConfirmed = composition.isLocationConfirmed;
    this.hasPublishRestriction = composition.hasPublishRestriction;
    this.isPublishLocked = composition.isPublishLocked;
    this.isBackdated = composition.isBackdated;
    this.hasCrossPost = composition.hasCrossPost;
    this.isControlGroup = composition.isControlGroup;
    this.hasInvalidImageOrVideo = composition.hasInvalidImageOrVideo;
    this.isReviewEdited = composition.isReviewEdited;
  }

  /**
   * The type is recomputed from the new list and the minutiae already held. Example: with minutiae
   * set, an empty list gives OPEN_GRAPH_ACTION, and a list with one photo gives SINGLE_PHOTO.
   */
  public final Composition$Builder setAttachments(ImmutableList<ComposerAttachment> attachments) {
    this.attachments = attachments;
    this.type = typeOf(attachments, minutiaeObject);
    return this;
  }

  /**
   * Like setAttachments, this recomputes type from both inputs. Setting null minutiae with no
   * media attached gives NO_ATTACHMENTS.
   */
  public final Composition$Builder setMinutiaeObject(@Nullable MinutiaeObject minutiaeObject) {
    this.minutiaeObject = minutiaeObject;
    this.type = typeOf(attachments, minutiaeObject);
    return this;
  }

  /** Media decide the type (a video over photos); a feeling or activity counts only without media. */
  private static Composition$Type typeOf(
      ImmutableList<ComposerAttachment> attachments, @Nullable MinutiaeObject minutiaeObject) {
    // Only photos are counted. Attachments without a media item, or with media of another type,
    // add nothing.
    int photoCount = 0;
    for (ComposerAttachment attachment : attachments) {
      MediaItem mediaItem = attachment.getMediaItem();
      // The first video ends the scan at once, so any video makes the type VIDEO, however many
      // photos come before or after it.
      if (mediaItem != null && mediaItem.getType() == MediaItem$MediaType.VIDEO) {
        return Composition$Type.VIDEO;
      }
      if (mediaItem != null && mediaItem.getType() == MediaItem$MediaType.PHOTO) {
        photoCount++;
      }
    }
    // Example: two photos give MULTIPLE_PHOTOS, one gives SINGLE_PHOTO. Zero photos fall through
    // to the minutiae check, even when attachments without media are present.
    if (photoCount > 1) {
      return Composition$Type.MULTIPLE_PHOTOS;
    }
    if (photoCount == 1) {
      return Composition$Type.SINGLE_PHOTO;
    }
    // The minutiae decide the type only when no photo or video was found. A minutiae object plus
    // one photo is SINGLE_PHOTO.
    return minutiaeObject != null
        ? Composition$Type.OPEN_GRAPH_ACTION : Composition$Type.NO_ATTACHMENTS;
  }

  public final Composition$Builder setTargetAlbum(@Nullable GraphQLAlbum album) {
    this.album = album;
    return this;
  }

  public final Composition$Builder setPublishMode(PublishMode publishMode) {
    this.publishMode = publishMode;
    return this;
  }

  /** An unscheduled post keeps no time, whatever time is passed. */
  public final Composition$Builder setSchedule(boolean isScheduled, long scheduleTime) {
    // Example: setSchedule(false, 1700) stores null, while setSchedule(true, 1700) stores 1700
    // boxed as a Long.
    this.scheduleTime = isScheduled ? Long.valueOf(scheduleTime) : null;
    return this;
  }

  public final Composition$Builder setRemovedUrls(ImmutableSet<String> removedUrls) {
    this.removedUrls = removedUrls;
    return this;
  }

  /** Mentions in the text (mention spans) are kept as their markup ("@[id:name]"). */
  public final Composition$Builder setStatusText(CharSequence statusText) {
    // A null argument stores the empty string, so the statusText field is never null coming from
    // this setter.
    this.statusText = statusText == null ? "" : MentionsUtils.toEncodedText(statusText);
    return this;
  }

  public final Composition$Builder setTaggedUsers(ImmutableList<FacebookProfile> taggedUsers) {
    this.taggedUsers = taggedUsers;
    return this;
  }

  public final Composition$Builder setTaggedPlace(@Nullable FacebookPlace taggedPlace) {
    this.taggedPlace = taggedPlace;
    return this;
  }

  public final Composition$Builder setRating(int rating) {
    this.rating = rating;
    return this;
  }

  /** A review text other than the one held marks the review as edited in this session. */
  public final Composition$Builder setReviewText(@Nullable String reviewText) {
    // Objects.equal treats two nulls as equal. Example: going from null to "" marks the review
    // edited, and setting the same text again does not. The flag is never cleared here, so an edit
    // later reverted still counts.
    if (!Objects.equal(this.reviewText, reviewText)) {
      this.isReviewEdited = true;
    }
    this.reviewText = reviewText;
    return this;
  }

  public final Composition$Builder setAlbumTitle(@Nullable String albumTitle) {
    this.albumTitle = albumTitle;
    return this;
  }

  public final Composition$Builder setAlbumDescription(@Nullable String albumDescription) {
    this.albumDescription = albumDescription;
    return this;
  }

  public final Composition$Builder setProductItem(@Nullable ProductItemAttachment productItem) {
    this.productItem = productItem;
    return this;
  }

  /**
   * The budget chosen in the promotion overlay (StoryPromotionView's onPromotionChanged): the
   * amount in the currency's smallest unit, the offset that divides it into whole units, and the
   * currency.
   */
  public final Composition$Builder setPromotion(long amount, int amountOffset, String currency) {
    // Each call replaces the whole budget object. The amount and currency become a
    // GraphQLCurrencyQuantity, and the offset is stored beside it on the budget data.
    this.promotionBudget = new GraphQLBudgetRecommendationData$Builder()
        .setBudget(new GraphQLCurrencyQuantity(amount, currency))
        .setAmountOffset(amountOffset)
        .build();
    return this;
  }

  /** The place suggested from the device's location (the nearby regions), or null. */
  public final Composition$Builder setImplicitLocation(
      @Nullable GeoRegion$ImplicitLocation implicitLocation) {
    this.implicitLocation = implicitLocation;
    return this;
  }

  /** The suggested place the user confirmed; a confirmed place marks the location confirmed. */
  public final Composition$Builder setConfirmedLocation(
      @Nullable GeoRegion$ImplicitLocation confirmedLocation) {
    this.confirmedLocation = confirmedLocation;
    // Passing null clears the location and the flag together, so the two fields stay in step.
    this.isLocationConfirmed = confirmedLocation != null;
    return this;
  }

  public final Composition$Builder setPublishRestriction(boolean hasPublishRestriction) {
    this.hasPublishRestriction = hasPublishRestriction;
    return this;
  }

  public final Composition$Builder setPublishLocked(boolean isPublishLocked) {
    this.isPublishLocked = isPublishLocked;
    return this;
  }

  public final Composition$Builder setBackdated(boolean isBackdated) {
    this.isBackdated = isBackdated;
    return this;
  }

  public final Composition$Builder setCrossPost(boolean hasCrossPost) {
    this.hasCrossPost = hasCrossPost;
    return this;
  }

  public final Composition$Builder setControlGroup(boolean isControlGroup) {
    this.isControlGroup = isControlGroup;
    return this;
  }

  public final Composition$Builder setInvalidImageOrVideo(boolean hasInvalidImageOrVideo) {
    this.hasInvalidImageOrVideo = hasInvalidImageOrVideo;
    return this;
  }

  /**
   * The new Composition copies the builder's field values. Later setter calls on this builder
   * reassign only its own fields, so a composition already built is not affected.
   */
  public final Composition build() {
    return new Composition(this);
  }
}
