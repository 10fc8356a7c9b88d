/*
 * Decides whether the zero dialog shows for a feature by asking the injected
 * ZeroFeatureVisibilityHelper whether the feature applies. getInstance never caches: every call
 * builds a new controller around the injector's helper.
 */
package com.facebook.zero.ui;

import com.facebook.inject.InjectorLike;
import com.facebook.zero.ZeroFeatureVisibilityHelper;
import com.facebook.zero.common.constants.ZeroFeatureKey;
import com.facebook.zero.common.ui.ZeroDialogController;

/**
 * The app's zero dialog controller: the user is asked when the current zero-rating plan applies to
 * the feature. Each caller gets its own controller, as each sets up its own listener.
 */
public class FbZeroDialogController extends ZeroDialogController {
  private final ZeroFeatureVisibilityHelper featureVisibilityHelper;

  public FbZeroDialogController(ZeroFeatureVisibilityHelper featureVisibilityHelper) {
    this.featureVisibilityHelper = featureVisibilityHelper;
  }

  public static FbZeroDialogController getInstance(InjectorLike injector) {
    return new FbZeroDialogController(ZeroFeatureVisibilityHelper.getInstance(injector));
  }

  @Override
  public boolean shouldShowDialog(ZeroFeatureKey feature) {
    // The answer is the helper's alone; the controller keeps no state of its own that could change
    // it.
    return featureVisibilityHelper.appliesTo(feature);
  }
}
