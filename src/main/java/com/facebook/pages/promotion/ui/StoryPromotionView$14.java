package com.facebook.pages.promotion.ui;

import com.facebook.graphql.model.GraphQLTargetingDescriptionSentence;
import com.google.common.base.Function;

import javax.annotation.Nonnull;

/**
 * Maps a targeting sentence to its text, for turning a list of sentences into strings.
 */
class StoryPromotionView$14
  implements Function<GraphQLTargetingDescriptionSentence, String>
{
  final StoryPromotionView view;

  StoryPromotionView$14(StoryPromotionView paramStoryPromotionView)
  {
    this.view = paramStoryPromotionView;
  }

  @Override
  public String apply(GraphQLTargetingDescriptionSentence paramGraphQLTargetingDescriptionSentence)
  {
    return getText(paramGraphQLTargetingDescriptionSentence);
  }

  /**
   * The argument must not be null; nothing here checks it.
   */
  @Nonnull
  private static String getText(@Nonnull GraphQLTargetingDescriptionSentence paramGraphQLTargetingDescriptionSentence)
  {
    return paramGraphQLTargetingDescriptionSentence.getText();
  }
}
