/*
 * Maps each incoming uri to a table through uriMatcher, which onCreate fills from the contract's
 * authority and the last path segment of each contract uri. Every call then picks its table with
 * tableFor and runs the matching SQLiteDatabase call. Writes that change rows notify observers of
 * the uri that was used. An unknown uri throws IllegalArgumentException from every call, and the
 * root uri does too, except for delete.
 */
package com.facebook.photos.db;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.facebook.inject.FbInjector;
import com.facebook.ipc.photos.PhotosContract;

/**
 * Serves PhotosContract's uris over the local photo tag tables: "tags", "removed_prefilled_tags"
 * and "metadata" each reach one table; deleting the contract's root uri empties all three. The
 * selections come from the callers with their values as arguments. The database is taken from
 * the injector on each call, since the provider is made before the application's injector.
 */
public class PhotosContentProvider extends ContentProvider {
  /**
   * The match codes; ALL has no table of its own, so tableFor rejects it and only delete handles
   * it.
   */
  private static final int ALL = 0;
  private static final int TAGS = 1;
  private static final int REMOVED_PREFILLED_TAGS = 2;
  private static final int METADATA = 3;

  private final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
  private PhotosContract photosContract;

  @Override
  public boolean onCreate() {
    photosContract = new PhotosContract(getContext());
    // A null path registers the bare authority, so the contract's root uri matches ALL.
    uriMatcher.addURI(photosContract.authority, null, ALL);
    uriMatcher.addURI(photosContract.authority, photosContract.tagsUri.getLastPathSegment(), TAGS);
    uriMatcher.addURI(photosContract.authority, photosContract.removedPrefilledTagsUri.getLastPathSegment(), REMOVED_PREFILLED_TAGS);
    uriMatcher.addURI(photosContract.authority, photosContract.metaDataUri.getLastPathSegment(), METADATA);
    return true;
  }

  private SQLiteDatabase getDatabase() {
    return FbInjector.get(getContext()).getInstance(PhotosDatabaseSupplier.class).getDatabase();
  }

  private String tableFor(Uri uri) {
    switch (uriMatcher.match(uri)) {
      case TAGS:
        return LocalPhotoTagDbSchemaPart$LocalPhotoTagTable.NAME;
      case REMOVED_PREFILLED_TAGS:
        return LocalPhotoTagDbSchemaPart$RemovedPrefilledTagsTable.NAME;
      case METADATA:
        return LocalPhotoTagDbSchemaPart$LocalPhotoMetaDataTable.NAME;
      default:
        throw new IllegalArgumentException("Unknown uri " + uri);
    }
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    // No grouping or having clause; the caller's selection, arguments and sort order go straight
    // to SQLite.
    return getDatabase().query(tableFor(uri), projection, selection, selectionArgs, null, null, sortOrder);
  }

  @Override
  public String getType(Uri uri) {
    // The type names the table, e.g. the tags uri gives
    // vnd.android.cursor.dir/vnd.<authority>.local_photo_tags.
    return "vnd.android.cursor.dir/vnd." + photosContract.authority + "." + tableFor(uri);
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    long rowId = getDatabase().insert(tableFor(uri), null, values);
    // SQLiteDatabase.insert returns -1 when the row cannot be written, e.g. a second metadata row
    // for one path; the caller then gets null and nobody is notified.
    if (rowId < 0) {
      return null;
    }
    notifyChange(uri);
    // The new row's uri is the table uri plus its rowid, e.g. the tags uri followed by /42.
    return Uri.withAppendedPath(uri, String.valueOf(rowId));
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    SQLiteDatabase database = getDatabase();
    int count = 0;
    // The root uri applies the same selection to all three tables, so it may name only columns
    // they all share, such as the media path or created time.
    if (uriMatcher.match(uri) == ALL) {
      // The transaction makes the three deletes land together; if one throws, endTransaction
      // without setTransactionSuccessful rolls them all back.
      database.beginTransaction();
      try {
        count += database.delete(LocalPhotoTagDbSchemaPart$LocalPhotoTagTable.NAME, selection, selectionArgs);
        count += database.delete(LocalPhotoTagDbSchemaPart$RemovedPrefilledTagsTable.NAME, selection, selectionArgs);
        count += database.delete(LocalPhotoTagDbSchemaPart$LocalPhotoMetaDataTable.NAME, selection, selectionArgs);
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } else {
      // Any other uri goes through tableFor, which throws on an unknown uri.
      count = database.delete(tableFor(uri), selection, selectionArgs);
    }
    // Observers hear only of real removals; over the root uri the count is the sum over the three
    // tables, e.g. 2 tags, 1 removed suggestion and 1 metadata row give 4.
    if (count > 0) {
      notifyChange(uri);
    }
    return count;
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    int count = getDatabase().update(tableFor(uri), values, selection, selectionArgs);
    if (count > 0) {
      notifyChange(uri);
    }
    return count;
  }

  private void notifyChange(Uri uri) {
    // A null observer leaves no observer out of the notice.
    getContext().getContentResolver().notifyChange(uri, null);
  }
}
