/*
 * A video-share variant of the share controller that never shows the large image and puts a square
 * thumbnail in the profile-image slot. Because getPrimaryUri is always null, the inherited
 * shouldShowProfileImage is true, so the thumbnail appears whenever getSecondaryUri finds an
 * image. Title, context text, the play button, the action button and the rating bar are inherited
 * unchanged. getInstance keeps one instance per Android Context under this class's own key.
 */
package com.facebook.feed.ui.attachments.angora.controllers;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.ui.attachments.angora.LegacyAngoraAttachmentUtil;
import com.facebook.feed.ui.imageloader.FeedImageLoader;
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
public class AngoraVideoShareController extends AngoraShareAttachmentController {
    /**
     * Fallback instance for contexts without a property bag. It is separate from the parent
     * class's private field, so the two classes never hand out each other's instance.
     */
    private static AngoraVideoShareController unscopedInstance;

    /**
     * This class's own property-bag key and lookup lock. Because it differs from the parent's key,
     * a context can hold a share controller and a video-share controller side by side.
     */
    private static volatile Object scopeKey;
    
    /**
     * Resolves each constructor argument from the given injector.
     */
    private static AngoraVideoShareController newInstance(InjectorLike injector) {
        return new AngoraVideoShareController(
                ResourcesMethodAutoProvider.getResources(injector),
                FeedStoryUtil.getInstance(injector),
                LegacyAngoraAttachmentUtil.getInstance(injector),
                (CustomFontUtil) (Object) TreehouseCustomFontUtil.getInstance(injector),
                FeedImageLoader.getInstance(injector));
    }

    @Inject
    public AngoraVideoShareController(
            Resources resources,
            FeedStoryUtil feedStoryUtil,
            LegacyAngoraAttachmentUtil legacyAngoraAttachmentUtil,
            CustomFontUtil fontUtil,
            FeedImageLoader feedImageLoader) {
        super(resources, feedStoryUtil, legacyAngoraAttachmentUtil, fontUtil, feedImageLoader);
    }
    
    /**
     * Same per-context lookup as AngoraShareAttachmentController.getInstance, but keyed by this class's own scopeKey and
     * unscopedInstance. It throws ProvisioningException when there is no context.
     */
    public static AngoraVideoShareController getInstance(InjectorLike injector) {
        if (scopeKey == null) {
            synchronized (AngoraVideoShareController.class) {
                if (scopeKey == null) {
                    scopeKey = new Object();
                }
            }
        }
        ScopeSet scopeSet = ScopeSet.get();
        // The context scope is pushed for the lookup and restored in finally, even if provisioning throws.
        byte previousScope = scopeSet.push(ScopeSet.CONTEXT);
        AngoraVideoShareController angoraVideoShareController;
        try {
            Context context = injector.getScopeAwareInjector().getInjectorThreadStack().getContext();
            if (context == null) {
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            injector.getInstance(ContextScope.class);
            PropertyBag propertyBag = ContextScope.getPropertyBag(context);
            Object component;
            // The lookup and the store happen under the key, so concurrent callers on one context
            // share a single instance.
            synchronized (scopeKey) {
                if (propertyBag != null) {
                    component = propertyBag.getProperty(scopeKey);
                } else {
                    component = unscopedInstance;
                }
                if (component == null) {
                    angoraVideoShareController = newInstance(injector);
                    if (propertyBag != null) {
                        propertyBag.setProperty(scopeKey, angoraVideoShareController);
                    } else {
                        unscopedInstance = angoraVideoShareController;
                    }
                } else {
                    // The cast holds because only this method stores values under this key.
                    angoraVideoShareController = (AngoraVideoShareController) component;
                }
            }
        } finally {
            scopeSet.restore(previousScope);
        }
        return angoraVideoShareController;
    }

    @Override
    protected final Uri getPrimaryUri(GraphQLStoryAttachment attachment) {
        // Always null, so the large image and its play button stay hidden, and the profile-image
        // check passes.
        return null;
    }

    @Override
    protected final Uri getSecondaryUri(GraphQLStoryAttachment attachment) {
        if (attachment.hasMediaImage()) {
            // The three square sizes are tried from low to high, and the first one that is truly
            // square wins. For example, low at 100x90 and medium at 200x200 give medium.
            GraphQLImage squareLow = attachment.getMedia().getSquareImageLow();
            GraphQLImage squareMedium = attachment.getMedia().getSquareImageMedium();
            GraphQLImage squareHigh = attachment.getMedia().getSquareImageHigh();

            // Only use square images if they are indeed square
            if (squareLow != null && squareLow.getWidth() == squareLow.getHeight()) {
                return Uri.parse(squareLow.getUriString());
            } else if (squareMedium != null && squareMedium.getWidth() == squareMedium.getHeight()) {
                return Uri.parse(squareMedium.getUriString());
            } else if (squareHigh != null && squareHigh.getWidth() == squareHigh.getHeight()) {
                return Uri.parse(squareHigh.getUriString());
            } else if (attachment.hasMediaImage()) {
                // If none of them is square, the media image is used whatever its shape. Without a
                // media image the result is null and no image shows.
                return Uri.parse(attachment.getMediaImage().getUriString());
            }
        }
        return null;
    }
}
