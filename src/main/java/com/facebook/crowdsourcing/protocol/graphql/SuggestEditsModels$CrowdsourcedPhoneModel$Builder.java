/*
 * Holds a phone model's text in one public field that callers assign directly.
 */
package com.facebook.crowdsourcing.protocol.graphql;

/**
 * Collects the fields of a CrowdsourcedPhoneModel; unset fields stay null (or 0, false).
 */
public final class SuggestEditsModels$CrowdsourcedPhoneModel$Builder {
  public String text;
}
