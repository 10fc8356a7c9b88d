package com.facebook.video.postplaysuggestions;

/**
 * Set on the suggestions view to be told that a suggestion was shown; it declares no call of its
 * own, as the view's users only register it.
 */
public interface PostplaySuggestedVideosView$OnPostplaySuggestionShownHandler {
}
