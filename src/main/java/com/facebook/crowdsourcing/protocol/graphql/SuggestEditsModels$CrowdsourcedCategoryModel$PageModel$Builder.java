/*
 * Collects page id, url and name, then build hands the builder itself to the PageModel
 * constructor.
 */
package com.facebook.crowdsourcing.protocol.graphql;

/**
 * Collects the fields of a CrowdsourcedCategoryModel.PageModel; unset fields stay null (or 0, false).
 */
public final class SuggestEditsModels$CrowdsourcedCategoryModel$PageModel$Builder {
  public String id;
  /**
   * url has no setter here and must be assigned directly.
   */
  public String url;
  public String name;

  public final SuggestEditsModels$CrowdsourcedCategoryModel$PageModel$Builder setId(String id) {
    this.id = id;
    return this;
  }

  public final SuggestEditsModels$CrowdsourcedCategoryModel$PageModel$Builder setName(String name) {
    this.name = name;
    return this;
  }

  public final SuggestEditsModels$CrowdsourcedCategoryModel$PageModel build() {
    return new SuggestEditsModels$CrowdsourcedCategoryModel$PageModel(this, (byte) 0);
  }
}
