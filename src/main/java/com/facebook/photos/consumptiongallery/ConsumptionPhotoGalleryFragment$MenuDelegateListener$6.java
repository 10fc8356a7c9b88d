/*
 * Task that returns the photo's bytes by calling the menu delegate listener's getPhotoByteSource
 * with the photo fixed at construction. Whatever that call returns, including null, is passed
 * through as is.
 */
package com.facebook.photos.consumptiongallery;

import com.google.common.io.ByteSource;

import java.util.concurrent.Callable;

/**
 * Reads the photo's bytes from the image cache (off the UI thread).
 */
class ConsumptionPhotoGalleryFragment$MenuDelegateListener$6 implements Callable<ByteSource> {
    final ConsumptionPhotoGalleryFragment$MenuDelegateListener listener;
    final ConsumptionPhoto photo;

    ConsumptionPhotoGalleryFragment$MenuDelegateListener$6(ConsumptionPhotoGalleryFragment$MenuDelegateListener listener, ConsumptionPhoto photo) {
        this.listener = listener;
        this.photo = photo;
    }

    @Override
    public final ByteSource call() {
        return listener.getPhotoByteSource(photo);
    }
}
