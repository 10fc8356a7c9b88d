/*
 * Starts the composer for a result through a SecureContextHelper. launch fills in the composer
 * screen's class name when the intent names no component, then starts it with the caller's request
 * code. getInstance wires in the default helper from the injector. getLazy wraps that same
 * construction in a Provider given to ProviderLazy with the injector's scope-aware injector.
 */
package com.facebook.composer.intent;

import android.app.Activity;
import android.content.Intent;

import com.facebook.content.DefaultSecureContextHelper;
import com.facebook.content.SecureContextHelper;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProviderLazy;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Opens the composer from an intent built for it, so that its result comes back to the given
 * activity under the request code.
 */
public class ComposerLauncher {
  /** The composer's screen, by name: the launcher stays apart from its classes. */
  private static final String COMPOSER_ACTIVITY = "com.facebook.composer.activity.ComposerActivity";

  private final SecureContextHelper secureContextHelper;

  @Inject
  public ComposerLauncher(SecureContextHelper secureContextHelper) {
    this.secureContextHelper = secureContextHelper;
  }

  /**
   * An intent the composer intent builder made names no screen: it is the composer's
   * (composer.activity.ComposerActivity). One that names its own screen (e.g. the photo picker,
   * which goes on to the composer) is started as it is.
   */
  public final void launch(Intent composerIntent, int requestCode, Activity activity) {
    if (composerIntent.getComponent() == null) {
      // setClassName with the activity as context takes the activity's package name, so the class
      // is resolved within the app. The caller's intent is changed in place.
      composerIntent.setClassName(activity, COMPOSER_ACTIVITY);
    }
    // The result arrives in the given activity's onActivityResult, tagged with requestCode.
    secureContextHelper.startActivityForResult(composerIntent, requestCode, activity);
  }

  public static ComposerLauncher getInstance(InjectorLike injector) {
    return new ComposerLauncher(DefaultSecureContextHelper.getInstance(injector));
  }

  public static Lazy<ComposerLauncher> getLazy(final InjectorLike injector) {
    return ProviderLazy.create(new Provider<ComposerLauncher>() {
      @Override
      public ComposerLauncher get() {
        return getInstance(injector);
      }
    }, injector.getScopeAwareInjector());
  }
}
