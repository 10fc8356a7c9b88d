/*
 * Hands out file locations for upload processing and tracks whether the upload area can be used.
 * Per-upload temp paths live under an app-private directory, with one subdirectory per upload id
 * and hashed file names. Scratch pairs sit beside a given working file, and sized pairs go into an
 * uploads folder under the internal or external cache, picked by free space. A failed scratch-file
 * creation sets the shared disabled flag, which makes getSubdirectory return null until
 * deleteTempFile or clearUploads resets it. The single instance comes from getInstance, usually
 * through the lazy provider that getLazy returns.
 */
package com.facebook.photos.upload.disk;

import android.content.Context;

import com.facebook.common.file.FileUtil;
import com.facebook.common.file.StatFsHelper;
import com.facebook.common.util.StringUtil;
import com.facebook.common.util.TriState;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.photos.upload.gatekeeper.PersistProcessedFilesEnabled;
import com.facebook.photos.upload.module.TriState_PersistProcessedFilesEnabledGatekeeperAutoProvider;

import java.io.File;
import java.io.IOException;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public class UploadTempFileManager {
  /**
   * Shared instance; it is volatile so that a thread skipping the lock in getInstance sees a fully
   * published object.
   */
  private static volatile UploadTempFileManager _UL_INSTANCE = null;

  private final Class<?> ownerClass = getClass();

  /**
   * Preferred free space, 5120 × 1024 = 5,242,880 bytes; it is the space check for scratch pairs
   * and the preferred size for default sized pairs.
   */
  private static final int DEFAULT_SAVED_FILE_HIGH_STORAGE_NUM_BYTES = 5120 * 1024;

  /**
   * Fallback floor of 1,048,576 bytes, which createDefaultTempFiles passes as the least a cache
   * directory must offer.
   */
  private static final int SAVED_FILE_LOW_STORAGE_NUM_BYTES = 1024 * 1024;

  private static final String UPLOAD_TEMP_DIR_NAME = "uploads";

  private final Context context;

  private final StatFsHelper statFsHelper;

  private final FileUtil fileUtil;

  private final Provider<TriState> persistEnabledProvider;

  // Set once creating temp files failed; no upload subdirectories are handed out while set.
  private boolean disabled = false;

  private static UploadTempFileManager createInstance(InjectorLike injector) {
    return new UploadTempFileManager(
        injector.getApplicationInjector().getInstance(Context.class), StatFsHelper.getInstance(injector), FileUtil.getInstance(injector), TriState_PersistProcessedFilesEnabledGatekeeperAutoProvider.getProvider(injector));
  }

  @Inject
  protected UploadTempFileManager(
      Context context,
      StatFsHelper statFsHelper,
      FileUtil fileUtil,
      @PersistProcessedFilesEnabled Provider<TriState> persistEnabledProvider) {
    this.context = context;
    this.statFsHelper = statFsHelper;
    this.fileUtil = fileUtil;
    this.persistEnabledProvider = persistEnabledProvider;
  }

  /**
   * Uses double-checked creation. With a null injector it only returns the current instance,
   * possibly null, and never creates one. Otherwise, inside the lock, it enters the scope set and
   * the singleton scope, builds from the application injector, and exits both in finally blocks in
   * reverse order.
   */
  public static UploadTempFileManager getInstance(@Nullable InjectorLike injector) {
    if (_UL_INSTANCE == null) {
      synchronized (UploadTempFileManager.class) {
        if (_UL_INSTANCE == null) {
          if (injector != null) {
            ScopeSet scopeSet = ScopeSet.get();
            final byte previousScopes = scopeSet.enter();
            try {
              final InjectorThreadStack threadStack = injector.getInstance(SingletonScope.class).enterScope();
              try {
                _UL_INSTANCE = createInstance(injector.getApplicationInjector());
              } finally {
                SingletonScope.exitScope(threadStack);
              }
            } finally {
              scopeSet.exit(previousScopes);
            }
          }
        }
      }
    }
    return _UL_INSTANCE;
  }

  private File getUploadsDirectory() {
    return context.getDir(UPLOAD_TEMP_DIR_NAME, Context.MODE_PRIVATE);
  }

  /**
   * Returns null while disabled, or when create is true and mkdir fails; with create false it
   * returns the path whether or not it exists.
   */
  @Nullable
  private File getSubdirectory(String uploadId, boolean create) {
    if (disabled) {
      return null;
    }

    File directory = new File(getUploadsDirectory(), uploadId);
    if (create && !directory.isDirectory()) {
      if (!directory.mkdir()) {
        return null;
      }
    }
    return directory;
  }

  @Nullable
  public final File getTempFile(String uploadId, String fileName) {
    return getTempFileWithSuffix(uploadId, fileName, "tmp");
  }

  public static Lazy<UploadTempFileManager> getLazy(InjectorLike injector) {
    return new Provider_UploadTempFileManager__com_facebook_photos_upload_disk_UploadTempFileManager__INJECTED_BY_TemplateInjector(injector);
  }

  /**
   * Builds uploads/<uploadId>/<hash>.<suffix>, creating the upload subdirectory as needed. Returns
   * null when the persist provider's TriState, read with true as the default, is false, or when
   * the subdirectory is unavailable. The same fileName always maps to the same name within one
   * upload.
   */
  @Nullable
  public final File getTempFileWithSuffix(String uploadId, String fileName, String suffix) {
    String hashedName = hashFileName(fileName);
    if (!persistEnabledProvider.get().asBoolean(true)) {
      return null;
    }

    File directory = getSubdirectory(uploadId, true);
    if (directory == null) {
      return null;
    }

    return new File(directory, StringUtil.format("%s.%s", hashedName, suffix));
  }

  /**
   * Joins the int String hash and the long hash in hex with a hyphen, so a name whose hashCode is
   * 97 starts with "61-"; negative int hashes print as eight hex digits in two's complement.
   */
  private static String hashFileName(String fileName) {
    int fileNameHashcode = fileName.hashCode();
    long stringHashcode = StringUtil.longHashCode(fileName);
    return Integer.toHexString(fileNameHashcode)
        + "-"
        + Long.toHexString(stringHashcode);
  }

  @Nullable
  public final TempFiles createTempFiles(
      @Nullable File workingFile,
      int workingFileNumBytes,
      String scratchFileTag) {
    return tryCreateTempFiles(
        workingFile,
        true,
        workingFileNumBytes,
        scratchFileTag);
  }

  /**
   * Returns null without touching the disabled flag when workingFile is null or internal storage
   * is low for nonEmptyBytes. Otherwise it creates an empty file at the working path plus "." plus
   * the tag, so /a/b.jpg with "scratch" gives /a/b.jpg.scratch. It then passes the pair in an
   * order chosen by addBytesToSavedFile.
   */
  @Nullable
  private TempFiles tryCreateTempFiles(
      @Nullable File workingFile,
      boolean addBytesToSavedFile,
      int nonEmptyBytes,
      String scratchFileTag) {
    if (workingFile == null || !hasSpaceFor(nonEmptyBytes)) {
      return null;
    }

    File scratchFile = new File(StringUtil.format(
        "%s.%s",
        workingFile.getAbsolutePath(),
        scratchFileTag));
    TempFiles tempFiles = null;
    try {
      // createNewFile returns false when the file already exists, which leaves tempFiles null and
      // so also disables the manager.
      if (scratchFile.createNewFile()) {
        if (addBytesToSavedFile) {
          tempFiles = new TempFiles(
              workingFile,
              scratchFile,
              true);
        } else {
          tempFiles = new TempFiles(
              scratchFile,
              workingFile,
              true);
        }
      }
    } catch (IOException ex) {
      // Removes the scratch file in case the failed call left one behind.
      scratchFile.delete();
      tempFiles = null;
    } finally {
      // Any failure to create the scratch file disables the manager.
      if (tempFiles == null) {
        markDisabled();
      }
    }
    return tempFiles;
  }

  @Nullable
  public final TempFiles createScratchFiles(@Nullable File workingFile) {
    return createTempFiles(
        workingFile,
        DEFAULT_SAVED_FILE_HIGH_STORAGE_NUM_BYTES,
        "scratch");
  }

  /**
   * Same as createScratchFiles, except that the tag is "tmp" and the pair is passed in swapped
   * order.
   */
  @Nullable
  public final TempFiles createReversedTempFiles(File savedFile) {
    return tryCreateTempFiles(
        savedFile,
        false,
        DEFAULT_SAVED_FILE_HIGH_STORAGE_NUM_BYTES,
        "tmp");
  }

  public final TempFiles createDefaultTempFiles(String uploadId) {
    return createSizedTempFiles(
        uploadId,
        DEFAULT_SAVED_FILE_HIGH_STORAGE_NUM_BYTES,
        SAVED_FILE_LOW_STORAGE_NUM_BYTES,
        "tmp",
        "scratch");
  }

  /**
   * Only builds paths; no file is created. With uploadId "42" and the tags "tmp" and "scratch",
   * the files are 42.tmp and 42.tmp.scratch in the directory chosen by free space. Throws
   * NoDiskSpaceException when no cache directory qualifies.
   */
  public final TempFiles createSizedTempFiles(
      String uploadId,
      int preferredBytes,
      int minimumNecessaryBytes,
      String savedFileTag,
      String scratchFileTag) {
    File storageDirectory = chooseStorageDirectory(preferredBytes, minimumNecessaryBytes);
    File savedFile = new File(
        storageDirectory,
        StringUtil.format(
            "%s.%s",
            uploadId,
            savedFileTag));
    File scratchFile = new File(
        storageDirectory,
        StringUtil.format(
            "%s.%s.%s",
            uploadId,
            savedFileTag,
            scratchFileTag));

    return new TempFiles(
        savedFile,
        scratchFile,
        false);
  }

  private boolean hasSpaceFor(int numBytes) {
    // Refreshes the stats first so the check sees current free space rather than an earlier
    // reading.
    statFsHelper.refreshStats();
    return !statFsHelper.isLowOnSpace(StatFsHelper.StorageType.INTERNAL, numBytes);
  }

  /**
   * Removes one upload's subdirectory and its contents, but leaves it alone while disabled, since
   * getSubdirectory then returns null. When disabled, it also tries to delete the whole uploads
   * directory and clears the flag only if that delete succeeds, which requires the directory to be
   * empty.
   */
  public final void deleteTempFile(String uploadId) {
    File uploadDirectory = getSubdirectory(uploadId, false);
    if (uploadDirectory != null) {
      if (uploadDirectory.isDirectory()) {
        FileUtil.deleteRecursively(uploadDirectory);
      }
      uploadDirectory.delete();
    }
    if (disabled && getUploadsDirectory().delete()) {
      disabled = false;
    }
  }

  /**
   * Deletes everything under the uploads directory; if disabled, it clears the flag and removes
   * the directory itself whether or not that delete succeeds.
   */
  public final void clearUploads() {
    File uploadsDirectory = getUploadsDirectory();
    FileUtil.deleteRecursively(uploadsDirectory);
    if (disabled) {
      disabled = false;
      uploadsDirectory.delete();
    }
  }

  private void markDisabled() {
    disabled = true;
  }

  // Prefers internal cache when it has the preferred space, then external cache,
  // then internal cache with at least the minimum space.
  private File chooseStorageDirectory(
      int preferredBytes,
      int minimumNecessaryBytes) {
    long internalStorageBytes = statFsHelper.getAvailableBytes(StatFsHelper.StorageType.INTERNAL);
    if (internalStorageBytes >= preferredBytes) {
      File internalStorageDirectory = getOrCreateSubdirectory(context.getCacheDir(), "uploads");
      if (internalStorageDirectory != null) {
        return internalStorageDirectory;
      }
    }

    long externalStorageBytes = statFsHelper.getAvailableBytes(StatFsHelper.StorageType.EXTERNAL);
    // External wins if it has the preferred space, or if it has more than internal and at least
    // the minimum; for example, internal 0.5 MiB and external 2 MiB under the defaults picks
    // external.
    if (externalStorageBytes >= preferredBytes
        || (externalStorageBytes > internalStorageBytes
            && externalStorageBytes >= minimumNecessaryBytes)) {
      File externalStorageDirectory = getOrCreateSubdirectory(context.getExternalCacheDir(), "uploads");
      if (externalStorageDirectory != null) {
        return externalStorageDirectory;
      }
    }

    // Reached with internal 3 MiB and external 2 MiB under the defaults: internal is larger and
    // above 1 MiB, so it is used. If both are below the minimum, or directory creation fails,
    // NoDiskSpaceException follows.
    if (internalStorageBytes >= externalStorageBytes
        && internalStorageBytes >= minimumNecessaryBytes) {
      File internalStorageDirectory = getOrCreateSubdirectory(context.getCacheDir(), "uploads");
      if (internalStorageDirectory != null) {
        return internalStorageDirectory;
      }
    }

    throw new NoDiskSpaceException();
  }

  @Nullable
  private static File getOrCreateSubdirectory(File parentDirectory, String subdirectoryName) {
    File subdirectory = new File(parentDirectory, subdirectoryName);
    if (subdirectory.isDirectory()) {
      return subdirectory;
    }

    if (!subdirectory.mkdir()) {
      return null;
    }

    return subdirectory;
  }

  public final void clearCacheDirectories() {
    clearSubdirectory(context.getCacheDir(), "uploads");
    clearSubdirectory(context.getExternalCacheDir(), "uploads");
  }

  /**
   * Leaves an empty uploads subdirectory behind: it deletes the contents recursively, deletes the
   * directory, then recreates it with mkdir.
   */
  private void clearSubdirectory(File parentDirectory, String subdirectoryName) {
    File subdirectory = new File(parentDirectory, subdirectoryName);
    if (subdirectory.isDirectory()) {
      FileUtil.deleteRecursively(subdirectory);
    }
    subdirectory.delete();
    subdirectory.mkdir();
  }
}
