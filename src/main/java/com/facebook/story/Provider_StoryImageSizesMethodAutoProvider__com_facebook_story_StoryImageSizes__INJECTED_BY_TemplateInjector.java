/*
 * Supplies StoryImageSizes through the javax.inject Provider interface by passing each get() to
 * StoryImageSizesMethodAutoProvider.getInstance with the injector's scope-unaware injector, so
 * every get builds a new instance.
 */
package com.facebook.story;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class Provider_StoryImageSizesMethodAutoProvider__com_facebook_story_StoryImageSizes__INJECTED_BY_TemplateInjector implements Provider<StoryImageSizes> {
    @Nullable
    private final ScopeAwareInjector scopeAwareInjector;
    private final InjectorLike injector;

    @Override
    public final StoryImageSizes get() {
        return createStoryImageSizes();
    }

    /**
     * When assistedInject is true, the scope-aware injector is captured once here and every get()
     * runs inside a scope it enters and exits; when false, get() calls straight through.
     */
    Provider_StoryImageSizesMethodAutoProvider__com_facebook_story_StoryImageSizes__INJECTED_BY_TemplateInjector(InjectorLike injector, boolean assistedInject) {
        this.injector = injector;
        if (assistedInject) {
            this.scopeAwareInjector = injector.getInjector().getScopeAwareInjector();
        } else {
            this.scopeAwareInjector = null;
        }
    }

    private StoryImageSizes createStoryImageSizes() {
        ScopeUnawareInjector scopeUnawareInjector = this.injector.getInjector().getScopeUnawareInjector();
        if (this.scopeAwareInjector != null) {
            Object scope = this.scopeAwareInjector.enterScope();
            try {
                return StoryImageSizesMethodAutoProvider.getInstance(scopeUnawareInjector);
            } finally {
                this.scopeAwareInjector.exitScope(scope);
            }
        } else {
            return StoryImageSizesMethodAutoProvider.getInstance(scopeUnawareInjector);
        }
    }
}
