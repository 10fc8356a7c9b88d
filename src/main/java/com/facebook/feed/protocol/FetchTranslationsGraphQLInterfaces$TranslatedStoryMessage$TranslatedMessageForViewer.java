/*
 * Read-only access to a translated message's text, implemented by the response model.
 */
package com.facebook.feed.protocol;

/**
 * A story message translated into the viewer's language.
 */
public interface FetchTranslationsGraphQLInterfaces$TranslatedStoryMessage$TranslatedMessageForViewer {
  String getText();
}
