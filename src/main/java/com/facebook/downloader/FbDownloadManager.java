/*
 * Wraps the system DownloadManager. enqueue writes the type name into the download's title and the
 * request id into its description. onDownloadComplete, driven by the receiver that initialize
 * registers, reads them back to turn a bare system id into typed events. initialize must run
 * before downloads finish, or nothing is posted when they do. Status, time, cancel and remove go
 * straight to the system by id, and getDownloadedFile moves a finished file into
 * files/downloads/<type>/<id>.
 */
package com.facebook.downloader;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import com.facebook.downloader.event.DownloadBroadcastEvent;
import com.facebook.downloader.event.DownloadErrorEvent;
import com.facebook.downloader.event.DownloadEventBus;
import com.facebook.downloader.event.DownloadInfoEvent;
import com.facebook.downloader.event.DownloadInfoEvent$InfoEvent;
import com.facebook.downloader.event.DownloadSuccessEvent;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Fetches files through the system DownloadManager. A request's type and id travel with the
 * system download (as its title and description), so a download finished after a restart is
 * still known. Its steps go out on the DownloadEventBus; a finished file is taken into the app's
 * storage, one folder per download type, with getDownloadedFile.
 */
@Singleton
public class FbDownloadManager {
  /**
   * Set lazily by getInstance; volatile so that its check outside the lock sees a fully built
   * object.
   */
  private static volatile FbDownloadManager instance;

  private final Context context;
  private final DownloadEventBus eventBus;
  /**
   * Read and written only inside the synchronized initialize.
   */
  private boolean initialized;

