/*
 * Packs twenty-two flat experiment values into a flag, a question and four fixed-size lists: seven
 * random answers with seven codes, and three final answers with three codes.
 */
package com.facebook.photos.upload.abtest;

import com.google.common.collect.ImmutableList;

/**
 * The survey shown when an upload is cancelled: its question, its random and final answers, and
 * the code logged for each answer, in the same order as the answers.
 */
public class CancelSurveyQuickExperiment$Config {
  public final boolean enabled;
  public final String question;
  public final ImmutableList<String> randomAnswers;
  public final ImmutableList<String> finalAnswers;
  public final ImmutableList<String> randomCodes;
  public final ImmutableList<String> finalCodes;

  public CancelSurveyQuickExperiment$Config(
      boolean enabled,
      String question,
      String randomAnswer1,
      String randomAnswer2,
      String randomAnswer3,
      String randomAnswer4,
      String randomAnswer5,
      String randomAnswer6,
      String randomAnswer7,
      String finalAnswer1,
      String finalAnswer2,
      String finalAnswer3,
      String randomCode1,
      String randomCode2,
      String randomCode3,
      String randomCode4,
      String randomCode5,
      String randomCode6,
      String randomCode7,
      String finalCode1,
      String finalCode2,
      String finalCode3) {
    this.enabled = enabled;
    // The question is stored as given, without any null check, unlike the list arguments below.
    this.question = question;
    // ImmutableList.of rejects null elements, so any null answer or code argument makes the
    // constructor throw NullPointerException.
    this.randomAnswers = ImmutableList.of(randomAnswer1, randomAnswer2, randomAnswer3, randomAnswer4, randomAnswer5, randomAnswer6, randomAnswer7);
    this.finalAnswers = ImmutableList.of(finalAnswer1, finalAnswer2, finalAnswer3);
    // Index i of randomCodes pairs with index i of randomAnswers; for example, randomCode3 at
    // index 2 goes with randomAnswer3. The final lists pair the same way.
    this.randomCodes = ImmutableList.of(randomCode1, randomCode2, randomCode3, randomCode4, randomCode5, randomCode6, randomCode7);
    this.finalCodes = ImmutableList.of(finalCode1, finalCode2, finalCode3);
  }
}
