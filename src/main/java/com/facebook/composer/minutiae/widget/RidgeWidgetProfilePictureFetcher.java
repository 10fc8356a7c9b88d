/*
 * Fetches one profile picture at a time through the image pipeline orchestrator and hands the
 * result to a callback supplied by the caller, using a task manager. getInstance lazily builds one
 * shared instance inside the injector's singleton scope, and fromInjector supplies the three
 * collaborators. fetchProfilePicture builds a request carrying a fixed caller and analytics
 * context and starts a full fetch. It then cancels any fetch still pending under the shared tag
 * before registering the new future with the callback.
 */
package com.facebook.composer.minutiae.widget;

import android.net.Uri;

import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.analytics.tagging.AnalyticsTagContext;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.futures.AbstractDisposableFutureCallback;
import com.facebook.imagepipeline.common.CloseableImage;
import com.facebook.imagepipeline.common.CloseableReference;
import com.facebook.imagepipeline.orchestrator.Orchestrator;
import com.facebook.imagepipeline.orchestrator.RequestContext;
import com.facebook.imagepipeline.request.ImageRequestBuilderFactory;
import com.facebook.imagepipeline.request.Request;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.ui.futures.TasksManager;
import com.google.common.util.concurrent.ListenableFuture;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;
import com.facebook.imagepipeline.orchestrator.RequestContext$RequestLevel;

@Singleton
public class RidgeWidgetProfilePictureFetcher {

  /**
   * volatile makes the instance written inside the lock visible to threads that read it outside
   * the lock in getInstance.
   */
  private static volatile RidgeWidgetProfilePictureFetcher instance;

  private final Orchestrator orchestrator;
  private final ImageRequestBuilderFactory imageRequestBuilderFactory;
  private final TasksManager<Integer> tasksManager;
  private final CallerContext callerContext;
  private final AnalyticsTagContext analyticsTagContext;

  @Inject
  public RidgeWidgetProfilePictureFetcher(
      Orchestrator orchestrator,
      ImageRequestBuilderFactory imageRequestBuilderFactory,
      TasksManager tasksManager) {

    this.orchestrator = orchestrator;
    this.imageRequestBuilderFactory = imageRequestBuilderFactory;
    this.tasksManager = tasksManager;
    // Fetches are attributed to RidgeWidgetService rather than to this class, and the analytics
    // context reuses the same caller context.
    this.callerContext = new CallerContext(RidgeWidgetService.class);
    this.analyticsTagContext =
        new AnalyticsTagContext(AnalyticsTag.COMPOSER, callerContext);
  }


  /**
   * If no instance exists yet and the injector is null, this returns null. The second null check
   * inside the lock stops two racing threads from each building an instance.
   */
  public static RidgeWidgetProfilePictureFetcher getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (RidgeWidgetProfilePictureFetcher.class) {
        if (instance == null && injector != null) {
          // Build the instance inside the singleton scope.
          ScopeSet scopeSet = ScopeSet.get();
          // The scope set is entered first and exited last, and nested finally blocks restore both
          // scopes even if construction throws.
          byte previousScope = scopeSet.enter();
          try {
            InjectorThreadStack threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              // Dependencies come from the application injector, not from the injector the caller
              // passed in.
              instance = fromInjector(injector.getApplicationInjector());
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            scopeSet.exit(previousScope);
          }
        }
      }
    }

    return instance;
  }

  private static RidgeWidgetProfilePictureFetcher fromInjector(InjectorLike injector) {
    return new RidgeWidgetProfilePictureFetcher(
        Orchestrator.getInstance(injector),
        ImageRequestBuilderFactory.getInstance(injector),
        TasksManager.getInstance(injector));
  }

  public final void fetchProfilePicture(
      Uri profilePictureUri,
      AbstractDisposableFutureCallback<CloseableReference<CloseableImage>> profilePictureFetchCallback) {

    final Request request = imageRequestBuilderFactory
        .newBuilder(profilePictureUri, analyticsTagContext)
        .build();
    final ListenableFuture<CloseableReference<CloseableImage>> profilePictureFetchFuture =
        orchestrator.fetchAsFuture(
            request,
            new RequestContext(RequestContext$RequestLevel.FULL_FETCH, false),
            callerContext);

    // All fetches share one tag, so at most one fetch is registered at a time, and an earlier
    // pending fetch is cancelled before the new one is added.
    if (tasksManager.isPending(TAG_FETCH_PROFILE_BITMAP)) {
      tasksManager.cancel(TAG_FETCH_PROFILE_BITMAP);
    }
    tasksManager.addTask(TAG_FETCH_PROFILE_BITMAP, profilePictureFetchFuture, profilePictureFetchCallback);
  }

  /**
   * Fixed task key shared by every call to fetchProfilePicture.
   */
  private static final Integer TAG_FETCH_PROFILE_BITMAP = 1;
}
