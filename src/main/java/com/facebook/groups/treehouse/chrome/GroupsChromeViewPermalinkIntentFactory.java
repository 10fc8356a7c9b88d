/*
 * Builds intents that open a story permalink in the groups app. Intent building is left to the
 * parent ViewPermalinkIntentFactory, and only the action string it reports is replaced. That
 * action is looked up once, under the key "VIEW_GROUPS_PERMALINK", from the intent action factory.
 * One shared instance is made lazily by getInstance from the application injector.
 */
package com.facebook.groups.treehouse.chrome;

import com.facebook.common.json.FbObjectMapper;
import com.facebook.content.FacebookOnlyIntentActionFactory;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.ipc.feed.ViewPermalinkIntentFactory;
import com.fasterxml.jackson.databind.ObjectMapper;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GroupsChromeViewPermalinkIntentFactory extends ViewPermalinkIntentFactory {
  private final String viewPermalinkAction;
  private static volatile GroupsChromeViewPermalinkIntentFactory INSTANCE;

  private static GroupsChromeViewPermalinkIntentFactory createInstance(InjectorLike injector) {
    return new GroupsChromeViewPermalinkIntentFactory(
        FacebookOnlyIntentActionFactory.getInstance(injector), FbObjectMapper.getInstance(injector));
  }

  @Inject
  public GroupsChromeViewPermalinkIntentFactory(
      FacebookOnlyIntentActionFactory intentActionFactory,
      ObjectMapper objectMapper) {
    // The parent gets only the action factory and object mapper; its last two constructor
    // arguments are passed as null.
    super(intentActionFactory, objectMapper, null, null);
    // The action is resolved once, here, so every call to getViewPermalinkAction returns this same
    // string.
    this.viewPermalinkAction = intentActionFactory.getAction("VIEW_GROUPS_PERMALINK");
  }

  public static GroupsChromeViewPermalinkIntentFactory getInstance(
      @Nullable InjectorLike injector) {
    // Double-checked locking on the volatile field: the first caller with a non-null injector
    // creates the instance. A null injector before creation just gets null back.
    if (INSTANCE == null) {
      synchronized (GroupsChromeViewPermalinkIntentFactory.class) {
        if (INSTANCE == null &&
            injector != null) {
          ScopeSet $previouslyEnteredScopes = ScopeSet.getInstance();
          // The caller's entered scopes are saved here and restored in the finally block, so they
          // are left as they were even if creation throws.
          byte $origReqScopeStateSize = $previouslyEnteredScopes.saveState();
          try {
            InjectorThreadStack $enteredInjectorScopes = injector.getInstance(SingletonScope.class).enterScope();
            try {
              // The instance is built from the application injector, so its dependencies come from
              // the app-wide scope rather than the caller's.
              INSTANCE = createInstance(injector.getApplicationInjector());
            } finally {
              SingletonScope.exitScope($enteredInjectorScopes);
            }
          } finally {
            $previouslyEnteredScopes.restoreState($origReqScopeStateSize);
          }
        }
      }
    }

    return INSTANCE;
  }

  @Override
  public final String getViewPermalinkAction() {
    return viewPermalinkAction;
  }
}
