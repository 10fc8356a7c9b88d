/*
 * Reuses the parent callback unchanged, so an export takes the same temporary-file path and shows
 * the same toasts.
 */
package com.facebook.photos.consumptiongallery;

/**
 * Exporting a photo puts it in the device's pictures, as saving does.
 */
class ConsumptionPhotoGalleryFragment$MenuDelegateListener$5 extends ConsumptionPhotoGalleryFragment$MenuDelegateListener$4 {
    ConsumptionPhotoGalleryFragment$MenuDelegateListener$5(ConsumptionPhotoGalleryFragment$MenuDelegateListener listener, ConsumptionPhoto photo) {
        super(listener, photo);
    }
}
