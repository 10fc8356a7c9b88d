/*
 * Binds the explanation line above a flash post. It reads the story's social context text and
 * shows it as a sponsored or unsponsored title in suggested-content style, or hides the view when
 * there is no text. attachContext computes the text and subscribes to refresh events for this
 * story. bind registers the story with the periodic refresher and unbind removes it, so the two
 * calls must stay paired.
 */
package com.facebook.feed.rows.sections.header;

import android.view.View;

import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.BinderContext;
import com.facebook.feed.rows.core.events.StoryEvent;
import com.facebook.feed.rows.events.StoryRefreshed;
import com.facebook.feed.rows.sections.header.ui.CanShowHeaderTitle$Sponsored;
import com.facebook.feed.rows.sections.header.ui.TextWithMenuButtonView;
import com.facebook.feed.rows.sections.header.ui.TextWithMenuButtonView$Style;
import com.facebook.graphql.model.GraphQLStory;
import com.google.common.base.Optional;

class FlashPostExplanationPartDefinition$ExplanationBinder implements Binder {
    /**
     * Recomputed on every attach and bind, so it reflects the story as of the most recent of those
     * calls.
     */
    private Optional<CharSequence> explanationText;
    final FlashPostExplanationPartDefinition definition;
    private final GraphQLStory story;

    @Override
    public final void bind(View view) {
        bindView((TextWithMenuButtonView) view);
    }

    @Override
    public final void unbind(View view) {
        unregisterStory();
    }

    public FlashPostExplanationPartDefinition$ExplanationBinder(FlashPostExplanationPartDefinition flashPostExplanationPartDefinition, GraphQLStory graphQLStory) {
        this.definition = flashPostExplanationPartDefinition;
        this.story = graphQLStory;
    }

    @Override
    public final void attachContext(BinderContext binderContext) {
        updateExplanationText();
        // Events are keyed by this story, so only refreshes of this story trigger the rebinding
        // action.
        binderContext.subscribe(StoryRefreshed.class, StoryEvent.keyFor(this.story), new FlashPostExplanationPartDefinition$ExplanationBinder$1(this));
    }

    private void bindView(TextWithMenuButtonView textWithMenuButtonView) {
        this.definition.storyRefresher.addStory(this.story);
        updateExplanationText();
        // An absent Optional and an empty string both fall through to hiding the view.
        if (this.explanationText.isPresent() && this.explanationText.get().length() != 0) {
            textWithMenuButtonView.setTitle(this.explanationText.get(), this.story.isSponsored() ? CanShowHeaderTitle$Sponsored.SPONSORED : CanShowHeaderTitle$Sponsored.NOT_SPONSORED);
            textWithMenuButtonView.setStyle(TextWithMenuButtonView$Style.SUGGESTED_CONTENT);
            textWithMenuButtonView.setVisibility(View.VISIBLE);
            return;
        }
        // Visibility is set back to visible above when a recycled view gets
        // text.
        textWithMenuButtonView.setVisibility(View.GONE);
    }

    private void unregisterStory() {
        // Undoes the addStory in bindView so an unbound row stops being periodically refreshed.
        this.definition.storyRefresher.removeStory(this.story);
    }

    private void updateExplanationText() {
        this.explanationText = this.definition.feedStoryUtil.getSocialContextText(this.story);
    }
}
