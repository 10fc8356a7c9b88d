/*
 * Opens a point in an external map app through a geo: uri, then logs the launch through
 * StaticMapLogger. getInstance lazily builds one shared instance inside the injector's singleton
 * scope, as PhotosContract does.
 */
package com.facebook.maps;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.content.DefaultSecureContextHelper;
import com.facebook.content.SecureContextHelper;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import java.util.Locale;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Opens a place in the device's own map app (a geo: uri) and logs the launch.
 */
@Singleton
public class ExternalMapLauncher {
  /**
   * volatile, so the unlocked null check in getInstance never sees a half-built object.
   */
  private static volatile ExternalMapLauncher instance;

  private final SecureContextHelper secureContextHelper;
  private final StaticMapLogger staticMapLogger;

  @Inject
  public ExternalMapLauncher(SecureContextHelper secureContextHelper,
      StaticMapLogger staticMapLogger) {
    this.secureContextHelper = secureContextHelper;
    this.staticMapLogger = staticMapLogger;
  }

  /**
   * Returns null if nothing is built yet and the injector is null; after the first build, the
   * injector is ignored.
   */
  public static ExternalMapLauncher getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (ExternalMapLauncher.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.getInstance();
          byte scopeState = scopeSet.saveState();
          try {
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              InjectorLike appInjector = injector.getApplicationInjector();
              // Both dependencies come from the application injector. If either one throws, the
              // finally blocks restore the scope and instance stays null.
              instance = new ExternalMapLauncher(
                  (SecureContextHelper) DefaultSecureContextHelper.getInstance(appInjector),
                  StaticMapLogger.getInstance(appInjector));
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restoreState(scopeState);
          }
        }
      }
    }
    return instance;
  }

  /** Shows the point, labelled, in the map app; surface names the screen it is opened from. */
  public final void launchMap(Context context, String surface, double latitude, double longitude,
      @Nullable String label) {
    // Locale.US keeps a dot as the decimal mark on every device; %f gives six decimals, so 37.5
    // and -122.25 become "37.500000,-122.250000".
    String point = String.format(Locale.US, "%f,%f", latitude, longitude);
    // The q parameter is the point, or the point followed by the label in parentheses, and
    // Uri.encode escapes it. For example, label Cafe gives q=37.500000,-122.250000(Cafe) in
    // encoded form.
    Uri uri = Uri.parse("geo:" + point + "?q=" + Uri.encode(
        label == null ? point : point + "(" + label + ")"));
    // The intent has no explicit target, so whichever installed app handles geo: uris opens it.
    secureContextHelper.startNonFacebookActivity(new Intent(Intent.ACTION_VIEW, uri), context);
    // The logged kind is "place" when a label was given and "coordinates" when it was not.
    staticMapLogger.logExternalMapLaunch(surface, label == null ? "coordinates" : "place");
  }
}
