/*
 * Assembles a drawable hierarchy controller from inputs recorded by chained setters. It picks a
 * static controller when there is nothing to fetch, a degradable controller when the dialtone
 * controller reports it is enabled, and an image-request controller otherwise. Setters only store
 * values. build() validates them, turns fetch params into image requests, reuses the old
 * controller when its type matches, and then attaches retry, gesture, hierarchy, listener and
 * overlay pieces. reset() runs from the constructor and from resetBuilder(). build() does not
 * clear its own inputs, so a builder used more than once should be reset between builds.
 */
package com.facebook.drawablehierarchy.controller;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;

import com.facebook.analytics.tagging.AnalyticsTagContext;
import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.dialtone.DialtoneController;
import com.facebook.dialtone.DialtoneControllerMethodAutoProvider;
import com.facebook.drawablehierarchy.drawable.ScalingUtils$ScaleType;
import com.facebook.drawablehierarchy.generic.GenericDrawableHierarchyBuilder;
import com.facebook.drawablehierarchy.generic.RoundingParams;
import com.facebook.drawablehierarchy.instrumentation.PerfLoggingListener;
import com.facebook.drawablehierarchy.interfaces.DrawableHierarchyController;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.imagepipeline.request.ImageRequestBuilderFactory;
import com.facebook.imagepipeline.request.Postprocessor;
import com.facebook.imagepipeline.request.Request;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.ui.images.abtest.module.Boolean_IsProgressiveJpegEnabledMethodAutoProvider;
import com.facebook.ui.images.abtest.newpipeline.IsProgressiveJpegEnabled;
import com.facebook.ui.images.fetch.FetchImageParams;
import com.facebook.widget.viewdiagnostics.ViewDiagnostics;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import javax.inject.Inject;
import javax.inject.Provider;

public class DrawableHierarchyControllerBuilder {
    /**
     * Static, so ids are shared across every builder instance. Atomic increments keep concurrent
     * builds from receiving the same value.
     */
    private static AtomicLong idCounter = new AtomicLong();
    private final Resources resources;
    private final ImageRequestBuilderFactory imageRequestBuilderFactory;
    private final ImageRequestDrawableHierarchyControllerProvider imageRequestControllerProvider;
    private final DegradableDrawableHierarchyControllerProvider degradableControllerProvider;
    private final PerfLoggingListener perfLoggingListener;
    private final ViewDiagnostics viewDiagnostics;
    /**
     * Resolved only when a deprecated setter runs or a hierarchy build is not skipped.
     */
    private final Lazy<GenericDrawableHierarchyBuilder> hierarchyBuilderLazy;
    private final FbErrorReporter errorReporter;
    /**
     * Read by maybeSetupRetry and cleared to false by reset().
     */
    @VisibleForTesting
    boolean tapToRetryEnabled;
    @VisibleForTesting
    DrawableHierarchyController oldController;
    @VisibleForTesting
    Postprocessor postprocessor;
    /**
     * Kept as a Provider so build() asks for the flag's value at each call rather than once at
     * construction.
     */
    private final Provider<Boolean> progressiveJpegEnabledProvider;
    @VisibleForTesting
    DialtoneController dialtoneController;
    /**
     * Starts as true after reset(), so no hierarchy is built unless setSkipHierarchyBuild(false)
     * is called before build().
     */
    private boolean skipHierarchyBuild;
    @VisibleForTesting
    FetchImageParams fetchImageParams;
    @VisibleForTesting
    FetchImageParams lowResFetchImageParams;
    @VisibleForTesting
    AnalyticsTagContext analyticsTagContext;
    @VisibleForTesting
    ControllerListener controllerListener;
    @VisibleForTesting
    boolean progressiveJpegRequested;

    /**
     * Pulls each constructor dependency from the injector in the constructor's parameter order.
     */
    private static DrawableHierarchyControllerBuilder createInstance(InjectorLike injectorLike) {
        return new DrawableHierarchyControllerBuilder(ResourcesMethodAutoProvider.getResources(injectorLike),
                ImageRequestBuilderFactory.getInstance(injectorLike),
                injectorLike.getInstance(ImageRequestDrawableHierarchyControllerProvider.class),
                injectorLike.getInstance(DegradableDrawableHierarchyControllerProvider.class),
                PerfLoggingListener.getInstance(injectorLike), ViewDiagnostics.getInstance(injectorLike),
                GenericDrawableHierarchyBuilder.getLazy(injectorLike), FbErrorReporterImpl.getInstance(injectorLike),
                DialtoneControllerMethodAutoProvider.getInstance(injectorLike),
                Boolean_IsProgressiveJpegEnabledMethodAutoProvider.getProvider(injectorLike));
    }

