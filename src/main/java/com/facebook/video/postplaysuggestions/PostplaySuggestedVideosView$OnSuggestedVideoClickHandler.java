/*
 * Callback with a single method, given the suggestion the viewer picked.
 */
package com.facebook.video.postplaysuggestions;

/**
 * Hears the viewer pick one of the suggested videos.
 */
public interface PostplaySuggestedVideosView$OnSuggestedVideoClickHandler {
  void onSuggestedVideoClick(SuggestedVideo suggestedVideo);
}
