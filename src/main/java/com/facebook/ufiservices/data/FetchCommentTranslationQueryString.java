/*
 * Defines the one-parameter GraphQL query that FeedbackLoader.fetchTranslation runs to read a
 * comment's translation for the viewer.
 */
package com.facebook.ufiservices.data;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.google.common.collect.ImmutableSet;

/**
 * The body of the comment "comment_id" translated for the viewer. The query has no stored hash or
 * persisted id, so it is sent by its name and text.
 */
public class FetchCommentTranslationQueryString extends TypedGraphQlQueryString<GraphQLComment> {
  public FetchCommentTranslationQueryString() {
    // comment_id is the only declared param and is filled by setCommentId; the text selects only
    // the node's type name, id and translated text.
    super(GraphQLComment.class, false, "UFICommentTranslationQuery",
        "Query UFICommentTranslationQuery {node(<comment_id>){__type__{name},id,translated_body_for_viewer{text}}}",
        null, null, ImmutableSet.<String>of(), new String[]{"comment_id"});
  }

  public final FetchCommentTranslationQueryString setCommentId(String commentId) {
    this.params.set("comment_id", commentId);
    return this;
  }
}
