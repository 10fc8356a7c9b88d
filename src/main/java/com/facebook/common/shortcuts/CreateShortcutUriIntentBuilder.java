/*
 * Maps the create-shortcut link to CreateShortcutActivity by registering one URI pattern with the
 * base builder when it is constructed, and reports shortcut support through the overridden hook.
 * getInstance builds the one shared instance lazily under class-level double-checked locking,
 * entering the injector's singleton scope around construction. The constructor needs no injected
 * values.
 */
package com.facebook.common.shortcuts;

import com.facebook.common.fblinks.FBLinks;
import com.facebook.common.uri.UriIntentBuilder;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CreateShortcutUriIntentBuilder extends UriIntentBuilder {

  public static final String shortcutUriTemplate =
      FBLinks.buildLink("create_url_shortcut?name={%s}&url={%s}&icon_uri={%s}");

  @Inject
  public CreateShortcutUriIntentBuilder() {
    // The template has already passed through FBLinks.buildLink; its three %s slots are filled in
    // order with name, url and icon_uri, so the create_url_shortcut part reads
    // create_url_shortcut?name={name}&url={url}&icon_uri={icon_uri}.
    registerUriMapping(StringLocaleUtil.format(shortcutUriTemplate, "name","url","icon_uri"),
        CreateShortcutActivity.class);
  }

  @Override
  protected final boolean supportsShortcuts(){
    return true;
  }

  private static volatile CreateShortcutUriIntentBuilder instance = null;

  /**
   * With no instance yet and a null injector, this returns null without building anything.
   */
  public static CreateShortcutUriIntentBuilder getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (CreateShortcutUriIntentBuilder.class) {
        if (instance == null && injector != null) {
          // The singleton is built inside the singleton scope, which is always left again.
          ScopeSet scopeSet = ScopeSet.get();
          byte previousScopes = scopeSet.enter();
          try {
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              injector.getApplicationInjector();
              instance = createInstance();
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restore(previousScopes);
          }
        }
      }
    }

    return instance;
  }

  private static CreateShortcutUriIntentBuilder createInstance() {
    return new CreateShortcutUriIntentBuilder();
  }

}
