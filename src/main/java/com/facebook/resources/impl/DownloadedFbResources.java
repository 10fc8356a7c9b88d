/*
 * Adds no behaviour and passes both arguments to FbResources; only its type sets it apart.
 */
package com.facebook.resources.impl;

import android.content.res.Resources;

import com.facebook.resources.FbResources;
import com.facebook.resources.FbResourcesUsageLogger;

/**
 * The app's Resources when its strings come from a downloaded language file rather than the APK.
 * StringResourcesActivityListener checks for this type before it makes an activity wait for them.
 */
public class DownloadedFbResources extends FbResources {

  public DownloadedFbResources(Resources base, FbResourcesUsageLogger usageLogger) {
    super(base, usageLogger);
  }
}
