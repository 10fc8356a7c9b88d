/*
 * Assisted factory for tag-people footer controllers. The caller supplies the tip manager, the
 * lazy button, the data provider and the listener. This injector supplies the Context, the
 * PreFilledTagQEManager, the media metadata extractor, the tagging-badge flag provider and the
 * tag-people capability.
 */
package com.facebook.composer.ui.footerbar;

import android.content.Context;

import com.facebook.composer.attachments.MediaItemMetaDataExtractor;
import com.facebook.composer.capability.ComposerTagPeopleCapability;
import com.facebook.composer.ui.dialog.TipManager;
import com.facebook.facerec.abtest.PreFilledTagQEManager;
import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.tagging.conversion.TriState_IsComposerTaggingBadgeEnabledGatekeeperAutoProvider;

import javax.annotation.Nonnull;

public class ComposerTagPeopleFooterBarControllerProvider extends AbstractAssistedProvider<ComposerTagPeopleFooterBarController> {

    public final ComposerTagPeopleFooterBarController createController(@Nonnull TipManager tipManager, @Nonnull LazyFooterView<BadgeableFooterButton> footerView, @Nonnull ComposerTagPeopleFooterBarController$TagPeopleFooterDataProvider dataProvider, @Nonnull ComposerTagPeopleFooterBarController$Listener listener) {
        // Each call returns a new controller; the badge flag stays a provider, so its value is
        // read later and not fixed here.
        return new ComposerTagPeopleFooterBarController(tipManager, footerView, dataProvider, listener, getInstance(Context.class), PreFilledTagQEManager.getInstance(this), MediaItemMetaDataExtractor.getInstance(this), TriState_IsComposerTaggingBadgeEnabledGatekeeperAutoProvider.getProvider(this), ComposerTagPeopleCapability.getInstance(this));
    }
}
