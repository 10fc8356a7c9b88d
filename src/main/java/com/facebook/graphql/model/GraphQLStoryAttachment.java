/*
 * Adds client-side state and derived queries to the generated story attachment model. Most methods
 * read the generated getters (media, target, properties, action links, subattachments) and turn
 * nulls into false, zero, empty or null results. Alongside these it keeps state that JSON does not
 * carry: the holder linked through setParent, a cached tracking array, an impression flag, a
 * visible item index, cached text and a chosen style. Of the fields declared here, only
 * isMediaLocal comes from JSON or a builder.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * A story attachment: the generated model's fields, plus the story or comment that holds it, which
 * the holder sets when it links its attachments (not parceled, set again on the parent).
 */
@JsonDeserialize(using = GraphQLStoryAttachmentDeserializer.class)
public class GraphQLStoryAttachment extends GeneratedGraphQLStoryAttachment {
  @JsonIgnore
  @Nullable
  private FeedAttachable parentAttachable;

  /**
   * Built on the first call to getTrackingCodes and reused after that, so later changes to the
   * tracking value are not reflected.
   */
  @JsonIgnore
  @Nullable
  private ArrayNode trackingCodes;

  // Whether the media is still the local file of a story being posted from this device.
  @JsonProperty("is_media_local")
  private boolean isMediaLocal;

  // Whether the attachment's impression went to analytics; kept by the client only, not parceled.
  @JsonIgnore
  private boolean impressionLogged;

  // The item of a multi-item attachment that shows, kept here so it outlives the attachment's
  // views; not parceled.
  @JsonIgnore
  private int visibleItemIndex;

  // Text that a row built from this attachment once and keeps for its later binds; not parceled.
  @JsonIgnore
  @Nullable
  private Object attachmentSpannables;

  // The style a row chose to show it in; kept by the client only, not parceled.
  @JsonIgnore
  @Nullable
  private GraphQLStoryAttachmentStyle style;

  public GraphQLStoryAttachment() {
    super();
  }

  /**
   * Only the generated fields are restored. The fields declared here are private, so the parent
   * constructor cannot set them; isMediaLocal, the holder and the client state start at their
   * defaults.
   */
  protected GraphQLStoryAttachment(Parcel parcel) {
    super(parcel);
  }

  protected GraphQLStoryAttachment(GraphQLStoryAttachment$Builder builder) {
    super(builder);
    // The generated builder's constructor does not set this class's fields, so the flag is copied
    // here after the parent constructor runs.
    isMediaLocal = builder.isMediaLocal;
  }

  /** Whether the media is still the local file of a story being posted from this device. */
  public final boolean getIsMediaLocal() {
    return isMediaLocal;
  }

  /**
   * Whether opening the attachment goes nowhere: while its media is still local, its URL only
   * stands in for the one the server will give.
   */
  public final boolean isUnclickable() {
    return getIsMediaLocal();
  }

  /** Points this attachment and its subattachments at the story or comment that holds them. */
  public final void setParent(FeedAttachable parent) {
    parentAttachable = parent;
    // The recursion reaches subattachments at every depth and points them all at the same top
    // holder, not at the attachment that contains them.
    for (GraphQLStoryAttachment subattachment : getNotNullSubattachments()) {
      subattachment.setParent(parent);
    }
  }

  @Nullable
  public final FeedAttachable getParentAttachable() {
    return parentAttachable;
  }

  /** The story that holds this attachment, or null when a comment holds it or none is linked. */
  @Nullable
  public final GraphQLStory getParentStory() {
    return parentAttachable instanceof GraphQLStory ? (GraphQLStory) parentAttachable : null;
  }

  /**
   * The primary attachment is the first one of the story or comment that holds it; a
   * subattachment, or an attachment not linked to its holder yet, is not primary.
   */
  public final boolean isPrimary() {
    if (parentAttachable == null) {
      return false;
    }
    List<GraphQLStoryAttachment> siblings = parentAttachable.getNotNullAttachments();
    // Compared by identity, so an equal copy of the first attachment is not primary. An empty list
    // gives false rather than failing on get(0).
    return !siblings.isEmpty() && siblings.get(0) == this;
  }

  public final List<GraphQLStoryAttachment> getNotNullSubattachments() {
    // Returns an empty immutable list in place of null, so callers can loop without a null check,
    // but they cannot add to that list.
    return getSubattachments() != null
        ? getSubattachments()
        : ImmutableList.<GraphQLStoryAttachment>of();
  }

  public final boolean hasSubattachments() {
    return !getNotNullSubattachments().isEmpty();
  }

