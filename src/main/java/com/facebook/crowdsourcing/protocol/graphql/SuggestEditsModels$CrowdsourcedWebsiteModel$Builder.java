/*
 * Holds a website model's text in one public field that callers assign directly.
 */
package com.facebook.crowdsourcing.protocol.graphql;

/**
 * Collects the fields of a CrowdsourcedWebsiteModel; unset fields stay null (or 0, false).
 */
public final class SuggestEditsModels$CrowdsourcedWebsiteModel$Builder {
  public String text;
}
