/*
 * A Runnable whose only work is calling get() on the fragment's stickers database supplier.
 */
package com.facebook.ufiservices.flyout;

/**
 * Loads the stickers from the database off the UI thread while the sticker tip is shown, so the
 * popup opens with them ready.
 */
class BaseUFIFragment$22 implements Runnable {
    final BaseUFIFragment fragment;

    BaseUFIFragment$22(BaseUFIFragment baseUFIFragment) {
        this.fragment = baseUFIFragment;
    }

    public final void run() {
        // The returned value is dropped, since only the supplier producing it matters.
        this.fragment.stickersDatabaseSupplier.get();
    }
}
