/*
 * Guava Function that maps each targeting description sentence to its text, so a list of sentences
 * can be turned into a list of strings.
 */
package com.facebook.pages.promotion.ui;

import com.facebook.graphql.model.GraphQLTargetingDescriptionSentence;
import com.google.common.base.Function;

import javax.annotation.Nonnull;

class StoryPromotionView$14
  implements Function<GraphQLTargetingDescriptionSentence, String>
{
  final StoryPromotionView view;

  StoryPromotionView$14(StoryPromotionView view)
  {
    this.view = view;
  }

  @Override
  public String apply(GraphQLTargetingDescriptionSentence sentence)
  {
    return getText(sentence);
  }

  @Nonnull
  private static String getText(@Nonnull GraphQLTargetingDescriptionSentence sentence)
  {
    return sentence.getText();
  }
}
