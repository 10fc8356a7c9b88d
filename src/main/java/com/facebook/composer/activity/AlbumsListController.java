/*
 * Loads the album list of one owner into a ListView and can narrow it to a single album. The
 * constructor starts the fetch at once. When a non-null album connection arrives on the UI thread,
 * a new default-mode adapter is installed and filled, the refresh callback is notified and the
 * performance marker is ended. Until then adapter is null and the filter methods do nothing.
 */
package com.facebook.composer.activity;

import android.content.Context;
import android.widget.ListView;

import com.facebook.R;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.fbservice.ops.OperationResultFutureCallback;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.model.GraphQLAlbum;
import com.facebook.graphql.model.GraphQLAlbumsConnection;
import com.facebook.performancelogger.PerformanceLogger;
import com.facebook.photos.albums.AlbumsAdapter;
import com.facebook.photos.albums.AlbumsAdapter$AlbumsAdapterMode;
import com.facebook.photos.albums.AlbumsAdapterProvider;
import com.facebook.photos.albums.futures.AlbumsFuturesGenerator;
import com.google.common.util.concurrent.ListenableFuture;

public class AlbumsListController {
  private final AndroidThreadUtil threadUtil;
  private final AlbumsFuturesGenerator futuresGenerator;
  final AlbumsAdapterProvider adapterProvider;

  private final Long ownerId;
  /**
   * Cover photo size in pixels, taken from the album_cover_photo_view_size dimension and sent with
   * the fetch request.
   */
  private final int coverPhotoSize;

  final AlbumSelectorController$AlbumListRefreshCallback refreshCallback;
  final PerformanceLogger perfLogger;

  /**
   * Null until the first successful fetch; the filter methods check for that.
   */
  AlbumsAdapter adapter;
  final ListView listView;


  public AlbumsListController(
      Long ownerId,
      Context context,
      ListView listView,
      AndroidThreadUtil threadUtil,
      AlbumsFuturesGenerator futuresGenerator,
      AlbumsAdapterProvider adapterProvider,
      AlbumSelectorController$AlbumListRefreshCallback refreshCallback,
      PerformanceLogger perfLogger) {
    this.ownerId = ownerId;
    this.listView = listView;
    this.threadUtil = threadUtil;
    this.futuresGenerator = futuresGenerator;
    this.coverPhotoSize = context.getResources().getDimensionPixelSize(
        R.dimen.album_cover_photo_view_size);
    this.adapterProvider = adapterProvider;
    this.refreshCallback = refreshCallback;
    this.perfLogger = perfLogger;
    // Called last, after every field that the fetch and its callback read has been assigned.
    fetchAlbums();
  }

  private void fetchAlbums(){
    perfLogger.startMarkerNamed("perf_albums_list_fetch");
    ListenableFuture<OperationResult> albumsListFuture =
        futuresGenerator.fetchAlbumList(String.valueOf(ownerId), coverPhotoSize);

    // addUiThreadCallback delivers the result on the UI thread, where the ListView and adapter may
    // be touched.
    this.threadUtil.addUiThreadCallback(
        albumsListFuture,
        new OperationResultFutureCallback() {
          @Override
          protected void onSuccessfulResult(Object result) {
            GraphQLAlbumsConnection albumsList =
                (GraphQLAlbumsConnection) ((OperationResult) result).getResultObject();
            // A null connection leaves the list as it was: no adapter is set, the refresh callback
            // is not fired and the marker is not ended.
            if(albumsList != null){
              adapter = adapterProvider.createAdapter(AlbumsAdapter$AlbumsAdapterMode.DEFAULT);
              listView.setAdapter(adapter);
              adapter.setAlbums(albumsList);
              refreshCallback.onAlbumListRefreshed();
              perfLogger.endMarkerNamed("perf_albums_list_fetch");
  
            }
          }
          // Service errors are ignored, so the list keeps whatever it showed before.
          @Override
          protected void onServiceException(ServiceException e) {}
        }
    );
  }


  private void applyFilter(String albumId) {
    if (adapter != null) {
      adapter.setAlbumFilter(albumId);
    }
  }

  public final void clearFilter() {
    if (adapter != null) {
      // Passing an empty id is how the filter is cleared here.
      adapter.setAlbumFilter("");
    }
  }
  public final void filterToAlbum(GraphQLAlbum album) {
    // A null album is ignored, leaving any current filter in place.
    if (album != null) {
      applyFilter(album.getId());
    }
  }
}
