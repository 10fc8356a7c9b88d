/*
 * Deletes temporary files that platform code keeps in a "platform" folder inside the Context's
 * cache directory. The manager is a lazily created singleton holding the injected Context and a
 * FileUtil. deleteTempFile resolves a name under that folder and removes it, whether it is a file
 * or a directory.
 */
package com.facebook.platform.common.util;

import android.content.Context;

import com.facebook.common.file.FileUtil;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import java.io.File;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PlatformTempFileManager {
  private static volatile PlatformTempFileManager instance;
  private final Context context;
  private final FileUtil fileUtil;

  private static PlatformTempFileManager createInstance(InjectorLike like) {
    return new PlatformTempFileManager(
        like.getInstance(Context.class), FileUtil.getInstance(like));
  }

  @Inject
  public PlatformTempFileManager(Context context, FileUtil fileUtil) {
    this.context = context;
    this.fileUtil = fileUtil;
  }

  // Lazily creates the singleton inside the singleton scope.
  public static PlatformTempFileManager getInstance(@Nullable InjectorLike like) {
    if (instance == null) {
      synchronized (PlatformTempFileManager.class) {
        // Double-checked creation; a first call with a null like returns null.
        if (instance == null && like != null) {
          ScopeSet scopeSet = ScopeSet.getInstance();
          byte savedState = scopeSet.saveState();
          try {
            InjectorThreadStack stack =
                like.getInstance(SingletonScope.class).enterScope();
            try {
              instance = createInstance(like.getInjector());
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restoreState(savedState);
          }
        }
      }
    }
    return instance;
  }

  public final void deleteTempFile(String filename) {
    // The folder is resolved again on every call from getCacheDir, not stored in a field.
    final File tempFileDir = fileUtil.childFile(context.getCacheDir(), "platform");
    File temporaryFile = fileUtil.childFile(tempFileDir, filename);
    // A missing name is ignored; a directory is emptied with deleteRecursively first because
    // File.delete cannot remove a non-empty directory, and delete's boolean result is not used, so
    // the method returns normally whether or not deletion succeeded.
    if (temporaryFile.exists()) {
      if (temporaryFile.isDirectory()) {
        fileUtil.deleteRecursively(temporaryFile);
      }
      temporaryFile.delete();
    }
  }
}
