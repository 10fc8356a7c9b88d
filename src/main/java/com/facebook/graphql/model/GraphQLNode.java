/*
 * Adds derived views to the generated Node model: conversion to a user, null-guarded access to
 * cover photo images and the main byline, and event attendance read from and written to the
 * viewer's guest status. Several has- methods call the matching getter and test its result, so
 * each lookup runs the whole null chain again. The parent attachment comes only from the builder;
 * nodes made from a Parcel or by the no-argument constructor have none.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.facebook.graphql.enums.GraphQLEventGuestStatus;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import javax.annotation.Nullable;

/**
 * The concrete Node model; its fields and their reading and writing are the generated base's. It
 * also keeps the attachment that holds it, which the builder hands over and no buffer or Parcel
 * carries.
 */
@JsonDeserialize(using = GraphQLNodeDeserializer.class)
public class GraphQLNode extends GeneratedGraphQLNode {
  /**
   * Null for any node not built by GraphQLNode$Builder, and also when that builder held none.
   */
  @Nullable
  private GraphQLStoryAttachment parentAttachment;

  public GraphQLNode() {
    super();
  }

  protected GraphQLNode(Parcel parcel) {
    super(parcel);
  }

  protected GraphQLNode(GraphQLNode$Builder builder) {
    super(builder);
    // This is the only assignment, and the field is private to this class, so nothing else sets
    // it.
    parentAttachment = builder.getParentAttachment();
  }

  @Nullable
  public GraphQLStoryAttachment getParentAttachment() {
    return parentAttachment;
  }

  /** This node read as a user, with the fields the two share. */
  public final GraphQLUser toUser() {
    // Copies the shared fields one by one through GraphQLUser$Builder. A user field not set in
    // this list keeps whatever the builder starts with, so a field added to both models also needs
    // a line here.
    GraphQLUser$Builder builder = new GraphQLUser$Builder();
    builder.setAddress(getAddress());
    builder.setAlbums(getAlbums());
    builder.setAllPhones(getAllPhones());
    builder.setAlternateName(getAlternateName());
    builder.setBigPictureUrl(getBigPictureUrl());
    builder.setBioText(getBioText());
    builder.setBylines(getBylines());
    builder.setCanViewerBlock(getCanViewerBlock());
    builder.setCanViewerMessage(getCanViewerMessage());
    builder.setCanViewerPoke(getCanViewerPoke());
    builder.setCanViewerPost(getCanViewerPost());
    builder.setCanViewerReport(getCanViewerReport());
    builder.setContact(getContact());
    builder.setCoverPhoto(getCoverPhoto());
    builder.setEmailAddresses(getEmailAddresses());
    builder.setFeaturedAboutProfiles(getFeaturedAboutProfiles());
    builder.setFeaturedFriends(getFeaturedFriends());
    builder.setFirstName(getFirstName());
    builder.setFirstSection(getFirstSection());
    builder.setFollowupFeedUnits(getFollowupFeedUnits());
    builder.setFriends(getFriends());
    builder.setFriendshipStatus(getFriendshipStatus());
    builder.setHugePictureUrl(getHugePictureUrl());
    builder.setId(getId());
    builder.setInlineActivities(getInlineActivities());
    builder.setIsMemorialized(getIsMemorialized());
    builder.setIsMessengerUser(getIsMessengerUser());
    builder.setIsPartial(getIsPartial());
    builder.setIsVerified(getIsVerified());
    builder.setIsViewerFriend(getIsViewerFriend());
    builder.setIsViewerNotifiedAbout(getIsViewerNotifiedAbout());
    builder.setIsWorkUser(getIsWorkUser());
    builder.setLikedProfiles(getLikedProfiles());
    builder.setMessengerContact(getMessengerContact());
    builder.setMutualFriends(getMutualFriends());
    builder.setName(getName());
    builder.setPostedItemPrivacyScope(getPostedItemPrivacyScope());
    builder.setPreliminaryProfilePicture(getPreliminaryProfilePicture());
    builder.setProfileImageLarge(getProfileImageLarge());
    builder.setProfileImageSmall(getProfileImageSmall());
    builder.setProfilePhoto(getProfilePhoto());
    builder.setProfilePicture(getProfilePicture());
    builder.setProfilePictureHighRes(getProfilePictureHighRes());
    builder.setProfilePictureIsSilhouette(getProfilePictureIsSilhouette());
    builder.setRecentEvent(getRecentEvent());
    builder.setRecentPhoto(getRecentPhoto());
    builder.setRequestableFields(getRequestableFields());
    builder.setSmallPictureUrl(getSmallPictureUrl());
    builder.setStructuredName(getStructuredName());
    builder.setSubscribeStatus(getSubscribeStatus());
    builder.setTaggedMediaset(getTaggedMediaset());
    builder.setTimelineCollectionAppSections(getTimelineCollectionAppSections());
    builder.setTimelineContextItems(getTimelineContextItems());
    builder.setTimelineCoverCarouselMediaset(getTimelineCoverCarouselMediaset());
    builder.setTimelineSections(getTimelineSections());
    builder.setTimelineStories(getTimelineStories());
    builder.setUploadedVideos(getUploadedVideos());
    builder.setUrlString(getUrlString());
    builder.setUsername(getUsername());
    builder.setViewerAffinity(getViewerAffinity());
    builder.setWebsitesString(getWebsitesString());
    // Builds a new user on every call and leaves the node unchanged.
    return builder.build();
  }

