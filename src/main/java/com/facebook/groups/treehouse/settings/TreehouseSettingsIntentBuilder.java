/*
 * Builds launch intents for a group's subscription settings screen. The component comes from the
 * provider annotated with FragmentChromeActivity, and the extras carry the row data, a modal flag
 * and the target fragment constant. getInstance creates one shared instance lazily, using
 * double-checked locking inside the singleton scope and the application injector.
 */
package com.facebook.groups.treehouse.settings;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.base.activity.FragmentChromeActivity;
import com.facebook.groups.treehouse.constants.TreehouseFragmentConstants;
import com.facebook.groups.widget.groupsettingsrow.protocol.GroupSettingsRowDataInterfaces$GroupSettingsRowData;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Builds the intent that opens a group's subscription settings.
 */
@Singleton
public class TreehouseSettingsIntentBuilder {

  /**
   * Volatile so the unsynchronized first check in getInstance sees only a fully constructed
   * instance.
   */
  private static volatile TreehouseSettingsIntentBuilder instance;
  private final Provider<ComponentName> componentNameProvider;

  private static TreehouseSettingsIntentBuilder createInstance(InjectorLike injectorLike) {
    return new TreehouseSettingsIntentBuilder(injectorLike.getAnnotatedProvider(ComponentName.class, FragmentChromeActivity.class));
  }

  @Inject
  public TreehouseSettingsIntentBuilder(
      @FragmentChromeActivity Provider<ComponentName> componentProvider) {
    componentNameProvider = componentProvider;
  }

  public static TreehouseSettingsIntentBuilder getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (TreehouseSettingsIntentBuilder.class) {
        // If no instance exists yet and the injector is null, nothing is created and getInstance
        // returns null.
        if (instance == null && injector != null) {
          ScopeSet $scopeSet = ScopeSet.get();
          byte scopeState = $scopeSet.enter();
          InjectorThreadStack $stack;
          try {
            $stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              InjectorLike $app_injector = injector.getApplicationInjector();
              // The instance is built from the application injector, not the caller's injector.
              instance = createInstance($app_injector);
            } finally {
              // Both finally blocks run in reverse order of entry, so the scopes are exited even
              // if createInstance throws.
              SingletonScope.exitScope($stack);
            }
          } finally {
            $scopeSet.exit(scopeState);
          }
        }
      }
    }
    return instance;
  }

  private Intent newComponentIntent() {
    // The provider is queried on every call, so each intent gets whatever component it currently
    // supplies.
    return new Intent().setComponent(componentNameProvider.get());
  }

  public final Intent buildIntent(
      GroupSettingsRowDataInterfaces$GroupSettingsRowData data,
      boolean isGroupClick) {
    Intent i = newComponentIntent();
    Bundle b = new Bundle();
    // The row data travels as a Parcelable inside a Bundle, while is_modal carries isGroupClick
    // and target_fragment selects the subscription fragment.
    b.putParcelable("group_subscription_fragment_data", data);
    i.putExtras(b);
    i.putExtra("is_modal", isGroupClick);
    i.putExtra("target_fragment", TreehouseFragmentConstants.GROUP_SUBSCRIPTION_FRAGMENT);
    return i;
  }
}
