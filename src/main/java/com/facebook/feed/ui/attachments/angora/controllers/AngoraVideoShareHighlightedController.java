/*
 * A highlighted video-share variant that shows only the media image, in the large slot, and never
 * a profile image. The large image uses the inherited 1.9318181 aspect ratio, which the parent's
 * final getAspectRatio fixes. Title, context text, the play button, the action button and the
 * rating bar come from AngoraShareAttachmentController. getInstance keeps one instance per Android
 * Context under this class's own key.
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
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.groups.treehouse.text.TreehouseCustomFontUtil;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.facebook.text.CustomFontUtil;

import javax.inject.Inject;

/**
 * Controller for highlighted video shares. Only the media image is shown, as the primary image.
 */
@ContextScoped
public class AngoraVideoShareHighlightedController extends AngoraShareAttachmentController {
    /**
     * Fallback instance for contexts without a property bag. It is distinct from the parent's and
     * sibling's fields of the same name.
     */
    private static AngoraVideoShareHighlightedController unscopedInstance;

    /**
     * This class's own property-bag key and lookup lock, so its instance is stored apart from the
     * other share controllers in the same context.
     */
    private static volatile Object scopeKey;

    /**
     * Resolves each constructor argument from the given injector.
     */
    private static AngoraVideoShareHighlightedController newInstance(InjectorLike injector) {
        return new AngoraVideoShareHighlightedController(
                ResourcesMethodAutoProvider.getResources(injector),
                FeedStoryUtil.getInstance(injector),
                LegacyAngoraAttachmentUtil.getInstance(injector),
                (CustomFontUtil) (Object) TreehouseCustomFontUtil.getInstance(injector),
                FeedImageLoader.getInstance(injector));
    }

    @Inject
    public AngoraVideoShareHighlightedController(
            Resources resources,
            FeedStoryUtil feedStoryUtil,
            LegacyAngoraAttachmentUtil legacyAngoraAttachmentUtil,
            CustomFontUtil fontUtil,
            FeedImageLoader feedImageLoader) {
        super(resources, feedStoryUtil, legacyAngoraAttachmentUtil, fontUtil, feedImageLoader);
    }
    
    /**
     * Returns the instance for the current thread's context, creating it on first use. It throws
     * ProvisioningException when no context is set. The scope set is restored in finally on every
     * path.
     */
    public static AngoraVideoShareHighlightedController getInstance(InjectorLike injector) {
        if (scopeKey == null) {
            synchronized (AngoraVideoShareHighlightedController.class) {
                if (scopeKey == null) {
                    scopeKey = new Object();
                }
            }
        }
        ScopeSet scopeSet = ScopeSet.get();
        // The context scope is pushed for the lookup and restored in finally, even if provisioning throws.
        byte previousScope = scopeSet.push(ScopeSet.CONTEXT);
        AngoraVideoShareHighlightedController angoraVideoShareHighlightedController;
        try {
            Context context = injector.getScopeAwareInjector().getInjectorThreadStack().getContext();
            if (context == null) {
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            injector.getInstance(ContextScope.class);
            PropertyBag propertyBag = ContextScope.getPropertyBag(context);
            Object component;
            synchronized (scopeKey) {
                // Contexts with a property bag keep their own instance, and the rest share the
                // static fallback.
                if (propertyBag != null) {
                    component = propertyBag.getProperty(scopeKey);
                } else {
                    component = unscopedInstance;
                }
                if (component == null) {
                    angoraVideoShareHighlightedController = newInstance(injector);
                    if (propertyBag != null) {
                        propertyBag.setProperty(scopeKey, angoraVideoShareHighlightedController);
                    } else {
                        unscopedInstance = angoraVideoShareHighlightedController;
                    }
                } else {
                    // The cast holds because only this method stores values under this key.
                    angoraVideoShareHighlightedController = (AngoraVideoShareHighlightedController) component;
                }
            }
        } finally {
            scopeSet.restore(previousScope);
        }
        return angoraVideoShareHighlightedController;
    }

    @Override
    protected final Uri getPrimaryUri(GraphQLStoryAttachment attachment) {
        // The media image is used whatever its shape; there is no aspect check. Without a media
        // image, both images are hidden.
        return attachment.hasMediaImage() ? Uri.parse(attachment.getMediaImage().getUriString()) : null;
    }

    @Override
    protected final Uri getSecondaryUri(GraphQLStoryAttachment attachment) {
        // No profile image is shown; only the primary uri is used.
        return null;
    }
}
