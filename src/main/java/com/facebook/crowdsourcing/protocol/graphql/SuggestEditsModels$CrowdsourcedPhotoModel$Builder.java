/*
 * Holds the nested photo model of a CrowdsourcedPhotoModel in one public field that callers assign
 * directly.
 */
package com.facebook.crowdsourcing.protocol.graphql;

/**
 * Collects the fields of a CrowdsourcedPhotoModel; unset fields stay null (or 0, false).
 */
public final class SuggestEditsModels$CrowdsourcedPhotoModel$Builder {
  public SuggestEditsModels$CrowdsourcedPhotoModel$PhotoModel photo;
}
