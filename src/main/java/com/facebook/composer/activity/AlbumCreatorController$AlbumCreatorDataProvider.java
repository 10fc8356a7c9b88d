/*
 * Read-only view of the composer that the album creator queries for privacy, target and
 * composition, plus whether there is anything to post.
 */
package com.facebook.composer.activity;

import com.facebook.composer.Composition;
import com.facebook.composer.privacy.ComposerPrivacyData;
import com.facebook.ipc.composer.intent.ComposerTargetData;

/** What the album creator reads from the composer it is shown in. */
public interface AlbumCreatorController$AlbumCreatorDataProvider {
  /** The composer holds something that would be posted (text, tags or media). */
  boolean isPostable();

  ComposerPrivacyData getPrivacyData();

  ComposerTargetData getTargetData();

  /**
   * The current composition, read at each call rather than kept by the album creator.
   */
  Composition getComposition();
}
