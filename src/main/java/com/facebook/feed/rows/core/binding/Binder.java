package com.facebook.feed.rows.core.binding;

import android.view.View;

/**
 * Binds a view to a single piece of content, attaching any needed event listeners and performing
 * other setup in one call to bind and torn-down in a second call to unbind.
 */
public interface Binder<V extends View> {

  /**
   * Attach to a {@link BinderContext}
   */
  void attachContext(BinderContext binderContext);

  /**
   * Bind a {@link View}.
   *
   * NOTE: the state of the view passed to bind() is not guaranteed to reflect the content's state
   * at the time at which {code bind} is actually called.  Notably this is an execution model where
   * the live content may be transferred between views of the same type multiple times before the
   * transfer is considered final and bind actually invoked.  For this reason it is important to
   * populate views with state from the content itself and not the view doing the passing.
   */
  void bind(V view);

  /**
   * Unbind a {@link View}.  As with bind the state of the view may not match the corresponding
   * content.
   */
  void unbind(V view);

}
