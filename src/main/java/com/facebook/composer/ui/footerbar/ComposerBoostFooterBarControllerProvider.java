/*
 * Builds ComposerBoostFooterBarController instances from the caller's footer view, data provider
 * and listener, adding the Context obtained through getInstance on this provider.
 */
package com.facebook.composer.ui.footerbar;

import android.content.Context;

import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.resources.ui.FbTextView;

import javax.annotation.Nonnull;

public class ComposerBoostFooterBarControllerProvider extends AbstractAssistedProvider<ComposerBoostFooterBarController> {
    public final ComposerBoostFooterBarController createController(@Nonnull LazyFooterView<FbTextView> lazyFooterView, @Nonnull ComposerBoostFooterBarController$BoostFooterDataProvider dataProvider, @Nonnull ComposerBoostFooterBarController$Listener listener) {
        return new ComposerBoostFooterBarController(lazyFooterView, dataProvider, listener, getInstance(Context.class));
    }
}
