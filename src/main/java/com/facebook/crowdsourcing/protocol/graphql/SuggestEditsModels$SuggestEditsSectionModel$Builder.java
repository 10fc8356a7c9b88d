/*
 * Holds a section model's title and its field sections in public fields that callers assign
 * directly.
 */
package com.facebook.crowdsourcing.protocol.graphql;

/**
 * Collects the fields of a SuggestEditsSectionModel; unset fields stay null (or 0, false).
 */
public final class SuggestEditsModels$SuggestEditsSectionModel$Builder {
  public String title;
  public SuggestEditsModels$SuggestEditsSectionModel$FieldSectionsModel fieldSections;
}