    /**
     * Returns a new builder on every call; no instance is kept here.
     */
    public static DrawableHierarchyControllerBuilder getInstance(InjectorLike injectorLike) {
        return createInstance(injectorLike);
    }

    public static Provider<DrawableHierarchyControllerBuilder> getProvider(InjectorLike injectorLike) {
        return new Provider_DrawableHierarchyControllerBuilder__com_facebook_drawablehierarchy_controller_DrawableHierarchyControllerBuilder__INJECTED_BY_TemplateInjector(injectorLike);
    }

    /**
     * Turns the next counter value into a string: the first call returns "0" and the next returns
     * "1". Each build() that creates or reinitializes a request-based controller uses one id.
     */
    private static String generateId() {
        return String.valueOf(idCounter.getAndIncrement());
    }

    /**
     * Restores every per-build input to its default. It does not touch the hierarchy builder, so
     * placeholder, fade, failure image, scale type, focus point and corner settings made through
     * the deprecated setters remain after resetBuilder().
     */
    private void reset() {
        this.skipHierarchyBuild = true;
        this.analyticsTagContext = null;
        this.fetchImageParams = null;
        this.lowResFetchImageParams = null;
        this.controllerListener = null;
        this.tapToRetryEnabled = false;
        this.progressiveJpegRequested = false;
        this.oldController = null;
        this.postprocessor = null;
    }

    public final DrawableHierarchyControllerBuilder resetBuilder() {
        reset();
        return this;
    }

    /**
     * Required: build() fails at once without it, and every image request, including the degraded
     * one, is created with it.
     */
    public final DrawableHierarchyControllerBuilder setAnalyticsTagContext(AnalyticsTagContext analyticsTagContext) {
        this.analyticsTagContext = analyticsTagContext;
        return this;
    }

    @Deprecated
    public final DrawableHierarchyControllerBuilder setSkipHierarchyBuild(boolean skipHierarchyBuild) {
        this.skipHierarchyBuild = skipHierarchyBuild;
        return this;
    }

    @Deprecated
    public final DrawableHierarchyControllerBuilder setPlaceholder(Drawable drawable) {
        this.hierarchyBuilderLazy.get().setPlaceholder(drawable);
        return this;
    }

    /**
     * Without fading, the image replaces the placeholder at once.
     */
    @Deprecated
    public final DrawableHierarchyControllerBuilder setFadeEnabled(boolean fadeEnabled) {
        // Enabling restores the builder's default duration, not an earlier custom value.
        this.hierarchyBuilderLazy.get().setFadeDuration(
                fadeEnabled ? GenericDrawableHierarchyBuilder.DEFAULT_FADE_DURATION_MS : 0);
        return this;
    }

    @Deprecated
    public final DrawableHierarchyControllerBuilder setFailureImage(Drawable drawable) {
        this.hierarchyBuilderLazy.get().setFailureImage(drawable);
        return this;
    }

    @Deprecated
    public final DrawableHierarchyControllerBuilder setActualImageScaleType(ScalingUtils$ScaleType scaleType) {
        this.hierarchyBuilderLazy.get().setScaleType(scaleType);
        return this;
    }

    @Deprecated
    public final DrawableHierarchyControllerBuilder setActualImageFocusPoint(PointF pointF) {
        this.hierarchyBuilderLazy.get().setActualImageFocusPoint(pointF);
        return this;
    }

    @Deprecated
    public final DrawableHierarchyControllerBuilder setCornerRadii(float[] radii) {
        this.hierarchyBuilderLazy.get().setRoundingParams(RoundingParams.fromRadii(radii));
        return this;
    }

    public final DrawableHierarchyControllerBuilder setImageParams(FetchImageParams fetchImageParams) {
        this.fetchImageParams = fetchImageParams;
        return this;
    }

    /**
     * If no main params are set, build() promotes these to be the main request. Otherwise they
     * become a second request placed after the main one.
     */
    public final DrawableHierarchyControllerBuilder setLowResImageParams(FetchImageParams fetchImageParams) {
        this.lowResFetchImageParams = fetchImageParams;
        return this;
    }

    /**
     * This is only a request: build() turns progressive rendering on only when the injected flag
     * also returns true.
     */
    public final DrawableHierarchyControllerBuilder setProgressiveRenderingEnabled(boolean progressiveRenderingEnabled) {
        this.progressiveJpegRequested = progressiveRenderingEnabled;
        return this;
    }

