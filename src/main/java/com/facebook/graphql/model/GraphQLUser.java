/*
 * Turns a user, read from JSON or a Parcel, into a general node. toNode copies each field the node
 * builder accepts, one getter into the matching setter, and then stamps the node's type as User.
 * The user is only read, and each call starts a new builder, so every call returns a separately
 * built node.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete User model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLUserDeserializer.class)
public class GraphQLUser extends GeneratedGraphQLUser {
  public GraphQLUser() {
    super();
  }

  /**
   * Restores a user from a Parcel; the reading is left to the generated base.
   */
  protected GraphQLUser(Parcel parcel) {
    super(parcel);
  }

  protected GraphQLUser(GraphQLUser$Builder builder) {
    super(builder);
  }

  /** This user as a node of type User, with the fields the two share. */
  public final GraphQLNode toNode() {
    // Fields that GraphQLUserDeserializer fills but that have no setter call below do not reach
    // the node. Examples are birthdate, hometown, current_city, rank and the square_profile_pic
    // sizes; carrying one over means adding its line here.
    GraphQLNode$Builder builder = new GraphQLNode$Builder();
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
    // The user's id goes into setObjectId, the one setter here whose name does not match its
    // getter.
    builder.setObjectId(getId());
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
    // The url and websites values keep their String-suffixed names on both sides, matching the url
    // and websites keys of the deserializer.
    builder.setUrlString(getUrlString());
    builder.setUsername(getUsername());
    builder.setViewerAffinity(getViewerAffinity());
    builder.setWebsitesString(getWebsitesString());
    // The type is not copied from the user: it is always the User constant, and it is set last,
    // just before build.
    builder.setObjectType(new GraphQLObjectType(GraphQLObjectType$ObjectType.User));
    // build is called only after every setter, so the node sees all the copied fields.
    return builder.build();
  }
}
