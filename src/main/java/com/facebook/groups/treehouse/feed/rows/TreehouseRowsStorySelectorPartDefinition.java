/*
 * Top-level part that every story passes through: it always matches and yields a gap part followed
 * by exactly one story part. The story part is chosen by trying the offline story part, then the
 * shared story part. When neither matches, the regular story part is used.
 */
package com.facebook.groups.treehouse.feed.rows;

import com.facebook.feed.rows.core.parts.GroupPartDefinition;
import com.facebook.feed.rows.core.parts.PartDefinition;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.InjectorLike;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

import javax.inject.Inject;

public class TreehouseRowsStorySelectorPartDefinition implements GroupPartDefinition<GraphQLStory> {

    private final TreehouseRowsGapPartDefinition gapPartDefinition;

    private final TreehouseRowsStoryPartDefinition storyPartDefinition;

    private final ImmutableList<GroupPartDefinition<GraphQLStory>> candidatePartDefinitions;

    private static TreehouseRowsStorySelectorPartDefinition createInstance(InjectorLike injectorLike) {
        return new TreehouseRowsStorySelectorPartDefinition(TreehouseRowsStoryPartDefinition.getInstance(injectorLike), TreehouseRowsSharedStoryPartDefinition.getInstance(injectorLike), TreehouseOfflineStoryPartDefinition.getInstance(injectorLike), TreehouseRowsGapPartDefinition.getInstance());
    }

    @Override
    public final ImmutableList getParts(GraphQLStory story) {
        return getPartsForStory(story);
    }

    @Override
    public final boolean matches(GraphQLStory story) {
        // Always true, so this selector never drops a story; the choice among story kinds happens
        // in getParts.
        return true;
    }

    @Inject
    public TreehouseRowsStorySelectorPartDefinition(TreehouseRowsStoryPartDefinition treehouseRowsStoryPartDefinition, TreehouseRowsSharedStoryPartDefinition treehouseRowsSharedStoryPartDefinition, TreehouseOfflineStoryPartDefinition treehouseOfflineStoryPartDefinition, TreehouseRowsGapPartDefinition treehouseRowsGapPartDefinition) {
        this.gapPartDefinition = treehouseRowsGapPartDefinition;
        this.storyPartDefinition = treehouseRowsStoryPartDefinition;
        // Order matters: the offline part is checked before the shared part, so a story that both
        // would accept is shown as offline.
        this.candidatePartDefinitions = ImmutableList.of(treehouseOfflineStoryPartDefinition, treehouseRowsSharedStoryPartDefinition);
    }

    private ImmutableList<PartDefinition<GraphQLStory>> getPartsForStory(GraphQLStory graphQLStory) {
        // The gap part always comes before the chosen story part, giving exactly two children per
        // story.
        return ImmutableList.of(this.gapPartDefinition, selectStoryPartDefinition(graphQLStory));
    }

    // The first matching candidate wins; regular stories are the fallback.
    private GroupPartDefinition<GraphQLStory> selectStoryPartDefinition(GraphQLStory graphQLStory) {
        Iterator it = this.candidatePartDefinitions.iterator();
        while (it.hasNext()) {
            GroupPartDefinition<GraphQLStory> groupPartDefinition = (GroupPartDefinition) it.next();
            if (groupPartDefinition.matches(graphQLStory)) {
                return groupPartDefinition;
            }
        }
        // Reached when no candidate matches, for example a story without an attached story that
        // the offline part also rejects.
        return this.storyPartDefinition;
    }

    public static TreehouseRowsStorySelectorPartDefinition getInstance(InjectorLike injectorLike) {
        // Builds a new selector on each call.
        return createInstance(injectorLike);
    }
}
