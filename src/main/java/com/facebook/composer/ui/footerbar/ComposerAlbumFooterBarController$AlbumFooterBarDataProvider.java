/*
 * The album controller reads this on each first-draw or data-change event and holds it only
 * weakly, so every call should return live values rather than an earlier snapshot.
 */
package com.facebook.composer.ui.footerbar;

import com.facebook.composer.Composition;
import com.facebook.ipc.composer.intent.ComposerConfiguration;
import com.facebook.ipc.composer.intent.ComposerTargetData;

/**
 * Supplies the composer's current state to the album bar, read at the time of the call.
 */
public interface ComposerAlbumFooterBarController$AlbumFooterBarDataProvider {
  ComposerConfiguration getConfiguration();

  Composition getComposition();

  ComposerTargetData getTargetData();
}
