/*
 * Builds a publish-mode footer controller from the caller's image button, data provider and
 * listener. It then appends the quick experiment controller, the pages composer experiment and the
 * application product value, each resolved through this provider, in the constructor's order.
 */
package com.facebook.composer.ui.footerbar;

import android.widget.ImageButton;

import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.composer.abtest.PagesComposerQuickExperiment;
import com.facebook.config.application.ProductMethodAutoProvider;
import com.facebook.inject.AbstractAssistedProvider;

import javax.annotation.Nonnull;

public class ComposerPublishModeFooterBarControllerProvider extends AbstractAssistedProvider<ComposerPublishModeFooterBarController> {
  public final ComposerPublishModeFooterBarController create(@Nonnull LazyFooterView<ImageButton> footerView, @Nonnull ComposerPublishModeFooterBarController$PublishModeFooterDataProvider dataProvider, @Nonnull ComposerPublishModeFooterBarController$Listener listener) {
    return new ComposerPublishModeFooterBarController(footerView, dataProvider, listener, QuickExperimentControllerImpl.getInstance(this), PagesComposerQuickExperiment.getInstance(this), ProductMethodAutoProvider.getInstance(this));
  }
}
