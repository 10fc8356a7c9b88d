/*
 * Supplies the quick cam footer bar with its data. Each getter reads the fragment's quickCam and
 * composerState at call time.
 */
package com.facebook.composer.activity;

import com.facebook.ipc.composer.model.ComposerType;
import com.facebook.ipc.composer.model.TargetType;
import com.facebook.composer.ui.footerbar.ComposerQuickCamFooterBarController$DataProvider;

class ComposerFragment$31 implements ComposerQuickCamFooterBarController$DataProvider {
    final ComposerFragment fragment;

    ComposerFragment$31(ComposerFragment fragment) {
        this.fragment = fragment;
    }

    public final boolean isQuickCamPresent() {
        // This is true only when the fragment currently holds a quick cam.
        return this.fragment.quickCam.isPresent();
    }

    public final boolean isEditing() {
        return this.fragment.composerState.composition.isEditing();
    }

    public final ComposerType getComposerType() {
        return this.fragment.composerState.configuration.composerType;
    }

    public final TargetType getTargetType() {
        return this.fragment.composerState.targetData.targetType;
    }

    public final boolean hasLinkForShare() {
        // This uses the same null guard as the photo footer: both shareParams and linkForShare
        // must be non-null.
        return (this.fragment.composerState.shareParams == null || this.fragment.composerState.shareParams.linkForShare == null) ? false : true;
    }

    public final boolean isEditTagEnabled() {
        return this.fragment.composerState.configuration.isEditTagEnabled;
    }

    public final boolean isPhotoEnabled() {
        return this.fragment.composerState.photoEnabled;
    }

    public final boolean isSellWithProduct() {
        // This is true only for a SELL composer whose composition carries a product item.
        return this.fragment.composerState.configuration.composerType == ComposerType.SELL && this.fragment.composerState.composition.getProductItem() != null;
    }
}
