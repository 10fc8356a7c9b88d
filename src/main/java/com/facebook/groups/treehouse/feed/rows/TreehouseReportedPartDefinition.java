/*
 * Collects seven row parts for a story in a fixed list: gap, header, content text, attachments,
 * location selector, sub-stories gallery, and a reported-post action bar at the end. The
 * constructor builds the list once. getParts returns it regardless of the story. matches always
 * answers true, so nothing in this class narrows the stories it applies to.
 */
package com.facebook.groups.treehouse.feed.rows;

import com.facebook.feed.rows.core.parts.GroupPartDefinition;
import com.facebook.feed.rows.core.parts.PartDefinition;
import com.facebook.feed.rows.sections.AttachmentsPartDefinition;
import com.facebook.feed.rows.sections.SubStoriesGalleryPartDefinition;
import com.facebook.feed.rows.sections.location.LocationSelectorPartDefinition;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.groups.feed.rows.partdefinitions.ReportedPostActionBarPartDefinition;
import com.facebook.inject.InjectorLike;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;

public class TreehouseReportedPartDefinition implements GroupPartDefinition<GraphQLStory> {

    /**
     * Filled once by the constructor; every getParts call shares this same immutable list.
     */
    private final ImmutableList<PartDefinition<GraphQLStory>> parts;

    /**
     * Builds a fresh group on each call, with the gap part obtained without the injector.
     */
    public static final TreehouseReportedPartDefinition getInstance(InjectorLike $ui_injector) {
        return new TreehouseReportedPartDefinition(
                TreehouseRowsGapPartDefinition.getInstance(),
                TreehouseRowsHeaderPartDefinition.getInstance($ui_injector),
                TreehouseRowsContentTextPartDefinition.getInstance($ui_injector),
                AttachmentsPartDefinition.getInstance($ui_injector),
                LocationSelectorPartDefinition.getInstance($ui_injector),
                SubStoriesGalleryPartDefinition.getInstance($ui_injector),
                ReportedPostActionBarPartDefinition.getInstance($ui_injector));
    }

    @Inject
    public TreehouseReportedPartDefinition(
            TreehouseRowsGapPartDefinition gapPartDefinition,
            TreehouseRowsHeaderPartDefinition headerPartDefinition,
            TreehouseRowsContentTextPartDefinition textPartDefinition,
            AttachmentsPartDefinition attachmentsPartDefinition,
            LocationSelectorPartDefinition locationSelectorPartDefinition,
            SubStoriesGalleryPartDefinition subStoriesGalleryPartDefinition,
            ReportedPostActionBarPartDefinition reportedPostActionBarPartDefinition) {

        // The action bar is added last, after the sub-stories gallery, so it ends the list.
        parts = ImmutableList.<PartDefinition<GraphQLStory>>builder()
                .add(gapPartDefinition)
                .add(headerPartDefinition)
                .add(textPartDefinition)
                .add(attachmentsPartDefinition)
                .add(locationSelectorPartDefinition)
                .add(subStoriesGalleryPartDefinition)
                .add(reportedPostActionBarPartDefinition)
                .build();
    }

    @Override
    public final ImmutableList<PartDefinition<GraphQLStory>> getParts(GraphQLStory model) {
        // The story argument plays no part; each call yields the identical list.
        return getPartDefinitions();
    }

    @Override
    public final boolean matches(GraphQLStory model) {
        // No story is rejected here, null included.
        return true;
    }

    private ImmutableList<PartDefinition<GraphQLStory>> getPartDefinitions() {
        return parts;
    }
}
