/*
 * Builds album-list controllers for the logged-in viewer. getInstance pulls every dependency from
 * an injector through create, and getLazy wraps that so the factory is only built when first
 * needed. The constructor turns the viewer id into a number once, and createController hands it
 * with the shared dependencies to each new AlbumsListController.
 */
package com.facebook.composer.activity;

import android.content.Context;
import android.widget.ListView;

import com.facebook.auth.annotations.ViewerContextUserId;
import com.facebook.auth.module.String_ViewerContextUserIdMethodAutoProvider;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

import com.facebook.inject.ProviderLazy;
import com.facebook.performancelogger.PerformanceLogger;
import com.facebook.performancelogger.PerformanceLoggerMethodAutoProvider;
import com.facebook.photos.albums.AlbumsAdapterProvider;
import com.facebook.photos.albums.futures.AlbumsFuturesGenerator;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * This class holds the stuff to inflate {@link AlbumsListController}'s .
 */
public class AlbumsListControllerFactory {

  /**
   * Passed to each controller, which reads the album cover photo size from its resources.
   */
  private final Context context;
  /**
   * Parsed once at construction. A user id string that is not numeric throws
   * NumberFormatException, so the factory cannot be built.
   */
  private final long viewerUserId;
  private final AndroidThreadUtil threadUtil;
  private final AlbumsFuturesGenerator futuresGenerator;
  private final AlbumsAdapterProvider adapterProvider;
  /**
   * Shared by all controllers from this factory, so they all open and close the same
   * "perf_albums_list_fetch" marker.
   */
  private final PerformanceLogger perfLogger;

  @Inject
  AlbumsListControllerFactory(
      @ViewerContextUserId String loggedInUserIdString,
      Context context,
      AndroidThreadUtil threadUtil,
      AlbumsFuturesGenerator futuresGenerator,
      AlbumsAdapterProvider adapterProvider,
      PerformanceLogger perfLogger) {
        this.context = context;
        this.viewerUserId = Long.parseLong(loggedInUserIdString);
        this.threadUtil = threadUtil;
        this.futuresGenerator = futuresGenerator;
        this.adapterProvider = adapterProvider;
        this.perfLogger = perfLogger;
  }

  /**
   * Every controller this factory makes lists the logged-in viewer's albums, and each new one
   * starts its own fetch.
   */
  public final AlbumsListController createController(
      ListView listView,
      AlbumSelectorController$AlbumListRefreshCallback refreshCallback
      ) {
    // The primitive viewerUserId is boxed to Long here, so the controller's owner id is never null
    // and String.valueOf sends the digits, e.g. 12345 becomes "12345".
    return new AlbumsListController(
        viewerUserId,
        context,
        listView,
        threadUtil,
        futuresGenerator,
        adapterProvider,
        refreshCallback,
        perfLogger);
  }

  /**
   * @return new {@link com.facebook.composer.activity.AlbumsListControllerFactory} instance
   */
  public static AlbumsListControllerFactory getInstance(InjectorLike injector) {
    return create(injector);
  }

  /**
   * Builds a new factory on every call, so each call reads and parses the viewer id string again.
   */
  private static AlbumsListControllerFactory create(InjectorLike injector) {
    return new AlbumsListControllerFactory(
        String_ViewerContextUserIdMethodAutoProvider.getInstance(injector),
        injector.getInstance(Context.class),
        DefaultAndroidThreadUtil.getInstance(injector),
        AlbumsFuturesGenerator.getInstance(injector),
        injector.getInstance(AlbumsAdapterProvider.class),
        PerformanceLoggerMethodAutoProvider.getInstance(injector));
  }

  /**
   * Defers construction, including the user id parse, until the first get().
   */
  public static Lazy<AlbumsListControllerFactory> getLazy(final InjectorLike injector) {
    // The injector passed here is kept by the anonymous provider and used for the real build on
    // first get().
    return ProviderLazy.create(new Provider<AlbumsListControllerFactory>() {
      @Override
      public AlbumsListControllerFactory get() {
        return getInstance(injector);
      }
    }, injector.getScopeAwareInjector());
  }
}
