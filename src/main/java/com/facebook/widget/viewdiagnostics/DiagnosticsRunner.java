/*
 * Tags views while the overlay setting is on, by calling onViewBound with the object that bound
 * the view. The tag is the simple class name of that object, so anonymous classes give an empty
 * string. The setting is checked on every call, so turning it on affects views bound from then on.
 * A singleton built on the first getInstance call that has an injector.
 */
package com.facebook.widget.viewdiagnostics;

import android.view.View;

import com.facebook.inject.InjectorLike;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Marks bound views for the view-diagnostics overlay: while the overlay setting is on, each view
 * bound to a feed row carries the name of the part that bound it as its content description.
 */
@Singleton
public class DiagnosticsRunner {
  private static volatile DiagnosticsRunner instance;

  private final ViewDiagnostics viewDiagnostics;

  @Inject
  public DiagnosticsRunner(ViewDiagnostics viewDiagnostics) {
    this.viewDiagnostics = viewDiagnostics;
  }

  /**
   * Returns null while no instance exists and the injector is null; a later call with an injector
   * creates the instance.
   */
  public static DiagnosticsRunner getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      // The second null check inside the lock means only one thread creates the instance, and
      // volatile lets other threads see it once it is set.
      synchronized (DiagnosticsRunner.class) {
        if (instance == null && injector != null) {
          instance = new DiagnosticsRunner(ViewDiagnostics.getInstance(injector));
        }
      }
    }
    return instance;
  }

  public final void onViewBound(View view, Object part) {
    if (viewDiagnostics.isOverlayEnabled()) {
      // Writes the class name over any existing content description.
      view.setContentDescription(part.getClass().getSimpleName());
    }
  }
}
