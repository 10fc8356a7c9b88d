/*
 * Builds StoryImageSizes by passing Resources, a Context and the tablet flag to
 * StoryModule.createImageSizes. The instance get() resolves these through this provider itself,
 * while the static getInstance resolves them from a given injector. Neither caches, so each call
 * computes fresh sizes from the current display. createProvider and createScopedProvider wrap the
 * same logic and differ only in whether get() runs inside an entered scope.
 */
package com.facebook.story;

import android.content.Context;

import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.tablet.Boolean_IsTabletMethodAutoProvider;

import javax.inject.Provider;

public final class StoryImageSizesMethodAutoProvider extends AbstractProvider<StoryImageSizes> {
    @Override
    public final StoryImageSizes get() {
        return createStoryImageSizes();
    }

    private StoryImageSizes createStoryImageSizes() {
        return StoryModule.createImageSizes(ResourcesMethodAutoProvider.getResources(this), getInstance(Context.class), Boolean_IsTabletMethodAutoProvider.getIsTablet(this));
    }

    private static StoryImageSizes createStoryImageSizes(InjectorLike injector) {
        return StoryModule.createImageSizes(ResourcesMethodAutoProvider.getResources(injector), injector.getInstance(Context.class), Boolean_IsTabletMethodAutoProvider.getIsTablet(injector));
    }

    public static StoryImageSizes getInstance(InjectorLike injector) {
        return createStoryImageSizes(injector);
    }

    public static Provider<StoryImageSizes> createProvider(InjectorLike injector) {
        return new Provider_StoryImageSizesMethodAutoProvider__com_facebook_story_StoryImageSizes__INJECTED_BY_TemplateInjector(injector, false);
    }

    public static Provider<StoryImageSizes> createScopedProvider(InjectorLike injector) {
        return new Provider_StoryImageSizesMethodAutoProvider__com_facebook_story_StoryImageSizes__INJECTED_BY_TemplateInjector(injector, true);
    }
}
