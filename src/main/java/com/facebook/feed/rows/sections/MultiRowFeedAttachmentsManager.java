/*
 * Keeps a registry from attachment style to the part definition that renders attachments of that
 * style. On construction it passes itself to registerAttachmentParts of every declaration in the
 * injected set. registerPartDefinition fills the map and also registers the style with the
 * newsfeed AttachmentStyleUtil, and getPartDefinition looks a style up. getInstance caches one
 * manager per context in the context's property bag, or in a static field when there is no bag.
 */
package com.facebook.feed.rows.sections;

import android.content.Context;

import com.facebook.attachments.AttachmentStyleUtil;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.annotations.ForNewsfeed;
import com.facebook.feed.module.AttachmentStyleUtil_ForNewsfeedMethodAutoProvider;
import com.facebook.feed.rows.core.parts.PartDefinition;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;

import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;

@ContextScoped
public class MultiRowFeedAttachmentsManager {
    private static volatile Object lock;
    private static MultiRowFeedAttachmentsManager instance;
    private final AttachmentStyleUtil attachmentStyleUtil;
    private final Map<GraphQLStoryAttachmentStyle, PartDefinition<GraphQLStoryAttachment>> partDefinitionsByStyle;

    /**
     * The newsfeed-qualified AttachmentStyleUtil and the multibound declaration set each come from
     * their own provider, given the same injector.
     */
    private static MultiRowFeedAttachmentsManager createInstance(InjectorLike m) {
        return new MultiRowFeedAttachmentsManager(
                AttachmentStyleUtil_ForNewsfeedMethodAutoProvider.getInstance(m),
                STATICDI_MULTIBIND_PROVIDER$MultiRowFeedAttachmentsDeclaration.createSet(m));
    }

    @Inject
    public MultiRowFeedAttachmentsManager(@ForNewsfeed AttachmentStyleUtil attachmentStyleUtil, Set<MultiRowFeedAttachmentsDeclaration> multiRowFeedAttachmentsDeclarations) {
        // A plain hash map backs the manager.
        this.partDefinitionsByStyle = Maps.newHashMap();
        // Both fields are set before the loop below, since the declarations receive this partly
        // built manager and may call registerPartDefinition, which uses both.
        this.attachmentStyleUtil = attachmentStyleUtil;
        // Registration follows the set's iteration order; if two declarations register the same
        // style, the later put wins.
        for (MultiRowFeedAttachmentsDeclaration declaration : multiRowFeedAttachmentsDeclarations) {
            declaration.registerAttachmentParts(this);
        }
    }

    public static MultiRowFeedAttachmentsManager getInstance(InjectorLike m) {
        if (lock == null) {
            synchronized (MultiRowFeedAttachmentsManager.class) {
                if (lock == null) {
                    lock = new Object();
                }
            }
        }
        ScopeSet $ss = ScopeSet.getInstance();
        byte $s = $ss.enter(ScopeSet.CONTEXT);
        MultiRowFeedAttachmentsManager multiRowFeedAttachmentsManager;
        try {
            Context c = m.getInjector().getScopeAwareInjector().getContext();
            // Fails fast outside a context, since there is no place to cache a context-scoped
            // manager.
            if (c == null) {
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            m.getInstance(ContextScope.class);
            PropertyBag propertyBag = ContextScope.getPropertyBag(c);
            synchronized (lock) {
                // For example, a first call in a context with a bag creates the manager, runs
                // every declaration's registration once and stores it; later calls in that context
                // skip all of that.
                multiRowFeedAttachmentsManager = propertyBag != null ? (MultiRowFeedAttachmentsManager) propertyBag.getProperty(lock) : instance;
                if (multiRowFeedAttachmentsManager == null) {
                    multiRowFeedAttachmentsManager = createInstance(m);
                    if (propertyBag != null) {
                        propertyBag.setProperty(lock, multiRowFeedAttachmentsManager);
                    } else {
                        instance = multiRowFeedAttachmentsManager;
                    }
                }
            }
        } finally {
            $ss.exit($s);
        }
        return multiRowFeedAttachmentsManager;
    }

    public final void registerPartDefinition(GraphQLStoryAttachmentStyle style, PartDefinition<GraphQLStoryAttachment> partDefinition) {
        // A repeated style replaces the earlier definition in the map.
        this.partDefinitionsByStyle.put(style, partDefinition);
        // The style is also passed to the attachment style util as a one-element set, so both keep
        // the same styles.
        this.attachmentStyleUtil.registerStyles(ImmutableSet.of(style));
    }

    @Nullable
    public final PartDefinition<GraphQLStoryAttachment> getPartDefinition(GraphQLStoryAttachmentStyle styleType) {
        // Returns null for a style never registered, so callers must handle a missing part.
        return this.partDefinitionsByStyle.get(styleType);
    }
}
