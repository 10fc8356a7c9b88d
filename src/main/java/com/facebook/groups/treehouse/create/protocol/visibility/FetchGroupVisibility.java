/*
 * Supplies a named GraphQL fragment on Viewer that fetches group visibility settings. Each entry
 * has its node, display name and an illustration URI whose size comes from the
 * privacy_illustration_height variable, which callers must supply.
 */
package com.facebook.groups.treehouse.create.protocol.visibility;

import com.facebook.graphql.query.GraphQlFragmentString;

public final class FetchGroupVisibility {
  public static final GraphQlFragmentString getFragmentString() {
    return new GraphQlFragmentString(
        "FetchGroupVisibility",
        "QueryFragment FetchGroupVisibility : Viewer {"
        + "groups_app_group_visibility_settings{"
          + "edges{"
            + "node,"
            + "display_name,"
            + "privacy_illustration.size(<privacy_illustration_height>){"
              + "uri"
            + "}"
          + "}"
        + "}"
      + "}");
  }
}
