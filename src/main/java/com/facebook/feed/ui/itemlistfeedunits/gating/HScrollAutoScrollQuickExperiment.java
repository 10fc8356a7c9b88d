/*
 * Turns the experiment framework's parameters into an autoscroll config. getConfig hands the
 * parameter set to a static builder, which reads eleven named values, each with a fallback, and
 * packs them into a new config.
 */
package com.facebook.feed.ui.itemlistfeedunits.gating;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;

public class HScrollAutoScrollQuickExperiment
  implements QuickExperiment<HScrollAutoScrollQuickExperiment$Config>
{
  /**
   * Builds a fresh config on every call rather than caching one, and returns it typed as Object.
   */
  public final Object getConfig(QuickExperimentParameters quickExperimentParameters)
  {
    return buildConfig(quickExperimentParameters);
  }

  @Inject
  public HScrollAutoScrollQuickExperiment() {}

  private static HScrollAutoScrollQuickExperiment$Config buildConfig(QuickExperimentParameters parameters)
  {
    // With the second arguments as fallbacks, the default config has only the general offscreen
    // delay (10000) and the onscreen delay (500) nonzero, and every flag false.
    long delayBeforeOffscreenScroll = parameters.getLong("delay_before_offscreen_scroll", 10000L);
    long delayBeforePymlOffscreenScroll = parameters.getLong("delay_before_pyml_offscreen_scroll", 0L);
    long delayBeforeLppOffscreenScroll = parameters.getLong("delay_before_lpp_offscreen_scroll", 0L);
    long delayBeforeNekoOffscreenScroll = parameters.getLong("delay_before_neko_offscreen_scroll", 0L);
    long delayBeforeOnscreenScroll = parameters.getLong("delay_before_onscreen_scroll", 500L);
    boolean autoscrollEnabled = parameters.getBoolean("autoscroll_enabled", false);
    boolean pymlAutoscrollEnabled = parameters.getBoolean("pyml_autoscroll_enabled", false);
    boolean lppAutoscrollEnabled = parameters.getBoolean("lpp_autoscroll_enabled", false);
    boolean nekoAutoscrollEnabled = parameters.getBoolean("neko_autoscroll_enabled", false);
    boolean cumulativeMode = parameters.getBoolean("cumulative_mode", false);
    boolean loggingEnabled = parameters.getBoolean("autoscroll_logging_enabled", false);
    // The trailing zero byte selects the package-level constructor. loggingEnabled is passed
    // before cumulativeMode, the reverse of the order they are read above, to match the
    // constructor's parameter order.
    return new HScrollAutoScrollQuickExperiment$Config(delayBeforeOffscreenScroll, delayBeforePymlOffscreenScroll,
        delayBeforeLppOffscreenScroll, delayBeforeNekoOffscreenScroll, delayBeforeOnscreenScroll, autoscrollEnabled,
        pymlAutoscrollEnabled, lppAutoscrollEnabled, nekoAutoscrollEnabled, loggingEnabled, cumulativeMode, (byte) 0);
  }
}
