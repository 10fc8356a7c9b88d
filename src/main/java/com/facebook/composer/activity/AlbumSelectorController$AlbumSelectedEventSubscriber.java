/*
 * Receives album-selected events and applies them to the controller. Picking the album the
 * composition already holds clears the selection; any other album is logged and selected. The
 * overlay is hidden first in both cases.
 */
package com.facebook.composer.activity;

import com.facebook.composer.Composition;
import com.facebook.composer.analytics.ComposerAnalyticsLogger;
import com.facebook.composer.analytics.ComposerAnalyticsLogger$Events;
import com.facebook.content.event.FbEvent;
import com.facebook.photos.albums.events.AlbumsEvents;
import com.facebook.photos.albums.events.AlbumsEvents$AlbumSelectedEvent;
import com.facebook.photos.albums.events.AlbumsEvents$AlbumSelectedEventSubscriber;

class AlbumSelectorController$AlbumSelectedEventSubscriber extends AlbumsEvents$AlbumSelectedEventSubscriber {
    final AlbumSelectorController controller;

    private void handleAlbumSelected(AlbumsEvents$AlbumSelectedEvent event) {
        Composition data = this.controller.compositionProvider.getComposition();
        this.controller.hide();
        // The comparison is by reference, so an equal but distinct album object counts as a new
        // choice.
        if (data.getAlbum() == event.album) {
            this.controller.clearAlbumSelection();
        } else {
            this.controller.analyticsLogger.logEvent(ComposerAnalyticsLogger$Events.COMPOSER_SELECT_ALBUM_CHOOSE, data.getSessionId());
            this.controller.selectAlbum(event.album);
        }
    }

    private AlbumSelectorController$AlbumSelectedEventSubscriber(AlbumSelectorController controller) {
        this.controller = controller;
    }

    AlbumSelectorController$AlbumSelectedEventSubscriber(AlbumSelectorController controller, byte ignored) {
        this(controller);
    }

    /**
     * The cast expects only album-selected events here; any other FbEvent type throws
     * ClassCastException.
     */
    public final void onEvent(FbEvent event) {
        handleAlbumSelected((AlbumsEvents$AlbumSelectedEvent) event);
    }
}
