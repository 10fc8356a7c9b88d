/*
 * Picks the footer part for stories whose footer is visible, from candidates registered in a fixed
 * order in the constructor. The four-button footer with HAS_SEND background comes first, then the
 * footer with HAS_INLINE_COMMENTS styling when likes/comments or the chaining section show, then
 * HAS_FOLLOWUP_SECTION for stories with a follow-up unit, then find-friends, then TOP for
 * top-level or expandable stories, with the empty footer as default. The comment engagement
 * experiment is read once at construction and only changes chaining section visibility.
 * getInstance caches one selector per context scope like the other footer parts.
 */
package com.facebook.feedplugins.graphqlstory.footer;

import android.content.Context;
import android.view.View;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.abtest.CommentEngagementExperiment;
import com.facebook.feed.rows.core.parts.SelectorPartDefinition;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.rows.core.parts.SinglePartDefinitions;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.feedplugins.base.footer.DefaultFooterBackgroundStyler;
import com.facebook.feedplugins.base.footer.FooterBackgroundStyler;
import com.facebook.feedplugins.base.footer.FooterLevel;
import com.facebook.feedplugins.base.footer.StoryEmptyFooterPartDefinition;
import com.facebook.feedplugins.base.footer.ui.Footer;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStory$ChainingSectionViewState;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.google.common.base.Predicate;

import javax.inject.Inject;
import com.facebook.feed.rows.abtest.CommentEngagementExperiment$Config;

/**
 * Selects which inner {@link FooterPartDefinition} to render depending upon the value of the
 * {@link GraphQLStory#getChainingSectionViewState}, if chaining sections should be shown or if
 * the story is a top level story
 */
@ContextScoped
public class TopLevelFooterPartSelector<V extends View & Footer> extends SelectorPartDefinition<GraphQLStory> {

    private static TopLevelFooterPartSelector sInstance;
    private static volatile Object sInstanceKey;
    /**
     * Package-private and non-final; the anonymous inline-comments predicate reads it through
     * TopLevelFooterPartSelector.this when a story is tested.
     */
    FeedStoryUtil feedStoryUtil;
    /**
     * Fixed at construction, so a changed experiment config only applies to a selector created
     * later, such as in a new context scope.
     */
    private final boolean commentEngagementEnabled;

    private static TopLevelFooterPartSelector createInstance(InjectorLike injector) {
        return new TopLevelFooterPartSelector<>(
                FooterPartDefinition.getInstance(injector),
                StoryEmptyFooterPartDefinition.getInstance(injector),
                FindFriendsFooterPartDefinition.getInstance(injector),
                FourButtonFooterPartDefinition.getInstance(injector),
                DefaultFooterBackgroundStyler.getInstance(injector),
                FeedStoryUtil.getInstance(injector),
                QuickExperimentControllerImpl.getInstance(injector),
                CommentEngagementExperiment.getInstance(injector));
    }

    /**
     * Gates the whole selector: when this returns false no candidate, not even the empty default,
     * is considered.
     */
    @Override
    public boolean matches(GraphQLStory story) {
        return isFooterVisible(story);
    }

