/*
 * Maps an adapter row position to its row kind, its comment index and a view-type id for a story
 * permalink list. The constructor classifies the position once, against the adapter's story rows,
 * likes, seen-by and more-comments state at that moment. An instance therefore reflects the
 * adapter only as it was when the instance was created. Comment rows get an index into the
 * adapter's comment list, and every other row keeps -1.
 */
package com.facebook.feed.rows.permalink;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

class MultiRowStoryPermalinkAdapter$PositionInfo {
    final MultiRowStoryPermalinkAdapter adapter;
    private final int position;
    private final MultiRowStoryPermalinkAdapter$RowType rowType;
    private final int commentIndex;

    // Entry point for the adapter; the extra argument only distinguishes this signature.
    MultiRowStoryPermalinkAdapter$PositionInfo(MultiRowStoryPermalinkAdapter adapter, int position, byte ignored) {
        this(adapter, position);
    }

    private MultiRowStoryPermalinkAdapter$PositionInfo(MultiRowStoryPermalinkAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
        rowType = computeRowType(position);
        // Only the two comment kinds get an index; every other kind stores -1 so callers can tell
        // them apart.
        commentIndex = rowType.isComment() ? toCommentIndex(position) : -1;
        // A comment index at or beyond the comment count throws IllegalArgumentException, while
        // the -1 of non-comment rows passes.
        Preconditions.checkArgument(commentIndex < adapter.comments.size());
    }

    // Rows are laid out as: story rows, optional likes row, optional seen-by row,
    // then the comments with an optional "more comments" row at the top or bottom.
    private MultiRowStoryPermalinkAdapter$RowType computeRowType(int position) {
        if (isStoryPosition(position)) {
            if (adapter.storyRows.hasRowType(position)) {
                return MultiRowStoryPermalinkAdapter$RowType.STORY_IN_SECTIONS;
            }
            return MultiRowStoryPermalinkAdapter$RowType.STORY_SINGLE_VIEW;
        }
        int storyRowCount = this.adapter.storyRows.getRowCount();
        boolean hasLikes = this.adapter.hasLikesRow();
        if (position == storyRowCount && hasLikes) {
            return MultiRowStoryPermalinkAdapter$RowType.LIKES;
        }
        // Each optional row shifts the later rows by one. With 3 story rows and a likes row,
        // seen-by sits at 4 and comments start at 5.
        int seenByPosition = storyRowCount + (hasLikes ? 1 : 0);
        boolean hasSeenBy = this.adapter.hasSeenByRow();
        if (position == seenByPosition && hasSeenBy) {
            return MultiRowStoryPermalinkAdapter$RowType.SEEN_BY;
        }
        int firstCommentPosition = (hasSeenBy ? 1 : 0) + seenByPosition;
        if (position == firstCommentPosition && this.adapter.hasMoreCommentsRow() && this.adapter.isMoreCommentsRowOnTop()) {
            return MultiRowStoryPermalinkAdapter$RowType.MORE_COMMENTS_TOP;
        }
        // The bottom row sits just past the last comment. For example, it is at 7 when comments
        // start at 5 and there are two comments.
        if (position == firstCommentPosition + this.adapter.comments.size() && this.adapter.hasMoreCommentsRow() && !this.adapter.isMoreCommentsRowOnTop()) {
            return MultiRowStoryPermalinkAdapter$RowType.MORE_COMMENTS_BOTTOM;
        }
        // A comment counts as the last one only when no bottom more-comments row follows it.
        if (!hasBottomMoreComments() && isLastCommentIndex(toCommentIndex(position))) {
            return MultiRowStoryPermalinkAdapter$RowType.COMMENT_LAST;
        }
        return MultiRowStoryPermalinkAdapter$RowType.COMMENT_MIDDLE;
    }

    private boolean isStoryPosition(int position) {
        return position < this.adapter.storyRows.getRowCount();
    }

    private int toCommentIndex(int position) {
        return position - this.adapter.getFirstCommentPosition();
    }

    private boolean isLastCommentIndex(int commentIndex) {
        return commentIndex == this.adapter.comments.size() - 1;
    }

    private boolean hasBottomMoreComments() {
        return this.adapter.hasMoreCommentsRow() && !this.adapter.isMoreCommentsRowOnTop();
    }

    public final boolean isLastComment() {
        return !hasBottomMoreComments() && isLastCommentIndex(this.commentIndex);
    }

    public final MultiRowStoryPermalinkAdapter$RowType getRowType() {
        return this.rowType;
    }

    public final int getCommentIndex() {
        return this.commentIndex;
    }

    public final int getViewType() {
        if (this.rowType == MultiRowStoryPermalinkAdapter$RowType.STORY_IN_SECTIONS) {
            // Sectioned story rows reuse the view type of their own story row.
            return this.adapter.storyRows.getRowType(this.position).getViewType();
        }
        // Non-sectioned kinds take ids after the controller's row-type count, in enum order. With
        // a count of 5, LIKES (ordinal 2) maps to 7, so reordering the enum changes these ids.
        return this.adapter.listItemRowController.getRowTypeCount() + this.rowType.ordinal();
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this).add("position", this.position).add("commentIndex", this.commentIndex).add("rowType", this.rowType).toString();
    }
}
