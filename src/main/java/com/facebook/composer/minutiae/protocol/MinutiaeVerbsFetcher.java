/*
 * Both public fetches go through one private fetch, which builds the same query params and request
 * for each and differs only in cache policy. It then maps the raw query model to a GraphQLResult
 * holding just the verb list. fetchVerbs serves the picker, and refreshVerbs is what
 * MinutiaeConditionalWorkerInfo waits on in the background. One instance serves the process, and
 * getLazyInstance defers building it until first use.
 */
package com.facebook.composer.minutiae.protocol;

import android.content.res.Resources;

import com.facebook.R;
import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.composer.minutiae.graphql.FetchTaggableActivitiesGraphQL$FetchTaggableActivitiesQueryString;
import com.facebook.composer.minutiae.graphql.FetchTaggableActivitiesGraphQLModels$FetchTaggableActivitiesQueryModel;
import com.facebook.composer.minutiae.graphql.MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivity;
import com.facebook.graphql.executor.GraphQLCachePolicy;
import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphql.querybuilder.common.GraphQlQueryDefaults;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Fetches the viewer's taggable activities (the verbs of the minutiae picker) through the GraphQL
 * cache: the picker reads the cached list, the background worker refreshes it from the server.
 */
@Singleton
public class MinutiaeVerbsFetcher {
  private static volatile MinutiaeVerbsFetcher instance;

  private final GraphQLQueryExecutor queryExecutor;
  /**
   * Used only to read the icon size, which is looked up again on each fetch.
   */
  private final Resources resources;

  @Inject
  public MinutiaeVerbsFetcher(GraphQLQueryExecutor queryExecutor, Resources resources) {
    this.queryExecutor = queryExecutor;
    this.resources = resources;
  }

  /** The verbs from the cache when it holds them, else from the server. */
  public final ListenableFuture<GraphQLResult<ImmutableList<? extends
      MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivity>>> fetchVerbs() {
    return fetch(GraphQLCachePolicy.FULLY_CACHED);
  }

  /** The verbs from the server, written back to the cache for the next fetchVerbs. */
  public final ListenableFuture<GraphQLResult<ImmutableList<? extends
      MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivity>>> refreshVerbs() {
    return fetch(GraphQLCachePolicy.FETCH_AND_FILL);
  }

  private ListenableFuture<GraphQLResult<ImmutableList<? extends
      MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivity>>> fetch(
      GraphQLCachePolicy cachePolicy) {
    // The large icon size is sent in device pixels, converted by getDimensionPixelSize. For
    // example, a 40 dp dimension on a density-2 screen is sent as "80", together with the device's
    // density scale as image_scale.
    GraphQlQueryParamSet params = GraphQlQueryParamSet.newBuilder()
        .putString("image_scale", GraphQlQueryDefaults.getDensityScale())
        .putString("minutiae_image_size_large", String.valueOf(
            resources.getDimensionPixelSize(R.dimen.composer_minutiae_icon_size)))
        .putString("dont_load_templates", "false")
        .build();
    // Only FULLY_CACHED and FETCH_AND_FILL are ever passed here, and they are the sole difference
    // between the two public methods.
    GraphQLRequest<FetchTaggableActivitiesGraphQLModels$FetchTaggableActivitiesQueryModel> request =
        GraphQLRequest.create(new FetchTaggableActivitiesGraphQL$FetchTaggableActivitiesQueryString())
            .setParams(params)
            .setCachePolicy(cachePolicy);
    // The freshness is carried into the new result, so callers can still tell a cached list from
    // one fetched from the server.
    return Futures.transform(
        queryExecutor.execute(request),
        new Function<GraphQLResult<FetchTaggableActivitiesGraphQLModels$FetchTaggableActivitiesQueryModel>,
            GraphQLResult<ImmutableList<? extends MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivity>>>() {
          @Override
          public GraphQLResult<ImmutableList<? extends MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivity>> apply(
              GraphQLResult<FetchTaggableActivitiesGraphQLModels$FetchTaggableActivitiesQueryModel> result) {
            // A result without data gives an empty list, with the freshness and time kept.
            ImmutableList<? extends MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivity> verbs =
                result.data == null
                    ? ImmutableList.<MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivity>of()
                    : result.data.getTaggableActivities();
            return new GraphQLResult<ImmutableList<? extends
                MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivity>>(
                verbs, result.freshness, result.clientTimeMs);
          }
        },
        MoreExecutors.directExecutor());
  }

  /**
   * Double-checked locking on the volatile field. A null injector builds nothing and returns the
   * current instance, which is null before the first build.
   */
  public static MinutiaeVerbsFetcher getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (MinutiaeVerbsFetcher.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // The scope state is saved before entering the singleton scope and restored in finally.
          // A failure while building therefore leaves the thread's scopes as they were.
          byte savedState = scopeSet.saveState();
          try {
            InjectorThreadStack threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              // Dependencies are resolved through the scope-aware injector while the singleton
              // scope is entered.
              InjectorLike scoped = injector.getScopeAwareInjector();
              instance = new MinutiaeVerbsFetcher(
                  GraphQLQueryExecutor.getInstance(scoped),
                  ResourcesMethodAutoProvider.getResources(scoped));
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            scopeSet.restoreState(savedState);
          }
        }
      }
    }
    return instance;
  }

  /**
   * Each get calls getInstance with the captured injector. Nothing is built until the first get,
   * and every Lazy made here ends up with the one shared instance.
   */
  public static Lazy<MinutiaeVerbsFetcher> getLazyInstance(final InjectorLike injector) {
    return new Lazy<MinutiaeVerbsFetcher>() {
      @Override
      public MinutiaeVerbsFetcher get() {
        return getInstance(injector);
      }
    };
  }
}
