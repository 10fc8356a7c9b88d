/*
 * Gives a regular story its fixed, ordered list of row parts: header, text, attachments, location,
 * sub-stories gallery, bling bar, footer selector and follow-up. The constructor builds the list
 * once, and getParts returns that same list for every story. Per-story differences, such as a full
 * or empty footer, come from the children, for example the footer selector. getInstance builds a
 * new group each time through createInstance, using the injector's dependencies.
 */
package com.facebook.groups.treehouse.feed.rows;

import com.facebook.feed.rows.core.parts.GroupPartDefinition;
import com.facebook.feed.rows.core.parts.PartDefinition;
import com.facebook.feed.rows.sections.AttachmentsPartDefinition;
import com.facebook.feed.rows.sections.FollowUpPartDefinition;
import com.facebook.feed.rows.sections.SubStoriesGalleryPartDefinition;
import com.facebook.feed.rows.sections.location.LocationSelectorPartDefinition;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.InjectorLike;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;

/**
 * Default part group for a story. It matches every story, so the selector uses it as the fallback.
 */
public class TreehouseRowsStoryPartDefinition implements GroupPartDefinition<GraphQLStory> {

    /**
     * Holds exactly eight parts. Being immutable, it can be handed out from every getParts call
     * without copying.
     */
    private final ImmutableList<PartDefinition<GraphQLStory>> partDefinitions;

    private static TreehouseRowsStoryPartDefinition createInstance(InjectorLike injectorLike) {
        // Every call builds a new instance and new children, apart from dependencies scoped
        // elsewhere, such as the footer selector.
        return new TreehouseRowsStoryPartDefinition(TreehouseRowsHeaderPartDefinition.getInstance(injectorLike), TreehouseRowsContentTextPartDefinition.getInstance(injectorLike), AttachmentsPartDefinition.getInstance(injectorLike), LocationSelectorPartDefinition.getInstance(injectorLike), SubStoriesGalleryPartDefinition.getInstance(injectorLike), TreehouseRowsBlingBarPartDefinition.getInstance(injectorLike), TreehouseTopLevelFooterPartSelector.getInstance(injectorLike), FollowUpPartDefinition.getInstance(injectorLike));
    }

    /**
     * The story argument is ignored, so all stories that reach this group get the same parts in
     * the same order.
     */
    @Override
    public final ImmutableList getParts(GraphQLStory story) {
        return getPartDefinitions();
    }

    @Override
    public final boolean matches(GraphQLStory story) {
        // Always true. The story selector also uses this group directly when neither the offline
        // nor the shared group matches.
        return true;
    }

    @Inject
    public TreehouseRowsStoryPartDefinition(TreehouseRowsHeaderPartDefinition treehouseRowsHeaderPartDefinition, TreehouseRowsContentTextPartDefinition treehouseRowsContentTextPartDefinition, AttachmentsPartDefinition attachmentsPartDefinition, LocationSelectorPartDefinition locationSelectorPartDefinition, SubStoriesGalleryPartDefinition subStoriesGalleryPartDefinition, TreehouseRowsBlingBarPartDefinition treehouseRowsBlingBarPartDefinition, TreehouseTopLevelFooterPartSelector treehouseTopLevelFooterPartSelector, FollowUpPartDefinition followUpPartDefinition) {
        // The list order is the row order. The follow-up part comes after the footer, so it
        // renders below it.
        this.partDefinitions = ImmutableList.<PartDefinition<GraphQLStory>>builder().add(treehouseRowsHeaderPartDefinition).add(treehouseRowsContentTextPartDefinition).add(attachmentsPartDefinition).add(locationSelectorPartDefinition).add(subStoriesGalleryPartDefinition).add(treehouseRowsBlingBarPartDefinition).add(treehouseTopLevelFooterPartSelector).add(followUpPartDefinition).build();
    }

    /**
     * Nothing is cached here, so callers that need to share one instance must keep the result
     * themselves.
     */
    public static TreehouseRowsStoryPartDefinition getInstance(InjectorLike injectorLike) {
        return createInstance(injectorLike);
    }

    /**
     * Returns the field itself, which callers cannot modify because it is an ImmutableList.
     */
    private ImmutableList<PartDefinition<GraphQLStory>> getPartDefinitions() {
        return this.partDefinitions;
    }
}
