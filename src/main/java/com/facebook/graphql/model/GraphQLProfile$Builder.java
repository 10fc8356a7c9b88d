/*
 * Gathers profile values through chained setters, each of which stores its argument as given, null
 * included, and returns this builder. build hands the builder to GraphQLProfile's package-private
 * constructor, which copies every field. Nothing is checked or defaulted, so unset references stay
 * null and unset booleans stay false. The fields are package-private so that constructor can read
 * them directly. A builder can be reused, and a later setter call affects only builds made after
 * it.
 */
package com.facebook.graphql.model;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLPageCategoryType;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * Collects the fields of a profile (as GraphQLPage#toProfile fills them) and builds it.
 */
public class GraphQLProfile$Builder {
  /**
   * Becomes the profile's id and so its primary key; pack writes it to buffer slot 0.
   */
  @Nullable String id;
  @Nullable String name;
  @Nullable GraphQLImage profilePicture;
  boolean isVerified;
  /**
   * A wrapper around the type; when non-null, pack writes its getType() value as an enum in slot
   * 4.
   */
  @Nullable GraphQLObjectType objectType;
  @Nullable GraphQLStreetAddress address;
  /**
   * ImmutableList, so the profile and this builder can hold the same list without either being
   * able to change it.
   */
  @Nullable ImmutableList<GraphQLPhone> allPhones;
  @Nullable GraphQLTextWithEntities bestDescription;
  /**
   * Unlike the other page fields, this one also has a JSON key on GraphQLProfile, so JSON can fill
   * it too.
   */
  @Nullable GraphQLPage page;
  boolean canViewerMessage;
  boolean canViewerPost;
  @Nullable ImmutableList<String> categoryNames;
  @Nullable GraphQLPageCategoryType categoryType;
  /**
   * A GraphQLFocusedPhoto, unlike profilePhoto, which is a GraphQLPhoto; the two setters take
   * different types.
   */
  @Nullable GraphQLFocusedPhoto coverPhoto;
  boolean doesViewerLike;
  @Nullable ImmutableList<String> emailAddresses;
  @Nullable GraphQLImage facepileLarge;
  @Nullable GraphQLImage facepileSingle;
  @Nullable GraphQLImage facepileSmall;
  @Nullable GraphQLFriendsWhoLikeConnection friendsWhoLike;
  @Nullable GraphQLLocation location;
  @Nullable GraphQLStoryAttachment openGraphComposerPreview;
  @Nullable GraphQLPageLikersConnection pageLikers;
  @Nullable GraphQLPageVisitsConnection pageVisits;
  /**
   * A whole nested scope model that crosses a Parcel through writeValue and readValue as a
   * Parcelable value.
   */
  @Nullable GraphQLPrivacyScope postedItemPrivacyScope;
  @Nullable GraphQLImage preliminaryProfilePicture;
  @Nullable GraphQLImage profileImageLarge;
  @Nullable GraphQLImage profileImageSmall;
  @Nullable GraphQLPhoto profilePhoto;
  /**
   * A plain boolean like isVerified, but unlike isVerified it never enters the flatbuffer; only a
   * Parcel carries it.
   */
  boolean profilePictureIsSilhouette;
  @Nullable GraphQLPrivacyOptionsOGRatingConnection ratingPrivacyOptions;
  @Nullable String relatedArticleTitle;
  @Nullable ImmutableList<String> shortCategoryNames;
  @Nullable GraphQLSubscribeStatus subscribeStatus;
  @Nullable GraphQLImage topicImage;
  /**
   * Kept as a String, with no parsing or checking as a URL.
   */
  @Nullable String urlString;
  @Nullable ImmutableList<String> websitesString;
  @Nullable GraphQLFriendshipStatus friendshipStatus;

  /**
   * Setters neither copy nor validate, and calling one twice keeps the last value.
   */
  public GraphQLProfile$Builder setId(@Nullable String id) {
    this.id = id;
    return this;
  }

  public GraphQLProfile$Builder setName(@Nullable String name) {
    this.name = name;
    return this;
  }

  public GraphQLProfile$Builder setProfilePicture(@Nullable GraphQLImage profilePicture) {
    this.profilePicture = profilePicture;
    return this;
  }

  /**
   * Plain boolean; the profile writes it to a Parcel as one byte, 1 or 0.
   */
  public GraphQLProfile$Builder setIsVerified(boolean isVerified) {
    this.isVerified = isVerified;
    return this;
  }

  public GraphQLProfile$Builder setObjectType(@Nullable GraphQLObjectType objectType) {
    this.objectType = objectType;
    return this;
  }

  public GraphQLProfile$Builder setAddress(@Nullable GraphQLStreetAddress address) {
    this.address = address;
    return this;
  }

  /**
   * The list reference is kept and passed on unchanged. After a Parcel round trip it is rebuilt
   * with ImmutableList.copyOf.
   */
  public GraphQLProfile$Builder setAllPhones(@Nullable ImmutableList<GraphQLPhone> allPhones) {
    this.allPhones = allPhones;
    return this;
  }

  public GraphQLProfile$Builder setBestDescription(@Nullable GraphQLTextWithEntities bestDescription) {
    this.bestDescription = bestDescription;
    return this;
  }

  public GraphQLProfile$Builder setCanViewerMessage(boolean canViewerMessage) {
    this.canViewerMessage = canViewerMessage;
    return this;
  }

  public GraphQLProfile$Builder setCanViewerPost(boolean canViewerPost) {
    this.canViewerPost = canViewerPost;
    return this;
  }

  public GraphQLProfile$Builder setCategoryNames(@Nullable ImmutableList<String> categoryNames) {
    this.categoryNames = categoryNames;
    return this;
  }

  public GraphQLProfile$Builder setCategoryType(@Nullable GraphQLPageCategoryType categoryType) {
    this.categoryType = categoryType;
    return this;
  }

  public GraphQLProfile$Builder setCoverPhoto(@Nullable GraphQLFocusedPhoto coverPhoto) {
    this.coverPhoto = coverPhoto;
    return this;
  }

  public GraphQLProfile$Builder setDoesViewerLike(boolean doesViewerLike) {
    this.doesViewerLike = doesViewerLike;
    return this;
  }

  public GraphQLProfile$Builder setEmailAddresses(@Nullable ImmutableList<String> emailAddresses) {
    this.emailAddresses = emailAddresses;
    return this;
  }

  public GraphQLProfile$Builder setFacepileLarge(@Nullable GraphQLImage facepileLarge) {
    this.facepileLarge = facepileLarge;
    return this;
  }

  public GraphQLProfile$Builder setFacepileSingle(@Nullable GraphQLImage facepileSingle) {
    this.facepileSingle = facepileSingle;
    return this;
  }

  public GraphQLProfile$Builder setFacepileSmall(@Nullable GraphQLImage facepileSmall) {
    this.facepileSmall = facepileSmall;
    return this;
  }

  public GraphQLProfile$Builder setFriendsWhoLike(@Nullable GraphQLFriendsWhoLikeConnection friendsWhoLike) {
    this.friendsWhoLike = friendsWhoLike;
    return this;
  }

  public GraphQLProfile$Builder setLocation(@Nullable GraphQLLocation location) {
    this.location = location;
    return this;
  }

  public GraphQLProfile$Builder setOpenGraphComposerPreview(@Nullable GraphQLStoryAttachment openGraphComposerPreview) {
    this.openGraphComposerPreview = openGraphComposerPreview;
    return this;
  }

  public GraphQLProfile$Builder setPageLikers(@Nullable GraphQLPageLikersConnection pageLikers) {
    this.pageLikers = pageLikers;
    return this;
  }

  public GraphQLProfile$Builder setPageVisits(@Nullable GraphQLPageVisitsConnection pageVisits) {
    this.pageVisits = pageVisits;
    return this;
  }

  /**
   * The profile keeps this reference, so the builder's caller and the profile share one
   * GraphQLPrivacyScope.
   */
  public GraphQLProfile$Builder setPostedItemPrivacyScope(@Nullable GraphQLPrivacyScope postedItemPrivacyScope) {
    this.postedItemPrivacyScope = postedItemPrivacyScope;
    return this;
  }

  public GraphQLProfile$Builder setPreliminaryProfilePicture(@Nullable GraphQLImage preliminaryProfilePicture) {
    this.preliminaryProfilePicture = preliminaryProfilePicture;
    return this;
  }

  public GraphQLProfile$Builder setProfileImageLarge(@Nullable GraphQLImage profileImageLarge) {
    this.profileImageLarge = profileImageLarge;
    return this;
  }

  public GraphQLProfile$Builder setProfileImageSmall(@Nullable GraphQLImage profileImageSmall) {
    this.profileImageSmall = profileImageSmall;
    return this;
  }

  public GraphQLProfile$Builder setProfilePhoto(@Nullable GraphQLPhoto profilePhoto) {
    this.profilePhoto = profilePhoto;
    return this;
  }

  public GraphQLProfile$Builder setProfilePictureIsSilhouette(boolean profilePictureIsSilhouette) {
    this.profilePictureIsSilhouette = profilePictureIsSilhouette;
    return this;
  }

  /**
   * Takes a GraphQLPrivacyOptionsOGRatingConnection, which adds no fields to its Generated base.
   */
  public GraphQLProfile$Builder setRatingPrivacyOptions(@Nullable GraphQLPrivacyOptionsOGRatingConnection ratingPrivacyOptions) {
    this.ratingPrivacyOptions = ratingPrivacyOptions;
    return this;
  }

  public GraphQLProfile$Builder setRelatedArticleTitle(@Nullable String relatedArticleTitle) {
    this.relatedArticleTitle = relatedArticleTitle;
    return this;
  }

  public GraphQLProfile$Builder setShortCategoryNames(@Nullable ImmutableList<String> shortCategoryNames) {
    this.shortCategoryNames = shortCategoryNames;
    return this;
  }

  public GraphQLProfile$Builder setSubscribeStatus(@Nullable GraphQLSubscribeStatus subscribeStatus) {
    this.subscribeStatus = subscribeStatus;
    return this;
  }

  public GraphQLProfile$Builder setTopicImage(@Nullable GraphQLImage topicImage) {
    this.topicImage = topicImage;
    return this;
  }

  public GraphQLProfile$Builder setUrlString(@Nullable String urlString) {
    this.urlString = urlString;
    return this;
  }

  public GraphQLProfile$Builder setWebsitesString(@Nullable ImmutableList<String> websitesString) {
    this.websitesString = websitesString;
    return this;
  }

  /**
   * The only builder path for this value; on the profile it can also come from the JSON key
   * friendship_status.
   */
  public GraphQLProfile$Builder setFriendshipStatus(@Nullable GraphQLFriendshipStatus friendshipStatus) {
    this.friendshipStatus = friendshipStatus;
    return this;
  }

  /**
   * Setter order does not matter, because build copies all fields at once.
   */
  public GraphQLProfile$Builder setPage(@Nullable GraphQLPage page) {
    this.page = page;
    return this;
  }

  /**
   * Each call makes a new GraphQLProfile from the current values. The builder keeps those values,
   * so two builds in a row give two profiles that share every nested object.
   */
  public GraphQLProfile build() {
    return new GraphQLProfile(this);
  }
}
