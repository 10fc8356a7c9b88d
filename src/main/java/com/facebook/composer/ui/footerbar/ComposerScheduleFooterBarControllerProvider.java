/*
 * Assisted factory for schedule footer controllers: it combines the three per-composer arguments
 * from the caller with the product, the consolidated-actions flag provider and the resources
 * resolved from this injector.
 */
package com.facebook.composer.ui.footerbar;


import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.composer.TriState_IsConsolidatedComposerActionsEnabledMethodAutoProvider;
import com.facebook.config.application.ProductMethodAutoProvider;
import com.facebook.fbui.glyph.GlyphButton;
import com.facebook.inject.AbstractAssistedProvider;

import javax.annotation.Nonnull;

public class ComposerScheduleFooterBarControllerProvider extends AbstractAssistedProvider<ComposerScheduleFooterBarController> {

    public final ComposerScheduleFooterBarController createController(@Nonnull LazyFooterView<GlyphButton> footerView, @Nonnull ComposerScheduleFooterBarController$ScheduleFooterDataProvider dataProvider, @Nonnull ComposerScheduleFooterBarController$Listener listener) {
        // Builds a new controller on every call; the flag is passed as a provider, so the
        // controller calls get() at each check rather than fixing one value here.
        return new ComposerScheduleFooterBarController(footerView, dataProvider, listener, ProductMethodAutoProvider.getInstance(this), TriState_IsConsolidatedComposerActionsEnabledMethodAutoProvider.getProvider(this), ResourcesMethodAutoProvider.getResources(this));
    }
}
