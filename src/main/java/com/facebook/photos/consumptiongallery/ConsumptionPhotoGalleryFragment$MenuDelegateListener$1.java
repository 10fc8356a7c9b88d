/*
 * Dialog button handler that removes the logged-in user's tags from the photo fixed at
 * construction. It reads the user id from the fragment's provider as a number.
 */
package com.facebook.photos.consumptiongallery;

import android.content.DialogInterface;

/**
 * Confirms removing the viewer's tag from the photo.
 */
class ConsumptionPhotoGalleryFragment$MenuDelegateListener$1 implements DialogInterface.OnClickListener {
    final ConsumptionPhotoGalleryFragment$MenuDelegateListener listener;
    final ConsumptionPhoto photo;

    ConsumptionPhotoGalleryFragment$MenuDelegateListener$1(ConsumptionPhotoGalleryFragment$MenuDelegateListener listener, ConsumptionPhoto photo) {
        this.listener = listener;
        this.photo = photo;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        long viewerId;
        try {
            // A non-numeric id ends the handler without any change or message to the user.
            viewerId = Long.parseLong(listener.fragment.loggedInUserIdProvider.get());
        } catch (NumberFormatException e) {
            return;
        }
        listener.fragment.photoSource.removeTagsForUser(photo.getId(), viewerId);
    }
}
