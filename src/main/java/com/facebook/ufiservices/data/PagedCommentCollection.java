/*
 * Holds the loaded comments of one feedback in list order with the cursors of the loaded range.
 * setComments fills a first page, prependComments adds earlier pages, and add, updateComment and
 * removeComment make single changes. A separate set of ids marks comments whose edits are being
 * saved, and getCommentInfo links a comment being posted to its entry in the shared
 * PendingFeedbackCache.
 */
package com.facebook.ufiservices.data;

import com.facebook.api.ufiservices.common.CommentOrderType;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.ufiservices.cache.PendingFeedback;
import com.facebook.ufiservices.cache.PendingFeedbackCache;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * The comments of one feedback as the flyout and the permalinks page through them, oldest first:
 * the loaded page, the cursors that bound it, and whether earlier comments remain. Until the first
 * page arrives (and again after clear()) the collection counts as loading. A comment still being
 * posted carries its pending feedback, found in the cache by the comment's request id.
 */
public class PagedCommentCollection {
  private final PendingFeedbackCache pendingFeedbackCache;
  private final List<GraphQLComment> comments = new ArrayList<GraphQLComment>();
  /**
   * Ids of comments whose edit is being saved; kept apart from the comments, so replacing a
   * comment through updateComment keeps its mark.
   */
  private final Set<String> editPendingIds = new HashSet<String>();
  private CommentOrderType orderType;
  @Nullable private String startCursor;
  @Nullable private String endCursor;
  private boolean hasMore;
  /**
   * Starts true so a new collection reads as loading before any page; only setComments and
   * prependComments set it to false.
   */
  private boolean loading = true;

  public PagedCommentCollection(PendingFeedbackCache pendingFeedbackCache, CommentOrderType orderType) {
    this.pendingFeedbackCache = pendingFeedbackCache;
    this.orderType = orderType;
  }

  /** Replaces the comments with a freshly loaded page. */
  public final void setComments(@Nullable List<GraphQLComment> nodes, @Nullable GraphQLPageInfo pageInfo) {
    comments.clear();
    if (nodes != null) {
      comments.addAll(nodes);
    }
    // A null page info clears both cursors and hasMore, leaving nothing earlier to fetch.
    startCursor = pageInfo == null ? null : pageInfo.getStartCursor();
    endCursor = pageInfo == null ? null : pageInfo.getEndCursor();
    hasMore = pageInfo != null && pageInfo.getHasPreviousPage();
    loading = false;
  }

  /** Puts an earlier page in front; the newest end of the collection keeps its cursor. */
  public final void prependComments(@Nullable List<GraphQLComment> nodes, @Nullable GraphQLPageInfo pageInfo) {
    if (nodes != null) {
      comments.addAll(0, nodes);
    }
    if (pageInfo != null) {
      startCursor = pageInfo.getStartCursor();
      // The end cursor comes from the earlier page only when none was set, for example after a
      // setComments with no page info.
      if (endCursor == null) {
        endCursor = pageInfo.getEndCursor();
      }
    }
    // Unlike the cursors, hasMore is always reset, so a prepend without page info ends the paging.
    hasMore = pageInfo != null && pageInfo.getHasPreviousPage();
    loading = false;
  }

  /** Appends a comment, e.g. one the viewer just posted. */
  public final void add(GraphQLComment comment) {
    // Cursors and hasMore are left alone, so an added comment sits past the end cursor of the
    // loaded range.
    comments.add(comment);
  }

  /** Puts the given comment in place of the one with the same id; an unknown comment is ignored. */
  public final void updateComment(GraphQLComment comment) {
    for (int i = 0; i < comments.size(); i++) {
      String id = comments.get(i).getId();
      // Only the first comment with a matching id is replaced; a listed comment whose id is null
      // never matches.
      if (id != null && id.equals(comment.getId())) {
        comments.set(i, comment);
        return;
      }
    }
  }

  /**
   * The comment with this id, or null when the collection does not hold it. The id is the
   * comment's GraphQL id or its legacy post id (its feedback's, as the reply events carry it).
   */
  @Nullable
  public final GraphQLComment getCommentById(String commentId) {
    for (GraphQLComment comment : comments) {
      // A null commentId matches nothing. Each comment's GraphQL id is checked first, then its
      // feedback's legacy post id, and the first match in list order wins.
      if (commentId != null && (commentId.equals(comment.getId())
          || (comment.getFeedback() != null
              && commentId.equals(comment.getFeedback().getLegacyApiPostId())))) {
        return comment;
      }
    }
    return null;
  }

  /** Drops the comment with this id; an unknown id is ignored. */
  public final void removeComment(String commentId) {
    for (int i = 0; i < comments.size(); i++) {
      if (commentId != null && commentId.equals(comments.get(i).getId())) {
        comments.remove(i);
        // The edit-pending mark goes with the comment, so a later comment with the same id does
        // not inherit it.
        editPendingIds.remove(commentId);
        return;
      }
    }
  }

  /** Marks a comment whose edit is being saved, so it shows as pending until the save ends. */
  public final void setEditPending(GraphQLComment comment, boolean pending) {
    if (pending) {
      editPendingIds.add(comment.getId());
    } else {
      editPendingIds.remove(comment.getId());
    }
  }

  public final boolean isEditPending(GraphQLComment comment) {
    return editPendingIds.contains(comment.getId());
  }

  public final GraphQLComment get(int position) {
    // Positions follow list order; an index outside 0..size()-1 makes the list throw
    // IndexOutOfBoundsException.
    return comments.get(position);
  }

  public final int size() {
    return comments.size();
  }

  public final boolean isEmpty() {
    return comments.isEmpty();
  }

  /** Drops the comments and cursors; the collection waits for a new first page. */
  public final void clear() {
    comments.clear();
    startCursor = null;
    endCursor = null;
    hasMore = false;
    // Keeps the order type and the edit-pending ids.
    loading = true;
  }

  /** Whether earlier comments than the loaded ones remain on the server. */
  public final boolean hasMore() {
    return hasMore;
  }

  public final boolean isLoading() {
    return loading;
  }

  @Nullable
  public final String getStartCursor() {
    return startCursor;
  }

  @Nullable
  public final String getEndCursor() {
    return endCursor;
  }

  public final CommentOrderType getOrderType() {
    return orderType;
  }

  public final void setOrderType(CommentOrderType orderType) {
    this.orderType = orderType;
  }

  /** The pending feedback of a comment that is still being posted, or null once it is posted. */
  @Nullable
  public final PendingFeedback getCommentInfo(GraphQLComment comment) {
    String requestId = comment.getRequestId();
    // A comment with no request id is not looked up. One whose request ended through putResult is
    // no longer in the cache, so null follows in both cases.
    return requestId == null ? null : pendingFeedbackCache.get(requestId);
  }
}
