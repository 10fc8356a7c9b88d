/*
 * A group part for the attached-story section of a story. It holds six parts in a fixed order:
 * header, content text, attachments, location selector, bling bar selector and the Treehouse
 * footer selector. Each part is wrapped by AttachedStorySectionHelper, with single parts going
 * through wrapSingle and group parts through wrapGroup. Whether the group applies is decided
 * solely by a helper built with FeedUnitViewStyle.NEWSFEED_STORY. getParts returns the same list
 * for every story.
 */
package com.facebook.groups.treehouse.feed.rows;

import com.facebook.feed.renderer.FeedUnitViewStyle;
import com.facebook.feed.rows.core.parts.GroupPartDefinition;
import com.facebook.feed.rows.core.parts.PartDefinition;
import com.facebook.feed.rows.sections.AttachedStorySectionHelper;
import com.facebook.feed.rows.sections.AttachmentsPartDefinition;
import com.facebook.feed.rows.sections.location.LocationSelectorPartDefinition;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.feedplugins.graphqlstory.footer.BlingBarSelectorPartDefinition;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.InjectorLike;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;

public class TreehouseRowsFeedAttachedStorySectionPartDefinition implements GroupPartDefinition<GraphQLStory> {
    
    /**
     * Created in the constructor with the newsfeed story style; matches defers entirely to its
     * isEligible.
     */
    private final AttachedStorySectionHelper storySectionHelper;

    /**
     * Immutable and shared by every getParts call.
     */
    private final ImmutableList<PartDefinition<GraphQLStory>> parts;

    /**
     * Each call creates a new group; unlike the pending and reported groups, it has no gap part
     * and ends with a footer selector.
     */
    public static final TreehouseRowsFeedAttachedStorySectionPartDefinition getInstance(InjectorLike $ui_injector) {
        return new TreehouseRowsFeedAttachedStorySectionPartDefinition(
                TreehouseRowsHeaderPartDefinition.getInstance($ui_injector),
                TreehouseRowsContentTextPartDefinition.getInstance($ui_injector),
                AttachmentsPartDefinition.getInstance($ui_injector),
                LocationSelectorPartDefinition.getInstance($ui_injector),
                BlingBarSelectorPartDefinition.getInstance($ui_injector),
                TreehouseTopLevelFooterPartSelector.getInstance($ui_injector),
                FeedStoryUtil.getInstance($ui_injector));
    }

    @Inject
    public TreehouseRowsFeedAttachedStorySectionPartDefinition(
            TreehouseRowsHeaderPartDefinition feedRowsHeaderPartDefinition,
            TreehouseRowsContentTextPartDefinition feedRowsContentTextPartDefinition,
            AttachmentsPartDefinition attachmentsPartDefinition,
            LocationSelectorPartDefinition locationSelectorPartDefinition,
            BlingBarSelectorPartDefinition blingBarSelectorPartDefinition,
            TreehouseTopLevelFooterPartSelector footerPartDefinition,
            FeedStoryUtil feedStoryUtil) {

        // The header and content text parts are single parts and go through wrapSingle; the
        // remaining four are group parts and go through wrapGroup. The list order is the order the
        // parts appear in getParts.
        parts = ImmutableList.of(
                AttachedStorySectionHelper.wrapSingle(feedRowsHeaderPartDefinition), // Header
                AttachedStorySectionHelper.wrapSingle(feedRowsContentTextPartDefinition), // Content Text
                AttachedStorySectionHelper.wrapGroup(attachmentsPartDefinition),
                AttachedStorySectionHelper.wrapGroup(locationSelectorPartDefinition),
                AttachedStorySectionHelper.wrapGroup(blingBarSelectorPartDefinition),
                AttachedStorySectionHelper.wrapGroup(footerPartDefinition));

        // The helper is not passed in by the injector but built here from the injected
        // FeedStoryUtil.
        storySectionHelper = new AttachedStorySectionHelper(FeedUnitViewStyle.NEWSFEED_STORY, feedStoryUtil);
    }

    @Override
    public final ImmutableList<PartDefinition<GraphQLStory>> getParts(GraphQLStory model) {
        // The story is ignored here; filtering happens only in matches.
        return getPartDefinitions();
    }

    @Override
    public final boolean matches(GraphQLStory model) {
        // Stories the helper judges ineligible get none of these parts from this group.
        return isEligible(model);
    }

    private ImmutableList<PartDefinition<GraphQLStory>> getPartDefinitions() {
        return parts;
    }

    private boolean isEligible(GraphQLStory story) {
        return storySectionHelper.isEligible(story);
    }
}
