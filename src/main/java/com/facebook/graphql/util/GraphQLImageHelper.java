/*
 * Holds Resources and answers three questions for image queries: a pixel size capped by the
 * current display, a density scale string, and a MIME type chosen by OS version. getInstance
 * creates one process-wide instance lazily, called directly or through getLazy. The injected
 * constructor builds a separate instance per injection.
 */
package com.facebook.graphql.util;

import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.graphql.querybuilder.common.GraphQlQueryDefaults;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Chooses the image sizes, scale and format that GraphQL queries ask for: no image is fetched
 * larger than the screen's longer side, since it could never be shown larger.
 */
@Singleton
public class GraphQLImageHelper {
  private static final String DEFAULT_IMAGE_SCALE = "1";
  /**
   * Declared volatile so that the unlocked first check in getInstance sees an instance fully built
   * by another thread.
   */
  private static volatile GraphQLImageHelper sInstance;

  private final Resources resources;

  @Inject
  public GraphQLImageHelper(Resources resources) {
    this.resources = resources;
  }

  private static GraphQLImageHelper createInstance(InjectorLike injector) {
    return new GraphQLImageHelper(ResourcesMethodAutoProvider.getResources(injector));
  }

  public static GraphQLImageHelper getInstance(@Nullable InjectorLike injector) {
    if (sInstance == null) {
      synchronized (GraphQLImageHelper.class) {
        // Re-checked under the lock so racing threads build only one instance. With a null
        // injector nothing is built, and the current value, possibly null, is returned.
        if (sInstance == null && injector != null) {
          ScopeSet previousScopes = ScopeSet.get();
          // Saved here and restored in the outer finally, so the caller's scopes come back even if
          // building throws.
          byte previousScopeState = previousScopes.saveState();
          try {
            InjectorThreadStack threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              // Built from the application injector, not the one passed in.
              sInstance = createInstance(injector.getApplicationInjector());
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            previousScopes.restoreState(previousScopeState);
          }
        }
      }
    }
    return sInstance;
  }

  public static Lazy<GraphQLImageHelper> getLazy(final InjectorLike injector) {
    // Nothing is built until get() is called, and every get() goes through getInstance, so it
    // returns the shared instance.
    return new Lazy<GraphQLImageHelper>() {
      @Override
      public GraphQLImageHelper get() {
        return getInstance(injector);
      }
    };
  }

  /** The size in pixels to fetch for a view of the given size: at most the screen's longer side. */
  public final int scaleImageSize(int sizePx) {
    DisplayMetrics metrics = resources.getDisplayMetrics();
    int maxSizePx = Math.max(metrics.widthPixels, metrics.heightPixels);
    // Metrics of zero or less leave the size as asked rather than capping it to zero.
    if (maxSizePx <= 0) {
      return sizePx;
    }
    // Example: on a 1080x1920 display, 2400 becomes 1920 and 640 stays 640.
    return Math.min(sizePx, maxSizePx);
  }

  /** The screen's density scale as queries pass it. */
  public final String getImageScale() {
    String scale = GraphQlQueryDefaults.getDensityScale();
    // A null scale from the query defaults is replaced by "1".
    return scale == null ? DEFAULT_IMAGE_SCALE : scale;
  }

  /** The image format to ask for: WebP where the platform decodes it fully, else JPEG. */
  public final String getMediaType() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? "image/webp" : "image/jpeg";
  }
}
