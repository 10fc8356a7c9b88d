/*
 * Builds a DegradableDrawableHierarchyController from four values supplied by the caller and ten
 * collaborators fetched from the injector behind this assisted provider. The builder in this
 * package calls get() when the degradable path is taken and no reusable controller of that type
 * was given. It passes the main requests, a degraded request for each main request, a fresh id and
 * the analytics context.
 */
package com.facebook.drawablehierarchy.controller;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.support.v4.app.FragmentManager;

import com.facebook.analytics.tagging.AnalyticsTagContext;
import com.facebook.common.android.FragmentManagerMethodAutoProvider;
import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.common.executors.FbListeningScheduledExecutorService_ForUiThreadMethodAutoProvider;
import com.facebook.common.executors.Handler_ForUiThreadMethodAutoProvider;
import com.facebook.content.DefaultSecureContextHelper;
import com.facebook.content.SecureContextHelper;
import com.facebook.dialtone.DialtoneController;
import com.facebook.dialtone.DialtoneControllerMethodAutoProvider;
import com.facebook.imagepipeline.orchestrator.Orchestrator;
import com.facebook.imagepipeline.request.Request;
import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.zero.common.ui.ZeroDialogController;
import com.facebook.zero.ui.FbZeroDialogController;

import java.util.List;
import java.util.concurrent.Executor;

public class DegradableDrawableHierarchyControllerProvider extends AbstractAssistedProvider<DegradableDrawableHierarchyController> {
    /**
     * Each call resolves every collaborator from the injector again and returns a new controller,
     * so nothing is cached between calls. Context is looked up by class, and the rest come through
     * their static getInstance or getResources helpers.
     */
    public final DegradableDrawableHierarchyController get(List<Request> requests, List<Request> degradedRequests, String id, AnalyticsTagContext analyticsTagContext) {
        Context context = getInstance(Context.class);
        Resources resources = ResourcesMethodAutoProvider.getResources(this);
        FragmentManager fragmentManager = FragmentManagerMethodAutoProvider.getInstance(this);
        ZeroDialogController zeroDialogController = FbZeroDialogController.getInstance(this);
        SecureContextHelper secureContextHelper = DefaultSecureContextHelper.getInstance(this);
        DeferredReleaser deferredReleaser = DeferredReleaser.getInstance(this);
        Orchestrator orchestrator = Orchestrator.getInstance(this);
        // The executor and the handler both come from the UI-thread providers, so work the
        // controller schedules through them targets that thread.
        Executor executor = FbListeningScheduledExecutorService_ForUiThreadMethodAutoProvider.getInstance(this);
        Handler handler = Handler_ForUiThreadMethodAutoProvider.getInstance(this);
        DialtoneController dialtoneController = DialtoneControllerMethodAutoProvider.getInstance(this);
        // Arguments must follow the constructor's parameter order. The caller's request lists are
        // passed as the same list objects.
        return new DegradableDrawableHierarchyController(context, resources, fragmentManager, zeroDialogController, secureContextHelper, deferredReleaser, orchestrator, executor, handler, requests, degradedRequests, id, analyticsTagContext, dialtoneController);
    }
}
