/*
 * Group part for a story that has an attached, shared story. It matches only when the story
 * reports an attached story. It then always expands into the same seven child parts, built once in
 * the constructor: header, content text, attachments, location selector, attached story section,
 * bling bar and the top level footer selector.
 */
package com.facebook.groups.treehouse.feed.rows;

import com.facebook.feed.rows.core.parts.GroupPartDefinition;
import com.facebook.feed.rows.core.parts.PartDefinition;
import com.facebook.feed.rows.sections.AttachmentsPartDefinition;
import com.facebook.feed.rows.sections.location.LocationSelectorPartDefinition;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.InjectorLike;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;

public class TreehouseRowsSharedStoryPartDefinition implements GroupPartDefinition<GraphQLStory> {

    /**
     * Built once in the constructor and returned unchanged for every story, so the story argument
     * plays no part in which children are listed.
     */
    private final ImmutableList<PartDefinition<GraphQLStory>> partDefinitions;

    private static TreehouseRowsSharedStoryPartDefinition createInstance(InjectorLike injectorLike) {
        return new TreehouseRowsSharedStoryPartDefinition(TreehouseRowsHeaderPartDefinition.getInstance(injectorLike), TreehouseRowsContentTextPartDefinition.getInstance(injectorLike), AttachmentsPartDefinition.getInstance(injectorLike), LocationSelectorPartDefinition.getInstance(injectorLike), TreehouseRowsFeedAttachedStorySectionPartDefinition.getInstance(injectorLike), TreehouseRowsBlingBarPartDefinition.getInstance(injectorLike), TreehouseTopLevelFooterPartSelector.getInstance(injectorLike));
    }

    @Override
    public final ImmutableList getParts(GraphQLStory story) {
        return getPartDefinitions();
    }

    @Override
    public final boolean matches(GraphQLStory story) {
        return hasAttachedStory(story);
    }

    @Inject
    public TreehouseRowsSharedStoryPartDefinition(TreehouseRowsHeaderPartDefinition treehouseRowsHeaderPartDefinition, TreehouseRowsContentTextPartDefinition treehouseRowsContentTextPartDefinition, AttachmentsPartDefinition attachmentsPartDefinition, LocationSelectorPartDefinition locationSelectorPartDefinition, TreehouseRowsFeedAttachedStorySectionPartDefinition treehouseRowsFeedAttachedStorySectionPartDefinition, TreehouseRowsBlingBarPartDefinition treehouseRowsBlingBarPartDefinition, TreehouseTopLevelFooterPartSelector treehouseTopLevelFooterPartSelector) {
        // The builder keeps insertion order, so the header comes first and the footer selector
        // last; reordering these calls reorders the children.
        this.partDefinitions = ImmutableList.<PartDefinition<GraphQLStory>>builder().add(treehouseRowsHeaderPartDefinition).add(treehouseRowsContentTextPartDefinition).add(attachmentsPartDefinition).add(locationSelectorPartDefinition).add(treehouseRowsFeedAttachedStorySectionPartDefinition).add(treehouseRowsBlingBarPartDefinition).add(treehouseTopLevelFooterPartSelector).build();
    }

    /**
     * Builds a new object on every call rather than caching one, unlike the context-scoped footer
     * selector.
     */
    public static TreehouseRowsSharedStoryPartDefinition getInstance(InjectorLike injectorLike) {
        return createInstance(injectorLike);
    }

    private static boolean hasAttachedStory(GraphQLStory graphQLStory) {
        return graphQLStory.hasAttachedStory();
    }

    private ImmutableList<PartDefinition<GraphQLStory>> getPartDefinitions() {
        return this.partDefinitions;
    }
}
