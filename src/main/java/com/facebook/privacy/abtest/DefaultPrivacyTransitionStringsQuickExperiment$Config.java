/*
 * Immutable bundle of eleven strings: a header, title and message pairs for four sections, and the
 * help center text with its link text.
 */
package com.facebook.privacy.abtest;

/**
 * The values that DefaultPrivacyTransitionStringsQuickExperiment reads from its experiment
 * parameters.
 */
public class DefaultPrivacyTransitionStringsQuickExperiment$Config {
  public final String headerTitle;
  public final String firstSectionTitle;
  public final String firstSectionMessage;
  public final String secondSectionTitle;
  public final String secondSectionMessage;
  public final String thirdSectionTitle;
  public final String thirdSectionMessage;
  public final String fourthSectionTitle;
  public final String fourthSectionMessage;
  /** The closing text; its "{Help Center}" token becomes the link. */
  public final String helpCenterText;
  public final String helpCenterLinkText;

  /**
   * All eleven parameters are strings and positional, so swapping two still compiles; getConfig
   * must pass them in exactly this order.
   */
  public DefaultPrivacyTransitionStringsQuickExperiment$Config(
      String headerTitle,
      String firstSectionTitle,
      String firstSectionMessage,
      String secondSectionTitle,
      String secondSectionMessage,
      String thirdSectionTitle,
      String thirdSectionMessage,
      String fourthSectionTitle,
      String fourthSectionMessage,
      String helpCenterText,
      String helpCenterLinkText) {
    // Fields are stored as given, with no check, so any null passed in stays null.
    this.headerTitle = headerTitle;
    this.firstSectionTitle = firstSectionTitle;
    this.firstSectionMessage = firstSectionMessage;
    this.secondSectionTitle = secondSectionTitle;
    this.secondSectionMessage = secondSectionMessage;
    this.thirdSectionTitle = thirdSectionTitle;
    this.thirdSectionMessage = thirdSectionMessage;
    this.fourthSectionTitle = fourthSectionTitle;
    this.fourthSectionMessage = fourthSectionMessage;
    this.helpCenterText = helpCenterText;
    this.helpCenterLinkText = helpCenterLinkText;
  }
}
