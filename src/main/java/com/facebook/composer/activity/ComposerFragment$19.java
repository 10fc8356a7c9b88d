/*
 * Supplies the photo footer bar with its data. Every getter reads the fragment's composerState at
 * call time.
 */
package com.facebook.composer.activity;

import com.facebook.ipc.composer.model.ComposerType;
import com.facebook.ipc.composer.model.TargetType;
import com.facebook.composer.ui.footerbar.ComposerPhotoFooterBarController$PhotoFooterDataProvider;

class ComposerFragment$19 implements ComposerPhotoFooterBarController$PhotoFooterDataProvider {
    final ComposerFragment fragment;

    ComposerFragment$19(ComposerFragment fragment) {
        this.fragment = fragment;
    }

    public final ComposerType getComposerType() {
        return this.fragment.composerState.configuration.composerType;
    }

    public final TargetType getTargetType() {
        return this.fragment.composerState.targetData.targetType;
    }

    public final boolean hasLinkForShare() {
        // This is true only when shareParams and its linkForShare are both non-null. A null
        // shareParams yields false instead of a NullPointerException.
        return (this.fragment.composerState.shareParams == null || this.fragment.composerState.shareParams.linkForShare == null) ? false : true;
    }

    public final boolean isEditTagEnabled() {
        return this.fragment.composerState.configuration.isEditTagEnabled;
    }

    public final boolean isPhotoEnabled() {
        // This reads a flag on the state itself, not on its configuration.
        return this.fragment.composerState.photoEnabled;
    }

    public final boolean hasMediaAttached() {
        return this.fragment.composerState.composition.hasMediaAttached();
    }

    public final boolean isSellWithProduct() {
        // Both conditions must hold. A SELL composer with no product item gives false, and so does
        // a product item on any other composer type.
        return this.fragment.composerState.configuration.composerType == ComposerType.SELL && this.fragment.composerState.composition.getProductItem() != null;
    }
}
