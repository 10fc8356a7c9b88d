/*
 * Binds an offline bling bar wrapper by delegating to the regular bling bar binder made for the
 * same story. The wrapper itself gets no binding: bind and unbind both unwrap it to its base view
 * and pass that on. attachContext only forwards the context, so the inner binder sees calls in the
 * same order this binder receives them.
 */
package com.facebook.feed.rows.sections.offline;

import android.view.View;

import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.BinderContext;
import com.facebook.feed.rows.sections.offline.ui.OfflineBlingBarView;
import com.facebook.graphql.model.GraphQLStory;

class OfflineBlingBarPartDefinition$OfflineBlingBarSectionBinder extends BaseBinder {
    final OfflineBlingBarPartDefinition partDefinition;
    private final Binder blingBarBinder;

    public OfflineBlingBarPartDefinition$OfflineBlingBarSectionBinder(OfflineBlingBarPartDefinition offlineBlingBarPartDefinition, GraphQLStory graphQLStory) {
        this.partDefinition = offlineBlingBarPartDefinition;
        // Built eagerly, once per section binder, from the part definition's bling bar definition.
        this.blingBarBinder = offlineBlingBarPartDefinition.blingBarPartDefinition.getBinder(graphQLStory);
    }

    @Override
    public final void bind(View view) {
        bindBaseView((OfflineBlingBarView) view);
    }

    @Override
    public final void unbind(View view) {
        unbindBaseView((OfflineBlingBarView) view);
    }

    @Override
    public final void attachContext(BinderContext binderContext) {
        this.blingBarBinder.attachContext(binderContext);
    }

    private void bindBaseView(OfflineBlingBarView offlineBlingBarView) {
        this.blingBarBinder.bind(offlineBlingBarView.getBaseView());
    }

    private void unbindBaseView(OfflineBlingBarView offlineBlingBarView) {
        this.blingBarBinder.unbind(offlineBlingBarView.getBaseView());
    }
}