  /**
   * The style a row chose to show the attachment in; null clears the choice. The attachment keeps
   * its style list, from which the other renderers (a story's fallback row) pick their own.
   */
  public final void setStyle(@Nullable GraphQLStoryAttachmentStyle style) {
    this.style = style;
  }

  /** Whether the attachment has something a row can show: a title, a target or media. */
  public final boolean isValid() {
    // An empty title counts as none. With title "" and no target or media the result is false;
    // title "A" alone gives true.
    return !getTitleOrEmpty().isEmpty() || hasTarget() || hasMedia();
  }

  /**
   * Whether a multi-row part of the story's rows draws the attachment: it keeps the style the part
   * chose; an attachment that no part draws has none, and the story's fallback row draws it.
   */
  public final boolean isRenderedSeparately() {
    // True for any non-null style set through setStyle; setStyle(null) makes it false again.
    return style != null;
  }

  public final boolean hasTarget() {
    return getTarget() != null;
  }

  public final boolean hasMedia() {
    return getMedia() != null;
  }

  @Nullable
  public final GraphQLImage getMediaImage() {
    return hasMedia() ? getMedia().getImage() : null;
  }

  public final boolean hasMediaImage() {
    return getMediaImage() != null;
  }

  /** The address of the media's image; null when the attachment shows no image. */
  @Nullable
  public final String getMediaURL() {
    // Any null along media, then image, then URI gives null.
    return hasMediaImage() ? getMediaImage().getUriString() : null;
  }

  @Nullable
  public final GraphQLImage getMediaImageLargeAspect() {
    return hasMedia() ? getMedia().getImageLargeAspect() : null;
  }

  public final boolean hasMediaImageLargeAspect() {
    return getMediaImageLargeAspect() != null;
  }

  public final boolean hasVideo() {
    return isMediaOfType(GraphQLObjectType$ObjectType.Video);
  }

  public final boolean hasPhoto() {
    return isMediaOfType(GraphQLObjectType$ObjectType.Photo);
  }

  /** Whether the attachment's media is a video. */
  public final boolean isVideo() {
    return hasVideo();
  }

  /** Whether the attachment or one of its subattachments shows a photo. */
  public final boolean hasPhotos() {
    if (hasPhoto()) {
      return true;
    }
    // Looks only one level down: hasPhoto, not hasPhotos, is asked of each subattachment, so a
    // photo on a subattachment's own subattachment is not found.
    for (GraphQLStoryAttachment subattachment : getNotNullSubattachments()) {
      if (subattachment.hasPhoto()) {
        return true;
      }
    }
    return false;
  }

  @Nullable
  public final String getSubTitleText() {
    return getSubtitle();
  }

  private boolean isMediaOfType(GraphQLObjectType$ObjectType type) {
    // Media without an object type counts as neither a video nor a photo.
    return hasMedia() && getMedia().getObjectType() != null
        && getMedia().getObjectType().getType() == type;
  }

  public final String getTitleOrEmpty() {
    return getTitle() != null ? getTitle() : "";
  }

  /** The address that opening the attachment goes to: its own URL, else its target's. */
  @Nullable
  public final String getURL() {
    // Only null falls through to the target, so an empty own URL is returned as it is.
    if (getUrlString() != null) {
      return getUrlString();
    }
    return getTarget() != null ? getTarget().getUrlString() : null;
  }

  /** Whether the attachment shows an album, new or added to. */
  public final boolean getIsAlbumAttachment() {
    // Either style counts; a null style list gives false.
    return getStyleList() != null
        && (getStyleList().contains(GraphQLStoryAttachmentStyle.ALBUM)
            || getStyleList().contains(GraphQLStoryAttachmentStyle.NEW_ALBUM));
  }

  /** Whether the attachment offers an item for sale: its properties carry the is_sold flag. */
  @JsonIgnore
  public final boolean isProductItem() {
    if (getProperties() != null) {
      for (GraphQLAttachmentProperty property : getProperties()) {
        // The key alone decides, whatever the property's value. Putting the constant first also
        // copes with a null key.
        if ("is_sold".equals(property.getKey())) {
          return true;
        }
      }
    }
    return false;
  }

  /** The key the server gives attachments that show the same thing; null when it gives none. */
  @Nullable
  public final String getDedupKey() {
    return getDeduplicationKey();
  }

