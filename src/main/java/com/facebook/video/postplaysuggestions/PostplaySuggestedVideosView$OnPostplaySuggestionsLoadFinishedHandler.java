package com.facebook.video.postplaysuggestions;

/**
 * Set on the suggestions view to be told that its suggestions have loaded; it declares no call
 * of its own, as the view's users only register it.
 */
public interface PostplaySuggestedVideosView$OnPostplaySuggestionsLoadFinishedHandler {
}
