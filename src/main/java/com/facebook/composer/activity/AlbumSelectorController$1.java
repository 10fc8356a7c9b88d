/*
 * Click handler for the albums header. It builds an album-creation composer intent for the current
 * target data, closes the overlay, and starts that activity for a result through the controller's
 * fragment, using request code 2312.
 */
package com.facebook.composer.activity;

import android.content.Intent;
import android.view.View;

import com.facebook.ipc.composer.model.ComposerSourceType;
import com.facebook.ipc.composer.model.ComposerType;

class AlbumSelectorController$1 implements View.OnClickListener {
    final AlbumSelectorController controller;

    AlbumSelectorController$1(AlbumSelectorController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        Intent intent = this.controller.intentBuilder.buildIntent(ComposerType.ALBUM_CREATION, ComposerSourceType.ALBUM, this.controller.targetDataProvider.getTargetData());
        this.controller.hide();
        this.controller.secureContextHelper.startActivityForResult(intent, 2312, this.controller.fragment);
    }
}
