/*
 * Wraps an existing Resources object, handing its assets, display metrics and configuration to the
 * superclass, and reports each text lookup's id to the usage logger before delegating to the
 * superclass. The four text overrides share logStringUsage, which reads the locale from the base
 * resources on every call. refreshOrientation copies the base configuration into this object only
 * when the orientation has changed since the last call.
 */
package com.facebook.resources;

import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * A wrapper class around a Resources object, facilitating tracking of
 * resources usage and the ability to forcibly reset the configuration
 */
public abstract class FbResources extends Resources {

  private final Resources baseResources;
  private final FbResourcesUsageLogger usageLogger;
  /**
   * Starts at 0, so the first refreshOrientation call updates unless the base orientation is also
   * 0.
   */
  private int lastOrientation;

  public FbResources(Resources base, FbResourcesUsageLogger usageLogger) {
    super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
    baseResources = base;
    this.usageLogger = usageLogger;
  }

  public final void refreshOrientation() {
    Configuration configuration = baseResources.getConfiguration();
    if (configuration.orientation != lastOrientation) {
      lastOrientation = configuration.orientation;
      // Re-applies the base configuration and metrics so later lookups here resolve for the new
      // orientation.
      updateConfiguration(configuration, baseResources.getDisplayMetrics());
    }
  }

  protected final void logStringUsage(long id) {
    usageLogger.logAccess(id, baseResources.getConfiguration().locale);
  }

  @Override
  public CharSequence getQuantityText(int id, int quantity) {
    // The int id widens to long for the logger.
    logStringUsage(id);

    return super.getQuantityText(id, quantity);
  }

  @Override
  public CharSequence getText(int id) {
    logStringUsage(id);

    return super.getText(id);
  }

  @Override
  public CharSequence getText(int id, CharSequence def) {
    logStringUsage(id);

    return super.getText(id, def);
  }

  @Override
  public CharSequence[] getTextArray(int id) {
    logStringUsage(id);

    return super.getTextArray(id);
  }
}
