/*
 * Groups a fixed set of seven row parts for a story: gap, header, content text, attachments,
 * location selector, sub-stories gallery and, last, the approval bar. The list is assembled once
 * in the constructor. getParts hands back that same list whatever story is passed. matches accepts
 * every story, so this class never filters which stories it is used for.
 */
package com.facebook.groups.treehouse.feed.rows;

import com.facebook.feed.rows.core.parts.GroupPartDefinition;
import com.facebook.feed.rows.core.parts.PartDefinition;
import com.facebook.feed.rows.sections.AttachmentsPartDefinition;
import com.facebook.feed.rows.sections.SubStoriesGalleryPartDefinition;
import com.facebook.feed.rows.sections.location.LocationSelectorPartDefinition;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.groups.feed.rows.partdefinitions.ApprovalBarPartDefinition;
import com.facebook.inject.InjectorLike;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;

public class TreehousePendingPartDefinition implements GroupPartDefinition<GraphQLStory> {

    /**
     * Built once in the constructor and returned unchanged by every getParts call.
     */
    private final ImmutableList<PartDefinition<GraphQLStory>> parts;

    /**
     * Each call creates a new group; the gap part comes from a getInstance that takes no injector.
     */
    public static final TreehousePendingPartDefinition getInstance(InjectorLike $ui_injector) {
        return new TreehousePendingPartDefinition(
                TreehouseRowsGapPartDefinition.getInstance(),
                TreehouseRowsHeaderPartDefinition.getInstance($ui_injector),
                TreehouseRowsContentTextPartDefinition.getInstance($ui_injector),
                AttachmentsPartDefinition.getInstance($ui_injector),
                LocationSelectorPartDefinition.getInstance($ui_injector),
                SubStoriesGalleryPartDefinition.getInstance($ui_injector),
                ApprovalBarPartDefinition.getInstance($ui_injector));
    }

    @Inject
    public TreehousePendingPartDefinition(
            TreehouseRowsGapPartDefinition gapPartDefinition,
            TreehouseRowsHeaderPartDefinition headerPartDefinition,
            TreehouseRowsContentTextPartDefinition textPartDefinition,
            AttachmentsPartDefinition attachmentsPartDefinition,
            LocationSelectorPartDefinition locationSelectorPartDefinition,
            SubStoriesGalleryPartDefinition subStoriesGalleryPartDefinition,
            ApprovalBarPartDefinition approvalBarPartDefinition) {

        // The order here fixes where each part sits in the returned list; the approval bar is
        // added last.
        parts = ImmutableList.<PartDefinition<GraphQLStory>>builder()
                .add(gapPartDefinition)
                .add(headerPartDefinition)
                .add(textPartDefinition)
                .add(attachmentsPartDefinition)
                .add(locationSelectorPartDefinition)
                .add(subStoriesGalleryPartDefinition)
                .add(approvalBarPartDefinition)
                .build();
    }

    @Override
    public final ImmutableList<PartDefinition<GraphQLStory>> getParts(GraphQLStory model) {
        // The model is ignored, so every story receives the same list object.
        return getPartDefinitions();
    }

    @Override
    public final boolean matches(GraphQLStory model) {
        // Returns true for any argument, null included.
        return true;
    }

    private ImmutableList<PartDefinition<GraphQLStory>> getPartDefinitions() {
        return parts;
    }
}
