/*
 * Maps each field of the config to a snake-case parameter key made of the same words, so
 * header_title feeds headerTitle.
 */
package com.facebook.privacy.abtest;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;

import javax.inject.Inject;

/**
 * The texts of the screen that explains the change of the default privacy: a title, and a title
 * and message for each of its four sections. A text the experiment does not set is empty.
 */
public class DefaultPrivacyTransitionStringsQuickExperiment
  implements QuickExperiment<DefaultPrivacyTransitionStringsQuickExperiment$Config> {

  /**
   * Holds no state, so the injected object and the one from getInstance behave the same.
   */
  @Inject
  public DefaultPrivacyTransitionStringsQuickExperiment() {}

  /**
   * Returns a new object on every call. Nothing is cached here.
   */
  public static DefaultPrivacyTransitionStringsQuickExperiment getInstance() {
    return new DefaultPrivacyTransitionStringsQuickExperiment();
  }

  /**
   * The read order must match the Config constructor's parameter order, since every argument is a
   * String; a key renamed here but not on the server leaves that field at its default.
   */
  public final DefaultPrivacyTransitionStringsQuickExperiment$Config getConfig(
      QuickExperimentParameters parameters) {
    // For example, parameters that lack help_center_link_text still yield a full Config, with only
    // that field defaulted.
    return new DefaultPrivacyTransitionStringsQuickExperiment$Config(
        parameters.getString("header_title", ""),
        parameters.getString("first_section_title", ""),
        parameters.getString("first_section_message", ""),
        parameters.getString("second_section_title", ""),
        parameters.getString("second_section_message", ""),
        parameters.getString("third_section_title", ""),
        parameters.getString("third_section_message", ""),
        parameters.getString("fourth_section_title", ""),
        parameters.getString("fourth_section_message", ""),
        parameters.getString("help_center_text", ""),
        parameters.getString("help_center_link_text", ""));
  }
}
