/*
 * Narrow view of the app configuration that exposes only the app name.
 */
package com.facebook.config.application;

/**
 * What the platform code needs to know of the running app; FbAppType answers it.
 */
public interface PlatformAppConfig {
  String getAppName();
}
