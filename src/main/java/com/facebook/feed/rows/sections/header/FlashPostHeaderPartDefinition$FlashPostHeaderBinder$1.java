/*
 * Handles a StoryRefreshed event for a flash post header by rebinding the header binder's combined
 * binder, not the header binder alone, to the optional view.
 */
package com.facebook.feed.rows.sections.header;

import com.facebook.feed.rows.core.binding.BinderAction;
import com.facebook.feed.rows.core.binding.Binders;
import com.facebook.feed.rows.events.StoryRefreshed;
import com.facebook.feed.rows.sections.header.ui.HeaderView;
import com.google.common.base.Optional;

class FlashPostHeaderPartDefinition$FlashPostHeaderBinder$1 implements BinderAction<StoryRefreshed, HeaderView> {
    final FlashPostHeaderPartDefinition$FlashPostHeaderBinder binder;

    FlashPostHeaderPartDefinition$FlashPostHeaderBinder$1(FlashPostHeaderPartDefinition$FlashPostHeaderBinder flashPostHeaderBinder) {
        this.binder = flashPostHeaderBinder;
    }

    @Override
    public final void handle(StoryRefreshed obj, Optional<HeaderView> optional) {
        rebindView(optional);
    }

    private void rebindView(Optional<HeaderView> view) {
        // The combined binder is read when the event arrives, so it must already be set on the
        // owning binder before any refresh comes in.
        Binders.rebind(this.binder.combinedBinder, view);
    }
}
