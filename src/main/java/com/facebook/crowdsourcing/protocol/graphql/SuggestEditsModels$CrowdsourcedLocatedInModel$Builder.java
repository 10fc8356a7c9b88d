/*
 * Holds only the parent place, assigned directly since there is no setter or build method.
 */
package com.facebook.crowdsourcing.protocol.graphql;

/**
 * Collects the fields of a CrowdsourcedLocatedInModel; unset fields stay null (or 0, false).
 */
public final class SuggestEditsModels$CrowdsourcedLocatedInModel$Builder {
  public SuggestEditsModels$CrowdsourcedLocatedInModel$ParentPlaceModel parentPlace;
}
