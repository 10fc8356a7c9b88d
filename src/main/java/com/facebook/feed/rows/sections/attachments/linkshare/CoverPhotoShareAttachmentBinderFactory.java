/*
 * Produces binders that give a view a large image controller and a fixed aspect ratio for a share
 * attachment. getBinderFunction returns a function that makes a new CoverPhotoImageBinder for each
 * attachment. In attachContext, that binder picks either the large-aspect image or the plain image
 * of the attachment's media. It builds a drawable hierarchy controller from the shared analytics
 * tag context and fetch params made from that image's URI. In bind, it hands the controller and
 * the aspect ratio to the view. attachContext must run before bind, or the view receives a null
 * controller.
 */
package com.facebook.feed.rows.sections.attachments.linkshare;

import android.content.Context;
import android.view.View;

import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.analytics.tagging.AnalyticsTagContext;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.drawablehierarchy.controller.DrawableHierarchyControllerBuilder;
import com.facebook.drawablehierarchy.interfaces.DrawableHierarchyController;
import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.BinderContext;
import com.facebook.feed.rows.sections.attachments.ui.AttachmentHasLargeImage;
import com.facebook.feed.ui.attachments.angora.LegacyAngoraAttachmentUtil;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.facebook.ui.images.fetch.FetchImageParams;
import com.google.common.base.Function;

import javax.inject.Inject;

/**
 * Creates binders that add large images to a share attachment.
 */
@ContextScoped
public class CoverPhotoShareAttachmentBinderFactory<V extends View & AttachmentHasLargeImage> {

    /**
     * Used in place of the property bag when a context has none.
     */
    private static CoverPhotoShareAttachmentBinderFactory INSTANCE;
    /**
     * This key is both the property-bag key and the lock, and it is volatile for the
     * double-checked creation in getInstance.
     */
    private static volatile Object INSTANCE_KEY;

    /**
     * A single tag context is shared by every controller this class builds, tagging them with this
     * class and the "large_photo" caller context.
     */
    static final AnalyticsTagContext analyticsTagContext =
        new AnalyticsTagContext(
            AnalyticsTag.NEWSFEED_ANGORA_ATTACHMENT_VIEW,
            new CallerContext(CoverPhotoShareAttachmentBinderFactory.class, "large_photo"));

    final LegacyAngoraAttachmentUtil legacyAttachmentUtil;
    /**
     * One builder is shared by all binders from this factory; each attachContext sets both the
     * analytics tag context and the image params before calling build.
     */
    final DrawableHierarchyControllerBuilder controllerBuilder;

    /**
     * Resolves both dependencies from the injector; called only while holding the INSTANCE_KEY
     * lock.
     */
    private static CoverPhotoShareAttachmentBinderFactory createInstance(InjectorLike injector) {
        return new CoverPhotoShareAttachmentBinderFactory<>(
                LegacyAngoraAttachmentUtil.getInstance(injector),
                DrawableHierarchyControllerBuilder.getInstance(injector));
    }

    public static CoverPhotoShareAttachmentBinderFactory getInstance(InjectorLike injector) {
        // The outer check skips the class lock once the key exists, and the inner check keeps
        // racing threads from creating two keys.
        if (INSTANCE_KEY == null) {
            synchronized (CoverPhotoShareAttachmentBinderFactory.class) {
                if (INSTANCE_KEY == null) {
                    INSTANCE_KEY = new Object();
                }
            }
        }
        ScopeSet scopeSet = ScopeSet.get();
        // Dependencies resolve in context scope; finally restores the caller's scope even if
        // provisioning throws.
        byte oldScope = scopeSet.enterScope(ScopeSet.CONTEXT);
        CoverPhotoShareAttachmentBinderFactory factory;
        try {
            Context context = injector.getInjector().getInjectorThreadStack().getContext();
            if (context == null) {
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            injector.getScope(ContextScope.class);
            // One instance per context, kept in the context's property bag when there is one.
            PropertyBag bag = ContextScope.getPropertyBag(context);
            // Lookup and creation are serialized on the key, so each context gets one factory.
            synchronized (INSTANCE_KEY) {
                if (bag != null) {
                    factory = (CoverPhotoShareAttachmentBinderFactory) bag.getProperty(INSTANCE_KEY);
                } else {
                    factory = INSTANCE;
                }
                if (factory == null) {
                    factory = createInstance(injector);
                    if (bag != null) {
                        bag.setProperty(INSTANCE_KEY, factory);
                    } else {
                        INSTANCE = factory;
                    }
                }
            }
        } finally {
            scopeSet.resetScope(oldScope);
        }
        return factory;
    }

    @Inject
    public CoverPhotoShareAttachmentBinderFactory(
            LegacyAngoraAttachmentUtil legacyAttachmentUtil,
            DrawableHierarchyControllerBuilder controllerBuilder) {
        this.legacyAttachmentUtil = legacyAttachmentUtil;
        this.controllerBuilder = controllerBuilder;
    }

    /**
     * Each call returns a new function, and each apply returns a new binder, so binders never
     * share an image controller.
     */
    public final Function<GraphQLStoryAttachment, Binder<V>> getBinderFunction() {
        return new Function<GraphQLStoryAttachment, Binder<V>>() {
            @Override
            public Binder<V> apply(GraphQLStoryAttachment attachment) {
                return createBinder(attachment);
            }
        };
    }

    private Binder<V> createBinder(final GraphQLStoryAttachment attachment) {
        return new CoverPhotoImageBinder(attachment);
    }

    /**
     * This is an inner class, not a static one, so it reads the enclosing factory's
     * legacyAttachmentUtil and controllerBuilder.
     */
    class CoverPhotoImageBinder extends BaseBinder<V> {
        /**
         * Stays null until attachContext runs.
         */
        private DrawableHierarchyController imageController;
        private final GraphQLStoryAttachment attachment;

        public CoverPhotoImageBinder(GraphQLStoryAttachment attachment) {
            this.attachment = attachment;
        }

        @Override
        public final void attachContext(BinderContext context) {
            // Media is dereferenced without a null check; in this document, the selector's matches
            // returns false when media is null.
            GraphQLMedia media = attachment.getMedia();
            // Prefer the large-aspect image when it has the cover photo aspect ratio.
            GraphQLImage uri = legacyAttachmentUtil.hasAspectRatio(media.getImageLargeAspect(), 1.9318181F)
                ? media.getImageLargeAspect()
                : media.getImage();
            // Example: if the large-aspect image fails hasAspectRatio with 1.9318181F, the plain
            // image's URI is fetched instead, whatever its shape, yet bind still gives the view
            // 1.9318181F.
            imageController = controllerBuilder
                .setAnalyticsTagContext(analyticsTagContext)
                .setImageParams(FetchImageParams.fromUriString(uri.getUriString()))
                .build();
        }

        @Override
        public final void bind(V view) {
            // The controller is the one built in attachContext for this binder's attachment.
            view.setLargeImageController(imageController);
            // The ratio is the same constant used in the image choice above, set whichever image
            // was picked.
            view.setLargeImageAspectRatio(1.9318181F);
        }
    }
}
