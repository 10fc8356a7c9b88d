/*
 * Reacts to a StoryRefreshed event for the story by rebinding the owning explanation binder to the
 * row's view, so the explanation text is recomputed from the refreshed story.
 */
package com.facebook.feed.rows.sections.header;

import com.facebook.feed.rows.core.binding.BinderAction;
import com.facebook.feed.rows.core.binding.Binders;
import com.facebook.feed.rows.events.StoryRefreshed;
import com.facebook.feed.rows.sections.header.ui.TextWithMenuButtonView;
import com.google.common.base.Optional;

class FlashPostExplanationPartDefinition$ExplanationBinder$1 implements BinderAction<StoryRefreshed, TextWithMenuButtonView> {
    final FlashPostExplanationPartDefinition$ExplanationBinder binder;

    FlashPostExplanationPartDefinition$ExplanationBinder$1(FlashPostExplanationPartDefinition$ExplanationBinder explanationBinder) {
        this.binder = explanationBinder;
    }

    @Override
    public final void handle(StoryRefreshed obj, Optional<TextWithMenuButtonView> optional) {
        rebindView(optional);
    }

    private void rebindView(Optional<TextWithMenuButtonView> view) {
        // The view arrives as an Optional and is handed to Binders.rebind unchanged, so an absent
        // view is left to that call.
        Binders.rebind(this.binder, view);
    }
}
