/*
 * Creates a plain TextureView on each call from the given context, attributes and style. The
 * provider holds no state, and its single instance comes from double-checked lazy creation in
 * getInstance.
 */
package com.facebook.video.engine.texview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

import com.facebook.inject.InjectorLike;
import com.facebook.video.engine.VideoPlayerViewProvider;

import javax.inject.Singleton;

/**
 * Gives each player a new TextureView to draw on.
 */
@Singleton
public class TextureViewProvider implements VideoPlayerViewProvider {
  /**
   * Volatile so the lazily created instance is fully visible to other threads.
   */
  private static volatile TextureViewProvider instance;

  public static TextureViewProvider getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (TextureViewProvider.class) {
        if (instance == null) {
          instance = new TextureViewProvider();
        }
      }
    }
    return instance;
  }

  @Override
  public final TextureView createVideoView(Context context, AttributeSet attrs, int defStyle) {
    // A new view on every call; nothing is cached or reused.
    return new TextureView(context, attrs, defStyle);
  }
}
