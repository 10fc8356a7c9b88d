/*
 * Immutable holder for the horizontal-scroll autoscroll experiment values: five delays and six
 * on/off flags. The package-level constructor forwards every argument unchanged to the private
 * one, which assigns each field once.
 */
package com.facebook.feed.ui.itemlistfeedunits.gating;

import javax.annotation.concurrent.Immutable;

@Immutable
public class HScrollAutoScrollQuickExperiment$Config
{
  private final boolean autoscrollEnabled;
  private final boolean cumulativeMode;
  /**
   * Delays are plain longs with no unit fixed here. The experiment reader fills them with
   * fallbacks such as 10000 for the general offscreen delay and 500 for the onscreen one.
   */
  private final long delayBeforeLppOffscreenScroll;
  private final long delayBeforeNekoOffscreenScroll;
  private final long delayBeforeOffscreenScroll;
  private final long delayBeforeOnscreenScroll;
  private final long delayBeforePymlOffscreenScroll;
  private final boolean loggingEnabled;
  private boolean lppAutoscrollEnabled;
  private boolean nekoAutoscrollEnabled;
  private boolean pymlAutoscrollEnabled;

  // Package-level entry point; the trailing byte only distinguishes it from the private constructor.
  HScrollAutoScrollQuickExperiment$Config(long delayBeforeOffscreenScroll, long delayBeforePymlOffscreenScroll,
      long delayBeforeLppOffscreenScroll, long delayBeforeNekoOffscreenScroll, long delayBeforeOnscreenScroll,
      boolean autoscrollEnabled, boolean pymlAutoscrollEnabled, boolean lppAutoscrollEnabled,
      boolean nekoAutoscrollEnabled, boolean loggingEnabled, boolean cumulativeMode, byte ignored)
  {
    this(delayBeforeOffscreenScroll, delayBeforePymlOffscreenScroll, delayBeforeLppOffscreenScroll,
        delayBeforeNekoOffscreenScroll, delayBeforeOnscreenScroll, autoscrollEnabled, pymlAutoscrollEnabled,
        lppAutoscrollEnabled, nekoAutoscrollEnabled, loggingEnabled, cumulativeMode);
  }

  /**
   * Assigns each argument to the field of the same name. Callers must keep this exact argument
   * order: a swapped pair of longs or booleans still compiles and silently mixes up two settings.
   */
  private HScrollAutoScrollQuickExperiment$Config(long delayBeforeOffscreenScroll, long delayBeforePymlOffscreenScroll,
      long delayBeforeLppOffscreenScroll, long delayBeforeNekoOffscreenScroll, long delayBeforeOnscreenScroll,
      boolean autoscrollEnabled, boolean pymlAutoscrollEnabled, boolean lppAutoscrollEnabled,
      boolean nekoAutoscrollEnabled, boolean loggingEnabled, boolean cumulativeMode)
  {
    this.delayBeforeOffscreenScroll = delayBeforeOffscreenScroll;
    this.delayBeforePymlOffscreenScroll = delayBeforePymlOffscreenScroll;
    this.delayBeforeLppOffscreenScroll = delayBeforeLppOffscreenScroll;
    this.delayBeforeNekoOffscreenScroll = delayBeforeNekoOffscreenScroll;
    this.delayBeforeOnscreenScroll = delayBeforeOnscreenScroll;
    this.autoscrollEnabled = autoscrollEnabled;
    this.pymlAutoscrollEnabled = pymlAutoscrollEnabled;
    this.lppAutoscrollEnabled = lppAutoscrollEnabled;
    this.nekoAutoscrollEnabled = nekoAutoscrollEnabled;
    this.loggingEnabled = loggingEnabled;
    this.cumulativeMode = cumulativeMode;
  }
}
