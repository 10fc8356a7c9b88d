/*
 * Holds activities back until their downloaded strings are ready. When an activity is created with
 * DownloadedFbResources, the listener pushes the current locale into the shared
 * StringResourcesDelegate. If the delegate reports its strings are not loaded and the activity is
 * not exempt, it starts WaitingForStringsActivity. Exemption needs an FbResourcesNotRequired
 * annotation on the activity's class chain, combined with TranslationsPolicyProvider's download
 * decision for the locale. One process-wide instance is kept in a volatile field.
 */
package com.facebook.resources.impl;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import com.facebook.common.activitylistener.AbstractFbActivityListener;
import com.facebook.common.annotationcache.AnnotationCache;
import com.facebook.common.annotationcache.AnnotationCacheMethodAutoProvider;
import com.facebook.common.locale.Locales;
import com.facebook.content.DefaultSecureContextHelper;
import com.facebook.content.SecureContextHelper;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.resources.FbResourcesNotRequired;

import java.util.Locale;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class StringResourcesActivityListener extends AbstractFbActivityListener {

  private volatile static StringResourcesActivityListener instance = null;


  private static StringResourcesActivityListener createInstance(InjectorLike injector) {
    return new StringResourcesActivityListener(DefaultSecureContextHelper
        .getInstance(injector),
        TranslationsPolicyProvider
        .getInstance(injector),
        StringResourcesDelegate
        .getInstance(injector),
        AnnotationCacheMethodAutoProvider.getInstance(injector),
        injector.getInstance(Locales.class)
    );
  }


  /**
   * Double-checked locking: the unsynchronized read serves the common already-built case, and the
   * second check under the class lock stops two threads from building twice. A null injector never
   * builds, so it returns the existing instance or null.
   */
  public static StringResourcesActivityListener getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (StringResourcesActivityListener.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte init = scopeSet.save();
          try {
            InjectorThreadStack stack_ = injector.getInstance(SingletonScope.class)
                .enterScope();
            try {
              // Built from the application injector inside the singleton scope, and the ScopeSet
              // state saved above is restored in finally even if construction throws.
              instance = createInstance(injector.getApplicationInjector());
            } finally {
              SingletonScope.exitScope(stack_);
            }
          } finally {
            scopeSet.restore(init);
          }
        }
      }
    }
    return instance;
  }

  private final SecureContextHelper secureContextHelper;

  private final TranslationsPolicyProvider translationsPolicyProvider;

  private final StringResourcesDelegate stringResourcesDelegate;

  private final AnnotationCache annotationCache;

  private final Locales locales;


  @Inject
  public StringResourcesActivityListener(SecureContextHelper secureContextHelper, TranslationsPolicyProvider translationsPolicyProvider, StringResourcesDelegate stringResourcesDelegate, AnnotationCache annotationCache, Locales locales) {
    this.secureContextHelper = secureContextHelper;
    this.translationsPolicyProvider = translationsPolicyProvider;
    this.stringResourcesDelegate = stringResourcesDelegate;
    this.annotationCache = annotationCache;
    this.locales = locales;
  }

  @Override
  public final void onCreate(Activity activity, Bundle savedInstanceState) {
    Resources resources = activity.getResources();

    // Activities using any other Resources implementation are left alone, and their locale is not
    // touched.
    if (resources instanceof DownloadedFbResources) {
        Locale locale = locales.getLocale();
        stringResourcesDelegate.setLocale(locale);

        if (!stringResourcesDelegate.isLoaded() && !isStringsExempt(activity, locale)) {
            launchWaitingActivity(activity);
      }
    }
  }

  private void launchWaitingActivity(Activity activity) {
    Intent intent = new Intent(activity, WaitingForStringsActivity.class);
    secureContextHelper.startActivity(intent, activity);
  }

  private boolean isStringsExempt(Activity activity, Locale locale) {
    FbResourcesNotRequired notRequired = findNotRequiredAnnotation(activity.getClass());

    // Exempt only when the annotation exists and either strings will not be downloaded for this
    // locale or always() is set. Example: always() is false and a download is expected, so this
    // gives false and the waiting activity is launched.
    return notRequired != null &&
        (!translationsPolicyProvider.shouldDownloadStrings(locale) || notRequired.always());
  }

  @Nullable
  private FbResourcesNotRequired findNotRequiredAnnotation(Class<? extends Activity> klass) {
    // Walks from the concrete class up through its superclasses and stops before Activity itself,
    // so the nearest annotated class wins. For a subclass of an annotated base activity, the
    // base's annotation is returned.
    while (klass != Activity.class) {
      FbResourcesNotRequired notRequired =
          annotationCache.getAnnotation(klass, FbResourcesNotRequired.class);
      if (notRequired != null) {
        return notRequired;
      }
      klass = (Class<? extends Activity>) klass.getSuperclass();
    }

    return null;
  }

}
