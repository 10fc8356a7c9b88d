package com.facebook.config.background;

import com.facebook.http.protocol.BatchComponent;

/**
 * A piece of the app's configuration that is fetched from the server in a batch and kept fresh.
 */
public interface ConfigurationComponent {
  /** How long a fetched value stays fresh before it is fetched again. */
  long getRefreshIntervalMs();

  /** The batch operation that fetches this component's values and stores them. */
  BatchComponent getBatchComponent();

  /** True while the app lacks values it cannot start without, so it must fetch before going on. */
  boolean isBlockingRefreshRequired();
}