  /** The image of the event's cover photo; null when the event has none. */
  @Nullable
  public final GraphQLImage getEventCoverPhotoImage() {
    // Each step of the chain is checked before the next is read, and getEventCoverPhoto is called
    // up to three times. A present photo whose getImage returns null also gives null.
    return getEventCoverPhoto() != null && getEventCoverPhoto().getPhoto() != null
        ? getEventCoverPhoto().getPhoto().getImage()
        : null;
  }

  public final boolean hasEventCoverPhotoImage() {
    // True only when the whole chain from event cover photo to image is non-null.
    return getEventCoverPhotoImage() != null;
  }

  /** The concise wording of the node's first byline; null when it has none. */
  @Nullable
  public final GraphQLTextWithEntities getMainByLine() {
    // A null or empty bylines list gives null; otherwise only the first byline is used, and its
    // concise text may itself be null.
    return getBylines() != null && !getBylines().isEmpty()
        ? getBylines().get(0).getConciseText()
        : null;
  }

  public final boolean hasMainByLine() {
    // Stricter than a non-null getMainByLine: a byline whose getText is null still reports false.
    // getMainByLine runs twice here.
    return getMainByLine() != null && getMainByLine().getText() != null;
  }

  /** The image of the node's timeline cover photo; null when it has none. */
  @Nullable
  public final GraphQLImage getTimelineCoverPhoto() {
    // Follows the same chain as the event version, but starting from getCoverPhoto, the field that
    // toUser also copies.
    return getCoverPhoto() != null && getCoverPhoto().getPhoto() != null
        ? getCoverPhoto().getPhoto().getImage()
        : null;
  }

  public final boolean hasTimelineCoverPhoto() {
    return getTimelineCoverPhoto() != null;
  }

  /** Whether the node has a profile picture with an address to load. */
  public final boolean hasProfilePicture() {
    // A picture object without a URI string reports false.
    return getProfilePicture() != null && getProfilePicture().getUriString() != null;
  }

  /** Whether the viewer is going to the event that this node is. */
  @JsonIgnore
  public final boolean isViewerJoined() {
    // Any status other than GOING, including null, reads as false.
    return getViewerGuestStatus() == GraphQLEventGuestStatus.GOING;
  }

  /**
   * JsonIgnore keeps Jackson from treating viewerJoined as a JSON property on this pair of
   * methods.
   */
  @JsonIgnore
  public final void setViewerJoined(boolean joined) {
    // Maps the boolean onto just two statuses. For example, a node whose status was neither, once
    // written with joined false, ends as NOT_GOING.
    setViewerGuestStatus(joined ? GraphQLEventGuestStatus.GOING : GraphQLEventGuestStatus.NOT_GOING);
  }

  public final boolean hasEventTimeRange() {
    return getTimeRange() != null;
  }
}
