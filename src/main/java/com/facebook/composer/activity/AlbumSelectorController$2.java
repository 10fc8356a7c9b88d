package com.facebook.composer.activity;

import android.view.View;
import com.facebook.graphql.model.GraphQLAlbum;

class AlbumSelectorController$2 implements AlbumSelectorController$AlbumListRefreshCallback {
    final AlbumSelectorController controller;
    final GraphQLAlbum albumToSelect;

    AlbumSelectorController$2(AlbumSelectorController controller, GraphQLAlbum albumToSelect) {
        this.controller = controller;
        this.albumToSelect = albumToSelect;
    }

    @Override
    public final void onAlbumListRefreshed() {
        // A null album means there is nothing to reselect. The spinner is hidden in either
        // case.
        if (this.albumToSelect != null) {
            this.controller.selectAlbum(this.albumToSelect);
        }
        this.controller.progressSpinner.setVisibility(View.GONE);
    }
}
