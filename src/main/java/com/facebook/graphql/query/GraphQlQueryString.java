/*
 * Holds one query's fixed description along with a per-instance parameter set that callers fill
 * before sending. AbstractPersistedGraphQlApiMethod reads getId to choose between sending the id
 * and sending getQueryString, which is the text with the fragment texts from getFragments
 * appended.
 */
package com.facebook.graphql.query;

import java.util.Set;

/**
 * A GraphQL query as the app sends it: its name, its text (which may use fragments, "@Name"), the
 * hash of that text, the id under which the server keeps it, and the parameters set for this call.
 */
public class GraphQlQueryString {
  /**
   * Created empty for each instance and returned as the same object by getParams, so parameters
   * set through it stay with this query.
   */
  protected final GraphQlQueryParamSet params = new GraphQlQueryParamSet();

  private final String name;
  private final String query;
  private final String hash;
  private final String persistedId;
  private final Set<String> refParamNames;
  private final String[] paramNames;

  public GraphQlQueryString(String name, String query, String hash, String persistedId, Set<String> refParamNames, String[] paramNames) {
    this.name = name;
    this.query = query;
    this.hash = hash;
    this.persistedId = persistedId;
    this.refParamNames = refParamNames;
    this.paramNames = paramNames;
  }

  /**
   * The fragments that the query text uses; subclasses name theirs.
   */
  protected GraphQlFragmentString[] getFragments() {
    return new GraphQlFragmentString[0];
  }

  public final String getName() {
    return name;
  }

  /**
   * The id of the query text that the server keeps, so the text itself need not be sent.
   */
  public final String getId() {
    // May be null; AbstractPersistedGraphQlApiMethod checks for that before sending an id.
    return persistedId;
  }

  /**
   * The hash of the query text, which tells query texts apart.
   */
  public final String getIdentifier() {
    return hash;
  }

  public final GraphQlQueryParamSet getParams() {
    return params;
  }

  /**
   * The query text followed by the texts of the fragments it uses (none when getFragments() gives
   * null).
   */
  public final String getQueryString() {
    // E.g. query "Q" with fragments whose texts are "fa" and "fb" gives "Q\nfa\nfb": each fragment
    // text follows a newline, in getFragments() order.
    StringBuilder text = new StringBuilder(query);
    GraphQlFragmentString[] fragments = getFragments();
    for (GraphQlFragmentString fragment : fragments == null ? new GraphQlFragmentString[0] : fragments) {
      text.append('\n').append(fragment.getFragment());
    }
    return text.toString();
  }
}
