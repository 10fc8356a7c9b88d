/*
 * Holds the edit history query's name, its text and its one parameter, node_id, which setNodeId
 * fills in before the request goes out. getFragments supplies the text of the two fragments that
 * the query names with @.
 */
package com.facebook.ui.edithistory.protocol;

import com.facebook.graphql.query.GraphQlFragmentString;
import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2;
import com.google.common.collect.ImmutableSet;

/**
 * The edits of the node "node_id", newest first as the server gives them. The query has no stored
 * hash or persisted id, so it is sent by its name and text.
 */
public class FetchEditHistoryGraphQL$FetchEditHistoryQueryString extends TypedGraphQlQueryString<FetchEditHistoryGraphQLModels$FetchEditHistoryQueryModel> {
  public FetchEditHistoryGraphQL$FetchEditHistoryQueryString() {
    super(FetchEditHistoryGraphQLModels$FetchEditHistoryQueryModel.class, false, "FetchEditHistoryQuery",
        "Query FetchEditHistoryQuery {node(<node_id>){__type__{name},edit_history{count,nodes{@EditActionFragment}}}}",
        null, null, ImmutableSet.<String>of(), new String[]{"node_id"});
  }

  @Override
  protected final GraphQlFragmentString[] getFragments() {
    // EditActionFragment itself names DefaultTextWithEntitiesLongFields for its message, so both
    // fragments must be listed for the query text to resolve.
    return new GraphQlFragmentString[]{FetchEditHistoryGraphQL.getEditActionFragment(),
        CommonGraphQL2.defaultTextWithEntitiesLongFields()};
  }

  public final FetchEditHistoryGraphQL$FetchEditHistoryQueryString setNodeId(String nodeId) {
    // The key matches the <node_id> placeholder in the query text and the parameter name passed to
    // the constructor.
    this.params.set("node_id", nodeId);
    return this;
  }
}
