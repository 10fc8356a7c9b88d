/*
 * Feed row part for a single photo attachment, matched only when the multi-row photo experiment is
 * enabled. For each attachment it builds a binder that combines two binders: a drawable-hierarchy
 * photo binder driven by PhotoAttachmentPartDefinition$2, and the background styler's binder. Both
 * use the same padding style, chosen by whether the image is full width. getInstance keeps one
 * instance per context. The helpers stored in package-visible fields are read by the binder
 * callbacks and the click listener.
 */
package com.facebook.feed.rows.sections.attachments;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PointF;
import android.graphics.Rect;

import com.facebook.R;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.analytics.tagging.AnalyticsTagContext;
import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.FeedPhotoLayoutHelper;
import com.facebook.feed.rows.PhotoGalleryLauncherHelper;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.Binders;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.rows.sections.DrawableHierarchyBinderFactory;
import com.facebook.feed.rows.sections.attachments.ui.PhotoAttachementContainerView;
import com.facebook.feed.rows.styling.BackgroundStyler;
import com.facebook.feed.rows.styling.PaddingStyle;
import com.facebook.feed.rows.styling.PaddingStyle$Builder;
import com.facebook.feed.rows.styling.PaddingStyleResolver;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.feed.util.PostpostTaggingUtil;
import com.facebook.feed.util.event.FeedEventBus;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.groups.treehouse.feed.rows.TreehousePaddingStyleResolver;
import com.facebook.groups.treehouse.feed.rows.TreehouseRowsBackgroundStyler;
import com.facebook.groups.treehouse.photos.TreehouseMultiRowPhotoAttachmentExperiment;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.facebook.photos.experiments.MultiRowPhotoAttachmentExperiment;
import com.facebook.photos.experiments.MultiRowPhotoAttachmentExperiment$Config;
import com.facebook.widget.images.DrawableUtil;

import javax.inject.Inject;

@ContextScoped
public class PhotoAttachmentPartDefinition implements SinglePartDefinition<GraphQLStoryAttachment, PhotoAttachementContainerView> {
    /**
     * Tag context handed to the binder factory for every photo binder this part creates.
     */
    private static final AnalyticsTagContext analyticsTagContext = new AnalyticsTagContext(AnalyticsTag.MODULE_NATIVE_NEWSFEED, new CallerContext(PhotoAttachmentPartDefinition.class));
    public static final FeedRowType feedRowType = new PhotoAttachmentPartDefinition$1();
    /**
     * Created once, then used both as the monitor for instance lookups and as the key under which
     * the instance is stored in a context's property bag.
     */
    private static volatile Object instanceLock;
    private final BackgroundStyler backgroundStyler;
    private final DrawableHierarchyBinderFactory binderFactory;
    final FeedEventBus eventBus;
    private final FeedStoryUtil feedStoryUtil;
    /**
     * Padding of the feed image shadow drawable, reused by both padding styles, by photo sizing
     * and by the gallery launch.
     */
    final Rect shadowRect;
    private final PaddingStyle defaultPadding;
    private final PaddingStyle imagePadding;
    final Lazy<PhotoGalleryLauncherHelper> photoGalleryLauncherHelper;
    final FeedPhotoLayoutHelper photoLayoutHelper;
    private final boolean multiRowEnabled;
    final PaddingStyleResolver paddingStyleResolver;
    final PostpostTaggingUtil postPostTaggingUtil;
    /**
     * Pixel size of the one_dp dimension resource as a float, used for the shadow padding in both
     * styles and for the horizontal padding in the callbacks.
     */
    final float onePixelDp;
    private static PhotoAttachmentPartDefinition instance;

    /**
     * Pulls each dependency from the injector; the background styler and padding resolver come
     * from TreehouseRowsBackgroundStyler and TreehousePaddingStyleResolver and are cast to their
     * base types.
     */
    private static PhotoAttachmentPartDefinition createInstance(InjectorLike injectorLike) {
        return new PhotoAttachmentPartDefinition(ResourcesMethodAutoProvider.getResources(injectorLike), (BackgroundStyler) TreehouseRowsBackgroundStyler.getInstance(injectorLike), FeedStoryUtil.getInstance(injectorLike), DrawableHierarchyBinderFactory.getInstance(injectorLike), FeedPhotoLayoutHelper.getInstance(injectorLike), DrawableUtil.getInstance(injectorLike), FeedEventBus.getInstance(injectorLike), PhotoGalleryLauncherHelper.getLazy(injectorLike), QuickExperimentControllerImpl.getInstance(injectorLike), (MultiRowPhotoAttachmentExperiment) TreehouseMultiRowPhotoAttachmentExperiment.getInstance(), PostpostTaggingUtil.getInstance(injectorLike), (PaddingStyleResolver) TreehousePaddingStyleResolver.getInstance(injectorLike));
    }

