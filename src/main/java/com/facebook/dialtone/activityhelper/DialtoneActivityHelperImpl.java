/*
 * Adapts the dialtone controller, the app state manager and a lazily resolved context helper to
 * the DialtoneActivityHelper interface used by activities. Instances are built through
 * getInstance, which creates a new helper on every call rather than caching one. Each query or
 * command forwards to the controller, except isDialtoneEnabled, which reads only the app state.
 * dismissForActivity is the only method that touches the context helper.
 */
package com.facebook.dialtone.activityhelper;

import android.app.Activity;
import android.content.Intent;

import com.facebook.base.activity.DialtoneActivityHelper;
import com.facebook.common.appstate.AppStateManager;
import com.facebook.content.DefaultSecureContextHelper;
import com.facebook.content.SecureContextHelper;
import com.facebook.dialtone.DialtoneController;
import com.facebook.dialtone.DialtoneControllerMethodAutoProvider;
import com.facebook.dialtone.activity.DialtoneModeSelectionActivity;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

import javax.inject.Inject;

public class DialtoneActivityHelperImpl implements DialtoneActivityHelper {
  private static DialtoneActivityHelperImpl createInstance(InjectorLike injector) {
    return new DialtoneActivityHelperImpl(
        AppStateManager.getInstance(injector),
        DialtoneControllerMethodAutoProvider.getInstance(injector),
        DefaultSecureContextHelper.getLazy(injector));
  }

  public static DialtoneActivityHelperImpl getInstance(InjectorLike injector) {
    return createInstance(injector);
  }

  @Inject
  public DialtoneActivityHelperImpl(
      AppStateManager appStateManager,
      DialtoneController dialtoneController,
      Lazy<SecureContextHelper> secureContextHelper) {
    this.appStateManager = appStateManager;
    this.dialtoneController = dialtoneController;
    this.secureContextHelper = secureContextHelper;
  }

  /**
   * True only when dialtone mode is on and mode selection is neither disabled nor done, and then
   * only if there is no selection condition or the condition is not yet met. For example, dialtone
   * mode on with an unmet condition gives true, while the same state with the condition met gives
   * false.
   */
  public final boolean isDialtoneActive() {
    return dialtoneController.isDialtoneMode()
        && !dialtoneController.isModeSelectionDisabled()
        && !dialtoneController.isModeSelectionDone()
        && (!dialtoneController.hasModeSelectionCondition()
            || (dialtoneController.hasModeSelectionCondition()
                && !dialtoneController.isModeSelectionConditionMet()));
  }

  /**
   * The context helper is resolved only here, on the first dismiss, and the mode selection screen
   * is started from the given activity.
   */
  public final void dismissForActivity(Activity activity) {
    Intent intent = new Intent(activity, DialtoneModeSelectionActivity.class);
    secureContextHelper.get().startActivity(intent, activity);
  }

  /**
   * Depends only on whether the app is in the foreground, not on any dialtone controller state.
   */
  public final boolean isDialtoneEnabled() {
    return !appStateManager.isInBackground();
  }

  /**
   * Listeners are notified of the mode change after the pending selection is cleared but before
   * the disabled flag is cleared.
   */
  public final void enableDialtone() {
    dialtoneController.enableDialtoneMode();
    dialtoneController.setModeSelectionPending(false);
    dialtoneController.notifyModeChanged();
    dialtoneController.setDialtoneDisabled(false);
  }

  public final void disableDialtone() {
    dialtoneController.setDialtoneDisabled(true);
  }

  public final boolean isDialtoneIntent(Intent intent) {
    return dialtoneController.isDialtoneIntent(intent);
  }

  private AppStateManager appStateManager;
  private DialtoneController dialtoneController;
  private Lazy<SecureContextHelper> secureContextHelper;
}
