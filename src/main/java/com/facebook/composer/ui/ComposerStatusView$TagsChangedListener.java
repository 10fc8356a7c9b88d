/*
 * One callback, fired when refreshAttachments finds a different total of photo tags.
 */
package com.facebook.composer.ui;

/**
 * Told when the people tagged in the composer's photos change.
 */
public interface ComposerStatusView$TagsChangedListener {
  void onTagsChanged();
}