    // One instance per context; without a property bag a single static instance is used.
    public static PhotoAttachmentPartDefinition getInstance(InjectorLike injectorLike) {
        // Double-checked creation of the lock object; instanceLock is volatile, so other threads
        // see it once it has been assigned.
        if (instanceLock == null) {
            synchronized (PhotoAttachmentPartDefinition.class) {
                if (instanceLock == null) {
                    instanceLock = new Object();
                }
            }
        }
        // The context scope is entered for the lookup and restored in finally, even when
        // provisioning throws.
        ScopeSet scopeSet = ScopeSet.get();
        byte previousScope = scopeSet.enter(ScopeSet.CONTEXT);
        PhotoAttachmentPartDefinition definition;
        try {
            Context context = injectorLike.getInjector().getContextStack().getCurrentContext();
            // Outside a context this throws, because the injector's current context is what
            // selects the property bag holding the instance.
            if (context == null) {
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            injectorLike.getInstance(ContextScope.class);
            PropertyBag propertyBag = ContextScope.getPropertyBag(context);
            // Lookup and creation happen under one lock, so two threads working in the same
            // context cannot create two instances.
            synchronized (instanceLock) {
                if (propertyBag != null) {
                    definition = (PhotoAttachmentPartDefinition) propertyBag.getProperty(instanceLock);
                } else {
                    definition = instance;
                }
                if (definition == null) {
                    definition = createInstance(injectorLike);
                    if (propertyBag != null) {
                        propertyBag.setProperty(instanceLock, definition);
                    } else {
                        instance = definition;
                    }
                }
            }
        } finally {
            scopeSet.restore(previousScope);
        }
        return definition;
    }

    @Override
    public final Binder getBinder(GraphQLStoryAttachment item) {
        return createBinder(item);
    }

    @Override
    public final boolean matches(GraphQLStoryAttachment item) {
        return isMultiRowEnabled();
    }

    @Inject
    public PhotoAttachmentPartDefinition(Resources resources, BackgroundStyler backgroundStyler, FeedStoryUtil feedStoryUtil, DrawableHierarchyBinderFactory binderFactory, FeedPhotoLayoutHelper photoLayoutHelper, DrawableUtil drawableUtil, FeedEventBus eventBus, Lazy<PhotoGalleryLauncherHelper> photoGalleryLauncherHelper, QuickExperimentController quickExperimentController, MultiRowPhotoAttachmentExperiment multiRowPhotoAttachmentExperiment, PostpostTaggingUtil postpostTaggingUtil, PaddingStyleResolver paddingStyleResolver) {
        this.backgroundStyler = backgroundStyler;
        this.feedStoryUtil = feedStoryUtil;
        this.binderFactory = binderFactory;
        this.photoLayoutHelper = photoLayoutHelper;
        this.eventBus = eventBus;
        this.photoGalleryLauncherHelper = photoGalleryLauncherHelper;
        this.shadowRect = drawableUtil.getDrawablePadding(R.drawable.feed_image_shadow);
        this.postPostTaggingUtil = postpostTaggingUtil;
        this.paddingStyleResolver = paddingStyleResolver;
        this.onePixelDp = (float) resources.getDimensionPixelSize(R.dimen.one_dp);
        // The image and default padding styles differ only in the builder they start from; both
        // add the same shadow padding.
        this.imagePadding = PaddingStyle$Builder.createForImage().setShadowPadding(this.shadowRect, this.onePixelDp).build();
        this.defaultPadding = PaddingStyle$Builder.create().setShadowPadding(this.shadowRect, this.onePixelDp).build();
        // The experiment is registered before its config is read; the enabled flag is read once
        // here and is never refreshed afterwards.
        quickExperimentController.register(multiRowPhotoAttachmentExperiment);
        this.multiRowEnabled = quickExperimentController.getConfig(multiRowPhotoAttachmentExperiment).isEnabled();
    }

    @Override
    public final FeedRowType getRowType() {
        return feedRowType;
    }

    private Binder<PhotoAttachementContainerView> createBinder(GraphQLStoryAttachment attachment) {
        PaddingStyle padding;
        // Full-width images get the image padding style and all others get the default one;
        // getMedia and getImage are dereferenced without null checks, so the attachment must carry
        // both.
        if (attachment.getMedia().getImage().isFullWidth()) {
            padding = this.imagePadding;
        } else {
            padding = this.defaultPadding;
        }
        // The photo binder and the background binder receive the same padding, so photo sizing and
        // background styling agree on it.
        return Binders.combine(createPhotoBinder(attachment, padding), this.backgroundStyler.getDefaultBinder(attachment.getParentStory(), padding));
    }

    public final boolean isMultiRowEnabled() {
        return this.multiRowEnabled;
    }

    private Binder<PhotoAttachementContainerView> createPhotoBinder(GraphQLStoryAttachment attachment, PaddingStyle paddingStyle) {
        // A new callback object is made per attachment because it holds that attachment's layout
        // size, focus point and click listener.
        return this.binderFactory.createBinder(analyticsTagContext, new PhotoAttachmentPartDefinition$2(this, paddingStyle, attachment));
    }

    // Uses the media's focus point when it has one, otherwise the centre.
    static PointF getFocusPoint(GraphQLMedia media) {
        // For example, a focus of (0.25, 0.75) gives PointF(0.25, 0.75); the focus coordinates are
        // cast to float.
        return media.hasFocus() ? new PointF((float) media.getFocus().getX(), (float) media.getFocus().getY()) : new PointF(0.5f, 0.5f);
    }
}
