/*
 * Chooses which snowflake header view to build for an aggregated story attachment. It builds an
 * album header when the attachment's style list contains NEW_ALBUM, and otherwise a story header
 * that is given the render context. createHeader is static and needs no instance. getInstance
 * lazily creates the singleton inside the injector's singleton scope, using double-checked locking
 * on a volatile field.
 */
package com.facebook.feed.ui.snowflake;

import android.content.Context;

import com.facebook.feed.renderer.StoryRenderContext;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.photos.consumptiongallery.snowflake.SnowflakeHeader;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SnowflakeHeaderFactory {

  /**
   * The field is volatile so that the unsynchronized first check in getInstance sees a fully
   * constructed instance.
   */
  private static volatile SnowflakeHeaderFactory instance;

  private static SnowflakeHeaderFactory createInstance() {
    return new SnowflakeHeaderFactory();
  }

  @Inject
  public SnowflakeHeaderFactory() {
  }

  public static SnowflakeHeader createHeader(
      Context context,
      GraphQLStoryAttachment aggregatedStoryAttachment,
      StoryRenderContext renderContext) {

    if (aggregatedStoryAttachment.getStyleList()
        .contains(GraphQLStoryAttachmentStyle.NEW_ALBUM)) {
      return new SnowflakeAlbumHeader(context);
    } else {
      return new SnowflakeStoryHeader(context, renderContext);
    }
  }

  public static SnowflakeHeaderFactory getInstance(
      @Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (SnowflakeHeaderFactory.class) {
        if (instance == null) {
          // With a null injector nothing is created, and getInstance returns whatever the field
          // holds, which is null if no earlier call built it.
          if (injector != null) {
            ScopeSet scopeSet = ScopeSet.get();
            // The caller's scopes are saved before entering the singleton scope and restored in
            // the outer finally, so they come back even if creation throws.
            byte currentScopeSet = scopeSet.saveScopes();
            try {
              SingletonScope scope =
                  injector.getInstance(SingletonScope.class);
              InjectorThreadStack threadStack = scope.enterScope();
              try {
                injector.getScopeAwareInjector();
                instance = createInstance();
              } finally {
                SingletonScope.exitScope(threadStack);
              }
            } finally {
              scopeSet.restoreScopes(currentScopeSet);
            }
          }
        }
      }
    }
    return instance;
  }
}
