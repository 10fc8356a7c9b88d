/*
 * Starts activities with checks on where each intent may go. Intents already aimed at this package
 * are pinned to it, and starts meant for same-signed apps compare signatures through the
 * PackageManager before launching. Every start except the two for-result ones ends in launch,
 * which adds FLAG_ACTIVITY_NEW_TASK when the context is not an Activity. A lazily created
 * process-wide instance backs getInstance, getProvider and getLazy.
 */
package com.facebook.content;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProviderLazy;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public class DefaultSecureContextHelper implements SecureContextHelper {
  /**
   * It is volatile so that the double-checked lock in getInstance publishes a fully built instance
   * to other threads.
   */
  private static volatile DefaultSecureContextHelper instance;

  @Inject
  public DefaultSecureContextHelper() {
  }

  /**
   * Intents aimed at this app are started as internal ones; all others as external ones.
   */
  @Override
  public final void startActivity(Intent intent, Context context) {
    if (isForThisApp(intent, context)) {
      startInternalActivity(intent, context);
    } else {
      startExternalActivity(intent, context);
    }
  }

  @Override
  public final void startActivityForResult(Intent intent, int requestCode, Activity activity) {
    // Only intents already naming this package are pinned, and all others are sent unchanged. The
    // activity's own startActivityForResult is called, so the result comes back to it.
    if (isForThisApp(intent, activity)) {
      restrictToThisApp(intent, activity);
    }
    activity.startActivityForResult(intent, requestCode);
  }

  @Override
  public final void startActivityForResult(Intent intent, int requestCode, Fragment fragment) {
    // The fragment must be attached, because its activity's package name is read here.
    if (isForThisApp(intent, fragment.getActivity())) {
      restrictToThisApp(intent, fragment.getActivity());
    }
    fragment.startActivityForResult(intent, requestCode);
  }

  /**
   * Starts the intent only inside this app; false when nothing here handles it.
   */
  @Override
  public final boolean startInternalActivity(Intent intent, Context context) {
    // Pinning comes before resolving, so only this app's components are considered. An intent with
    // an explicit component keeps that component.
    restrictToThisApp(intent, context);
    // Returns false without launching when nothing resolves, so startActivity is never reached for
    // such an intent.
    if (intent.resolveActivity(context.getPackageManager()) == null) {
      return false;
    }
    launch(intent, context);
    return true;
  }

  /**
   * Starts the intent only in an app signed with this app's key; false otherwise.
   */
  @Override
  public final boolean startFacebookActivity(Intent intent, Context context) {
    PackageManager packageManager = context.getPackageManager();
    ComponentName target = intent.resolveActivity(packageManager);
    // An unresolved intent returns false, and so does any signature check result other than
    // SIGNATURE_MATCH.
    if (target == null
        || packageManager.checkSignatures(context.getPackageName(), target.getPackageName()) != PackageManager.SIGNATURE_MATCH) {
      return false;
    }
    // Fixing the resolved component makes the launch go to the app whose signature was just
    // checked.
    intent.setComponent(target);
    launch(intent, context);
    return true;
  }

  @Override
  public final void startExternalActivity(Intent intent, Context context) {
    launch(intent, context);
  }

  /**
   * Like an external start, but an app signed like this one is never chosen.
   */
  @Override
  public final void startNonFacebookActivity(Intent intent, Context context) {
    PackageManager packageManager = context.getPackageManager();
    ComponentName target = intent.resolveActivity(packageManager);
    // Returns silently, launching nothing, when the resolved target is signed like this app. An
    // intent that does not resolve is still passed to launch.
    if (target != null
        && packageManager.checkSignatures(context.getPackageName(), target.getPackageName()) == PackageManager.SIGNATURE_MATCH) {
      return;
    }
    launch(intent, context);
  }

  private static boolean isForThisApp(Intent intent, Context context) {
    ComponentName component = intent.getComponent();
    // An explicit component's package takes precedence over the intent's package. With neither
    // set, targetPackage is null and the check returns false.
    String targetPackage = component != null ? component.getPackageName() : intent.getPackage();
    return context.getPackageName().equals(targetPackage);
  }

  private static void restrictToThisApp(Intent intent, Context context) {
    // An explicit component is left as is, even when it names another app. Only implicit intents
    // get the package set.
    if (intent.getComponent() == null) {
      intent.setPackage(context.getPackageName());
    }
  }

  /**
   * A context that is no Activity can only start an activity in a new task.
   */
  private static void launch(Intent intent, Context context) {
    // Adds the flag to the caller's intent object, so the change is visible to the caller
    // afterwards.
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }

  public static DefaultSecureContextHelper getInstance(@Nullable InjectorLike injector) {
    // The unsynchronized first read skips the lock once an instance exists. The second check
    // inside the lock stops two threads from both creating one.
    if (instance == null) {
      synchronized (DefaultSecureContextHelper.class) {
        // With a null injector and no instance yet, nothing is created and null is returned. A
        // later call with an injector still creates the instance.
        if (instance == null && injector != null) {
          instance = new DefaultSecureContextHelper();
        }
      }
    }
    return instance;
  }

  public static Provider<SecureContextHelper> getProvider(final InjectorLike injector) {
    return new Provider<SecureContextHelper>() {
      // Each get goes through getInstance, so every provider returns the same shared instance.
      @Override
      public SecureContextHelper get() {
        return getInstance(injector);
      }
    };
  }

  public static Lazy<SecureContextHelper> getLazy(InjectorLike injector) {
    // Calls a method on the injector, so unlike getInstance this needs a non-null injector.
    return ProviderLazy.create(getProvider(injector), injector.getScopeAwareInjector());
  }
}
