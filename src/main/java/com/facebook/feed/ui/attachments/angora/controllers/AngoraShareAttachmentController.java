/*
 * Configures the generic layout for shared-link attachments, choosing between a large image and a
 * small profile image. The large image is the parent story's large-aspect image when one is set,
 * otherwise the share-type image if it matches the 1.9318181 ratio. The profile slot gets the
 * share image when it does not match, and it is shown only when there is no large image. As a
 * result, at most one of the two images is visible. Title and context text come from
 * LegacyAngoraAttachmentUtil, and the action button and rating bar are bound from the attachment.
 * getInstance keeps one instance per Android Context.
 */
package com.facebook.feed.ui.attachments.angora.controllers;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.text.Spannable;
import android.view.View;
import android.widget.RatingBar;

import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.renderer.IFeedUnitRenderer;
import com.facebook.feed.ui.attachments.angora.AngoraGenericAttachmentView$AngoraAttachmentBodyContainer;
import com.facebook.feed.ui.attachments.angora.LegacyAngoraAttachmentUtil;
import com.facebook.feed.ui.imageloader.FeedImageLoader;
import com.facebook.feed.ui.imageloader.FeedImageLoader$FeedImageType;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.groups.treehouse.text.TreehouseCustomFontUtil;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.facebook.text.CustomFontUtil;

import javax.inject.Inject;

@ContextScoped
public class AngoraShareAttachmentController extends BaseAngoraAttachmentController {
    /**
     * Used only to check whether the attachment has its parent story set.
     */
    private final FeedStoryUtil mFeedStoryUtil;
    /**
     * Picks the share-type image from the attachment's media; the primary and secondary lookups
     * both use it.
     */
    private final FeedImageLoader mFeedImageLoader;

    /**
     * Identity key under which this controller is stored in each context's property bag. It also
     * serves as the lock for the lookup, and is created once, lazily.
     */
    private static volatile Object scopeKey;
    /**
     * Fallback instance for contexts that have no property bag; every such context shares it.
     */
    private static AngoraShareAttachmentController unscopedInstance;
    
    /**
     * Resolves each constructor argument from the given injector.
     */
    private static AngoraShareAttachmentController createInstance(InjectorLike injector) {
        return new AngoraShareAttachmentController(
                ResourcesMethodAutoProvider.getResources(injector),
                FeedStoryUtil.getInstance(injector),
                LegacyAngoraAttachmentUtil.getInstance(injector),
                (CustomFontUtil) (Object) TreehouseCustomFontUtil.getInstance(injector),
                FeedImageLoader.getInstance(injector));
    }

    @Inject
    public AngoraShareAttachmentController(
            Resources resources,
            FeedStoryUtil feedStoryUtil,
            LegacyAngoraAttachmentUtil legacyAngoraAttachmentUtil,
            CustomFontUtil fontUtil,
            FeedImageLoader feedImageLoader) {
        super(resources, legacyAngoraAttachmentUtil, fontUtil);
        mFeedStoryUtil = feedStoryUtil;
        mFeedImageLoader = feedImageLoader;
    }
    
