/*
 * Save task that reads the photo's bytes and writes them to a temporary JPEG in the app cache
 * directory. It then hands that file to saveToPictures and turns the outcome into an
 * OperationResult, deleting the temporary file in every case.
 */
package com.facebook.photos.consumptiongallery;

import com.facebook.fbservice.service.ErrorCode;
import com.facebook.fbservice.service.OperationResult;
import com.google.common.io.ByteSource;
import com.google.common.io.Files;

import java.io.File;
import java.util.concurrent.Callable;

/**
 * Saves the photo's cached bytes to the device's pictures (off the UI thread).
 */
class ConsumptionPhotoGalleryFragment$MenuDelegateListener$8 implements Callable<OperationResult> {
    final ConsumptionPhotoGalleryFragment$MenuDelegateListener listener;
    final ConsumptionPhoto photo;

    ConsumptionPhotoGalleryFragment$MenuDelegateListener$8(ConsumptionPhotoGalleryFragment$MenuDelegateListener listener, ConsumptionPhoto photo) {
        this.listener = listener;
        this.photo = photo;
    }

    @Override
    public final OperationResult call() throws Exception {
        ByteSource bytes = listener.getPhotoByteSource(photo);
        if (bytes == null) {
            // A missing byte source is returned as an error result, not thrown.
            return OperationResult.forError(ErrorCode.OTHER, "photo not in the image cache");
        }
        // An IOException from creating or filling the file is not caught here; it leaves call as
        // its declared exception.
        File file = File.createTempFile("photo_" + photo.getId(), ".jpeg", listener.fragment.getContext().getCacheDir());
        try {
            bytes.copyTo(Files.asByteSink(file));
            // A false return from saveToPictures becomes an error result, so callers tell failure
            // by isSuccess and not by an exception.
            return ConsumptionPhotoGalleryFragment$MenuDelegateListener.saveToPictures(listener, file)
                ? OperationResult.success()
                : OperationResult.forError(ErrorCode.OTHER, "photo not saved");
        } finally {
            file.delete();
        }
    }
}
