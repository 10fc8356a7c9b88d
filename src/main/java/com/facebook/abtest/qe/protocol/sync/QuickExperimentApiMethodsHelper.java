/*
 * Builds the key and request path strings used when syncing quick experiments; the string builders
 * are static and the class holds no state.
 */
package com.facebook.abtest.qe.protocol.sync;

import com.facebook.common.util.StringLocaleUtil;

import javax.inject.Inject;

public class QuickExperimentApiMethodsHelper {

  private static QuickExperimentApiMethodsHelper create() {
    return new QuickExperimentApiMethodsHelper();
  }

  /**
   * Returns a new stateless instance on each call.
   */
  public static QuickExperimentApiMethodsHelper getInstance() {
    return create();
  }

  @Inject
  public QuickExperimentApiMethodsHelper() {
    // Nothing to do.
  }

  public static String getExperimentKey(String experimentName) {
    // For example, name "feed" gives "testexpt:qe:feed"; getExperimentPath gives the same text
    // with a leading slash.
    return StringLocaleUtil.format("testexpt:qe:%s", experimentName);
  }

  public static String getExperimentPath(SyncQuickExperimentParams syncParams) {
    return StringLocaleUtil.format("/testexpt:qe:%s", syncParams.getName());
  }

  public static String getMembersPath() {
    return "/test_experiment_members";
  }

  public static String getMeTestExperimentsPath() {
    return "/me/test_experiments";
  }
}
