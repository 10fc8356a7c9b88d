/*
 * Binder that overrides only unbind. Each time a scissor row view is unbound, it posts a new
 * ScissorOffscreenEvent on the owning part definition's events stream.
 */
package com.facebook.feed.rows.sections.scissor;

import android.view.View;

import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feed.rows.core.events.KeyedEvent;
import com.facebook.feed.rows.events.ScissorOffscreenEvent;

public class ScissorPartDefinition$ScissorBinder extends BaseBinder<View> {
    final ScissorPartDefinition partDefinition;

    public ScissorPartDefinition$ScissorBinder(ScissorPartDefinition scissorPartDefinition) {
        this.partDefinition = scissorPartDefinition;
    }

    @Override
    public final void unbind(View view) {
        this.partDefinition.eventsStream.post(new ScissorOffscreenEvent());
    }
}
