/*
 * Builds HoneyClientEvent instances with the parameter names shared across screens. Each method
 * creates a new event, adds its parameters and tags it with a module. The overloads build on one
 * another: the flyout and value variants reuse the basic object event, and the call-to-action
 * click adds two parameters to a link click. The class has no fields, so an instance call and a
 * static call behave the same.
 */
package com.facebook.analytics;

import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.fasterxml.jackson.databind.JsonNode;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Builds the client events that many screens log alike: actions on an object, comments and
 * clicks on links.
 */
public class CommonEventsBuilder {
  @Inject
  public CommonEventsBuilder() {
  }

  /**
   * Returns a new instance on each call; there is no state to share.
   */
  public static CommonEventsBuilder getInstance() {
    return new CommonEventsBuilder();
  }

  /** An action on the object with the given id, e.g. a delete. */
  public static HoneyClientEvent createEvent(
      String name, @Nullable String objectId, @Nullable AnalyticsTag module) {
    return new HoneyClientEvent(name)
        .setObjectId(objectId)
        .setAnalyticsTag(module);
  }

  /** An action that sets a value on the object, e.g. a like that is now "true". */
  public static HoneyClientEvent createEvent(String name, @Nullable String objectId,
      @Nullable String value, @Nullable AnalyticsTag module) {
    // Adds the value under the key "value" on top of the object id and module.
    return createEvent(name, objectId, module).addParameter("value", value);
  }

  public static HoneyClientEvent createFlyoutEvent(
      String name, @Nullable String objectId, @Nullable AnalyticsTag module) {
    // Builds exactly the event createEvent builds; flyout events differ only by the name the
    // caller passes.
    return createEvent(name, objectId, module);
  }

  public static HoneyClientEvent createFlyoutLikeEvent(String name, @Nullable String objectId,
      @Nullable String isLiked, @Nullable AnalyticsTag module) {
    // isLiked is logged under the key "value", not under a key of its own.
    return createEvent(name, objectId, isLiked, module);
  }

  /** A comment being posted; only its length is logged, never its text. */
  public final HoneyClientEvent createCommentEvent(
      String name, @Nullable String commentText, @Nullable AnalyticsTag module) {
    // A null comment counts as length 0, so the event always carries comment_length.
    return new HoneyClientEvent(name)
        .addParameter("comment_length", commentText == null ? 0 : commentText.length())
        .setAnalyticsTag(module);
  }

  /** A click on a story's link, with the story's tracking codes. */
  public final HoneyClientEvent createClickEvent(@Nullable String url, boolean isSponsored,
      @Nullable JsonNode trackingCodes, @Nullable AnalyticsTag module) {
    // Every click builder here uses the event name "click", so the kinds of click are told apart
    // only by their parameters.
    return new HoneyClientEvent("click")
        .addParameter("url", url)
        .addParameter("sponsored", isSponsored)
        .addParameter("tracking", trackingCodes)
        .setAnalyticsTag(module);
  }

  /** The same click, at a position in a list of items. */
  public final HoneyClientEvent createClickEvent(@Nullable String url, boolean isSponsored,
      @Nullable JsonNode trackingCodes, @Nullable AnalyticsTag module, int position) {
    // The four-argument click event plus a position parameter.
    return createClickEvent(url, isSponsored, trackingCodes, module)
        .addParameter("position", position);
  }

  /**
   * Unlike the other builders, this one takes the module as a plain string and sets it through
   * setModule, not as an analytics tag.
   */
  public final HoneyClientEvent createUrlClickEvent(@Nullable String url, @Nullable String module) {
    return new HoneyClientEvent("click")
        .addParameter("url", url)
        .setModule(module);
  }

  /** A click on a link of an attachment, with the kind of link (the attachment's style). */
  public final HoneyClientEvent createLinkClickEvent(@Nullable String url, @Nullable String linkType,
      @Nullable JsonNode trackingCodes, @Nullable AnalyticsTag module) {
    // Same shape as createClickEvent, but it logs link_type in place of the sponsored flag.
    return new HoneyClientEvent("click")
        .addParameter("url", url)
        .addParameter("link_type", linkType)
        .addParameter("tracking", trackingCodes)
        .setAnalyticsTag(module);
  }

  /** A click on an attachment's call-to-action button, with the button's name. */
  public final HoneyClientEvent createCallToActionClickEvent(@Nullable String url,
      @Nullable String linkType, @Nullable JsonNode trackingCodes, @Nullable AnalyticsTag module,
      @Nullable String ctaButtonName) {
    // cta_click is always true here, which sets these events apart from plain link clicks built by
    // createLinkClickEvent.
    return createLinkClickEvent(url, linkType, trackingCodes, module)
        .addParameter("cta_click", true)
        .addParameter("cta_button", ctaButtonName);
  }
}