    /**
     * Returns the instance stored for the current thread's context, building and storing it on
     * first use. It throws ProvisioningException when the injector thread stack has no context.
     * The check and the store happen under scopeKey, so two threads asking for the same context
     * get one instance.
     */
    public static AngoraShareAttachmentController getInstance(InjectorLike injector) {
        if (scopeKey == null) {
            synchronized (AngoraShareAttachmentController.class) {
                if (scopeKey == null) {
                    scopeKey = new Object();
                }
            }
        }
        ScopeSet scopeSet = ScopeSet.get();
        // The context scope is pushed while the controller is looked up or built and restored in finally,
        // even if provisioning throws.
        byte previousScope = scopeSet.push(ScopeSet.CONTEXT);
        AngoraShareAttachmentController angoraShareAttachmentController;
        try {
            Context context = injector.getScopeAwareInjector().getInjectorThreadStack().getContext();
            // A context is required because it is what selects the property bag holding the
            // instance.
            if (context == null) {
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            injector.getInstance(ContextScope.class);
            PropertyBag propertyBag = ContextScope.getPropertyBag(context);
            Object component;
            synchronized (scopeKey) {
                // Contexts with a property bag keep their own instance, and the rest fall back to
                // the shared static one.
                if (propertyBag != null) {
                    component = propertyBag.getProperty(scopeKey);
                } else {
                    component = unscopedInstance;
                }
                if (component == null) {
                    angoraShareAttachmentController = createInstance(injector);
                    if (propertyBag != null) {
                        propertyBag.setProperty(scopeKey, angoraShareAttachmentController);
                    } else {
                        unscopedInstance = angoraShareAttachmentController;
                    }
                } else {
                    angoraShareAttachmentController = (AngoraShareAttachmentController) component;
                }
            }
        } finally {
            scopeSet.restore(previousScope);
        }
        return angoraShareAttachmentController;
    }
    
    @Override
    public final float getAspectRatio() {
        // Landscape ratio for the large image. For example, a 1000-pixel-wide slot is about 1000 /
        // 1.9318181 ≈ 518 pixels high. hasMatchingAspectRatio repeats this literal, so the two
        // must change together.
        return 1.9318181F;
    }

    /**
     * Static so it can be used without an instance. A null image never matches.
     */
    public static boolean hasMatchingAspectRatio(GraphQLImage image, LegacyAngoraAttachmentUtil attachmentUtil) {
        return image != null
            && attachmentUtil.hasAspectRatio(
                image,
                1.9318181F);
    }
    
    @Override
    protected Uri getPrimaryUri(GraphQLStoryAttachment attachment) {
        GraphQLImage image;

        // A parent-story large-aspect image is used as is, with no aspect check.
        if (mFeedStoryUtil.attachmentHasParentStorySet(attachment) && attachment.hasMediaImageLargeAspect()) {
            // Use custom highlighted large aspect ratio media image
            return Uri.parse(attachment.getMediaImageLargeAspect().getUriString());
        } else {
            // Otherwise the share image is used only when it already has the 1.9318181 ratio; any
            // other shape yields null here and is left to getSecondaryUri.
            image = mFeedImageLoader.getImageForType(attachment.getMedia(), FeedImageLoader$FeedImageType.Share);

            if (hasMatchingAspectRatio(image, mAttachmentUtil) && image != null) {
                return Uri.parse(image.getUriString());
            } else {
                return null;
            }
        }
    }

    @Override
    protected Uri getSecondaryUri(GraphQLStoryAttachment attachment) {
        // This is the mirror of getPrimaryUri's second branch: a share image is returned only when
        // it does not match the ratio. When the primary comes from the large-aspect branch, this
        // may still return a URI, but shouldShowProfileImage then hides it.
        GraphQLImage image =
            mFeedImageLoader.getImageForType(attachment.getMedia(), FeedImageLoader$FeedImageType.Share);

        if (!hasMatchingAspectRatio(image, mAttachmentUtil) && image != null) {
            return Uri.parse(image.getUriString());
        } else {
            return null;
        }
    }

    @Override
    protected final boolean shouldShowProfileImage(GraphQLStoryAttachment attachment) {
        // This is a virtual call, so a subclass's getPrimaryUri override decides this too. Any
        // large image means no profile image.
        return getPrimaryUri(attachment) == null;
    }

    @Override
    protected final boolean shouldShowPlayButton(GraphQLStoryAttachment attachment) {
        // The base bind applies this to whichever image is visible.
        return attachment.hasMediaImage() && attachment.getMedia().getIsPlayable();
    }

    @Override
    protected final Spannable getTitleText(GraphQLStoryAttachment attachment) {
        return mAttachmentUtil.getTitle(attachment);
    }

    @Override
    protected final Spannable getContextText(GraphQLStoryAttachment attachment) {
        return mAttachmentUtil.getContextText(attachment);
    }

    @Override
    protected final void bindActionButton(AngoraGenericAttachmentView$AngoraAttachmentBodyContainer container,
            GraphQLStoryAttachment attachment, IFeedUnitRenderer renderer) {
        // The base call hides the action-button container first, so the branches below start from
        // a hidden state.
        super.bindActionButton(container, attachment, renderer);
        // When the container can handle the attachment, it is given the attachment to bind.
        if (container.bodyView.getActionButtonContainer().canHandleAttachment(attachment)) {
            container.bodyView.getActionButtonContainer().setAttachment(attachment);
        } else {
            // The hidden container's old button must not keep acting for this attachment.
            container.bodyView.getActionButtonContainer().unbindSaveNux();
            container.bodyView.getActionButtonContainer().clearClickListener();
        }
    }

    @Override
    protected final void bindRatingBar(AngoraGenericAttachmentView$AngoraAttachmentBodyContainer container,
            GraphQLStoryAttachment attachment, IFeedUnitRenderer renderer) {
        super.bindRatingBar(container, attachment, renderer);
        // The rating bar is shown only when the target has a rating; otherwise an already inflated
        // bar is hidden.
        if (attachment.getTarget() != null && attachment.getTarget().getRating() != null) {
            // The stub is inflated on the first rated attachment, and the resulting bar is kept on
            // the body view for later binds.
            if (container.bodyView.getRatingBar() == null) {
                container.bodyView.setRatingBar((RatingBar) container.bodyView.getRatingBarStub().inflate());
            }

            // For example, scale 5 and value 4.5 give five stars with 4.5 filled. The value is
            // cast to float because setRating takes a float.
            container.bodyView.getRatingBar().setNumStars(
                attachment.getTarget().getRating().getScale());
            container.bodyView.getRatingBar().setRating(
                (float)attachment.getTarget().getRating().getValue());
            container.bodyView.getRatingBar().setVisibility(View.VISIBLE);
        } else if (container.bodyView.getRatingBar() != null) {
            container.bodyView.getRatingBar().setVisibility(View.GONE);
        }
    }
}
