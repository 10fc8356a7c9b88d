/*
 * Only a public text field, assigned directly; there is no setter or build method.
 */
package com.facebook.crowdsourcing.protocol.graphql;

/**
 * Collects the fields of a CrowdsourcedEmailModel; unset fields stay null.
 */
public final class SuggestEditsModels$CrowdsourcedEmailModel$Builder {
  public String text;
}
