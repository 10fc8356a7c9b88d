/*
 * Adapter behind an album list: setAlbums swaps the rows and setAlbumFilter the selected id, each
 * then calling notifyDataSetChanged so the list redraws. Each row is an AlbumView bound to its
 * album and the selected id.
 */
package com.facebook.photos.albums;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.facebook.graphql.enums.GraphQLPhotosAlbumAPIType;
import com.facebook.graphql.model.GraphQLAlbum;
import com.facebook.graphql.model.GraphQLAlbumsConnection;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;

/**
 * Lists albums as album cells. The album filter names the selected album, which its cell marks;
 * an empty filter marks none. The profile pictures album gets the options button.
 */
public class AlbumsAdapter extends BaseAdapter {
  private final Context context;
  private final AlbumsAdapter$AlbumsAdapterMode mode;
  /**
   * Empty until setAlbums, so getCount is zero before the first load.
   */
  private ImmutableList<GraphQLAlbum> albums = ImmutableList.of();
  private String selectedAlbumId = "";

  @Inject
  public AlbumsAdapter(Context context, AlbumsAdapter$AlbumsAdapterMode mode) {
    this.context = context;
    this.mode = mode;
  }

  public final void setAlbums(GraphQLAlbumsConnection albumsConnection) {
    // Null nodes give an empty list; otherwise an immutable copy, which throws if any node is
    // null.
    albums = albumsConnection.getNodes() == null
        ? ImmutableList.<GraphQLAlbum>of()
        : ImmutableList.copyOf(albumsConnection.getNodes());
    notifyDataSetChanged();
  }

  public final void setAlbumFilter(String albumId) {
    selectedAlbumId = albumId;
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return albums.size();
  }

  @Override
  public GraphQLAlbum getItem(int position) {
    return albums.get(position);
  }

  @Override
  public long getItemId(int position) {
    // The id is the position, so it changes when the list changes.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // Reuses the recycled view only when it is an AlbumView; any other view is replaced.
    AlbumView view = convertView instanceof AlbumView ? (AlbumView) convertView : new AlbumView(context);
    GraphQLAlbum album = getItem(position);
    view.bind(
        album,
        selectedAlbumId,
        album.getAlbumType() == GraphQLPhotosAlbumAPIType.PROFILE,
        false);
    return view;
  }
}
