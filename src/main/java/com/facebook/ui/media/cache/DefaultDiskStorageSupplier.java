/*
 * Acts as its own DiskStorage and resolves the directory afresh on every call, so an unmounted
 * card or a deleted directory shows up as disabled storage, missing resources or an IOException
 * rather than as a stale path. Files are written under a temporary name and renamed into place, so
 * readers never see a half-written resource.
 */
package com.facebook.ui.media.cache;

import android.content.Context;
import android.os.Environment;

import com.facebook.common.binaryresource.BinaryResource;
import com.facebook.common.binaryresource.FileBinaryResource;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.file.FileUtil;
import com.facebook.common.file.StatFsHelper;
import com.facebook.common.time.Clock;
import com.facebook.crypto.Crypto;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.annotation.Nullable;
import javax.inject.Provider;

/**
 * A disk cache's directory: "<name>_v<version>" in the app's cache dir, files dir
 * (useFilesDir) or external cache dir (useExternalStorage). On external storage, which other apps
 * can read, it is used only while the SD card setting allows it, and files are kept encrypted.
 * Reading a file touches its time, which eviction goes by.
 */
public class DefaultDiskStorageSupplier implements DiskStorageSupplier, DiskStorage {
  private final Context context;
  private final boolean useExternalStorage;
  private final boolean useFilesDir;
  private final String directoryName;
  private final Provider<Boolean> sdCardEnabled;
  private final Crypto crypto;
  private final Clock clock;

  public DefaultDiskStorageSupplier(Context context, boolean useExternalStorage, boolean useFilesDir,
      int version, String name, Provider<Boolean> sdCardEnabled, FileUtil fileUtil,
      StatFsHelper statFsHelper, Crypto crypto, Clock clock, FbErrorReporter errorReporter,
      CacheEventLogger cacheEventLogger) {
    this.context = context;
    this.useExternalStorage = useExternalStorage;
    this.useFilesDir = useFilesDir;
    this.directoryName = name + "_v" + version;
    this.sdCardEnabled = sdCardEnabled;
    this.crypto = crypto;
    this.clock = clock;
  }

  @Override
  public final DiskStorage get() {
    return this;
  }

  @Nullable
  private File getDirectory() {
    File base;
    if (useExternalStorage) {
      base = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
          ? context.getExternalCacheDir() : null;
    } else {
      base = useFilesDir ? context.getFilesDir() : context.getCacheDir();
    }
    if (base == null) {
      return null;
    }
    File directory = new File(base, directoryName);
    return directory.isDirectory() || directory.mkdirs() ? directory : null;
  }

  @Override
  public final boolean isEnabled() {
    // The SD card setting is checked only for external storage, so an internal cache never depends
    // on it. The directory check may create the directory as a side effect.
    return (!useExternalStorage || sdCardEnabled.get()) && getDirectory() != null;
  }

  @Override
  @Nullable
  public final BinaryResource getResource(String resourceId) {
    File directory = getDirectory();
    final File file = directory == null ? null : new File(directory, resourceId);
    if (file == null || !file.isFile()) {
      return null;
    }
    // The time is touched before any stream is opened, even if the caller never reads the
    // resource.
    file.setLastModified(clock.now());
    if (!useExternalStorage) {
      return new FileBinaryResource(file);
    }
    // External files are decrypted on each open. size() reports the length of the encrypted file,
    // which can differ from the count of plain bytes.
    return new BinaryResource() {
      @Override
      public InputStream openStream() throws IOException {
        return crypto.getCipherInputStream(new FileInputStream(file));
      }

      @Override
      public long size() {
        return file.length();
      }
    };
  }

  @Override
  public final BinaryResource insert(String resourceId, byte[] data) throws IOException {
    File directory = getDirectory();
    if (directory == null) {
      throw new IOException("No directory for " + directoryName);
    }
    // The temp file is created in the same directory, so the rename stays within one filesystem.
    // The resource id also serves as the temp file's name prefix.
    File temp = File.createTempFile(resourceId, ".tmp", directory);
    OutputStream out = new FileOutputStream(temp);
    try {
      if (useExternalStorage) {
        out = crypto.getCipherOutputStream(out);
      }
      out.write(data);
    } finally {
      out.close();
    }
    // On failure the temp file is deleted before the exception is thrown, so a failed insert
    // leaves no stray file.
    if (!temp.renameTo(new File(directory, resourceId))) {
      temp.delete();
      throw new IOException("Cannot rename " + temp);
    }
    // Reads back through getResource, so the caller gets the same wrapper (decrypting on external
    // storage) that a later read would return.
    return getResource(resourceId);
  }

  @Override
  public final File[] getFiles() {
    File directory = getDirectory();
    File[] files = directory == null ? null : directory.listFiles();
    // Returns an empty array instead of null, so callers can iterate without checks when the
    // directory is missing or unreadable.
    return files == null ? new File[0] : files;
  }
}
