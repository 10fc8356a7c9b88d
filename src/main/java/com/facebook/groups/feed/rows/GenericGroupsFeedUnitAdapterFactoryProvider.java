/*
 * Builds a GenericGroupsFeedUnitAdapterFactory on each call from one caller-supplied part
 * definition plus seven shared dependencies looked up through this provider.
 */
package com.facebook.groups.feed.rows;

import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.feed.rows.core.MultipleRowsStoriesRecycleCallback;
import com.facebook.feed.rows.core.ViewBindingsMap;
import com.facebook.feed.rows.core.binding.BinderContextFactory;
import com.facebook.feed.rows.core.parts.GroupPartDefinition;
import com.facebook.feed.rows.core.traversal.PartDefinitionsTreeWalker;
import com.facebook.feed.rows.sections.hidden.HiddenUnitGroupPartDefinition;
import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.widget.viewdiagnostics.DiagnosticsRunner;

/**
 * Assisted provider: the caller gives the part definition that renders each unit; the rest comes
 * from the injector.
 */
public class GenericGroupsFeedUnitAdapterFactoryProvider extends AbstractAssistedProvider<GenericGroupsFeedUnitAdapterFactory> {
  public final GenericGroupsFeedUnitAdapterFactory create(GroupPartDefinition partDefinition) {
    // Each getInstance(this) resolves its dependency through this provider's injector. The
    // arguments are positional, so their order must match the factory constructor's parameters. A
    // new factory is made on every call.
    return new GenericGroupsFeedUnitAdapterFactory(
        partDefinition,
        HiddenUnitGroupPartDefinition.getInstance(this),
        BinderContextFactory.getInstance(this),
        ViewBindingsMap.getInstance(this),
        MultipleRowsStoriesRecycleCallback.getInstance(this),
        DiagnosticsRunner.getInstance(this),
        DefaultAndroidThreadUtil.getInstance(this),
        PartDefinitionsTreeWalker.getInstance(this));
  }
}
