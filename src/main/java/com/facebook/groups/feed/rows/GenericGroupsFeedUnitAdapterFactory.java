/*
 * Creates a FeedUnitAdapter for each item in a group feed and chooses which group part definition
 * renders it. createAdapter casts the incoming object to T and forwards it through adapterFor to
 * newAdapter. newAdapter asks selectPartDefinition for a part and then wires the chosen part, the
 * item and the shared binder, view-binding, recycle, diagnostics, thread and tree-walker
 * collaborators into a new adapter. The factory keeps no per-item state, so every call returns an
 * independent adapter.
 */
package com.facebook.groups.feed.rows;

import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.feed.rows.core.FeedListType;
import com.facebook.feed.rows.core.FeedUnitAdapter;
import com.facebook.feed.rows.core.FeedUnitAdapterFactory;
import com.facebook.feed.rows.core.MultipleRowsStoriesRecycleCallback;
import com.facebook.feed.rows.core.ReferenceMode;
import com.facebook.feed.rows.core.ViewBindingsMap;
import com.facebook.feed.rows.core.binding.BinderContextFactory;
import com.facebook.feed.rows.core.parts.GroupPartDefinition;
import com.facebook.feed.rows.core.traversal.PartDefinitionsTreeWalker;
import com.facebook.feed.rows.sections.hidden.HiddenUnitGroupPartDefinition;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.HideableUnit;
import com.facebook.inject.Assisted;
import com.facebook.widget.viewdiagnostics.DiagnosticsRunner;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class GenericGroupsFeedUnitAdapterFactory<T extends FeedUnit> implements FeedUnitAdapterFactory<T> {
    /**
     * Supplied per factory through assisted injection; selectPartDefinition uses it only for
     * GraphQLStory units it matches.
     */
    private final GroupPartDefinition partDefinition;
    private final HiddenUnitGroupPartDefinition hiddenUnitGroupPartDefinition;
    private final ViewBindingsMap viewBindingsMap;
    private final MultipleRowsStoriesRecycleCallback recycleCallback;
    private final DiagnosticsRunner diagnosticsRunner;
    private final AndroidThreadUtil androidThreadUtil;
    private final PartDefinitionsTreeWalker partDefinitionsTreeWalker;
    private final BinderContextFactory binderContextFactory;

    @Inject
    public GenericGroupsFeedUnitAdapterFactory(@Assisted GroupPartDefinition partDefinition, HiddenUnitGroupPartDefinition hiddenUnitGroupPartDefinition, BinderContextFactory binderContextFactory, ViewBindingsMap viewBindingsMap, MultipleRowsStoriesRecycleCallback multipleRowsStoriesRecycleCallback, DiagnosticsRunner diagnosticsRunner, AndroidThreadUtil androidThreadUtil, PartDefinitionsTreeWalker partDefinitionsTreeWalker) {
        this.partDefinition = partDefinition;
        this.hiddenUnitGroupPartDefinition = hiddenUnitGroupPartDefinition;
        this.binderContextFactory = binderContextFactory;
        this.viewBindingsMap = viewBindingsMap;
        this.recycleCallback = multipleRowsStoriesRecycleCallback;
        this.diagnosticsRunner = diagnosticsRunner;
        this.androidThreadUtil = androidThreadUtil;
        this.partDefinitionsTreeWalker = partDefinitionsTreeWalker;
    }

    /**
     * Plain forwarding step with no logic of its own.
     */
    private FeedUnitAdapter adapterFor(@Nullable T unit, ReferenceMode referenceMode, FeedListType feedListType) {
        return newAdapter(unit, referenceMode, feedListType);
    }

    // Hidden units use the hidden-unit part; otherwise the assisted part if it accepts the story, else the default.
    private GroupPartDefinition selectPartDefinition(@Nullable T unit) {
        // The hidden check runs first, so a hidden story that the assisted part would match still
        // gets the hidden-unit part. A null unit fails both instanceof tests and falls through to
        // the empty part.
        if ((unit instanceof HideableUnit) && HiddenUnitGroupPartDefinition.isHidden((HideableUnit) unit)) {
            return this.hiddenUnitGroupPartDefinition;
        }
        if ((unit instanceof GraphQLStory) && this.partDefinition.matches((GraphQLStory) unit)) {
            return this.partDefinition;
        }
        // Reached by non-story units, stories the assisted part rejects, and null.
        return FeedUnitAdapter.EMPTY_GROUP_PART_DEFINITION;
    }

    private FeedUnitAdapter newAdapter(@Nullable T unit, ReferenceMode referenceMode, FeedListType feedListType) {
        return new FeedUnitAdapter(unit, selectPartDefinition(unit), this.binderContextFactory, this.viewBindingsMap, this.recycleCallback, referenceMode, feedListType, this.diagnosticsRunner, this.androidThreadUtil, this.partDefinitionsTreeWalker);
    }

    @Override
    public final FeedUnitAdapter createAdapter(Object obj, ReferenceMode referenceMode, FeedListType feedListType) {
        // Because of erasure the cast to T is not checked at runtime, so an object of another type
        // is not rejected here; the instanceof tests in selectPartDefinition decide which part it
        // gets.
        return adapterFor((T) obj, referenceMode, feedListType);
    }
}
