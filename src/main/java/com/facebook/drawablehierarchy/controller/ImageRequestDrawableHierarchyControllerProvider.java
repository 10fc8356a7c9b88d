/*
 * An assisted provider that builds an ImageRequestDrawableHierarchyController. Shared dependencies
 * are looked up through this provider's injector, and the per-controller requests, id and tag
 * context come from the caller. Each call makes a new controller, and nothing is cached.
 */
package com.facebook.drawablehierarchy.controller;

import com.facebook.analytics.tagging.AnalyticsTagContext;
import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.common.executors.FbListeningScheduledExecutorService_ForUiThreadMethodAutoProvider;
import com.facebook.imagepipeline.orchestrator.Orchestrator;
import com.facebook.imagepipeline.request.Request;
import com.facebook.inject.AbstractAssistedProvider;

import java.util.List;

public class ImageRequestDrawableHierarchyControllerProvider extends AbstractAssistedProvider<ImageRequestDrawableHierarchyController> {
    /**
     * Builds a controller from injected dependencies and the caller's requests, id and tag
     * context; callbacks run on the UI thread.
     */
    public final ImageRequestDrawableHierarchyController get(List<Request> requests, String id, AnalyticsTagContext analyticsTagContext) {
        // Arguments follow the controller constructor's order: resources, releaser, orchestrator
        // and UI-thread executor first, then the three assisted values.
        return new ImageRequestDrawableHierarchyController(
            ResourcesMethodAutoProvider.getResources(this),
            DeferredReleaser.getInstance(this),
            Orchestrator.getInstance(this),
            FbListeningScheduledExecutorService_ForUiThreadMethodAutoProvider.getInstance(this),
            requests,
            id,
            analyticsTagContext);
    }
}