  /**
   * Receives every completion broadcast, including those for downloads this manager did not start.
   * A missing id becomes -1, and query turns -1 into null.
   */
  private final BroadcastReceiver completionReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context receiverContext, Intent intent) {
      onDownloadComplete(intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L));
    }
  };

  @Inject
  public FbDownloadManager(Context context, DownloadEventBus eventBus) {
    // Keeps the application context when there is one, so the singleton and its registered
    // receiver are not tied to a short-lived activity.
    this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    this.eventBus = eventBus;
  }

  /** Starts listening for finished downloads; later calls do nothing. */
  public final synchronized void initialize() {
    if (initialized) {
      return;
    }
    IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
    // Android 13 added the flag argument. RECEIVER_EXPORTED lets the completion broadcast, which
    // the system sends from outside the app, reach the receiver.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      context.registerReceiver(completionReceiver, filter, Context.RECEIVER_EXPORTED);
    } else {
      context.registerReceiver(completionReceiver, filter);
    }
    // Set only after registration succeeds, so if registerReceiver throws, the next call tries
    // again.
    initialized = true;
  }

  /**
   * Queues the request and returns its system download id, or -1 when it could not be queued.
   * Unless the request forces a new download, a download of the same type and id that is queued,
   * running or done is returned instead.
   */
  public final long enqueue(DownloadRequest request) {
    DownloadManager downloadManager = getSystemDownloadManager();
    // The system service can be missing; -1 then tells the caller that nothing was queued.
    if (downloadManager == null) {
      return -1L;
    }
    // Example: enqueuing VIDEOAD with id ad1 while an earlier ad1 download is still running
    // returns the earlier download's id and posts no QUEUE_DOWNLOAD event.
    if (!request.forceDownload) {
      long known = findDownload(downloadManager, request.type, request.requestId);
      if (known != -1L) {
        return known;
      }
    }
    DownloadManager.Request systemRequest = DownloadRequestFactory.createRequest(Uri.parse(request.uri));
    // The title and description carry the type and id through the system's download records.
    // findDownload and onDownloadComplete match on exactly these two strings.
    systemRequest.setTitle(request.type.name());
    systemRequest.setDescription(request.requestId);
    if (request.networkPreference != null) {
      systemRequest.setAllowedNetworkTypes(request.networkPreference.allowedNetworkTypes);
    }
    long downloadId;
    try {
      downloadId = downloadManager.enqueue(systemRequest);
    } catch (RuntimeException e) {
      // The system refuses requests it cannot serve (bad uri, no download provider).
      return -1L;
    }
    // Posted only after the system has accepted the request, and carries the new id.
    eventBus.post(new DownloadInfoEvent(downloadId, request.type, request.requestId, DownloadInfoEvent$InfoEvent.QUEUE_DOWNLOAD));
    return downloadId;
  }

  /** The system status (DownloadManager.STATUS_*) of the download, or -1 when it is unknown. */
  public final int getDownloadStatus(long downloadId, DownloadRequest$DownloadType type, String identifier) {
    // query has already moved the cursor to the download's row. Its null covers both a missing
    // system service and an id the system no longer knows, for instance after remove.
    Cursor cursor = query(downloadId);
    if (cursor == null) {
      return -1;
    }
    try {
      return cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
    } finally {
      // Closed in finally even when the column lookup throws.
      cursor.close();
    }
  }

  /** When the download last changed (its end, once finished), in ms, or -1 when it is unknown. */
  public final long getDownloadTime(long downloadId, DownloadRequest$DownloadType type, String identifier) {
    Cursor cursor = query(downloadId);
    if (cursor == null) {
      return -1L;
    }
    try {
      // The system stores this timestamp in milliseconds since the epoch.
      return cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LAST_MODIFIED_TIMESTAMP));
    } finally {
      cursor.close();
    }
  }

  /** Stops the system download and drops it with its system copy; a file already taken stays. */
  public final void cancelDownload(long downloadId, DownloadRequest$DownloadType type, String identifier) {
    DownloadManager downloadManager = getSystemDownloadManager();
    // -1 is what enqueue returns on failure, so it is skipped rather than passed to the system.
    if (downloadManager != null && downloadId != -1L) {
      downloadManager.remove(downloadId);
    }
  }

  /** Cancels the download and deletes the file taken for it. */
  public final void removeDownload(long downloadId, DownloadRequest$DownloadType type, String identifier) {
    cancelDownload(downloadId, type, identifier);
    // The local path is rebuilt from type and identifier, so the taken file is found even after
    // cancelDownload has made the system forget the id.
    File file = getFile(type, identifier);
    if (file.exists()) {
      file.delete();
    }
  }

  /**
   * Moves (or copies) the finished file at downloadPath into the app's storage and returns it, or
   * null when there is no such file.
   */
  @Nullable
  public final File getDownloadedFile(String downloadPath, long downloadId, DownloadRequest$DownloadType type, String identifier) throws IOException {
    // A null path comes from a success event whose local uri was missing.
    File source = downloadPath == null ? null : new File(downloadPath);
    if (source == null || !source.exists()) {
      return null;
    }
    File target = getFile(type, identifier);
    // The folder is downloads plus the lower-cased type name under the app's files dir, for
    // example downloads/videoad for VIDEOAD, and it is created on first use.
    File folder = target.getParentFile();
    if (!folder.exists() && !folder.mkdirs()) {
      throw new IOException("Cannot create " + folder);
    }
    // renameTo fails across file systems, for instance from external into internal storage. In
    // that case the file is copied and the source deleted instead.
    if (!source.renameTo(target)) {
      copy(source, target);
    }
    // Posted only once the file is in place; an IOException from copy means no event is posted.
    eventBus.post(new DownloadInfoEvent(downloadId, type, identifier, DownloadInfoEvent$InfoEvent.CREATED_FILE));
    return target;
  }

  /**
   * Reads every column it needs before closing the cursor, then posts the events. For a recognised
   * download the order is: an optional external-destination info event, then a success or error
   * event, then the broadcast event.
   */
  final void onDownloadComplete(long downloadId) {
    Cursor cursor = query(downloadId);
    if (cursor == null) {
      return;
    }
    DownloadRequest$DownloadType type;
    String identifier;
    int status;
    int reason;
    String localUri;
    try {
      // Maps the title back to a type; a title that matches no constant gives null.
      type = typeOf(cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TITLE)));
      identifier = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_DESCRIPTION));
      status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
      reason = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_REASON));
      localUri = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI));
    } finally {
      cursor.close();
    }
    if (type == null) {
      // A download of another part of the app, not made through this manager.
      return;
    }
    // Every status other than successful is posted as an error that carries the system's
    // COLUMN_REASON value.
    if (status == DownloadManager.STATUS_SUCCESSFUL) {
      String path = localUri == null ? null : Uri.parse(localUri).getPath();
      // getFilesDir().getParent() is the app's data directory: for a files dir of
      // /data/user/0/app/files it is /data/user/0/app. A path outside it is reported before the
      // success event.
      if (path != null && !path.startsWith(context.getFilesDir().getParent())) {
        eventBus.post(new DownloadInfoEvent(downloadId, type, identifier, DownloadInfoEvent$InfoEvent.DOWNLOAD_AT_EXTERNAL_DESTINATION));
      }
      eventBus.post(new DownloadSuccessEvent(downloadId, type, identifier, path));
    } else {
      eventBus.post(new DownloadErrorEvent(downloadId, type, identifier, reason));
    }
    // Posted last for every recognised download, whatever the outcome.
    eventBus.post(new DownloadBroadcastEvent(downloadId, type, identifier));
  }

  /**
   * Scans every download the system holds in these four states, not only this manager's, and
   * returns the first whose title and description both match. Failed downloads are never matched,
   * so a request whose earlier download failed is queued again.
   */
  private long findDownload(DownloadManager downloadManager, DownloadRequest$DownloadType type, String identifier) {
    Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterByStatus(
        DownloadManager.STATUS_PENDING | DownloadManager.STATUS_RUNNING | DownloadManager.STATUS_PAUSED | DownloadManager.STATUS_SUCCESSFUL));
    if (cursor == null) {
      return -1L;
    }
    try {
      while (cursor.moveToNext()) {
        // type.name() comes first, so a null title column compares false instead of throwing.
        // identifier is never null for a built request, since build checks it.
        if (type.name().equals(cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TITLE)))
            && identifier.equals(cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_DESCRIPTION)))) {
          return cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_ID));
        }
      }
      return -1L;
    } finally {
      cursor.close();
    }
  }

  /** The download's row, moved to its first line, or null when the system does not know it. */
  @Nullable
  private Cursor query(long downloadId) {
    DownloadManager downloadManager = getSystemDownloadManager();
    // -1 is the id used for failures and for missing broadcast extras, and is never looked up.
    if (downloadManager == null || downloadId == -1L) {
      return null;
    }
    Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId));
    // An empty result means the system no longer knows the id. The cursor is closed here, so
    // callers close only the non-null cursors they get back.
    if (cursor != null && !cursor.moveToFirst()) {
      cursor.close();
      return null;
    }
    return cursor;
  }

  @Nullable
  private static DownloadRequest$DownloadType typeOf(@Nullable String title) {
    // Matches the constant name exactly, the reverse of enqueue's setTitle; a null title gives
    // null.
    for (DownloadRequest$DownloadType type : DownloadRequest$DownloadType.values()) {
      if (type.name().equals(title)) {
        return type;
      }
    }
    return null;
  }

  private File getFile(DownloadRequest$DownloadType type, String identifier) {
    // Example: VIDEOAD with id ad1 gives downloads/videoad/ad1 under the app's files dir. The
    // identifier is used unchanged as the file name.
    return new File(new File(new File(context.getFilesDir(), "downloads"), type.name().toLowerCase()), identifier);
  }

  @Nullable
  private DownloadManager getSystemDownloadManager() {
    return (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
  }

  /**
   * Streams the file in 8 KB chunks and closes both streams in finally. The source is deleted only
   * after the whole copy has succeeded, so an IOException leaves it in place.
   */
  private static void copy(File source, File target) throws IOException {
    InputStream in = new FileInputStream(source);
    try {
      OutputStream out = new FileOutputStream(target);
      try {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
          out.write(buffer, 0, read);
        }
      } finally {
        out.close();
      }
    } finally {
      in.close();
    }
    source.delete();
  }

  /**
   * Double-checked lazy creation: once the volatile field is set, later calls skip the lock. A
   * null injector creates nothing, so the result stays null until some call passes an injector.
   */
  public static FbDownloadManager getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (FbDownloadManager.class) {
        if (instance == null && injector != null) {
          // The scope state is saved first and restored in finally, so building the singleton does
          // not leave scope changes on the calling thread.
          ScopeSet scopeSet = ScopeSet.get();
          byte savedState = scopeSet.enter();
          try {
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              // Dependencies come from the application injector, so the singleton holds only
              // application-wide objects.
              InjectorLike applicationInjector = injector.getApplicationInjector();
              instance = new FbDownloadManager(applicationInjector.getInstance(Context.class),
                  DownloadEventBus.getInstance(applicationInjector));
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restore(savedState);
          }
        }
      }
    }
    return instance;
  }
}
