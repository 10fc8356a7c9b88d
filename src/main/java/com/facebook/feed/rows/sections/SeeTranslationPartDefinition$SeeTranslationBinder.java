/*
 * Binds a TranslationView for one story. Before bind, attachContext must run, because it creates
 * the click listener that bind installs and subscribes to ShowTranslationEvent for this story.
 * bind shows a translation the data loader already holds, or else a prompt whose click shows
 * progress and asks the loader to fetch one. The event handler later shows the result or an error
 * and removes the listener; unbind also removes it.
 */
package com.facebook.feed.rows.sections;

import android.view.View;

import com.facebook.common.util.StringUtil;
import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feed.rows.core.binding.BinderAction;
import com.facebook.feed.rows.core.binding.BinderContext;
import com.facebook.feed.rows.sections.translation.ShowTranslationEvent;
import com.facebook.feed.rows.sections.translation.TranslationView;
import com.facebook.graphql.model.GraphQLStory;
import com.google.common.base.Optional;

class SeeTranslationPartDefinition$SeeTranslationBinder extends BaseBinder {

  GraphQLStory story;
  final SeeTranslationPartDefinition definition;
  private View.OnClickListener clickListener;

  public SeeTranslationPartDefinition$SeeTranslationBinder(
      SeeTranslationPartDefinition definition,
      GraphQLStory story) {
    this.definition = definition;
    this.story = story;
  }

  @Override
  public final void attachContext(BinderContext binderContext) {
    // bind installs this listener on the prompt, so it has to exist before bind runs.
    clickListener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        TranslationView translationView = (TranslationView) v;
        translationView.showProgress();
        // Gives no result here; the outcome comes back as a ShowTranslationEvent, handled below.
        definition.dataLoader.fetchTranslation(story);
      }
    };
    binderContext.subscribe(
        ShowTranslationEvent.class,
        ShowTranslationEvent.keyFor(story),
        new BinderAction<ShowTranslationEvent, TranslationView>() {
          @Override
          public final void handle(
              ShowTranslationEvent event,
              Optional<TranslationView> translationViewOptional) {
            // With no view present when the event arrives, nothing is changed here; a later bind
            // checks the loader again.
            if (translationViewOptional.isPresent()) {
              TranslationView translationView = translationViewOptional.get();
              // The listener is removed whether or not the result is usable, so tapping an error
              // state does not start another fetch.
              translationView.setOnClickListener(null);
              // Both a null and an empty translation count as failure and show the error state.
              if (StringUtil.isEmpty(event.getTranslation())) {
                translationView.showError();
              } else {
                translationView.showTranslation(event.getTranslation());
              }
            }
          }
        });
  }

  @Override
  public final void bind(View view) {
    bindView((TranslationView) view);
  }

  private void bindView(TranslationView translationView) {
    // Whether the loader already holds a translation decides between showing it straight away with
    // no listener and showing the tappable prompt.
    if (definition.dataLoader.hasTranslation(story)) {
      translationView.setOnClickListener(null);
      translationView.showTranslation(definition.dataLoader.getTranslation(story));
    } else {
      translationView.showSeeTranslation();
      translationView.setOnClickListener(clickListener);
    }
  }

  @Override
  public final void unbind(View view) {
    clearClick((TranslationView) view);
  }

  private static void clearClick(TranslationView translationView) {
    translationView.setOnClickListener(null);
  }
}