    public final DrawableHierarchyControllerBuilder setControllerListener(ControllerListener controllerListener) {
        this.controllerListener = controllerListener;
        return this;
    }

    /**
     * A controller to recycle. build() reinitializes it in place when its class matches the kind
     * being built, and otherwise ignores it and creates a new one.
     */
    public final DrawableHierarchyControllerBuilder setOldController(DrawableHierarchyController drawableHierarchyController) {
        this.oldController = drawableHierarchyController;
        return this;
    }

    /**
     * Runs first in build(), so a missing context throws NullPointerException with this message
     * before any field is changed.
     */
    private void validate() {
        Preconditions.checkNotNull(this.analyticsTagContext, "AnalyticsTagContext not specified!");
    }

    /**
     * Each call builds a fresh hierarchy from the hierarchy builder's current settings.
     */
    private void maybeSetHierarchy(DrawableHierarchyController controller) {
        if (!this.skipHierarchyBuild) {
            controller.setHierarchy(this.hierarchyBuilderLazy.get().build());
        }
    }

    /**
     * Keeps the existing retry manager of a recycled controller instead of replacing it. It can
     * only switch tap-to-retry on, because nothing runs when the flag is false.
     */
    private void maybeSetupRetry(AbstractDrawableHierarchyController controller) {
        if (this.tapToRetryEnabled) {
            RetryManager retryManager = controller.getRetryManager();
            if (retryManager == null) {
                retryManager = new RetryManager();
                controller.setRetryManager(retryManager);
            }
            retryManager.setTapToRetryEnabled(this.tapToRetryEnabled);
            // tap to retry needs a gesture detector on the controller
            maybeSetupGestureDetector(controller);
        }
    }

    /**
     * Leaves an existing detector in place, so a recycled controller does not get a second one.
     */
    private void maybeSetupGestureDetector(AbstractDrawableHierarchyController controller) {
        if (controller.getGestureDetector() == null) {
            controller.setGestureDetector(new GestureDetector(this.resources));
        }
    }

