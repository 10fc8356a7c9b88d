/*
 * Callback for reading a photo's bytes. If bytes arrive while the fragment is still attached, they
 * are written to a temporary JPEG in the app cache directory, saveToPictures copies that file out,
 * and the temporary file is then deleted. Every outcome ends in one toast.
 */
package com.facebook.photos.consumptiongallery;

import com.facebook.R;
import com.facebook.ui.toaster.Toaster;
import com.google.common.io.ByteSource;
import com.google.common.io.Files;
import com.google.common.util.concurrent.FutureCallback;

import java.io.File;
import java.io.IOException;

import javax.annotation.Nullable;

/**
 * Saves the photo's bytes, once read, to the device's pictures and says whether that worked.
 */
class ConsumptionPhotoGalleryFragment$MenuDelegateListener$4 implements FutureCallback<ByteSource> {
    final ConsumptionPhotoGalleryFragment$MenuDelegateListener listener;
    final ConsumptionPhoto photo;

    ConsumptionPhotoGalleryFragment$MenuDelegateListener$4(ConsumptionPhotoGalleryFragment$MenuDelegateListener listener, ConsumptionPhoto photo) {
        this.listener = listener;
        this.photo = photo;
    }

    @Override
    public final void onSuccess(@Nullable ByteSource bytes) {
        boolean saved = false;
        // Null bytes or a detached fragment both count as a failed save; the toast itself is also
        // skipped when the fragment is detached.
        if (bytes != null && listener.fragment.isAdded()) {
            try {
                // createTempFile puts a generated part between the prefix and the suffix, so two
                // saves of the same photo get different files.
                File file = File.createTempFile("photo_" + photo.getId(), ".jpeg", listener.fragment.getContext().getCacheDir());
                try {
                    bytes.copyTo(Files.asByteSink(file));
                    saved = ConsumptionPhotoGalleryFragment$MenuDelegateListener.saveToPictures(listener, file);
                } finally {
                    // Runs after both a failed and a successful copy or save, so the temporary
                    // file is not left behind in the cache directory.
                    file.delete();
                }
            } catch (IOException e) {
                // A failure to create, fill or save the file gives the error toast rather than an
                // exception.
                saved = false;
            }
        }
        showResult(saved);
    }

    @Override
    public final void onFailure(Throwable t) {
        showResult(false);
    }

    private void showResult(boolean saved) {
        if (listener.fragment.isAdded()) {
            Toaster.showResToast(listener.fragment.getContext(), saved ? R.string.photo_save_success : R.string.photo_save_error);
        }
    }
}
