/*
 * Declares provider methods that build the app's executors, thread pools, Handlers, Loopers and
 * the UI MessageQueue, each tagged with a qualifier annotation and most marked @Singleton.
 * Pool-backed executors start from a ThreadPoolFactory pool and are wrapped by
 * ConstrainedExecutorService or a prioritized executor, both given a BackgroundWorkLogger.
 * Handler-backed executors wrap a new Handler on either the main Looper or the Looper of a started
 * background HandlerThread. Some providers consume others' results: the default and search
 * executors take the shared pool, and the non-UI Looper comes from the HandlerThread.
 */
package com.facebook.common.executors;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.MessageQueue;

import com.facebook.inject.AbstractLibraryModule;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

import javax.inject.Singleton;

public class ExecutorsModule extends AbstractLibraryModule {
    static {
        GuavaExecutionListHack.install();
    }

    @ForUiThreadWakeup
    static ListeningScheduledExecutorService provideUiThreadWakeupExecutor(@ForUiThreadWakeup WakingExecutorService wakingExecutorService) {
        return wakingExecutorService;
    }

    @Singleton
    @SameThreadExecutor
    static Executor provideSameThreadExecutor() {
        return MoreExecutors.directExecutor();
    }

    @Singleton
    @SharedThreadPool
    static ThreadPoolExecutor provideSharedThreadPool(ThreadPoolFactory threadPoolFactory) {
        return threadPoolFactory.createNormalThreadPool();
    }

    @Singleton
    @DefaultExecutorService
    static ListeningExecutorService provideDefaultExecutorService(@SharedThreadPool ThreadPoolExecutor shared, BackgroundWorkLogger backgroundWorkLogger) {
        return ConstrainedExecutorService.create("DefaultExecutor", 8, 256, shared, backgroundWorkLogger);
    }

    @Singleton
    @GraphQLNetworkRequestExecutor
    static ListeningExecutorService provideGraphQLNetworkRequestExecutor(ThreadPoolFactory threadPoolFactory, BackgroundWorkLogger backgroundWorkLogger) {
        return ConstrainedExecutorService.create("GraphQL-fetch", 8, 256, threadPoolFactory.createForegroundThreadPool(), backgroundWorkLogger);
    }

    @Singleton
    @BackgroundExecutorService
    static ExecutorService provideBackgroundExecutorService(ThreadPoolFactory threadPoolFactory, BackgroundWorkLogger backgroundWorkLogger) {
        // Unlike the default and GraphQL executors, the first number comes from the factory's
        // backgroundThreadCount rather than a fixed 8, and the pool is a background one; the
        // foreground executor below follows the same pattern with foregroundThreadCount.
        return ConstrainedExecutorService.create("BackgroundExecutor", threadPoolFactory.backgroundThreadCount, 256, threadPoolFactory.createBackgroundThreadPool(), backgroundWorkLogger);
    }

    @Singleton
    @ForegroundExecutorService
    static ListeningExecutorService provideForegroundExecutorService(ThreadPoolFactory threadPoolFactory, BackgroundWorkLogger backgroundWorkLogger) {
        return ConstrainedExecutorService.create("ForegroundExecutor", threadPoolFactory.foregroundThreadCount, 256, threadPoolFactory.createForegroundThreadPool(), backgroundWorkLogger);
    }

    @SingleThreadedExecutorService
    static ScheduledExecutorService provideSingleThreadedExecutorService(BackgroundWorkLogger backgroundWorkLogger) {
        return new FbScheduledThreadPoolExecutor(1, new NamedThreadFactory("ExecutorThread-", ThreadPriority.NORMAL), backgroundWorkLogger);
    }

    @Singleton
    @DefaultExecutorService
    static ScheduledExecutorService provideDefaultExecutorService(ThreadPoolFactory threadPoolFactory) {
        return threadPoolFactory.createScheduledThreadPool();
    }

    @Singleton
    @BackgroundExecutorService
    static ScheduledExecutorService provideBackgroundScheduledExecutorService(ThreadPoolFactory threadPoolFactory) {
        return threadPoolFactory.createBackgroundScheduledThreadPool();
    }

    @DefaultExecutorService
    static SerialExecutorService provideDefaultSerialExecutorService(@DefaultExecutorService ExecutorService defaultExecutorService, BackgroundWorkLogger backgroundWorkLogger) {
        return new SerialExecutorService(defaultExecutorService, backgroundWorkLogger);
    }

    @ForUiThread
    static Looper provideUiThreadLooper() {
        return Looper.getMainLooper();
    }

    @ForUiThread
    static Handler provideHandler(@ForUiThread Looper looper) {
        return new Handler(looper);
    }

    @ForNonUiThread
    static Looper provideNonUiThreadLooper(HandlerThread thread) {
        return thread.getLooper();
    }

    @ForNonUiThread
    static Handler provideNonUiThreadHandler(@ForNonUiThread Looper looper) {
        return new Handler(looper);
    }

