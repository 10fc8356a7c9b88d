/*
 * Dialog button handler that deletes, through the fragment's photo source, the photo current at
 * the moment the button is pressed; the dialog and button index are not read.
 */
package com.facebook.photos.consumptiongallery;

import android.content.DialogInterface;

/**
 * Confirms deleting the photo shown.
 */
class ConsumptionPhotoGalleryFragment$MenuDelegateListener$3 implements DialogInterface.OnClickListener {
    final ConsumptionPhotoGalleryFragment$MenuDelegateListener listener;

    ConsumptionPhotoGalleryFragment$MenuDelegateListener$3(ConsumptionPhotoGalleryFragment$MenuDelegateListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        listener.fragment.photoSource.deletePhoto(listener.fragment.getCurrentPhoto().getId());
    }
}
