/*
 * Builds and shows a one-item popup menu for an album; picking the item posts the album to the
 * albums event bus as a standard album selection.
 */
package com.facebook.photos.albums;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.facebook.R;
import com.facebook.graphql.model.GraphQLAlbum;
import com.facebook.photos.albums.events.AlbumsEventBus;

/**
 * The options menu of a profile photo album cell, opened from its options button: it offers to
 * open the album.
 */
public class AlbumsOptionsController {
  private final GraphQLAlbum album;
  private final View anchor;
  private final AlbumsEventBus eventBus;

  public AlbumsOptionsController(GraphQLAlbum album, View anchor, AlbumsEventBus eventBus) {
    this.album = album;
    this.anchor = anchor;
    this.eventBus = eventBus;
  }

  public final void showPopupWindow(View clickedView) {
    // The clicked view supplies only the context; the menu hangs from the anchor given at
    // construction.
    PopupMenu menu = new PopupMenu(clickedView.getContext(), anchor);
    menu.getMenu().add(R.string.album_options_open);
    menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
      @Override
      public boolean onMenuItemClick(MenuItem item) {
        eventBus.onSelectStandardAlbum(album);
        // Returning true marks the click as handled.
        return true;
      }
    });
    menu.show();
  }
}
