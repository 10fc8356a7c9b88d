/*
 * Fetches the strings file for one language in two steps. An FQL multi-query returns a
 * StringFileInfo, and its url is handed to the media downloader; a per-request handler then checks
 * and stores the downloaded file. The handler is an inner class, so it reports through the
 * enclosing instance's logger. downloadStrings blocks on the query and must run off the UI thread.
 * getInstance builds the single instance lazily from the application injector.
 */
package com.facebook.resources.impl.loading;

import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.fql.FqlMultiQueryRunner;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.resources.impl.FbResourcesLogger;
import com.facebook.resources.impl.MediaDownloaderMethodAutoProvider;
import com.facebook.ui.media.fetch.MediaDownloadRequest;
import com.facebook.ui.media.fetch.MediaDownloadResult;
import com.facebook.ui.media.fetch.MediaDownloader;

import java.io.File;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;
import javax.inject.Singleton;
import com.facebook.fql.FqlHelper$MultiQuery;

@Singleton
@ThreadSafe
public class StringResourcesDownloader {
  /**
   * Created for each download with the StringFileInfo that the download came from, so onSuccess
   * checks the payload against that same record and stores it under languageDir.
   */
  class StringResourcesDownloadResultHandler extends BaseMediaResourceResultHandler {

    private final StringFileInfo stringFileInfo;

    StringResourcesDownloadResultHandler(StringFileInfo stringFileInfo, File languageDir) {
      super(languageDir);
      this.stringFileInfo = stringFileInfo;
    }

    @Override
    public void onSuccess(MediaDownloadResult mediaDownloadResult) {
      // A failed MD5 check ends the callback here, without logging success or failure.
      if (!verifyMd5(mediaDownloadResult, stringFileInfo)) {
        return;
      }

      // If processing the verified file fails, the preference is switched off through the logger
      // and no success event is logged.
      if (!processResult(mediaDownloadResult, stringFileInfo)) {
        logger.disablePreferenceWhileDownloadingStringResources();
        return;
      }

      logger.logStringResourcesDownloadSuccess(stringFileInfo);
    }

    @Override
    public void onError(Throwable error) {
      logger.logStringResourcesDownloadFailed(error);
    }
  }

  /**
   * Volatile so that the unsynchronized null check in getInstance sees a fully built instance
   * published by another thread.
   */
  private static volatile StringResourcesDownloader instance;

  private final MediaDownloader mediaDownloader;

  private final FqlMultiQueryRunner fqlMultiQueryRunner;

  final LanguageFileQuery languageFileQuery;

  final FbResourcesLogger logger;

  private final AndroidThreadUtil threadUtil;

  final DownloadedFileProcessor fileProcessor;

  private static StringResourcesDownloader createInstance(InjectorLike injector) {
    return new StringResourcesDownloader(
        MediaDownloaderMethodAutoProvider.getInstance(injector),
        FqlMultiQueryRunner.getInstance(injector),
        LanguageFileQuery.getInstance(injector),
        FbResourcesLogger.getInstance(injector),
        DefaultAndroidThreadUtil.getInstance(injector),
        DownloadedFileProcessor.getInstance(injector));
  }

  // Lazily creates the singleton inside the singleton scope.
  public static StringResourcesDownloader getInstance(@Nullable InjectorLike injector) {
    // Double-checked locking: the outer check skips the lock once the instance exists, and the
    // inner check stops a thread that waited on the lock from building a second one. With a null
    // injector and no instance yet, null is returned.
    if (instance == null) {
      synchronized (StringResourcesDownloader.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte previousScope = scopeSet.enter();
          try {
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              // Dependencies are resolved from the application injector while the singleton scope
              // is entered. The finally blocks leave that scope and then restore the previous
              // ScopeSet, in reverse of the entry order, even if creation throws.
              instance = createInstance(injector.getApplicationInjector());
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restore(previousScope);
          }
        }
      }
    }
    return instance;
  }

  @Inject
  public StringResourcesDownloader(
      MediaDownloader mediaDownloader,
      FqlMultiQueryRunner fqlMultiQueryRunner,
      LanguageFileQuery languageFileQuery,
      FbResourcesLogger logger,
      AndroidThreadUtil threadUtil,
      DownloadedFileProcessor fileProcessor) {
    this.mediaDownloader = mediaDownloader;
    this.fqlMultiQueryRunner = fqlMultiQueryRunner;
    this.languageFileQuery = languageFileQuery;
    this.logger = logger;
    this.threadUtil = threadUtil;
    this.fileProcessor = fileProcessor;
  }

  /**
   * Requests and downloads the strings file for the given language. The caller must call this
   * from a background thread.
   */
  public final void downloadStrings(LanguageRequest languageRequest, File languageDir) {

    // let's verify the code is not being executed in the UI thread.
    threadUtil.assertNotOnUiThread();

    FqlHelper$MultiQuery stringResourceQuery = languageFileQuery.createQuery(languageRequest);

    // Runs synchronously and returns the file info for the requested language, narrowed by
    // RequestedLanguageFilter; its url drives the download below.
    StringFileInfo stringFileInfo =
        fqlMultiQueryRunner.runQuery(
            stringResourceQuery, new RequestedLanguageFilter(languageRequest),
            new CallerContext(getClass()));

    MediaDownloadRequest mediaRequest = new MediaDownloadRequest(
        Uri.parse(stringFileInfo.url),
        new StringResourcesDownloadResultHandler(stringFileInfo, languageDir),
        new CallerContext(getClass()));
    mediaDownloader.download(mediaRequest);
  }
}
