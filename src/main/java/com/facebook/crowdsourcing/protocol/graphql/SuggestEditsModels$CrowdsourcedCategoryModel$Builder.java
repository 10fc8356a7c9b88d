/*
 * Holds one page field, set directly or through setPage.
 */
package com.facebook.crowdsourcing.protocol.graphql;

/**
 * Collects the fields of a CrowdsourcedCategoryModel; unset fields stay null (or 0, false).
 */
public final class SuggestEditsModels$CrowdsourcedCategoryModel$Builder {
  public SuggestEditsModels$CrowdsourcedCategoryModel$PageModel page;

  /**
   * Returns this so calls can be chained.
   */
  public final SuggestEditsModels$CrowdsourcedCategoryModel$Builder setPage(SuggestEditsModels$CrowdsourcedCategoryModel$PageModel page) {
    this.page = page;
    return this;
  }

}