    /**
     * Returns the instance kept for the current context scope, creating it on first use.
     */
    public static TopLevelFooterPartSelector getInstance(InjectorLike injector) {
        // Same lazy key creation and per-context caching as the other context scoped part
        // definitions.
        if (sInstanceKey == null) {
            synchronized (TopLevelFooterPartSelector.class) {
                if (sInstanceKey == null) {
                    sInstanceKey = new Object();
                }
            }
        }
        ScopeSet scopeSet = ScopeSet.get();
        // The context scope is held only while looking up or creating the instance and is always
        // restored in finally.
        byte previousScopes = scopeSet.enterScope(ScopeSet.CONTEXT);
        TopLevelFooterPartSelector selector;
        try {
            Context context = injector.getScopeAwareInjector().getInjectorThreadStack().getContext();
            if (context == null) {
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            injector.getScope(ContextScope.class);
            PropertyBag bag = ContextScope.getPropertyBag(context);
            synchronized (sInstanceKey) {
                if (bag != null) {
                    selector = (TopLevelFooterPartSelector) bag.getProperty(sInstanceKey);
                } else {
                    selector = sInstance;
                }
                if (selector == null) {
                    selector = createInstance(injector);
                    if (bag != null) {
                        bag.setProperty(sInstanceKey, selector);
                    } else {
                        sInstance = selector;
                    }
                }
            }
        } finally {
            scopeSet.exitScope(previousScopes);
        }
        return selector;
    }

    @Inject
    public TopLevelFooterPartSelector(
            final FooterPartDefinition footerPartDefinition,
            final StoryEmptyFooterPartDefinition emptyFooterPartDefinition,
            final FindFriendsFooterPartDefinition findFriendsFooterPartDefinition,
            final FourButtonFooterPartDefinition fourButtonDefinition,
            final FooterBackgroundStyler footerBackgroundStyler,
            final FeedStoryUtil feedStoryUtil,
            final QuickExperimentController quickExperimentController,
            final CommentEngagementExperiment commentEngagementExperiment) {

        this.feedStoryUtil = feedStoryUtil;
        // The predicates below run later, per story, and read this stored flag rather than
        // querying the experiment again.
        this.commentEngagementEnabled = quickExperimentController.getConfig(commentEngagementExperiment).isEnabled();

        // Footer with the INLINE_COMMENTS styling, used when like/comments or the chaining
        // section are shown.
        SinglePartDefinition inlineCommentsDefinition = SinglePartDefinitions.<GraphQLStory, V>builder(footerPartDefinition)
                .addBinderFunction(footerBackgroundStyler.createFooterBinderFunction(FooterLevel.HAS_INLINE_COMMENTS))
                .withCondition(new Predicate<GraphQLStory>() {
                    @Override
                    public boolean apply(GraphQLStory story) {
                        return isInlineCommentsVisible(story);
                    }

                    private boolean isInlineCommentsVisible(GraphQLStory story) {
                        // Example: a story with no like/comment row still gets the inline-comments
                        // footer when comment replies show and its chaining section is not GONE
                        // with the experiment on.
                        return TopLevelFooterPartSelector.this.feedStoryUtil.shouldShowLikeComments(story)
                                || isChainingSectionVisible(story);
                    }
                }).
                build();

        // Footer with the HAS_FOLLOWUP_SECTION styling, used when the story has a follow up unit.
        SinglePartDefinition followupDefinition = SinglePartDefinitions.<GraphQLStory, V>builder(footerPartDefinition)
                .addBinderFunction(footerBackgroundStyler.createFooterBinderFunction(FooterLevel.HAS_FOLLOWUP_SECTION))
                .withCondition(new Predicate<GraphQLStory>() {
                    @Override
                    public boolean apply(GraphQLStory story) {
                        return isFollowupVisible(story);
                    }

                    private boolean isFollowupVisible(GraphQLStory story) {
                        // Only the follow-up unit matters here, not likes, comments or chaining
                        // state.
                        return FeedStoryUtil.hasFollowUpFeedUnit(story);
                    }
                }).
                build();

        // Footer with the TOP styling, used for top level stories.
        SinglePartDefinition topLevelDefinition = SinglePartDefinitions.<GraphQLStory, V>builder(footerPartDefinition)
                .addBinderFunction(footerBackgroundStyler.createFooterBinderFunction(FooterLevel.TOP))
                .withCondition(new Predicate<GraphQLStory>() {
                    @Override
                    public boolean apply(GraphQLStory story) {
                        return isTopLevelVisible(story);
                    }

                    private boolean isTopLevelVisible(GraphQLStory story) {
                        // Covers stories that are top level, and also renderable stories with
                        // expandable content that are not.
                        return story.isTopLevelStory() || isTopLevelFooterStory(story);
                    }
                }).
                build();

        // Four-button footer first, then the conditional footers; the empty footer goes last.
        startWith(SinglePartDefinitions.<GraphQLStory, V>builder(fourButtonDefinition)
                .addBinderFunction(footerBackgroundStyler.createFooterBinderFunction(FooterLevel.HAS_SEND))
                .build())
                .add(inlineCommentsDefinition)
                .add(followupDefinition)
                .add(findFriendsFooterPartDefinition)
                .add(topLevelDefinition)
                .setDefault(emptyFooterPartDefinition);
    }

    /**
     * Example: a hidden footer on a messageless story still returns true, while a hidden footer on
     * a story with a message returns false.
     */
    private boolean isFooterVisible(GraphQLStory story) {
        return !story.isFooterHidden() || feedStoryUtil.isMessageless(story);
    }

    /**
     * Comment replies must be shown first; then with the experiment off the section counts as
     * visible, and with it on only a view state other than GONE counts, so GONE hides it just
     * under the experiment.
     */
    private boolean isChainingSectionVisible(GraphQLStory story) {
        if (feedStoryUtil.shouldShowCommentReplies(story)) {
            return !commentEngagementEnabled ||
                    story.getChainingSectionViewState() != GraphQLStory$ChainingSectionViewState.GONE;
        } else {
            return false;
        }
    }

    /**
     * Package-private and final; the TOP footer predicate calls it, and both static checks must
     * hold.
     */
    final boolean isTopLevelFooterStory(GraphQLStory story) {
        return FeedStoryUtil.isRenderableStory(story) && FeedStoryUtil.hasExpandableContent(story);
    }
}
