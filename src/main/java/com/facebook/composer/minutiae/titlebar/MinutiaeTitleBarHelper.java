/*
 * Binds an FbTitleBar for one picker screen. bindTitleBar picks the title from the configuration's
 * target fragment and installs a back listener. That listener forwards to whatever listener is set
 * at the moment of the press. So setOnTitleBarClickedListener may be called before or after
 * binding, and setting null turns back presses into no-ops.
 */
package com.facebook.composer.minutiae.titlebar;

import com.facebook.R;
import com.facebook.composer.minutiae.MinutiaeConstants$TargetFragment;
import com.facebook.composer.minutiae.util.MinutiaeConfiguration;
import com.facebook.inject.InjectorLike;
import com.facebook.widget.titlebar.FbTitleBar;
import com.facebook.widget.titlebar.FbTitleBar$OnBackPressedListener;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Sets the minutiae picker's title bar up for the screen a configuration opens (the verb picker
 * or the object picker) and hands its back presses to the listener the activity sets.
 */
public class MinutiaeTitleBarHelper {
  @Nullable private MinutiaeTitleBarHelper$OnTitleBarClickedListener listener;

  @Inject
  public MinutiaeTitleBarHelper() {
  }

  /**
   * Ignores the injector and returns a fresh helper on every call, so two callers never share a
   * listener.
   */
  public static MinutiaeTitleBarHelper getInstance(InjectorLike injector) {
    return new MinutiaeTitleBarHelper();
  }

  public final void setOnTitleBarClickedListener(
      @Nullable MinutiaeTitleBarHelper$OnTitleBarClickedListener listener) {
    this.listener = listener;
  }

  public final void bindTitleBar(FbTitleBar titleBar, MinutiaeConfiguration configuration) {
    // Any target other than OBJECT_PICKER gets the verb picker title.
    int titleResId = configuration.targetFragment == MinutiaeConstants$TargetFragment.OBJECT_PICKER
        ? R.string.minutiae_object_picker_title
        : R.string.minutiae_verb_picker_title;
    titleBar.setTitle(titleResId);
    titleBar.setOnBackPressedListener(new FbTitleBar$OnBackPressedListener() {
      @Override
      public void onBackPressed() {
        if (listener != null) {
          listener.onBackClicked();
        }
      }
    });
  }
}
