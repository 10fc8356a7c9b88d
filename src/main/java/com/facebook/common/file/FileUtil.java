package com.facebook.common.file;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.StatFs;
import android.text.TextUtils;

import com.facebook.debug.log.BLog;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.io.ByteSource;
import com.google.common.io.ByteStreams;
import com.google.common.io.FileWriteMode;
import com.google.common.io.Files;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.nio.ByteBuffer;
import java.util.Stack;
import java.util.jar.JarFile;
import java.util.regex.Pattern;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FileUtil {

  private static final Class<?> logTag = FileUtil.class;

  private final FileNativeLibrary nativeLibrary;

  @Inject
  public FileUtil(FileNativeLibrary nativeLibrary) {
    this.nativeLibrary = nativeLibrary;
  }

  private static volatile FileUtil instance;
  private static FileUtil newInstance(final InjectorLike injector) {
    return new FileUtil(FileNativeLibrary.getInstance(injector));
  }

  /** Lazily creates the singleton inside the injector's singleton scope. */
  public static FileUtil getInstance(
      @Nullable final InjectorLike injector) {
    // Double-checked locking: the volatile field lets callers skip the lock once the instance is
    // published, and the second check inside the lock stops two threads both creating one. With a
    // null injector nothing is created and null is returned.
    if (instance == null) {
      synchronized (FileUtil.class) {
        if (instance == null
            &&
            injector != null) {
          // The scope state is saved first and restored in the outer finally, so a failure while
          // building the instance still leaves this thread's scope set as it was.
          ScopeSet set = ScopeSet.get();
          byte state = set.getState();
          try {
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class)
              .enterScope();
            try {
              FileUtil created = FileUtil.newInstance(injector.getInjector());
              instance = created;
            } finally {
               // Always leaves the singleton scope, even if construction throws, so the thread
               // stack stays balanced.
               SingletonScope.exitScope(stack);
            }
          } finally {
              set.setState(state);
          }
        }
      }
    }
    return instance;
  }

  /** Converts the given URI into a File object */
  public static File toFile(URI fileUri) {
    return new File(fileUri);
  }

  public static File fileFromPath(String path) {
    return new File(path);
  }

  public static File childFile(File parent, String child) {
    return new File(parent, child);
  }

  public static InputStream openInputStream(File f) throws FileNotFoundException {
    return new FileInputStream(f);
  }

  public static Lazy<FileUtil> getLazyInstance(final InjectorLike injector) {
    return new Provider_FileUtil__com_facebook_common_file_FileUtil__INJECTED_BY_TemplateInjector(injector);
  }

  /**
   * Always closes the given stream, whether or not the copy succeeds; the caller must not reuse it
   * afterwards.
   */
  public final void copyStreamToFile(InputStream inputStream, File outputFile) throws IOException {
    try {
      // The source hands back the caller's stream rather than opening a new one, so it can be
      // copied only once.
      new ByteSource() {
        @Override
        public InputStream openStream() throws IOException {
          return inputStream;
        }
      }
      .copyTo(Files.asByteSink(outputFile, new FileWriteMode[0]));
    } finally {
      inputStream.close();
    }
  }

  public static StatFs createStatFs(String path) {
    return new StatFs(path);
  }

  /**
   * Copies the contents of a file descriptor into a file of the given name in the app's
   * files directory.
   *
   * This will not clean up old files or manage their references; the *caller* must
   * ensure that the file's resources are collected after use.
   *
   * @return the File if successfully written, otherwise null
   */
  public static File copyDescriptorToPrivateFile(
      Context context, ParcelFileDescriptor fdIn, String fileName) {
    // A name holding a separator is rejected so the output can never land outside the files
    // directory or in a subdirectory.
    if (context == null || fdIn == null || TextUtils.isEmpty(fileName)
        || fileName.indexOf(File.separatorChar) >= 0) {
      return null;
    }

    File outputFile = new File(context.getFilesDir(), fileName);
    try {
      InputStream inputStream =
          new BufferedInputStream(new FileInputStream(fdIn.getFileDescriptor()), 1024);
      try {
        OutputStream outputStream =
            new BufferedOutputStream(
                context.openFileOutput(fileName, Context.MODE_PRIVATE),
                1024);
        try {
          ByteStreams.copy(inputStream, outputStream);
          // Flushes before close so buffered bytes reach the file inside the try, where a write
          // failure is caught and the partial file removed.
          outputStream.flush();
        } finally {
          outputStream.close();
        }
      } finally {
        inputStream.close();
      }
    } catch (Exception e) {
      if (outputFile.exists()) {
        outputFile.delete();
      }
      return null;
    }
    return outputFile;
  }

  /**
   * Opens the given file as a jar file.
   */
  public static JarFile openJarFile(File jarFile) throws IOException {
    return new JarFile(jarFile);
  }

  /**
   * Determines if a given Uri is in external storage.
   */
  public static boolean isExternalStorageUri(Uri uri) {
    boolean matches = false;
    if (uri != null && "file".equals(uri.getScheme())) {
      // Appending an empty segment adds a trailing slash, so a sibling path that only shares the
      // prefix, such as one ending in "sdcard2", does not match.
      String externalPathBase =
          Uri.withAppendedPath(Uri.fromFile(Environment.getExternalStorageDirectory()), "")
              .toString();
      matches = uri.toString().startsWith(externalPathBase);
    }
    return matches;
  }

  /**
   * Deletes files within a directory that match a given predicate.
   *
   * @param directory the directory to delete files from
   * @param predicate a predicate to match
   * @return Whether all deletes were successful
   */
  public final boolean deleteFilesMatching(File directory, Predicate<String> predicate) {
    File[] files = directory.listFiles(
        new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
              return predicate.apply(name);
            }
        });

    boolean ok = true;
    if (files != null) {
      for (File file : files) {
        // The non-short-circuit & makes every matching file get a delete attempt even after an
        // earlier one fails.
        ok = file.delete() & ok;
      }
    }
    // Returns true when the directory cannot be listed, since no delete was tried.
    return ok;
  }

  /** Recursively deletes a directory. */
  public static boolean deleteRecursively(File file) {
    return FileTree.deleteRecursively(file);
  }

  /**
   * Scans the targetDataDir and deletes possible old cache files,
   * recursive searching of child directories is NOT supported.
   * A cache file is defined as observing all of the following properties:
   * 1) The file is not a directory.
   * 2) The file Length is at least 5 megabytes.
   * 3) The file name length is exactly 36 characters.
   * 4) The file name matches the given regex if it is not empty.
   * @param targetDataDir the directory to scan
   * @param fileNameRegex a regex the file name must match, or empty for any name
   * @return whether or not delete was successful (WARNING: if targetDataDir does not exist,
   *         will result in return value of FALSE)
   */
  public static boolean deleteOldCacheFiles(File targetDataDir, String fileNameRegex) {
    boolean haveDeleted = false;
    if ( (targetDataDir != null) && (targetDataDir.exists()) && (targetDataDir.isDirectory()) ) {
      Pattern toMatch = null;
      // fileNameRegex must not be null; an empty string means any name is accepted.
      if (fileNameRegex.length() > 0) {
        toMatch = Pattern.compile(fileNameRegex);
      }
      // Get the children
      File[] children = targetDataDir.listFiles();
      if (children != null) {
        for (File child : children) {
          if ( (child != null) && (!child.isDirectory()) ) {
            final String fileName = child.getName();
            // find() matches anywhere in the name, not the whole name, so unanchored patterns
            // accept substrings.
            if ( (36 == fileName.length()) &&
                (toMatch == null || toMatch.matcher(fileName).find()) ) {
              // next check for length and if we have a hit try to delete it
              if ( (child.length() >= 5 * 1048576) && (child.delete()) ) {
                // The result is true if at least one file was deleted, not only if every candidate
                // was.
                haveDeleted = true;
              }
            }
          }
        }
      }
    }
    return haveDeleted;
  }

  public final long getFolderSize(File file) {
    // Falls back to a Java walk of the tree when the native library is unavailable.
    if (!nativeLibrary.isAvailable()) {
      return computeFolderSize(file);
    } else {
      String filePath = file.getAbsolutePath();
      return nativeLibrary.nativeGetFolderSize(filePath);
    }
  }

  /**
   * Allocate memory outside of Java Heap for library use.
   * @param size  Size of the allocation.
   * @return  The byte buffer allocated. Null if allocate failed.
   */
  @Nullable
  public final ByteBuffer allocateByteBuffer(int size) {
    // Without the native library a JVM direct buffer is returned, which freeByteBuffer leaves for
    // the garbage collector.
    if (!nativeLibrary.isAvailable()) {
      return ByteBuffer.allocateDirect(size);
    } else {
      return nativeLibrary.nativeGetByteBuffer(size);
    }
  }

  /**
   * Free the allocated native ByteBuffer.
   * @param buffer  The allocated native ByteBuffer.
   */
  public final void freeByteBuffer(ByteBuffer buffer) {
    if (nativeLibrary.isAvailable()) {
      nativeLibrary.nativeFreeByteBuffer(buffer);
    }
  }

  // Skips entries whose canonical path differs from their path, so symbolic links
  // cannot cause loops while walking the tree.
  private static long computeFolderSize(File directory) {
    long fileSize = 0;
    Stack<File> stack = new Stack<File>();
    stack.push(directory);

    while (!stack.isEmpty()) {
      File child = stack.pop();
      // listFiles() returns null for plain files and unreadable or vanished directories; those are
      // skipped.
      File[] files = child.listFiles();
      if (files == null) {
        continue;
      }
      for (File file : files) {
        try {
          // An IOException from getCanonicalPath skips only that entry; the walk carries on.
          if (file.getPath().equals(file.getCanonicalPath())) {
            if (file.isDirectory()) {
              stack.push(file);
            } else if (file.isFile()) {
              fileSize += file.length();
            }
          }
        } catch (IOException ioe) {
          // The exception was thrown by getCanonicalPath() method. We will ignore it.
        }
      }
    }
    return fileSize;
  }

  /** Ensure a directory exists on the drive and create it if needed. */
  public static void ensureDirectory(File fullDirPath) throws CreateDirectoryException {
    if (fullDirPath.exists()) {
      if (fullDirPath.isDirectory()) {
        return;
      } else if (!fullDirPath.delete()) {
        throw new CreateDirectoryException(
            fullDirPath.getAbsolutePath(),
            new FileDeleteException(fullDirPath.getAbsolutePath()));
      }
    }

    boolean didCreateDirectory = fullDirPath.mkdirs();

    // mkdirs returns false when another thread or process created the directory first, so a
    // directory now present still counts as success.
    if (didCreateDirectory || fullDirPath.isDirectory()) {
      return;
    }

    // didCreateDirectory is false and fullDirPath is not a directory
    throw new CreateDirectoryException(fullDirPath.getAbsolutePath());
  }

  public static class FileDeleteException extends IOException {
    public FileDeleteException(String path) {
      super("failed to delete " + path);
    }
  }

  public static class ParentDirNotFoundException extends FileNotFoundException {
    public ParentDirNotFoundException(String path) {
      super("No directory: " + path);
    }
  }

  public static class RenameException extends IOException {
    public RenameException(String message, Throwable cause) {
      super(message);
      initCause(cause);
    }
  }

  public static class CreateDirectoryException extends IOException {
    public CreateDirectoryException(String path) {
      super("failed to make directory " + path);
    }

    public CreateDirectoryException(String path, Throwable cause) {
      super("failed to make directory " + path);
      initCause(cause);
    }
  }

  public static void renameFile(File from, File to) throws RenameException {
    Preconditions.checkNotNull(from);
    Preconditions.checkNotNull(to);

    // Clears the target first because renameTo may fail when the destination exists; a false
    // result here just means nothing was there.
    if (to.delete()) {
      BLog.verbose(logTag, "Deleted pre-existing file %s", to.getAbsolutePath());
    }

    if (from.renameTo(to)) {
      return;
    }

    IOException cause = null;

    // The cause is picked in order of likely reason: target still present, source parent missing,
    // then source missing; otherwise it stays null.
    if (to.exists()) {
      cause = new FileDeleteException(to.getAbsolutePath());
    } else if (!from.getParentFile().exists()) {
      cause = new ParentDirNotFoundException(from.getAbsolutePath());
    } else if (!from.exists()) {
      cause = new FileNotFoundException(from.getAbsolutePath());
    }

    throw new RenameException(
        "Unknown error renaming " + from.getAbsolutePath() + " to " + to.getAbsolutePath(), cause);
  }
}
