/*
 * Defines the feed row part for a single inline comment: every InlineCommentData matches, views
 * come from one shared row type that builds an InlineCommentView, and each data item gets a fresh
 * InlineCommentsBinder that reads this definition's collaborators directly. The definition is
 * context scoped: getInstance keeps one instance per Android Context in that context's property
 * bag, or one static instance when the context has no bag, and creates it through the injector on
 * first request. Collaborators arrive only through the constructor and are kept in package-visible
 * final fields that the binder reads.
 */
package com.facebook.feed.rows.sections.comments;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.abtest.CommentEngagementExperiment;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.rows.links.ProfileLinkHandler;
import com.facebook.feed.ui.FeedStoryMessageFlyoutClickWithPositionListener;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.facebook.ufiservices.util.LinkifyUtil;
import com.facebook.ui.emoji.EmojiUtil;

import javax.inject.Inject;
import javax.inject.Provider;

@ContextScoped
public class InlineCommentPartDefinition implements SinglePartDefinition<InlineCommentData, InlineCommentView> {
    /**
     * One row type shared by all instances, built in the static initializer; its createView makes
     * a new InlineCommentView from the parent's context.
     */
    public static final FeedRowType rowType;
    // Serves both as the lock and as the key of the instance in the context's property bag.
    private static volatile Object instanceKey;
    /**
     * Fallback instance used only when the current context has no property bag; it is read and
     * written only while holding the instanceKey lock.
     */
    private static InlineCommentPartDefinition instance;
    final Context context;
    final LinkifyUtil linkifyUtil;
    final ProfileLinkHandler profileLinkHandler;
    final EmojiUtil emojiUtil;
    final QuickExperimentController quickExperimentController;
    final CommentEngagementExperiment commentEngagementExperiment;
    /**
     * A provider rather than a listener: each binder that attaches with the flyout enabled asks it
     * for a listener and gives that listener its own story.
     */
    final Provider<FeedStoryMessageFlyoutClickWithPositionListener> listenerProvider;

    static final class InlineCommentRowType extends FeedRowType {
        InlineCommentRowType() {
        }

        @Override
        public final View createView(ViewGroup parent) {
            return new InlineCommentView(parent.getContext());
        }
    }

    /**
     * The QuickExperimentControllerImpl instance is cast to the interface type the constructor
     * takes.
     */
    private static InlineCommentPartDefinition createInstance(InjectorLike injector) {
        return new InlineCommentPartDefinition(injector.getInstance(Context.class),
                LinkifyUtil.getInstance(injector),
                ProfileLinkHandler.getInstance(injector),
                EmojiUtil.getInstance(injector),
                (QuickExperimentController) QuickExperimentControllerImpl.getInstance(injector),
                CommentEngagementExperiment.getInstance(injector),
                FeedStoryMessageFlyoutClickWithPositionListener.getProvider(injector));
    }

    static {
        rowType = new InlineCommentRowType();
    }

    /**
     * Builds a new binder on every call, holding this definition plus the data's story and
     * comment; the binder computes nothing until attachContext runs.
     */
    @Override
    public final Binder<InlineCommentView> getBinder(InlineCommentData data) {
        return new InlineCommentsBinder(this, data);
    }

    @Override
    public final FeedRowType getRowType() {
        return rowType;
    }

    /**
     * Accepts every item, so all InlineCommentData given to this part is rendered by it.
     */
    @Override
    public final boolean matches(InlineCommentData object) {
        return true;
    }

    @Inject
    public InlineCommentPartDefinition(Context context, LinkifyUtil linkifyUtil, ProfileLinkHandler profileLinkHandler, EmojiUtil emojiUtil, QuickExperimentController quickExperimentController, CommentEngagementExperiment commentEngagementExperiment, Provider<FeedStoryMessageFlyoutClickWithPositionListener> provider) {
        this.context = context;
        this.linkifyUtil = linkifyUtil;
        this.profileLinkHandler = profileLinkHandler;
        this.emojiUtil = emojiUtil;
        this.quickExperimentController = quickExperimentController;
        this.commentEngagementExperiment = commentEngagementExperiment;
        this.listenerProvider = provider;
    }

    public static InlineCommentPartDefinition getInstance(InjectorLike injector) {
        // Double-checked lazy creation of the key; the field is volatile so a key created by one
        // thread is seen fully by others.
        if (instanceKey == null) {
            synchronized (InlineCommentPartDefinition.class) {
                if (instanceKey == null) {
                    instanceKey = new Object();
                }
            }
        }
        ScopeSet scopeSet = ScopeSet.get();
        // The previous scope is restored in the finally block, so it is exited even when a
        // ProvisioningException is thrown below.
        byte previousScope = scopeSet.enter(ScopeSet.CONTEXT);
        InlineCommentPartDefinition instance;
        try {
            // The context comes from the injector's thread stack; a null context means the call
            // was made outside a context scope.
            Context context = injector.getScopeAwareInjector().getInjectorThreadStack().getContext();
            if (context == null) {
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            injector.getInstance(ContextScope.class);
            PropertyBag propertyBag = ContextScope.getPropertyBag(context);
            // Lookup and creation happen under one lock, so two threads asking for the same
            // context cannot both create an instance.
            synchronized (instanceKey) {
                if (propertyBag != null) {
                    instance = (InlineCommentPartDefinition) propertyBag.getProperty(instanceKey);
                } else {
                    instance = com.facebook.feed.rows.sections.comments.InlineCommentPartDefinition.instance;
                }
                // A new instance is stored where the lookup was made: the context's bag if it has
                // one, else the static field.
                if (instance == null) {
                    instance = createInstance(injector);
                    if (propertyBag != null) {
                        propertyBag.setProperty(instanceKey, instance);
                    } else {
                        com.facebook.feed.rows.sections.comments.InlineCommentPartDefinition.instance = instance;
                    }
                }
            }
        } finally {
            scopeSet.exit(previousScope);
        }
        return instance;
    }
}
