/*
 * Builds client-side copies of comments, here a comment with edited text whose mention links are
 * carried over from the old body where they still line up.
 */
package com.facebook.api.composer;

import com.facebook.common.unicode.UTF16Range;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLComment$Builder;
import com.facebook.graphql.model.GraphQLEntityAtRange;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.model.GeneratedGraphQLTextWithEntities$Builder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Local versions of comments, shown before the server answers.
 */
public final class FeedCommentPreview {
  private FeedCommentPreview() {
  }

  /**
   * The comment with its body replaced by the edited text. A mention of the old body stays linked
   * to its entity when the edited text still holds a mention at the same place.
   */
  public static GraphQLComment createEditedComment(
      GraphQLComment comment, String editedText, List<UTF16Range> mentionRanges) {
    // An old range is kept only when some mention has the same start and the same length, and its
    // offset and entity stay as they were. For example, a range at offset 6 with length 4 matches
    // a mention from 6 to 10 but not one from 6 to 11. With no mentions or no old body, the new
    // body has no ranges.
    ImmutableList.Builder<GraphQLEntityAtRange> ranges = ImmutableList.builder();
    GraphQLTextWithEntities oldBody = comment.getBody();
    if (oldBody != null && oldBody.getRanges() != null) {
      for (GraphQLEntityAtRange range : oldBody.getRanges()) {
        for (UTF16Range mention : mentionRanges) {
          if (mention.getStart() == range.getOffset()
              && mention.getEnd() - mention.getStart() == range.getLength()) {
            ranges.add(range);
            break;
          }
        }
      }
    }
    GraphQLTextWithEntities body = new GeneratedGraphQLTextWithEntities$Builder()
        .setText(editedText)
        .setRanges(ranges.build())
        .build();
    return GraphQLComment$Builder.from(comment).setBody(body).build();
  }
}
