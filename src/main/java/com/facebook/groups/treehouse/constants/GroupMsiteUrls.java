/*
 * Builds page addresses by joining the fixed mobile-site root with a path. Methods that take an id
 * insert it as given, unencoded, so a group id 123 yields the root followed by groups/123/events.
 * getRateUrl alone does not start from the root, and the private constructor prevents instances.
 */
package com.facebook.groups.treehouse.constants;

/**
 * Mobile-site pages that the groups app opens for what it has no native screen for.
 */
public final class GroupMsiteUrls {
  private static final String MSITE = "https://m.facebook.com/";

  private GroupMsiteUrls() {
  }

  public static String getHelpUrl() {
    return MSITE + "help/groups";
  }

  public static String getPrivacyUrl() {
    return MSITE + "policy.php";
  }

  public static String getRateUrl() {
    return "market://details?id=com.facebook.groups";
  }

  public static String getEventsUrl(String groupId) {
    return MSITE + "groups/" + groupId + "/events";
  }

  public static String getEventUrl(String eventId) {
    return MSITE + "events/" + eventId;
  }

  public static String getPhotosUrl(String groupId) {
    return MSITE + "groups/" + groupId + "/photos";
  }

  public static String getReportProblemUrl(String groupId) {
    return MSITE + "groups/" + groupId + "/report";
  }
}
