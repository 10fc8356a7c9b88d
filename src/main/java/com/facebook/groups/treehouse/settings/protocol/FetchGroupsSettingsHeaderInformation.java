/*
 * Uninstantiable holder; createQuery returns a new query string object on each call, so a picture
 * size set on one request never carries into another.
 */
package com.facebook.groups.treehouse.settings.protocol;

/**
 * The query behind the settings screen's header; it is sent by name and text.
 */
public final class FetchGroupsSettingsHeaderInformation {
  private FetchGroupsSettingsHeaderInformation() {
  }

  public static FetchGroupsSettingsHeaderInformation$FetchGroupsSettingsHeaderInformationString createQuery() {
    return new FetchGroupsSettingsHeaderInformation$FetchGroupsSettingsHeaderInformationString();
  }
}
