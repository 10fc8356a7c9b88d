/*
 * Binds the admin subtitle onto a PageAdminHeaderView for one story. attachContext formats the
 * subtitle using the owning definition's context resources, and bind then sets it on the view, so
 * attachContext must run before bind or the field is still null.
 */
package com.facebook.feed.rows.sections.header;

import android.view.View;

import com.facebook.R;
import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.BinderContext;
import com.facebook.feed.rows.sections.header.ui.PageAdminHeaderView;
import com.facebook.graphql.model.GraphQLStory;

class PageAdminHeaderPartDefinition$PageAdminBinder
extends BaseBinder
implements Binder {
    /**
     * Null until attachContext runs, then reused by every bind after that.
     */
    private String postedBySubtitle;
    final PageAdminHeaderPartDefinition definition;
    private final GraphQLStory story;

    public PageAdminHeaderPartDefinition$PageAdminBinder(PageAdminHeaderPartDefinition definition, GraphQLStory graphQLStory) {
        this.definition = definition;
        this.story = graphQLStory;
    }

    @Override
    public final void attachContext(BinderContext binderContext) {
        // Formatted once per attach, with the admin creator name as the format argument.
        this.postedBySubtitle = definition.context.getResources().getString(R.string.feed_page_story_posted_by_admin, this.story.getAdminCreatorName());
    }

    private void bindView(PageAdminHeaderView pageAdminHeaderView) {
        pageAdminHeaderView.setPostedBySubtitle(this.postedBySubtitle);
    }

    @Override
    public final void bind(View view) {
        // The cast relies on the definition's row type, which inflates PageAdminHeaderView for
        // this row.
        this.bindView((PageAdminHeaderView) view);
    }
}
