/*
 * Identity LinkedViewAdapter, kept as one shared instance because it holds no state.
 */
package com.facebook.feed.rows.links;

import android.view.View;

import com.facebook.inject.InjectorLike;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The whole row's view is the link. */
@Singleton
public class DefaultLinkedViewAdapter implements LinkedViewAdapter {
  private static final DefaultLinkedViewAdapter INSTANCE = new DefaultLinkedViewAdapter();

  @Inject
  public DefaultLinkedViewAdapter() {
  }

  /**
   * Ignores the injector and always returns the one static instance.
   */
  public static DefaultLinkedViewAdapter getInstance(InjectorLike injector) {
    return INSTANCE;
  }

  @Override
  public final View getLinkedView(View view) {
    return view;
  }
}
