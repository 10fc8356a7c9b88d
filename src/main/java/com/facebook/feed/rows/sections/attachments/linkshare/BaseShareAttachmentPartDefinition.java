/*
 * Supplies a context-scoped part definition that accepts every attachment and draws it in the
 * attachment row type. For each attachment, getBinder combines a new title binder with the
 * attachment, action and default binders from the attachment utility. The title binder reads the
 * title and context text in attachContext and writes them to the view in bind. attachContext must
 * therefore run before bind; otherwise both fields are still null when they reach the view.
 * getInstance creates or reuses one instance per context.
 */
package com.facebook.feed.rows.sections.attachments.linkshare;

import android.content.Context;
import android.view.View;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.BinderContext;
import com.facebook.feed.rows.core.binding.Binders;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.rows.sections.attachments.AngoraAttachmentUtil;
import com.facebook.feed.rows.sections.attachments.ui.AngoraAttachmentView;
import com.facebook.feed.rows.sections.attachments.ui.AttachmentHasClear;
import com.facebook.feed.rows.sections.attachments.ui.AttachmentHasLabel;
import com.facebook.feed.ui.attachments.angora.LegacyAngoraAttachmentUtil;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;

import javax.inject.Inject;

/**
 * Base part definition that binds the title and context text of a share attachment.
 */
@ContextScoped
public class BaseShareAttachmentPartDefinition<V extends View & AttachmentHasLabel
                                                              & AttachmentHasClear>
        implements SinglePartDefinition<GraphQLStoryAttachment, V> {

    /**
     * Used in place of the property bag when a context has none, so all bag-less contexts share
     * this one instance.
     */
    private static BaseShareAttachmentPartDefinition INSTANCE;
    /**
     * Serves as both the property-bag key and the lock; it is volatile so the double-checked
     * creation in getInstance is seen by other threads.
     */
    private static volatile Object INSTANCE_KEY;

    /**
     * Package-private and read by the anonymous title binder to get the title and context text.
     */
    final LegacyAngoraAttachmentUtil legacyAttachmentUtil;
    private final AngoraAttachmentUtil attachmentUtil;

    /**
     * Called only inside the INSTANCE_KEY lock in getInstance, so each context gets at most one
     * instance.
     */
    private static BaseShareAttachmentPartDefinition createInstance(InjectorLike injector) {
        return new BaseShareAttachmentPartDefinition<>(
                LegacyAngoraAttachmentUtil.getInstance(injector),
                AngoraAttachmentUtil.getInstance(injector));
    }

    @Inject
    public BaseShareAttachmentPartDefinition(
            LegacyAngoraAttachmentUtil defaultAttachmentUtil,
            AngoraAttachmentUtil attachmentUtil) {
        this.legacyAttachmentUtil = defaultAttachmentUtil;
        this.attachmentUtil = attachmentUtil;
    }

    @Override
    public final boolean matches(GraphQLStoryAttachment attachment) {
        // Accepts any attachment; in this document the filtering is done by
        // CoverPhotoShareAttachmentSelector, which reaches this part through
        // CoverPhotoShareAttachmentPartDefinition.
        return true;
    }

    public static BaseShareAttachmentPartDefinition getInstance(InjectorLike injector) {
        // The first check skips locking once the key exists; the second check, under the class
        // lock, stops two racing threads from each creating a different key.
        if (INSTANCE_KEY == null) {
            synchronized (BaseShareAttachmentPartDefinition.class) {
                if (INSTANCE_KEY == null) {
                    INSTANCE_KEY = new Object();
                }
            }
        }
        ScopeSet scopeSet = ScopeSet.get();
        // Dependencies resolved by createInstance are looked up in context scope; the finally
        // block restores the previous scope even when provisioning throws.
        byte oldScope = scopeSet.enterScope(ScopeSet.CONTEXT);
        BaseShareAttachmentPartDefinition definition;
        try {
            Context context = injector.getInjector().getInjectorThreadStack().getContext();
            if (context == null) {
                // No context on the injector's thread stack means there is nowhere to keep a
                // per-context instance, so provisioning fails here.
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            injector.getScope(ContextScope.class);
            // One instance per context, kept in the context's property bag when there is one.
            PropertyBag bag = ContextScope.getPropertyBag(context);
            // Holding the key's lock across lookup and creation stops two threads asking for the
            // same context from both building an instance.
            synchronized (INSTANCE_KEY) {
                if (bag != null) {
                    definition = (BaseShareAttachmentPartDefinition) bag.getProperty(INSTANCE_KEY);
                } else {
                    definition = INSTANCE;
                }
                if (definition == null) {
                    definition = createInstance(injector);
                    if (bag != null) {
                        bag.setProperty(INSTANCE_KEY, definition);
                    } else {
                        INSTANCE = definition;
                    }
                }
            }
        } finally {
            scopeSet.resetScope(oldScope);
        }
        return definition;
    }

    @Override
    public final FeedRowType getRowType() {
        return AngoraAttachmentView.rowType;
    }

    @Override
    public final Binder<V> getBinder(GraphQLStoryAttachment attachment) {
        return buildBinder(attachment);
    }

    private Binder<V> buildBinder(GraphQLStoryAttachment attachment) {
        // The title binder is the only one built here that calls clear on the view; the other
        // three come from the attachment utility.
        return Binders.combine(
              createTitleBinder(attachment),
              attachmentUtil.createAttachmentBinder(attachment),
              attachmentUtil.createActionBinder(attachment),
              attachmentUtil.createDefaultBinder());
    }

    private Binder<V> createTitleBinder(final GraphQLStoryAttachment attachment) {
        return new BaseBinder<V>() {
            // Both fields are null until attachContext fills them; bind only reads them.
            private CharSequence titleText;
            private CharSequence contextText;

            @Override
            public final void attachContext(BinderContext context) {
                titleText = legacyAttachmentUtil.getTitle(attachment);
                contextText = legacyAttachmentUtil.getContextText(attachment);
            }

            @Override
            public final void bind(V view) {
                // clear comes first so the title and context text set next are not wiped by it.
                view.clear();
                view.setTitle(titleText);
                view.setContextText(contextText);
            }
        };
    }
}
