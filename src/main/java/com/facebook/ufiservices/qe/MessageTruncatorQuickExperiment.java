/*
 * getConfig reads the default length first and uses it as the fallback for the other five, so one
 * parameter moves every unset length together. For example, default_length 300 with only
 * small_screen_length 150 gives 300 everywhere except 150 for small screens.
 */
package com.facebook.ufiservices.qe;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * How many characters of a post are shown before it is cut with "see more": one length for
 * mostly non-Latin text, one when the layout is not taken into account, and one per screen size.
 * Every length the experiment does not set is the default length, 200 unless set.
 */
@Singleton
public class MessageTruncatorQuickExperiment implements QuickExperiment<MessageTruncatorQuickExperiment$Config> {
  /**
   * Used only when default_length itself is missing from the parameters.
   */
  static final int DEFAULT_LENGTH = 200;

  /**
   * Built eagerly at class load; the injectable constructor can still make other instances, which
   * behave the same.
   */
  private static final MessageTruncatorQuickExperiment INSTANCE = new MessageTruncatorQuickExperiment();

  @Inject
  public MessageTruncatorQuickExperiment() {
  }

  /** The experiment holds no state, so every caller may share one. */
  public static MessageTruncatorQuickExperiment getInstance() {
    return INSTANCE;
  }

  @Override
  public final Object getConfig(QuickExperimentParameters parameters) {
    int defaultLength = parameters.getInt("default_length", DEFAULT_LENGTH);
    return new MessageTruncatorQuickExperiment$Config(
        defaultLength,
        parameters.getInt("non_latin_length", defaultLength),
        parameters.getInt("small_screen_length", defaultLength),
        parameters.getInt("normal_screen_length", defaultLength),
        parameters.getInt("large_screen_length", defaultLength),
        parameters.getInt("xlarge_screen_length", defaultLength));
  }
}
