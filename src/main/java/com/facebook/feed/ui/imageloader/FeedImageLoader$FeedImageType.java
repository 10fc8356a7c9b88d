/*
 * One constant for each kind of image that the feed's image loader handles.
 */
package com.facebook.feed.ui.imageloader;

/**
 * The kinds of feed image; each kind decides the size that its images are fetched at.
 */
public enum FeedImageLoader$FeedImageType {
  Photo,
  Video,
  Album,
  Share,
  ShareLargeImage,
  PremiumVideos,
  CelebrationsCoverPhoto,
  CelebrationsProfilePic,
  AddFriend,
  AvatarList,
  EgoItem,
  ListViewEgoItem,
  CreativePagesYouMayLike,
  Survey,
  ResearchPoll,
  MusicPreviewCover
}
