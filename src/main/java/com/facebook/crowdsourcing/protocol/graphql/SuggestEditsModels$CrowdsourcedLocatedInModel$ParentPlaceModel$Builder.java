/*
 * Has no setters, so id, url and name are assigned directly before build passes the builder to the
 * ParentPlaceModel constructor.
 */
package com.facebook.crowdsourcing.protocol.graphql;

/**
 * Collects the fields of a CrowdsourcedLocatedInModel.ParentPlaceModel; unset fields stay null (or 0, false).
 */
public final class SuggestEditsModels$CrowdsourcedLocatedInModel$ParentPlaceModel$Builder {
  public String id;
  public String url;
  public String name;

  public final SuggestEditsModels$CrowdsourcedLocatedInModel$ParentPlaceModel build() {
    return new SuggestEditsModels$CrowdsourcedLocatedInModel$ParentPlaceModel(this, (byte) 0);
  }
}
