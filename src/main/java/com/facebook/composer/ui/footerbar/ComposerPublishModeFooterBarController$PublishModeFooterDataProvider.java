/*
 * Accessors that supply a publish-mode footer controller with the current composition, composer
 * configuration, share parameters and target data.
 */
package com.facebook.composer.ui.footerbar;

import com.facebook.composer.Composition;
import com.facebook.ipc.composer.intent.ComposerConfiguration;
import com.facebook.ipc.composer.intent.ComposerShareParams;
import com.facebook.ipc.composer.intent.ComposerTargetData;

public interface ComposerPublishModeFooterBarController$PublishModeFooterDataProvider {
  Composition getComposition();
  
  ComposerConfiguration getConfiguration();
  
  ComposerShareParams getShareParams();
  
  ComposerTargetData getTargetData();
}
