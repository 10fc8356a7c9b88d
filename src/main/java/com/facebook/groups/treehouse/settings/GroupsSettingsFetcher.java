/*
 * Lazily built app-wide singleton that prepares and runs the header query. The constructor
 * converts the header picture dimension to a pixel string once. Each fetchHeaderInformation call
 * puts that string into the query's picture_size, executes the request with the default cache
 * policy and attaches the caller's callback through threadUtil, so results arrive on the UI
 * thread. getInstance builds the instance from the application injector under a class lock.
 */
package com.facebook.groups.treehouse.settings;

import android.content.res.Resources;

import com.facebook.R;
import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.graphql.executor.GraphQLCachePolicy;
import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.groups.treehouse.settings.protocol.FetchGroupsSettingsHeaderInformation;
import com.facebook.groups.treehouse.settings.protocol.FetchGroupsSettingsHeaderInformationModels$FetchGroupsSettingsHeaderInformationModel;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.util.concurrent.FutureCallback;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Fetches the settings screen's header (the viewer's name, picture and group counts) and hands the
 * result to the caller on the UI thread.
 */
@Singleton
public class GroupsSettingsFetcher {
  /**
   * Volatile so the unlocked first null check in getInstance sees a fully constructed object
   * published by another thread.
   */
  private static volatile GroupsSettingsFetcher instance;

  private final GraphQLQueryExecutor graphQLQueryExecutor;
  private final AndroidThreadUtil threadUtil;
  private final String pictureSize;

  @Inject
  public GroupsSettingsFetcher(Resources resources, GraphQLQueryExecutor graphQLQueryExecutor, AndroidThreadUtil threadUtil) {
    this.graphQLQueryExecutor = graphQLQueryExecutor;
    this.threadUtil = threadUtil;
    // Read once, so a dimension of 96 px becomes the text "96" for every later query; a later
    // configuration change does not update it.
    this.pictureSize = String.valueOf(resources.getDimensionPixelSize(R.dimen.groups_settings_header_picture_size));
  }

  public final void fetchHeaderInformation(
      FutureCallback<GraphQLResult<FetchGroupsSettingsHeaderInformationModels$FetchGroupsSettingsHeaderInformationModel>> callback) {
    GraphQLRequest<FetchGroupsSettingsHeaderInformationModels$FetchGroupsSettingsHeaderInformationModel> request =
        GraphQLRequest.create(FetchGroupsSettingsHeaderInformation.createQuery().setPictureSize(pictureSize))
            .setCachePolicy(GraphQLCachePolicy.DEFAULT);
    // addUiThreadCallback ties the callback to the executor's pending result, so success or
    // failure is delivered on the UI thread.
    threadUtil.addUiThreadCallback(graphQLQueryExecutor.execute(request), callback);
  }

  public static GroupsSettingsFetcher getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (GroupsSettingsFetcher.class) {
        // With a null injector nothing is built, and the current value, possibly still null, is
        // returned.
        if (instance == null && injector != null) {
          ScopeSet scopes = ScopeSet.get();
          // Saved so the outer finally restores the caller's scope even if construction throws.
          byte previousScope = scopes.getCurrentScope();
          try {
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              InjectorLike appInjector = injector.getApplicationInjector();
              instance = new GroupsSettingsFetcher(ResourcesMethodAutoProvider.getResources(appInjector),
                  GraphQLQueryExecutor.getInstance(appInjector), DefaultAndroidThreadUtil.getInstance(appInjector));
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopes.restoreScope(previousScope);
          }
        }
      }
    }
    return instance;
  }
}
