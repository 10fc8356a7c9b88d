/*
 * Chooses a part for attachments whose media has a large image. matches accepts an attachment when
 * its media is non-null and either of its two images passes the aspect-ratio check, or the
 * newsfeed style utility reports the large-image style. The constructor registers the
 * button-decorated cover photo part through startWith and the plain cover photo part through
 * setDefault. getInstance keeps one selector per context.
 */
package com.facebook.feed.rows.sections.attachments.linkshare;

import android.content.Context;
import android.view.View;

import com.facebook.attachments.AttachmentStyleUtil;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.annotations.ForNewsfeed;
import com.facebook.feed.module.AttachmentStyleUtil_ForNewsfeedMethodAutoProvider;
import com.facebook.feed.rows.core.parts.SelectorPartDefinition;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.ui.attachments.angora.LegacyAngoraAttachmentUtil;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;

import javax.inject.Inject;

@ContextScoped
public class CoverPhotoShareAttachmentSelector extends SelectorPartDefinition<GraphQLStoryAttachment> {

    /**
     * Used in place of the property bag when a context has none.
     */
    private static CoverPhotoShareAttachmentSelector INSTANCE;
    /**
     * This key is both the property-bag key and the lock, and it is volatile for the
     * double-checked creation in getInstance.
     */
    private static volatile Object INSTANCE_KEY;

    private final LegacyAngoraAttachmentUtil legacyAttachmentUtil;
    private final AttachmentStyleUtil styleUtil;

    private static CoverPhotoShareAttachmentSelector createInstance(InjectorLike injector) {
        return new CoverPhotoShareAttachmentSelector(
                CoverPhotoShareAttachmentPartDefinition.getInstance(injector),
                LegacyAngoraAttachmentUtil.getInstance(injector),
                AttachmentStyleUtil_ForNewsfeedMethodAutoProvider.getInstance(injector),
                ButtonShareAttachmentPartFactory.getInstance(injector));
    }

    @Override
    public final boolean matches(GraphQLStoryAttachment attachment) {
        // The button predicate is not checked here; it lives on the decorated part.
        return hasLargeImage(attachment);
    }

    @Inject
    public CoverPhotoShareAttachmentSelector(
            CoverPhotoShareAttachmentPartDefinition largeImagePart,
            LegacyAngoraAttachmentUtil legacyAttachmentUtil,
            @ForNewsfeed AttachmentStyleUtil styleUtil,
            ButtonShareAttachmentPartFactory buttonPartFactory) {
        this.legacyAttachmentUtil = legacyAttachmentUtil;
        this.styleUtil = styleUtil;
        // The same largeImagePart is wrapped, so both candidates bind the same cover photo
        // content; only the decorated one adds the action-link predicate and the button binder.
        SinglePartDefinition<GraphQLStoryAttachment, ? extends View> decoratedPart =
                buttonPartFactory.buildPart(largeImagePart);
        startWith(decoratedPart)
            .setDefault(largeImagePart);
    }

    public static CoverPhotoShareAttachmentSelector getInstance(InjectorLike injector) {
        // The outer check skips the class lock after the key exists, and the inner check keeps two
        // threads from making two keys.
        if (INSTANCE_KEY == null) {
            synchronized (CoverPhotoShareAttachmentSelector.class) {
                if (INSTANCE_KEY == null) {
                    INSTANCE_KEY = new Object();
                }
            }
        }
        ScopeSet scopeSet = ScopeSet.get();
        // Dependencies, including the nested getInstance calls, resolve in context scope; finally
        // restores the previous scope.
        byte oldScope = scopeSet.enterScope(ScopeSet.CONTEXT);
        CoverPhotoShareAttachmentSelector selector;
        try {
            Context context = injector.getInjector().getInjectorThreadStack().getContext();
            if (context == null) {
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            injector.getScope(ContextScope.class);
            // One instance per context, kept in the context's property bag when there is one.
            PropertyBag bag = ContextScope.getPropertyBag(context);
            // Lookup and creation under one lock keep a single selector per context.
            synchronized (INSTANCE_KEY) {
                if (bag != null) {
                    selector = (CoverPhotoShareAttachmentSelector) bag.getProperty(INSTANCE_KEY);
                } else {
                    selector = INSTANCE;
                }
                if (selector == null) {
                    selector = createInstance(injector);
                    if (bag != null) {
                        bag.setProperty(INSTANCE_KEY, selector);
                    } else {
                        INSTANCE = selector;
                    }
                }
            }
        } finally {
            scopeSet.resetScope(oldScope);
        }
        return selector;
    }

    private boolean hasLargeImage(GraphQLStoryAttachment attachment) {
        GraphQLMedia media = attachment.getMedia();
        // The checks short-circuit in order: with null media the answer is false at once. For
        // example, if media is present, the large-aspect image fails and the plain image passes,
        // the result is true and styleUtil is never asked.
        return media != null && (
                isLargeAspect(media.getImageLargeAspect()) ||
                isLargeAspect(media.getImage()) ||
                isLargeImageStyle(attachment));
    }

    private boolean isLargeAspect(GraphQLImage image) {
        // This is the same constant the binder factory uses to choose its image and to set the
        // view's aspect ratio.
        return this.legacyAttachmentUtil.hasAspectRatio(image, 1.9318181F);
    }

    private boolean isLargeImageStyle(GraphQLStoryAttachment attachment) {
        // The style enum is compared by identity, and only SHARE_LARGE_IMAGE counts.
        return this.styleUtil.getStyle(attachment) == GraphQLStoryAttachmentStyle.SHARE_LARGE_IMAGE;
    }
}
