/*
 * Detects views that are measured, laid out or drawn while not bound. The binder from createBinder
 * writes a boolean tag under R.id.bound_state on bind and unbind. The assert methods, named after
 * the onMeasure, onLayout and onDraw callbacks, read that tag and report through the error
 * reporter whenever it is not true. The view must go through that binder for the tag to exist.
 */
package com.facebook.feed.rows;

import android.view.View;

import com.facebook.R;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

public class LayoutConsistencyFinder {

  private final FbErrorReporter errorReporter;

  public static LayoutConsistencyFinder getInstance(InjectorLike injector) {
    return new LayoutConsistencyFinder((FbErrorReporter) FbErrorReporterImpl.getInstance(injector));
  }

  @Inject
  public LayoutConsistencyFinder(FbErrorReporter errorReporter) {
    this.errorReporter = errorReporter;
  }

  /**
   * Returns a {@link Binder} that tags a {@link View} as bound on bind and as unbound on unbind.
   */
  public static <V extends View> Binder<V> createBinder() {
    return new BaseBinder<V>() {
      @Override
      public final void bind(View view) {
        // The tag on the view is the only bound state; the finder itself keeps nothing per view.
        view.setTag(R.id.bound_state, true);
      }

      @Override
      public final void unbind(View view) {
        view.setTag(R.id.bound_state, false);
      }
    };
  }

  public final void assertMeasured(View view) {
    reportIfUnbound(view, "onMeasure");
  }

  public final void assertLaidOut(View view) {
    reportIfUnbound(view, "onLayout");
  }

  public final void assertDrawn(View view) {
    reportIfUnbound(view, "onDraw");
  }

  private void reportIfUnbound(View view, String methodName) {
    if (!isBound(view)) {
      // The report uses this class's simple name as its first argument and a message such as
      // "MyView onDraw while unbound", built from the view's class name and the callback name.
      errorReporter.report(
          LayoutConsistencyFinder.class.getSimpleName(),
          view.getClass().getSimpleName() + " " + methodName + " while unbound");
    }
  }

  private static boolean isBound(View view) {
    Object tag = view.getTag(R.id.bound_state);
    // A view that never passed through the binder has no tag, so it counts as unbound and is
    // reported as well.
    return tag == null ? false : (Boolean) tag;
  }
}
