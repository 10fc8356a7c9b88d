/*
 * Binds an offline footer wrapper by delegating to the regular footer binder for the same story,
 * then ties the wrapper to the offline part animator. attachContext must run before bind, because
 * it fetches the per-story persistent state that bind reads, keyed by the story. Unbinding only
 * unbinds the inner footer.
 */
package com.facebook.feed.rows.sections.offline;

import android.view.View;

import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.BinderContext;
import com.facebook.feed.rows.sections.offline.ui.OfflineFooterView;
import com.facebook.graphql.model.GraphQLStory;

class OfflineFooterPartDefinition$OfflineFooterSectionBinder extends BaseBinder {
    final OfflineFooterPartDefinition partDefinition;
    private final Binder footerBinder;
    private final GraphQLStory story;
    private OfflineStoryPersistentState persistentState;

    public OfflineFooterPartDefinition$OfflineFooterSectionBinder(OfflineFooterPartDefinition offlineFooterPartDefinition, GraphQLStory graphQLStory) {
        this.partDefinition = offlineFooterPartDefinition;
        // The inner binder is created once per section binder from the footer part definition.
        this.footerBinder = offlineFooterPartDefinition.footerPartDefinition.getBinder(graphQLStory);
        this.story = graphQLStory;
    }

    @Override
    public final void bind(View view) {
        bindFooterView((OfflineFooterView) view);
    }

    @Override
    public final void unbind(View view) {
        unbindFooterView((OfflineFooterView) view);
    }

    @Override
    public final void attachContext(BinderContext binderContext) {
        this.footerBinder.attachContext(binderContext);
        this.persistentState = binderContext.getState(new OfflineStoryKey(this.story));
    }

    private void bindFooterView(OfflineFooterView offlineFooterView) {
        View baseView = offlineFooterView.getBaseView();
        this.footerBinder.bind(baseView);
        // Copies the base footer's background onto the wrapper after the inner bind, so the
        // wrapper shows whatever background that binder set.
        offlineFooterView.setBackgroundDrawable(baseView.getBackground());
        // Until the stored state reports the animation complete, the wrapper is registered with
        // the shared animator on every bind.
        if (!this.persistentState.isAnimationComplete()) {
            this.partDefinition.partAnimator.addView(offlineFooterView);
        }
    }

    private void unbindFooterView(OfflineFooterView offlineFooterView) {
        this.footerBinder.unbind(offlineFooterView.getBaseView());
    }
}