    @ForUiThread
    @Singleton
    static FbListeningScheduledExecutorService provideUiThreadScheduledExecutorService() {
        // Each Handler-backed executor wraps a new Handler, so tasks posted through this one run
        // on the main thread's message queue.
        return new HandlerExecutorServiceImpl(new Handler(Looper.getMainLooper()));
    }

    @ForNonUiThread
    @Singleton
    static FbListeningScheduledExecutorService provideNonUiThreadExecutorService(@ForNonUiThread Looper nonUiThreadLooper) {
        // Uses the @ForNonUiThread Looper from the started background_handler_thread, so work here
        // runs one message at a time on that single thread rather than on a pool.
        return new HandlerExecutorServiceImpl(new Handler(nonUiThreadLooper));
    }

    @ForUiThreadImmediate
    @Singleton
    static FbListeningScheduledExecutorService provideUiThreadImmediateExecutorService() {
        return new HandlerImmediateExecutorServiceImpl(new Handler(Looper.getMainLooper()));
    }

    @ImageNetworkRequestExecutor
    @Singleton
    static ListeningExecutorService provideImageNetworkRequestExecutor(ThreadPoolFactory threadPoolFactory, BackgroundWorkLogger backgroundWorkLogger) {
        // The image executors pass Integer.MAX_VALUE where the general executors pass 256, and
        // each calls createForegroundThreadPool itself.
        return ConstrainedExecutorService.create("image-fetch", 3, Integer.MAX_VALUE, threadPoolFactory.createForegroundThreadPool(), backgroundWorkLogger);
    }

    @ImageDecodeExecutorService
    @Singleton
    static ListeningExecutorService provideImageDecodeExecutorService(ThreadPoolFactory threadPoolFactory, BackgroundWorkLogger backgroundWorkLogger) {
        return ConstrainedExecutorService.create("image-decode", 1, Integer.MAX_VALUE, threadPoolFactory.createForegroundThreadPool(), backgroundWorkLogger);
    }

    @ImageCacheRequestExecutor
    @Singleton
    static ListeningPrioritizedExecutorService provideImageCacheRequestExecutor(ThreadPoolFactory threadPoolFactory, BackgroundWorkLogger backgroundWorkLogger) {
        // Unlike the other image executors this one is a prioritized executor, created without the
        // two numeric arguments.
        return FbListeningPrioritizedThreadPoolExecutor.create("image-cache", threadPoolFactory.createForegroundThreadPool(), backgroundWorkLogger);
    }

    @ImageTransformExecutorService
    @Singleton
    static ListeningExecutorService provideImageTransformExecutorService(ThreadPoolFactory threadPoolFactory, BackgroundWorkLogger backgroundWorkLogger) {
        return ConstrainedExecutorService.create("image-transform", 3, Integer.MAX_VALUE, threadPoolFactory.createForegroundThreadPool(), backgroundWorkLogger);
    }

    @ImageOffUiThreadExecutor
    @Singleton
    static ListeningExecutorService provideImageOffUiThreadExecutor(ThreadPoolFactory threadPoolFactory, BackgroundWorkLogger backgroundWorkLogger) {
        return ConstrainedExecutorService.create("image-off-ui-thread", 1, Integer.MAX_VALUE, threadPoolFactory.createForegroundThreadPool(), backgroundWorkLogger);
    }

    @SearchRequestExecutor
    @Singleton
    static ListeningExecutorService provideSearchRequestExecutor(@SharedThreadPool ThreadPoolExecutor sharedThreadPool, BackgroundWorkLogger backgroundWorkLogger) {
        // Draws on the shared pool like the default executor, with 30 in place of its 8.
        return ConstrainedExecutorService.create("ubersearch", 30, Integer.MAX_VALUE, sharedThreadPool, backgroundWorkLogger);
    }

    @SearchTypeaheadNetworkExecutor
    @Singleton
    static QueueingListeningExecutorService provideSearchTypeaheadNetworkExecutor(@SharedThreadPool ThreadPoolExecutor sharedThreadPool, BackgroundWorkLogger backgroundWorkLogger) {
        return ConstrainedExecutorService.create("search-typeahead", 2, Integer.MAX_VALUE, sharedThreadPool, backgroundWorkLogger);
    }

    @ForUiThread
    @Singleton
    static MessageQueue provideUiThreadMessageQueue() {
        // The queue is taken from the main looper, so this is the UI queue whatever thread calls it.
        return Looper.getMainLooper().getQueue();
    }

    @Singleton
    static HandlerThread provideHandlerThread(FbHandlerThreadFactory factory) {
        // The factory attaches looper logging to this thread once its Looper is prepared.
        HandlerThread thread = factory.newHandlerThread("background_handler_thread");
        // Started here so the @ForNonUiThread Looper provider gets a live Looper from it instead
        // of null.
        thread.start();
        return thread;
    }

    @Override
    protected final void configure() {
        // Only fetches the binder; no bindings are added here.
        getBinder();
    }
}
