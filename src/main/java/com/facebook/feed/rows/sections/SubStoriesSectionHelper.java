/*
 * Expands a story with sub-stories into a flat list of parts. For each sub-story it adds every
 * given part followed by a footer, each mapped so that it reads the sub-story at that index from
 * the parent. Both footer definitions are built once in the constructor from the same footer part
 * with different background levels, so the last sub-story gets its own closing footer.
 * shouldShowSubStories tells callers when this expansion applies.
 */
package com.facebook.feed.rows.sections;

import android.view.View;

import com.facebook.feed.rows.core.parts.PartDefinition;
import com.facebook.feed.rows.core.parts.PartDefinitions;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.rows.core.parts.SinglePartDefinitions;
import com.facebook.feedplugins.base.footer.FooterBackgroundStyler;
import com.facebook.feedplugins.base.footer.FooterLevel;
import com.facebook.feedplugins.base.footer.ui.Footer;
import com.facebook.feedplugins.graphqlstory.footer.FooterPartDefinition;
import com.facebook.graphql.model.GraphQLStory;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public class SubStoriesSectionHelper<V extends View & Footer> {
    private final ImmutableList<PartDefinition<GraphQLStory>> parts;
    /**
     * Footer for every sub-story except the last, styled at the SUB_STORY level.
     */
    private final SinglePartDefinition<GraphQLStory, V> footer;
    /**
     * Footer for the last sub-story, styled at the LAST_SUB_STORY level.
     */
    private final SinglePartDefinition<GraphQLStory, V> lastFooter;

    public SubStoriesSectionHelper(ImmutableList<PartDefinition<GraphQLStory>> immutableList, FooterPartDefinition<V> footerPartDefinition, FooterBackgroundStyler footerBackgroundStyler) {
        this.parts = immutableList;
        this.footer = SinglePartDefinitions.builder(footerPartDefinition).addBinderFunction(footerBackgroundStyler.createFooterBinderFunction(FooterLevel.SUB_STORY)).build();
        this.lastFooter = SinglePartDefinitions.builder(footerPartDefinition).addBinderFunction(footerBackgroundStyler.createFooterBinderFunction(FooterLevel.LAST_SUB_STORY)).build();
    }

    public static boolean shouldShowSubStories(GraphQLStory graphQLStory) {
        // True only when the story has sub-stories and they are not collapsed; collapsed
        // sub-stories, or none at all, give false.
        return (graphQLStory.hasCollapsedSubStories() || !graphQLStory.hasSubStories()) ? false : true;
    }

    public final ImmutableList<PartDefinition<GraphQLStory>> getPartDefinitions(GraphQLStory graphQLStory) {
        ImmutableList.Builder builder = ImmutableList.builder();
        int index = 0;
        // Example: 3 sub-stories and 2 parts give 3 × (2 + 1) = 9 definitions, with the last
        // footer only at index 2. With no sub-stories, size is 0 and lastIndex is -1, so the loop
        // never runs and an empty list is returned.
        int size = graphQLStory.getSubStories().size();
        int lastIndex = size - 1;
        // Each sub-story gets all parts followed by a footer; the last one gets the closing footer
        while (index < size) {
            // A fresh iterator for each sub-story, so the parts repeat in the same order for each
            // one.
            Iterator it = this.parts.iterator();
            while (it.hasNext()) {
                builder.add(SubStoriesSectionHelper.forSubStory((PartDefinition) it.next(), index));
            }
            builder.add(SubStoriesSectionHelper.forSubStory(index == lastIndex ? this.lastFooter : this.footer, index));
            index++;
        }
        return builder.build();
    }

    private static PartDefinition<GraphQLStory> forSubStory(PartDefinition<GraphQLStory> partDefinition, int i) {
        // Each call wraps the part with a new index-bound mapper, so the same part appears once
        // per sub-story with a different index.
        return PartDefinitions.map(partDefinition, new SubStoriesSectionHelper$1(i));
    }
}
