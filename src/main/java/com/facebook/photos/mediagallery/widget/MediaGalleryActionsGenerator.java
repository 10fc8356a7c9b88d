/*
 * Builds dialogs whose answers arrive as futures, and writes a photo's bytes, as the image cache
 * already holds them, to a file on a background executor. The dialog methods settle a
 * SettableFuture from their button and dismiss callbacks. savePhoto and fetchPhotoUri each pick a
 * target file and share writePhoto, which chooses the image with MediaMetadataChooser, looks up
 * its cached bytes and copies them out. One instance is shared, and it holds the application
 * context for file paths.
 */
package com.facebook.photos.mediagallery.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;
import android.widget.EditText;

import com.facebook.R;
import com.facebook.common.executors.ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLInterfaces$ConvertibleImageFields;
import com.facebook.inject.InjectorLike;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$MediaMetadata;
import com.facebook.photos.mediagallery.util.MediaMetadataChooser;
import com.facebook.ui.images.cache.ImageCache;
import com.facebook.ui.images.cache.ImageCacheMethodAutoProvider;
import com.facebook.ui.images.fetch.FetchImageParams;
import com.google.common.io.ByteSource;
import com.google.common.io.Files;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.SettableFuture;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

/**
 * The work behind the gallery menu's items: the caption and delete dialogs, whose futures hold the
 * user's answer, and the photo's file (from the image cache that showed it), saved to the device's
 * pictures or handed on as a file Uri.
 */
public class MediaGalleryActionsGenerator {
  private static volatile MediaGalleryActionsGenerator instance;
  private final ListeningExecutorService executorService;
  private final ImageCache imageCache;
  private final MediaMetadataChooser metadataChooser;
  /**
   * Held for its cache directory; because it is the application context, it is not tied to any one
   * screen.
   */
  private final Context context;

  public static MediaGalleryActionsGenerator getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (MediaGalleryActionsGenerator.class) {
        if (instance == null) {
          // Built once under the class lock; later calls return the same instance whatever
          // injector they pass.
          instance = new MediaGalleryActionsGenerator(
              ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider.getInstance(injector),
              ImageCacheMethodAutoProvider.getImageCache(injector),
              MediaMetadataChooser.getInstance(injector),
              injector.getApplicationInjector().getInstance(Context.class).getApplicationContext());
        }
      }
    }
    return instance;
  }

  public MediaGalleryActionsGenerator(ListeningExecutorService executorService,
      ImageCache imageCache, MediaMetadataChooser metadataChooser, Context context) {
    this.executorService = executorService;
    this.imageCache = imageCache;
    this.metadataChooser = metadataChooser;
    this.context = context;
  }

  /** Asks for the photo's new caption, starting from the current one; the future holds it. */
  public static ListenableFuture<String> showEditCaptionDialog(
      Context context, PhotosMetadataGraphQLInterfaces$MediaMetadata metadata) {
    final SettableFuture<String> result = SettableFuture.create();
    final EditText captionView = new EditText(context);
    // A photo without a message starts with an empty field.
    if (metadata.getMessage() != null) {
      captionView.setText(metadata.getMessage().getText());
    }
    new AlertDialog.Builder(context)
        .setTitle(R.string.view_photo_edit)
        .setView(captionView)
        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            result.set(captionView.getText().toString());
          }
        })
        .setNegativeButton(android.R.string.cancel, null)
        .setOnDismissListener(new DialogInterface.OnDismissListener() {
          @Override
          public void onDismiss(DialogInterface dialog) {
            // Dismiss also fires after OK, but by then the future is already set, and a settable
            // future keeps only its first result. So this fails the future only when the dialog
            // closes through cancel, back or a touch outside.
            result.setException(new CancellationException("caption not changed"));
          }
        })
        .show();
    return result;
  }

  /** Asks whether to delete the photo; the future succeeds only when the user confirms. */
  public final ListenableFuture<String> showDeleteConfirmDialog(Context context) {
    final SettableFuture<String> result = SettableFuture.create();
    new AlertDialog.Builder(context)
        .setMessage(R.string.photos_delete_photo_question)
        .setPositiveButton(R.string.view_photo_delete, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            // The value carries no meaning; success alone tells the caller that the user
            // confirmed.
            result.set("");
          }
        })
        .setNegativeButton(android.R.string.cancel, null)
        .setOnDismissListener(new DialogInterface.OnDismissListener() {
          @Override
          public void onDismiss(DialogInterface dialog) {
            // As in the caption dialog, this fails the future only when the dialog closes without
            // the delete button being pressed.
            result.setException(new CancellationException("not deleted"));
          }
        })
        .show();
    return result;
  }

  /** Copies the photo into the device's pictures; the future holds the saved file. */
  public final ListenableFuture<File> savePhoto(final PhotosMetadataGraphQLInterfaces$MediaMetadata metadata) {
    return executorService.submit(new Callable<File>() {
      @Override
      public File call() throws IOException {
        File folder = new File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Facebook");
        // mkdirs returns false when the folder already exists, so isDirectory tells an existing
        // folder apart from one that could not be made.
        if (!folder.mkdirs() && !folder.isDirectory()) {
          throw new IOException("no folder for pictures");
        }
        // The name comes from the photo id, so saving the same photo again overwrites the earlier
        // file.
        return writePhoto(metadata, new File(folder, "IMG_" + metadata.getId() + ".jpeg"));
      }
    });
  }

  /** Writes the photo to a file of the app's cache; the future holds its Uri. */
  public final ListenableFuture<Uri> fetchPhotoUri(final PhotosMetadataGraphQLInterfaces$MediaMetadata metadata) {
    return executorService.submit(new Callable<Uri>() {
      @Override
      public Uri call() throws IOException {
        // The file goes in the app's cache directory under a name per id, so each photo has one
        // cache file, which is rewritten on every call.
        return Uri.fromFile(writePhoto(metadata, new File(context.getCacheDir(), "photo_" + metadata.getId() + ".jpeg")));
      }
    });
  }

  private File writePhoto(PhotosMetadataGraphQLInterfaces$MediaMetadata metadata, File file) throws IOException {
    ConvertibleGraphQLInterfaces$ConvertibleImageFields image = metadataChooser.chooseImage(metadata);
    // The bytes are only looked up, under the processed cache key built from the chosen image's
    // URI; nothing is fetched. A photo that is not cached, or that has no image or URI, throws an
    // IOException, and that fails the returned future.
    ByteSource bytes = image == null || image.getUri() == null ? null : imageCache.getByteSource(
        FetchImageParams.newBuilder(Uri.parse(image.getUri())).build().getProcessedCacheKey());
    if (bytes == null) {
      throw new IOException("the photo is not loaded");
    }
    bytes.copyTo(Files.asByteSink(file));
    return file;
  }
}
