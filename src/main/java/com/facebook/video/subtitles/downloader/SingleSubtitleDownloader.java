/*
 * Fetches one subtitle file in the background. downloadSubtitle checks the destination and queues
 * a SingleSubtitleDownloader$1 task on the injected executor; the task is given this downloader
 * along with the destination and URL. getInstance builds a new downloader from the injector on
 * every call. getTempDir returns a private app directory for temporary subtitle files.
 */
package com.facebook.video.subtitles.downloader;

import android.content.Context;

import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.executors.DefaultExecutorService;
import com.facebook.common.executors.ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.video.subtitles.downloader.events.SubtitleDownloadEventBus;
import com.google.common.base.Preconditions;

import java.io.File;
import java.util.concurrent.ExecutorService;

import javax.inject.Inject;

/**
 * Downloads a single subtitle file on a background executor.
 */

public class SingleSubtitleDownloader {

  static int instanceCount = 0;

  final SubtitleDownloadEventBus eventBus;

  private final Context context;
  private final ExecutorService executor;

  final FbErrorReporter errorReporter;

  private static SingleSubtitleDownloader fromInjector(InjectorLike injector) {
    Context context = injector.getInstance(Context.class);
    ExecutorService executor = (ExecutorService) ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider.getInstance(injector);
    FbErrorReporter errorReporter = (FbErrorReporter) FbErrorReporterImpl.getInstance(injector);
    SubtitleDownloadEventBus eventBus = SubtitleDownloadEventBus.getInstance(injector);
    return new SingleSubtitleDownloader(context, executor, errorReporter, eventBus);
  }

  /**
   * Nothing is cached here: each call returns a newly constructed downloader, though the event bus
   * it receives is a shared singleton.
   */
  public static SingleSubtitleDownloader getInstance(InjectorLike injectorLike) {
    return fromInjector(injectorLike);
  }

  @Inject
  public SingleSubtitleDownloader(
      Context context,
      @DefaultExecutorService ExecutorService executor,
      FbErrorReporter error,
      SubtitleDownloadEventBus eventBus) {
    this.context = context;
    this.executor = executor;
    this.errorReporter = error;
    this.eventBus = eventBus;
  }

  public final void downloadSubtitle(String srtUrl, String destinationPath) {
    // A null destination throws IllegalArgumentException before anything is queued; srtUrl is
    // passed on unchecked.
    Preconditions.checkArgument(destinationPath != null);
    executor.execute(new SingleSubtitleDownloader$1(this, destinationPath, srtUrl));
  }

  public final File getTempDir() {
    // Context.getDir creates the directory if it does not exist; mode 0 is MODE_PRIVATE.
    return context.getDir("srt_temp", 0);
  }
}
