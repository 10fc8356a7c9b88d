/*
 * Specializes the shared story helper for group feeds by overriding getAvatarImageSize. That
 * method uses a groups-specific profile image dimension, scaled by the image helper. It keeps its
 * own references to the resources and image helper, which that method reads. getInstance lazily
 * builds one instance inside the injector's singleton scope, using double-checked locking. It
 * returns null when no instance exists yet and the injector is null.
 */
package com.facebook.groups.treehouse.feed.rows;

import android.content.res.Resources;

import com.facebook.R;
import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.graphql.util.GraphQLImageHelper;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.story.GraphQLStoryHelper;
import com.facebook.story.StoryImageSizes;
import com.facebook.story.StoryImageSizesMethodAutoProvider;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TreehouseGraphQLStoryHelper extends GraphQLStoryHelper {

  private final Resources resources2;
  private final GraphQLImageHelper imageHelper2;

  /**
   * Volatile so threads that skip the lock still see a fully constructed instance.
   */
  private static volatile TreehouseGraphQLStoryHelper uniqueInstance;

  @Inject
  public TreehouseGraphQLStoryHelper(Resources resources, StoryImageSizes storyImageSizes, GraphQLImageHelper graphQLImageHelper) {
    super(resources, storyImageSizes, graphQLImageHelper);
    this.resources2 = resources;
    this.imageHelper2 = graphQLImageHelper;
  }

  public static TreehouseGraphQLStoryHelper getInstance(@Nullable InjectorLike injector) {
    if (uniqueInstance == null) {
      synchronized (TreehouseGraphQLStoryHelper.class) {
        if (uniqueInstance == null && injector != null) {
          ScopeSet scopes = ScopeSet.get();
          byte scopeToken = scopes.enterSingletonScope();
          try {
            SingletonScope scope = injector.getInstance(SingletonScope.class);
            InjectorThreadStack stack = scope.enterScope();
            try {
              // Dependencies are resolved from the scope-aware injector while the singleton scope
              // is active.
              uniqueInstance = create(injector.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopes.exitScope(scopeToken);
          }
        }
      }
    }
    return uniqueInstance;
  }

  private static TreehouseGraphQLStoryHelper create(InjectorLike injector) {
    return new TreehouseGraphQLStoryHelper(
        ResourcesMethodAutoProvider.getResources(injector),
        StoryImageSizesMethodAutoProvider.getInstance(injector),
        GraphQLImageHelper.getInstance(injector));
  }

  @Override
  public final String getAvatarImageSize() {
    // getDimensionPixelSize converts the dimension resource to whole pixels for the current
    // display density.
    int dimensionPixelSize = resources2.getDimensionPixelSize(
                    R.dimen.groups_feed_profile_image_size);
    // The scaled pixel size is returned as a decimal string rather than a number.
    return String.valueOf(imageHelper2.scaleImageSize(dimensionPixelSize));
  }

}
