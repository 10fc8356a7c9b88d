/*
 * Callback for a save task that turns the operation result into one toast. The success toast shows
 * only when a result arrived and reports success; a null or failed result, or any exception, shows
 * the error toast.
 */
package com.facebook.photos.consumptiongallery;

import com.facebook.R;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.ui.toaster.Toaster;
import com.google.common.util.concurrent.FutureCallback;

import javax.annotation.Nullable;

/**
 * Says whether saving the photo to the device's pictures worked.
 */
class ConsumptionPhotoGalleryFragment$MenuDelegateListener$7 implements FutureCallback<OperationResult> {
    final ConsumptionPhotoGalleryFragment$MenuDelegateListener listener;

    ConsumptionPhotoGalleryFragment$MenuDelegateListener$7(ConsumptionPhotoGalleryFragment$MenuDelegateListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(@Nullable OperationResult result) {
        showResult(result != null && result.isSuccess());
    }

    @Override
    public final void onFailure(Throwable t) {
        showResult(false);
    }

    private void showResult(boolean saved) {
        // Skipped when the fragment is detached, since then there is no context to show the toast
        // in.
        if (listener.fragment.isAdded()) {
            Toaster.showResToast(listener.fragment.getContext(), saved ? R.string.photo_save_success : R.string.photo_save_error);
        }
    }
}
