/*
 * Wires the video engine into dependency injection. init registers VideoReportDataSupplier with
 * the error reporter under the key "video_state", so error reports carry the video player state.
 * The static methods provide three things: the player manager's activity listener, one shared
 * listening executor for video performance work, and a paused-bitmap flag.
 */
package com.facebook.video.engine;

import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.executors.BackgroundWorkLogger;
import com.facebook.common.executors.FbThreadPoolExecutor;
import com.facebook.common.executors.NamedThreadFactory;
import com.facebook.common.executors.ThreadPriority;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.FbInjector;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import javax.inject.Singleton;

public class VideoEngineModule extends AbstractLibraryModule {

  @Override
  protected final void configure() {
    // Only fetches the binder; nothing is bound here.
    getBinder();
  }

  @Override
  public final void init(FbInjector injector) {
    FbErrorReporter reporter = FbErrorReporterImpl.getInstance(injector);
    reporter.registerCustomDataSupplier("video_state", VideoReportDataSupplier.getInstance(injector));
  }

  static VideoPlayerManager$ActivityListener getActivityListener(VideoPlayerManager videoPlayerManager) {
    return videoPlayerManager.getActivityListener();
  }

  @VideoPerformanceExecutor
  @Singleton
  static ListeningExecutorService newVideoPerformanceExecutor(BackgroundWorkLogger backgroundWorkLogger) {
    // The decorator wraps the pool so that submitted tasks return ListenableFutures; its threads
    // get names beginning "video-perf-".
    return MoreExecutors.listeningDecorator(
        FbThreadPoolExecutor.newThreadPool(new NamedThreadFactory("video-perf-", ThreadPriority.NORMAL), backgroundWorkLogger));
  }

  @IsPausedBitmapEnabled
  static Boolean isPausedBitmapEnabled() {
    // Fixed at false, so every consumer of @IsPausedBitmapEnabled sees the feature off.
    return false;
  }
}
