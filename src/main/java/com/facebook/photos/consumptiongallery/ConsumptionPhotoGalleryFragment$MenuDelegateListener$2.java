/*
 * Dialog button handler that calls the photo source's assignSetId with the viewer context's user
 * id and the id of the photo that is current when the button is pressed, not when the dialog
 * opened.
 */
package com.facebook.photos.consumptiongallery;

import android.content.DialogInterface;

/**
 * Confirms hiding the photo shown from the page the viewer acts as.
 */
class ConsumptionPhotoGalleryFragment$MenuDelegateListener$2 implements DialogInterface.OnClickListener {
    final ConsumptionPhotoGalleryFragment$MenuDelegateListener listener;

    ConsumptionPhotoGalleryFragment$MenuDelegateListener$2(ConsumptionPhotoGalleryFragment$MenuDelegateListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ConsumptionPhotoGalleryFragment fragment = listener.fragment;
        fragment.photoSource.assignSetId(fragment.viewerContext.getUserId(), fragment.getCurrentPhoto().getId());
    }
}
