/*
 * Immutable value holding one resolution of the CaspianQuickExperiment parameters: nine flags and
 * three list densities. All are public final fields set once by the package-private constructor,
 * which CaspianQuickExperiment.getConfig calls.
 */
package com.facebook.caspian.abtest;

import javax.annotation.concurrent.Immutable;

@Immutable
public class CaspianQuickExperiment$Config {
  /**
   * Read from the jewel_enabled parameter; false when the parameter is absent.
   */
  public final boolean jewelEnabled;
  /**
   * experimentFlagB through experimentFlagF come from experiment_flag_b through experiment_flag_f,
   * each false when absent.
   */
  public final boolean experimentFlagB;
  public final boolean experimentFlagC;
  public final boolean experimentFlagD;
  public final boolean experimentFlagE;
  public final boolean experimentFlagF;
  /**
   * getConfig never passes null for the densities: a missing or unknown parameter becomes REGULAR.
   */
  public final CaspianQuickExperiment$ListDensity friendsDensity;
  public final CaspianQuickExperiment$ListDensity notificationsDensity;
  public final CaspianQuickExperiment$ListDensity messengerDensity;
  /**
   * text_button_style, is_sdk_supported and remove_list_dividers likewise default to false.
   */
  public final boolean textButtonStyle;
  public final boolean isSdkSupported;
  public final boolean removeListDividers;

  /**
   * The argument order matches the field order; swapping two booleans still compiles, so callers
   * must keep the order aligned.
   */
  CaspianQuickExperiment$Config(boolean jewelEnabled, boolean experimentFlagB,
      boolean experimentFlagC, boolean experimentFlagD, boolean experimentFlagE,
      boolean experimentFlagF, CaspianQuickExperiment$ListDensity friendsDensity,
      CaspianQuickExperiment$ListDensity notificationsDensity,
      CaspianQuickExperiment$ListDensity messengerDensity, boolean textButtonStyle,
      boolean isSdkSupported, boolean removeListDividers) {
    this.jewelEnabled = jewelEnabled;
    this.experimentFlagB = experimentFlagB;
    this.experimentFlagC = experimentFlagC;
    this.experimentFlagD = experimentFlagD;
    this.experimentFlagE = experimentFlagE;
    this.experimentFlagF = experimentFlagF;
    this.friendsDensity = friendsDensity;
    this.notificationsDensity = notificationsDensity;
    this.messengerDensity = messengerDensity;
    this.textButtonStyle = textButtonStyle;
    this.isSdkSupported = isSdkSupported;
    this.removeListDividers = removeListDividers;
  }
}
