/*
 * Builds a MediaItem for the uri of a device photo or video by asking the media store for its id,
 * file path and mime type. A content uri is queried directly; any other uri is matched by its path
 * against the file paths the media store holds. Whatever the query does not supply is filled in
 * from the uri: its path, and a mime type worked out from that path, which then decides the media
 * type.
 */
package com.facebook.photos.base.media;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.facebook.inject.InjectorLike;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.MediaUtils;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Makes a MediaItem from the uri of a photo or video on the device: a content uri is read from
 * the media store, a file uri is looked up there by its path. A file the media store does not
 * know gets id 0.
 */
public class MediaItemFactory {
  /**
   * Column order matters: createMediaItem reads the cursor by index 0, 1 and 2.
   */
  private static final String[] PROJECTION = {
      MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE};

  private final ContentResolver contentResolver;

  @Inject
  public MediaItemFactory(ContentResolver contentResolver) {
    this.contentResolver = contentResolver;
  }

  /**
   * Each call builds a new factory over the content resolver of the injected Context.
   */
  public static MediaItemFactory getInstance(InjectorLike injector) {
    return new MediaItemFactory(
        injector.getInstance(Context.class).getContentResolver());
  }

  public final MediaItem createMediaItem(Uri uri) {
    Cursor cursor;
    if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
      cursor = contentResolver.query(uri, PROJECTION, null, null, null);
    } else {
      cursor = contentResolver.query(MediaStore.Files.getContentUri("external"), PROJECTION,
          MediaStore.MediaColumns.DATA + " = ?", new String[] {uri.getPath()}, null);
    }
    long id = 0;
    String path = uri.getPath();
    @Nullable String mimeType = null;
    // query may return null, and then the defaults stand: id 0, the uri's path and no mime type.
    // Only the first row is read, and the cursor is closed even if reading it fails.
    if (cursor != null) {
      try {
        if (cursor.moveToFirst()) {
          id = cursor.getLong(0);
          // A row with no file path keeps the uri's path.
          if (cursor.getString(1) != null) {
            path = cursor.getString(1);
          }
          mimeType = cursor.getString(2);
        }
      } finally {
        cursor.close();
      }
    }
    if (mimeType == null) {
      mimeType = MediaUtils.getMimeType(path);
    }
    return new MediaItem(id, path, MediaUtils.getMediaType(mimeType));
  }
}
