/*
 * Sets up how a video attachment is rendered, registering the inline video part first and the
 * fullscreen video part as the default. The SelectorPartDefinition base class makes the choice
 * from the candidates registered in the constructor. This class only wires them up and always
 * reports a match. getInstance creates one instance per context from the injector.
 */
package com.facebook.feed.rows.sections.attachments.videos;

import android.content.Context;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.core.parts.SelectorPartDefinition;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;

import javax.inject.Inject;

@ContextScoped
public class VideoAttachmentsSelectorPartDefinition extends SelectorPartDefinition<GraphQLStoryAttachment> {
    private static VideoAttachmentsSelectorPartDefinition instance;
    /**
     * Created once per class; it keys this class's instance in a context's property bag and locks
     * its lookup.
     */
    private static volatile Object scopeKey;

    private static VideoAttachmentsSelectorPartDefinition createInstance(InjectorLike injectorLike) {
        return new VideoAttachmentsSelectorPartDefinition(InlineVideoAttachmentPartDefinition.getInstance(injectorLike), FullscreenVideoAttachmentPartDefinition.getInstance(injectorLike));
    }

    /**
     * Accepts every attachment, so whether this part applies is decided outside this method.
     */
    @Override
    public final boolean matches(GraphQLStoryAttachment obj) {
        return true;
    }

    @Inject
    public VideoAttachmentsSelectorPartDefinition(InlineVideoAttachmentPartDefinition inlineVideoAttachmentPartDefinition, FullscreenVideoAttachmentPartDefinition fullscreenVideoAttachmentPartDefinition) {
        // The inline part is registered through startWith and the fullscreen part through
        // setDefault, which makes fullscreen the fallback candidate.
        startWith(inlineVideoAttachmentPartDefinition).setDefault(fullscreenVideoAttachmentPartDefinition);
    }

    /**
     * Returns the instance bound to the current context, creating it on first use.
     */
    public static VideoAttachmentsSelectorPartDefinition getInstance(InjectorLike injectorLike) {
        if (scopeKey == null) {
            synchronized (VideoAttachmentsSelectorPartDefinition.class) {
                if (scopeKey == null) {
                    scopeKey = new Object();
                }
            }
        }
        ScopeSet scopeSet = ScopeSet.getInstance();
        // Enters the context scope for the lookup. The finally block restores the earlier scopes
        // whether or not provisioning succeeds.
        byte previousScopes = scopeSet.enterScope(ScopeSet.CONTEXT);
        VideoAttachmentsSelectorPartDefinition videoAttachmentsSelectorPartDefinition;
        try {
            Context context = injectorLike.getApplicationInjector().getInjectorThreadStack().getContext();
            if (context == null) {
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            injectorLike.getInstance(ContextScope.class);
            PropertyBag propertyBag = ContextScope.getPropertyBag(context);
            synchronized (scopeKey) {
                // Without a property bag, the static instance is reused by every caller in that
                // situation. Holding the lock keeps lookup and creation together.
                videoAttachmentsSelectorPartDefinition = propertyBag != null ? (VideoAttachmentsSelectorPartDefinition) propertyBag.getProperty(scopeKey) : instance;
                if (videoAttachmentsSelectorPartDefinition == null) {
                    videoAttachmentsSelectorPartDefinition = VideoAttachmentsSelectorPartDefinition.createInstance(injectorLike);
                    if (propertyBag != null) {
                        propertyBag.setProperty(scopeKey, videoAttachmentsSelectorPartDefinition);
                    } else {
                        instance = videoAttachmentsSelectorPartDefinition;
                    }
                }
            }
        } finally {
            scopeSet.exitScope(previousScopes);
        }
        return videoAttachmentsSelectorPartDefinition;
    }
}
