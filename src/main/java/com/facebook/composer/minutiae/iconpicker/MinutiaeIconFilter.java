/*
 * A static search over a list of icons: filter walks the icons in order and keeps those that
 * matches finds a prefix hit in, so the results keep the input order.
 */
package com.facebook.composer.minutiae.iconpicker;

import com.facebook.composer.minutiae.graphql.MinutiaeDefaultsGraphQLModels$MinutiaeIconModel;
import com.facebook.composer.minutiae.graphql.MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel$NodesModel;
import com.google.common.collect.ImmutableList;

import java.util.Locale;

import javax.annotation.Nullable;

/**
 * Picks the icons that a search matches: an icon matches when one of its terms, or a word in one,
 * starts with the search text (case ignored).
 */
final class MinutiaeIconFilter {
  private MinutiaeIconFilter() {
  }

  static ImmutableList<MinutiaeDefaultsGraphQLModels$MinutiaeIconModel> filter(
      String searchText,
      @Nullable ImmutableList<MinutiaeDefaultsGraphQLModels$MinutiaeIconModel> icons) {
    ImmutableList.Builder<MinutiaeDefaultsGraphQLModels$MinutiaeIconModel> matches =
        ImmutableList.builder();
    // A null list gives an empty result, not null.
    if (icons == null) {
      return matches.build();
    }
    // Trimmed and lower-cased once, in the same default locale as the terms, so both sides compare
    // alike. A blank search keeps every icon that has a term with text, because every string
    // starts with the empty string.
    String query = searchText.trim().toLowerCase(Locale.getDefault());
    for (MinutiaeDefaultsGraphQLModels$MinutiaeIconModel icon : icons) {
      if (matches(icon, query)) {
        matches.add(icon);
      }
    }
    return matches.build();
  }

  private static boolean matches(MinutiaeDefaultsGraphQLModels$MinutiaeIconModel icon, String query) {
    // Icons without terms never match, even on an empty search.
    if (icon.getAllTerms() == null || icon.getAllTerms().getNodes() == null) {
      return false;
    }
    for (MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel$NodesModel term
        : icon.getAllTerms().getNodes()) {
      if (term.getText() == null) {
        continue;
      }
      String text = term.getText().toLowerCase(Locale.getDefault());
      // The whole term is tried first, so a query with a space, e.g. "hot d", can still match the
      // term "hot dog".
      if (text.startsWith(query)) {
        return true;
      }
      // Then each word is tried: the query "do" fails against "hot dog" as a whole but matches its
      // word "dog".
      for (String word : text.split("\\s+")) {
        if (word.startsWith(query)) {
          return true;
        }
      }
    }
    return false;
  }
}
