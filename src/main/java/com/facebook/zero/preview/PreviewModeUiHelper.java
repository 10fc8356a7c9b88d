/*
 * Turns the preview-mode flag into a UI decision: the persistent notification is shown exactly
 * while PreviewModeHelper reports preview mode on. It reads the flag on each call and keeps no
 * state of its own, so it follows a change as soon as PreviewModeHelper has refreshed.
 */
package com.facebook.zero.preview;

import com.facebook.inject.InjectorLike;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * What the UI shows for preview mode: while it is on, a persistent notification reminds the
 * viewer that they browse in preview.
 */
@Singleton
public class PreviewModeUiHelper {
  private static volatile PreviewModeUiHelper instance;
  private final PreviewModeHelper previewModeHelper;

  public static PreviewModeUiHelper getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (PreviewModeUiHelper.class) {
        if (instance == null) {
          // Built from PreviewModeHelper's own singleton, so both see the same cached flag.
          instance = new PreviewModeUiHelper(PreviewModeHelper.getInstance(injector));
        }
      }
    }
    return instance;
  }

  @Inject
  public PreviewModeUiHelper(PreviewModeHelper previewModeHelper) {
    this.previewModeHelper = previewModeHelper;
  }

  public final boolean shouldShowPersistentNotification() {
    return previewModeHelper.isPreviewModeEnabled();
  }
}
