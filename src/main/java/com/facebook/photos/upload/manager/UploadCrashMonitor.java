/*
 * At init, checks for an uploads subdirectory in the internal and external cache directories. If
 * either holds any entry, it sends one soft error report and asks the temp file manager to clear
 * the cache directories. getInstance builds the singleton lazily with double-checked locking on
 * the class, creating its dependencies inside the singleton scope.
 */
package com.facebook.photos.upload.manager;

import android.content.Context;

import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.init.INeedInit;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.photos.upload.disk.UploadTempFileManager;

import java.io.File;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Runs at start, before this process has begun any upload: files still in the upload cache
 * directories belong to uploads that stopped with an earlier process (it crashed or was killed
 * mid-upload). They are reported once and removed.
 */
@Singleton
public class UploadCrashMonitor implements INeedInit {
  /**
   * Volatile, so the unlocked first read in getInstance sees a fully built instance.
   */
  private static volatile UploadCrashMonitor instance;

  private final Context context;
  private final UploadTempFileManager tempFileManager;
  private final FbErrorReporter errorReporter;

  @Inject
  public UploadCrashMonitor(
      Context context, UploadTempFileManager tempFileManager, FbErrorReporter errorReporter) {
    this.context = context;
    this.tempFileManager = tempFileManager;
    this.errorReporter = errorReporter;
  }

  public static UploadCrashMonitor getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (UploadCrashMonitor.class) {
        // With a null injector nothing is built, so null is returned for as long as no instance
        // exists.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // The scope-set state and the singleton scope are entered in this order and undone in
          // reverse in finally blocks, even if construction throws.
          byte savedState = scopeSet.enter();
          try {
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              // Dependencies come from the application injector rather than from the injector
              // passed in.
              InjectorLike applicationInjector = injector.getApplicationInjector();
              instance = new UploadCrashMonitor(
                  applicationInjector.getInstance(Context.class),
                  UploadTempFileManager.getInstance(applicationInjector),
                  FbErrorReporterImpl.getInstance(applicationInjector));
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

  @Override
  public final void init() {
    // The || stops early: when the internal cache has upload files, the external one is not
    // listed. Either way there is at most one report and one clear per init call, however many
    // files are left.
    if (hasUploadFiles(context.getCacheDir()) || hasUploadFiles(context.getExternalCacheDir())) {
      errorReporter.softReport("UploadCrashMonitor", "Upload files left by an earlier process");
      tempFileManager.clearCacheDirectories();
    }
  }

  private static boolean hasUploadFiles(@Nullable File cacheDirectory) {
    // A null cache directory, which getExternalCacheDir can return, counts as empty. list()
    // returns null when uploads is missing or is not a directory, and an empty directory also
    // counts as having no files.
    String[] names = cacheDirectory == null ? null : new File(cacheDirectory, "uploads").list();
    return names != null && names.length > 0;
  }
}