  /** The first action link of one of the given kinds, or null when there is none. */
  @Nullable
  public final GraphQLStoryActionLink getActionLink(GraphQLObjectType$ObjectType... types) {
    if (getActionLinks() == null) {
      return null;
    }
    // Links are tried in list order, skipping null links and links with no type. With no types
    // passed, the list to match is empty, so the result is null.
    for (GraphQLStoryActionLink link : getActionLinks()) {
      if (link != null && link.getObjectType() != null && Arrays.asList(types).contains(link.getObjectType().getType())) {
        return link;
      }
    }
    return null;
  }

  public final boolean hasActionLinks() {
    return getActionLinks() != null && !getActionLinks().isEmpty();
  }

  /** Whether the attachment has an action link of one of the given kinds. */
  public final boolean hasActionLink(GraphQLObjectType$ObjectType... types) {
    return getActionLink(types) != null;
  }

  /** Whether the attachment points at an object of one of the given kinds. */
  public final boolean isTargetOfType(GraphQLObjectType$ObjectType... types) {
    return getTarget() != null && getTarget().getObjectType() != null
        && Arrays.asList(types).contains(getTarget().getObjectType().getType());
  }

  /** Whether opening the attachment leaves the app: it points at a page outside the site. */
  public final boolean opensOutsideApp() {
    return isTargetOfType(GraphQLObjectType$ObjectType.ExternalUrl);
  }

  /** Whether the viewer's friend request to the person the attachment shows is pending. */
  public final boolean hasPendingRequest() {
    return hasTarget() && getTarget().getFriendshipStatus() == GraphQLFriendshipStatus.OUTGOING_REQUEST;
  }

  /** The attachment's properties by key; a later property with the same key wins. */
  public final Map<String, GraphQLAttachmentProperty> getPropertiesMap() {
    // A new mutable map is built on each call; changing it does not change the attachment's
    // properties.
    Map<String, GraphQLAttachmentProperty> map = new HashMap<String, GraphQLAttachmentProperty>();
    if (getProperties() != null) {
      for (GraphQLAttachmentProperty property : getProperties()) {
        map.put(property.getKey(), property);
      }
    }
    return map;
  }

  @Nullable
  public final GraphQLStoryActionLink getFirstActionLink() {
    // Returns the list's first element as stored, so the result is null when that element is null,
    // even though hasActionLinks is true.
    return getActionLinks() == null || getActionLinks().isEmpty() ? null : getActionLinks().get(0);
  }

  /**
   * The attachment's tracking value as the one element of an array, the form analytics events
   * take.
   */
  public final ArrayNode getTrackingCodes() {
    // The array is created once, even when tracking is null, so an attachment with no tracking
    // keeps returning the same empty array. Every caller gets and can change this one instance.
    if (trackingCodes == null) {
      trackingCodes = new ArrayNode(JsonNodeFactory.instance);
      if (getTracking() != null) {
        trackingCodes.add(getTracking());
      }
    }
    return trackingCodes;
  }

  public final boolean isImpressionLogged() {
    return impressionLogged;
  }

  public final void markImpressionLogged() {
    // One-way: nothing here resets the flag, so it stays set for the life of this object.
    impressionLogged = true;
  }

  /**
   * Starts at 0 and is never checked against the number of items.
   */
  public final int getVisibleItemIndex() {
    return visibleItemIndex;
  }

  public final void setVisibleItemIndex(int visibleItemIndex) {
    this.visibleItemIndex = visibleItemIndex;
  }

  @Nullable
  public final Object getAttachmentSpannables() {
    return attachmentSpannables;
  }

  public final void setAttachmentSpannables(@Nullable Object attachmentSpannables) {
    this.attachmentSpannables = attachmentSpannables;
  }

  /** The viewer follows the attachment's target, as a pending friend request makes them do. */
  public final boolean isSubscribed() {
    return hasTarget() && getTarget().getIsViewerSubscribed();
  }

  public final boolean hasStarRating() {
    return hasTarget() && getTarget().getOverallStarRating() != null;
  }

  /** The number of stars the target's rating counts to; 0 without a rating. */
  public final int getStarRatingScale() {
    // A rating with scale 5 gives 5. No target, or a target with no rating, gives 0;
    // getStarRatingValue then gives 0f.
    return hasStarRating() ? getTarget().getOverallStarRating().getScale() : 0;
  }

  public final float getStarRatingValue() {
    // The rating's value is narrowed to float.
    return hasStarRating() ? (float) getTarget().getOverallStarRating().getValue() : 0f;
  }

  /** The target carries a sentence on who uses it, among friends or overall. */
  public final boolean hasUsageSummary() {
    return hasTarget() && (getTarget().getSocialUsageSummarySentence() != null
        || getTarget().getGlobalUsageSummarySentence() != null);
  }
}
