/*
 * Builds intents that target the fragment chrome activity, naming the profile list fragment and
 * carrying the story id as an extra. The component comes from an injected provider that is asked
 * on every build, and getInstance creates one shared builder lazily inside the singleton scope.
 */
package com.facebook.groups.treehouse.profilelist;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.facebook.base.activity.FragmentChromeActivity;
import com.facebook.common.fragmentconstants.FragmentConstants;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Builds the intent that opens the list of members who have seen a story.
 */
@Singleton
public class TreehouseProfileListIntentBuilder {
  /**
   * Public, so the receiving side can read the story id back under the same key.
   */
  public static final String STORY_ID = "story_id";

  private static volatile TreehouseProfileListIntentBuilder instance;
  private final Provider<ComponentName> fragmentChromeComponent;

  @Inject
  public TreehouseProfileListIntentBuilder(@FragmentChromeActivity Provider<ComponentName> fragmentChromeComponent) {
    this.fragmentChromeComponent = fragmentChromeComponent;
  }

  public final Intent createProfileListFacepileIntent(Context context, String storyId) {
    // The provider is queried on each call, so the component is resolved when the intent is made,
    // not when this builder is created.
    Intent intent = new Intent().setComponent(this.fragmentChromeComponent.get());
    intent.putExtra(STORY_ID, storyId);
    intent.putExtra("target_fragment", FragmentConstants.profileListFragmentType);
    return intent;
  }

  public static TreehouseProfileListIntentBuilder getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (TreehouseProfileListIntentBuilder.class) {
        // If there is no instance yet and the injector is null, null is returned and nothing is
        // built.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // Both scopes are entered before construction and left in finally blocks in reverse
          // order, so even a throwing constructor restores the earlier scope state.
          byte previous = scopeSet.enterSingletonScope();
          try {
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              InjectorLike applicationInjector = injector.getApplicationInjector();
              instance = new TreehouseProfileListIntentBuilder(applicationInjector.getAnnotatedProvider(ComponentName.class, FragmentChromeActivity.class));
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restore(previous);
          }
        }
      }
    }
    return instance;
  }
}
