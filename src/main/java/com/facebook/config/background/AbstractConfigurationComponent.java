/*
 * Base for configuration components; subclasses supply the interval and the batch component, and
 * may override the blocking flag.
 */
package com.facebook.config.background;

/**
 * A configuration component whose values the app can start without: its refresh never blocks.
 */
public abstract class AbstractConfigurationComponent implements ConfigurationComponent {
  @Override
  public boolean isBlockingRefreshRequired() {
    return false;
  }
}