    /**
     * With only low-res params set, the promotion below makes them the main params and one request
     * is built. With both set, requests holds [main, lowRes]. The promotion writes back to the
     * fields, so a second build() without a reset sees only main params.
     */
    @SuppressLint({"DeprecatedMethod"})
    public final DrawableHierarchyController build() {
        validate();
        // a lone low-res request becomes the main request
        if (this.fetchImageParams == null && this.lowResFetchImageParams != null) {
            this.fetchImageParams = this.lowResFetchImageParams;
            this.lowResFetchImageParams = null;
        }
        DrawableHierarchyController controller;
        // With no fetch params at all, a static controller holding only a hierarchy is returned;
        // no request, id or listener is attached.
        if (this.fetchImageParams == null) {
            if (this.oldController instanceof StaticDrawableHierarchyController) {
                controller = (StaticDrawableHierarchyController) this.oldController;
            } else {
                controller = new StaticDrawableHierarchyController();
            }
            maybeSetHierarchy(controller);
        } else {
            ImageRequestBuilder builder = this.imageRequestBuilderFactory.createBuilder(this.fetchImageParams, this.resources, this.analyticsTagContext);
            // Both the caller's request and the injected flag must be true. The result also
            // decides whether the inefficiency check below runs.
            boolean progressive = this.progressiveJpegRequested && this.progressiveJpegEnabledProvider.get();
            builder.setProgressiveRenderingEnabled(progressive);
            builder.setPostprocessor(this.postprocessor);
            // The main request goes first and the optional low-res request second. The capacity
            // matches, so the list never has to grow.
            List requests = Lists.newArrayListWithCapacity(this.lowResFetchImageParams != null ? 2 : 1);
            requests.add(builder.build());
            if (this.lowResFetchImageParams != null) {
                requests.add(this.imageRequestBuilderFactory.createBuilder(this.lowResFetchImageParams, this.resources, this.analyticsTagContext).build());
                // Combining progressive rendering with a separate low-res request is reported as a
                // soft error rather than thrown. Params can opt out through
                // shouldSkipInefficiencyCheck().
                if (progressive && !this.lowResFetchImageParams.shouldSkipInefficiencyCheck()) {
                    this.errorReporter.softReport("DrawableHierarchyController progressive+lowRes: " + this.analyticsTagContext.toString(),
                            "Using both approaches is inefficient and should not be used");
                }
            }
            if (this.dialtoneController.isDialtoneEnabled()) {
                // every request is paired with the same degraded placeholder request
                Request degradedRequest = this.imageRequestBuilderFactory.createBuilder(FetchImageParams.fromUri(DialtoneController.getDegradedImageUri()), this.resources, this.analyticsTagContext).build();
                // The list is sized and indexed to match requests, so a main request plus a
                // low-res request gives [degraded, degraded], with both entries the same object.
                List degradedRequests = Lists.newArrayListWithCapacity(requests.size());
                for (int index = 0; index < requests.size(); index++) {
                    degradedRequests.add(degradedRequest);
                }
                DegradableDrawableHierarchyController degradableController;
                if (this.oldController instanceof DegradableDrawableHierarchyController) {
                    degradableController = (DegradableDrawableHierarchyController) this.oldController;
                    controller = degradableController;
                    // A recycled degradable controller gets the new requests and a new id instead
                    // of being replaced.
                    degradableController.reinitializeWithRequests(requests, degradedRequests, generateId(), this.analyticsTagContext);
                } else {
                    degradableController = this.degradableControllerProvider.get(requests, degradedRequests, generateId(), this.analyticsTagContext);
                    controller = degradableController;
                }
                // Unlike the image-request branch, this path gives the controller a gesture
                // detector even when tap-to-retry is off.
                maybeSetupGestureDetector(degradableController);
                maybeSetupRetry(degradableController);
                maybeSetHierarchy(controller);
                // The perf listener is added before the caller's listener, so it is registered
                // first.
                if (this.perfLoggingListener.isEnabled()) {
                    degradableController.addControllerListener(this.perfLoggingListener);
                }
                if (this.controllerListener != null) {
                    degradableController.addControllerListener(this.controllerListener);
                }
            } else {
                ImageRequestDrawableHierarchyController imageRequestController;
                if (this.oldController instanceof ImageRequestDrawableHierarchyController) {
                    imageRequestController = (ImageRequestDrawableHierarchyController) this.oldController;
                    controller = imageRequestController;
                    // Reinitialized in place with a new id. The helpers below keep any retry
                    // manager and gesture detector it already has.
                    imageRequestController.reinitializeRequests(requests, generateId(), this.analyticsTagContext);
                } else {
                    imageRequestController = this.imageRequestControllerProvider.get(requests, generateId(), this.analyticsTagContext);
                    controller = imageRequestController;
                }
                maybeSetupRetry(imageRequestController);
                maybeSetHierarchy(controller);
                if (this.perfLoggingListener.isEnabled()) {
                    imageRequestController.addControllerListener(this.perfLoggingListener);
                }
                if (this.controllerListener != null) {
                    imageRequestController.addControllerListener(this.controllerListener);
                }
                // The debug overlay is attached only in this branch; this builder never gives
                // degradable controllers one.
                if (this.viewDiagnostics.isOverlayEnabled()) {
                    imageRequestController.setControllerOverlay(new DebugControllerOverlay());
                }
            }
        }
        return controller;
    }

    /**
     * Dependencies are stored as given. reset() at the end sets the per-build fields to their
     * defaults, including skipHierarchyBuild = true.
     */
    @Inject
    public DrawableHierarchyControllerBuilder(Resources resources, ImageRequestBuilderFactory imageRequestBuilderFactory, ImageRequestDrawableHierarchyControllerProvider imageRequestDrawableHierarchyControllerProvider, DegradableDrawableHierarchyControllerProvider degradableDrawableHierarchyControllerProvider, PerfLoggingListener perfLoggingListener, ViewDiagnostics viewDiagnostics, Lazy<GenericDrawableHierarchyBuilder> lazy, FbErrorReporter fbErrorReporter, DialtoneController dialtoneController, @IsProgressiveJpegEnabled Provider<Boolean> provider) {
        this.resources = resources;
        this.imageRequestBuilderFactory = imageRequestBuilderFactory;
        this.imageRequestControllerProvider = imageRequestDrawableHierarchyControllerProvider;
        this.degradableControllerProvider = degradableDrawableHierarchyControllerProvider;
        this.perfLoggingListener = perfLoggingListener;
        this.viewDiagnostics = viewDiagnostics;
        this.hierarchyBuilderLazy = lazy;
        this.errorReporter = fbErrorReporter;
        this.dialtoneController = dialtoneController;
        this.progressiveJpegEnabledProvider = provider;
        reset();
    }
}
