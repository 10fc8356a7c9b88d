/*
 * Gathers the inputs a friending GraphQL query needs, all fixed at construction: a pixel size read
 * from the friend-request image dimension resource, a default executor, the GraphQL query
 * executor, an image helper, and two values copied from experiment configurations. getInstance
 * builds one shared instance lazily with double-checked locking. create gets every dependency from
 * each provider's own getInstance, so the two experiment configuration singletons are built first
 * if they do not exist yet. Because every field is final, the experiment values held here are the
 * ones in effect when the singleton was created.
 */
package com.facebook.friends;

import android.content.res.Resources;

import com.facebook.R;
import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.common.executors.DefaultExecutorService;
import com.facebook.common.executors.ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider;
import com.facebook.friends.abtest.BetterSocialContextItemExperimentConfiguration;
import com.facebook.friends.abtest.FriendRequestsTabCachingExperimentConfiguration;
import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.graphql.util.GraphQLImageHelper;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.ExecutorService;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FriendingQueryExecutor {
  private static volatile FriendingQueryExecutor INSTANCE;
  /**
   * Six field names kept in one immutable list that every instance shares.
   */
  private static final ImmutableList<String> defaultFields =
      ImmutableList.of("mutual_friends", "work", "education", "current_city", "hometown",
          "new_friends");

  private final ExecutorService executorService;
  private final GraphQLQueryExecutor graphQLQueryExecutor;
  private final GraphQLImageHelper imageHelper;
  /**
   * Android's getDimensionPixelSize converts the resource dimension to whole pixels for the
   * current screen density, so the number differs between devices.
   */
  private final int imageSize;
  /**
   * Copied once from the configuration, so a later change in the experiment's assignment does not
   * reach this object.
   */
  private final boolean showBetterContextItem;
  /**
   * Cache age limit in minutes, taken from the requests-tab caching experiment; its own default is
   * 10 when the parameter is absent.
   */
  private final int maxCacheAgeMins;

  @Inject
  public FriendingQueryExecutor(Resources resources,
      @DefaultExecutorService ExecutorService executorService,
      GraphQLQueryExecutor graphQLQueryExecutor,
      GraphQLImageHelper imageHelper,
      BetterSocialContextItemExperimentConfiguration betterSocialContextItemExperimentConfig,
      FriendRequestsTabCachingExperimentConfiguration friendRequestsTabCachingExperimentConfig) {
    imageSize = resources.getDimensionPixelSize(R.dimen.friend_request_image_size);
    this.executorService = executorService;
    this.graphQLQueryExecutor = graphQLQueryExecutor;
    this.imageHelper = imageHelper;
    this.showBetterContextItem = betterSocialContextItemExperimentConfig.showBetterContextItem;
    this.maxCacheAgeMins = friendRequestsTabCachingExperimentConfig.maxCacheAgeMins;
  }

  /**
   * Returns null if no instance exists yet and the injector is null; once an instance is built,
   * the injector argument is ignored.
   */
  public static FriendingQueryExecutor getInstance(@Nullable InjectorLike injector) {
    // The unlocked check lets later calls skip the lock, and the volatile field makes a fully
    // built instance visible to other threads.
    if (INSTANCE == null) {
      synchronized (FriendingQueryExecutor.class) {
        if (INSTANCE == null && injector != null) {
          // Build the instance inside the singleton scope.
          ScopeSet scopeSet = ScopeSet.get();
          byte previousScope = scopeSet.enter();
          try {
            // The scope set is entered first and the singleton scope second; the finally blocks
            // undo them in reverse order. If create throws, INSTANCE stays null and a later call
            // tries again.
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              INSTANCE = create(injector.getInjector());
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.exit(previousScope);
          }
        }
      }
    }
    return INSTANCE;
  }

  private static FriendingQueryExecutor create(InjectorLike injector) {
    return new FriendingQueryExecutor(
        ResourcesMethodAutoProvider.getResources(injector),
        ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider.getInstance(injector),
        GraphQLQueryExecutor.getInstance(injector),
        GraphQLImageHelper.getInstance(injector),
        BetterSocialContextItemExperimentConfiguration.getInstance(injector),
        FriendRequestsTabCachingExperimentConfiguration.getInstance(injector));
  }

}
