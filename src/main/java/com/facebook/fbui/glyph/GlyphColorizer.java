package com.facebook.fbui.glyph;

import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.support.v4.util.LruCache;
import android.support.v4.util.SparseArrayCompat;

import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Abstraction around the {@code glyphColor} attribute functionality, it
 * maintains cache of commonly used drawables and ColorFilters.
 */
@Singleton
public class GlyphColorizer {

  private static volatile GlyphColorizer instance;
  private final Resources resources;
  private final LruCache<String, Drawable> drawableCache;
  private final SparseArrayCompat<ColorFilter> filterCache;

  private static GlyphColorizer newInstance(InjectorLike injector) {
    return new GlyphColorizer(ResourcesMethodAutoProvider.getResources(injector));
  }

  /**
   * Lazily creates the shared instance with double-checked locking on the volatile field. A null
   * injector leaves it unset, and null is returned until some caller passes an injector.
   */
  public static GlyphColorizer getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (GlyphColorizer.class) {
        if (instance == null && injector != null) {
          ScopeSet set = ScopeSet.get();
          // The current scope depth is saved and restored in finally, so a failure while building
          // leaves the thread's scopes unchanged.
          byte scopeDepth = set.saveScopes();
          try {
            InjectorThreadStack threadStack =
                injector.getInstance(SingletonScope.class).enterScope();

            try {
              instance = newInstance(injector.getInjector());
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            set.restoreScopes(scopeDepth);
          }
        }
      }
    }
    return instance;
  }

  @Inject
  public GlyphColorizer(Resources resources) {
    this.resources = resources;

    // Holds up to 50 tinted drawables, evicting the least recently used.
    drawableCache = new LruCache<String, Drawable>(50);

    // Filters are never evicted; one exists for each distinct color ever requested.
    filterCache = new SparseArrayCompat<ColorFilter>();
  }

  /**
   * Get a {@link ColorFilter} instance. Filters are created once per color and cached.
   *
   * @param color The color of the filter
   */
  public synchronized final ColorFilter getColorFilter(int color) {
    ColorFilter filter = filterCache.get(color);
    if (filter == null) {
      // SRC_IN keeps the glyph's alpha and replaces its color, so the glyph shape is drawn in one
      // solid color.
      filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
      filterCache.put(color, filter);
    }
    return filter;
  }

  /**
   * Get a {@link Drawable} given a glyph with a default color. The drawable is then mutated
   * (not shared with other widgets) and cached.
   *
   * @param drawableId Resource identifier of the drawable glyph
   */
  public synchronized final Drawable getTintedDrawable(int drawableId) {
    final int DEFAULT_COLOR = 0xFF6A7180;
    // The key joins the id and color in hex, so each drawable id gets one cache entry for this
    // fixed color.
    String key = Integer.toHexString(drawableId) + Integer.toHexString(DEFAULT_COLOR);

    Drawable drawable = drawableCache.get(key);
    if (drawable == null) {
      // mutate gives this cached drawable its own state, so setting the filter does not change
      // other drawables loaded from the same resource.
      drawable = resources.getDrawable(drawableId).mutate();
      drawable.setColorFilter(getColorFilter(DEFAULT_COLOR));
      drawableCache.put(key, drawable);
    }
    return drawable;
  }
}
