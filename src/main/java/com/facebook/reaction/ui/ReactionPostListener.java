/*
 * Single-method callback; each change arrives as the broadcast's action string together with an
 * Optional pending story.
 */
package com.facebook.reaction.ui;

import com.facebook.composer.publish.common.PendingStory;
import com.google.common.base.Optional;

/**
 * Hears how the post a reaction screen follows is going: the publish broadcast's action and the
 * pending story it carries (absent once the post is done).
 */
public interface ReactionPostListener {
  void onPublishStateChanged(String action, Optional<PendingStory> pendingStory);
}
