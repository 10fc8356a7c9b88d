/*
 * Supplies GroupPhotoRoundDrawable instances through the javax.inject Provider interface. Each get
 * builds a new drawable from the injector's scope-unaware injector. When a scope-aware injector is
 * present, creation runs between enterScope and exitScope, and the exit sits in a finally so it
 * also runs if creation throws. The shown constructor sets that injector to null, so creation
 * takes the unscoped branch.
 */
package com.facebook.groups.widget.grouproundicon;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class Provider_GroupPhotoRoundDrawable__com_facebook_groups_widget_grouproundicon_GroupPhotoRoundDrawable__INJECTED_BY_TemplateInjector implements Provider<GroupPhotoRoundDrawable> {
    private final InjectorLike injector;
    @Nullable
    private final ScopeAwareInjector scopeAwareInjector;

    @Override
    public final GroupPhotoRoundDrawable get() {
        return createDrawable();
    }

    Provider_GroupPhotoRoundDrawable__com_facebook_groups_widget_grouproundicon_GroupPhotoRoundDrawable__INJECTED_BY_TemplateInjector(InjectorLike injectorLike) {
        this.injector = injectorLike;
        this.scopeAwareInjector = null;
    }

    private GroupPhotoRoundDrawable createDrawable() {
        // The scope-unaware injector is looked up again on every call rather than cached.
        ScopeUnawareInjector unscopedInjector = this.injector.getInjector().getScopeUnawareInjector();
        if (this.scopeAwareInjector != null) {
            Object scope = this.scopeAwareInjector.enterScope();
            try {
                GroupPhotoRoundDrawable groupPhotoRoundDrawable = GroupPhotoRoundDrawable.getInstance(unscopedInjector);
                return groupPhotoRoundDrawable;
            } finally {
                this.scopeAwareInjector.exitScope(scope);
            }
        } else {
            return GroupPhotoRoundDrawable.getInstance(unscopedInjector);
        }
    }
}
