/*
 * Each get call yields a MemberPickerIntentBuilder by calling its static getInstance, first with a
 * null injector and, if that returns null, again with the unscoped injector. When a scope-aware
 * injector exists, the second call runs inside a scope entered just before it and exited in a
 * finally block, so the earlier scope is restored even if creation throws.
 */
package com.facebook.groups.treehouse.members;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class Provider_MemberPickerIntentBuilder__com_facebook_groups_treehouse_members_MemberPickerIntentBuilder__INJECTED_BY_TemplateInjector implements Lazy<MemberPickerIntentBuilder>, Provider<MemberPickerIntentBuilder> {
  private final InjectorLike injector;
  @Nullable
  private final ScopeAwareInjector scopeAwareInjector;

  @Override
  public final MemberPickerIntentBuilder get() {
    return buildBuilder();
  }

  Provider_MemberPickerIntentBuilder__com_facebook_groups_treehouse_members_MemberPickerIntentBuilder__INJECTED_BY_TemplateInjector(InjectorLike injector) {
      this.injector = injector;
      // Captured once at construction; when null, the fallback lookup runs without entering any
      // scope.
      this.scopeAwareInjector = this.injector.getInjector().getScopeAwareInjector();
  }

  private MemberPickerIntentBuilder buildBuilder() {
    MemberPickerIntentBuilder instance = MemberPickerIntentBuilder.getInstance((InjectorLike) null);
if (instance == null) {
      ScopeUnawareInjector unscoped = this.injector.getInjector().getScopeUnawareInjector();
if (this.scopeAwareInjector != null) {
        // The returned key is what exitScope needs to restore the previous scope.
        Object previousScopeKey = this.scopeAwareInjector.enterScope();
try {
          instance = MemberPickerIntentBuilder.getInstance(unscoped);
} finally {
          this.scopeAwareInjector.exitScope(previousScopeKey);
        }
      } else {
        instance = MemberPickerIntentBuilder.getInstance(unscoped);
      }
    }
return instance;
  }
}
