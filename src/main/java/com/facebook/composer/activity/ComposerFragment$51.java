/*
 * Passes feed attachment changes to the fragment's content-changed handling, so changing the
 * attachment counts as an edit to the composer.
 */
package com.facebook.composer.activity;

import com.facebook.composer.attachments.feed.ComposerFeedAttachmentFragment$ComposerFeedAttachmentListener;

class ComposerFragment$51
  implements ComposerFeedAttachmentFragment$ComposerFeedAttachmentListener
{
  final ComposerFragment fragment;

  ComposerFragment$51(ComposerFragment fragment)
  {
    this.fragment = fragment;
  }

  public void onAttachmentChanged()
  {
    this.fragment.onContentChanged();
  }
}
