/*
 * Row kinds for the permalink list: their declaration order sets view-type ids, and two of the
 * kinds count as comments.
 */
package com.facebook.feed.rows.permalink;

enum MultiRowStoryPermalinkAdapter$RowType {
    STORY_IN_SECTIONS,
    STORY_SINGLE_VIEW,
    LIKES,
    SEEN_BY,
    MORE_COMMENTS_TOP,
    MORE_COMMENTS_BOTTOM,
    COMMENT_MIDDLE,
    COMMENT_LAST;

    final boolean isComment() {
        return this == COMMENT_MIDDLE || this == COMMENT_LAST;
    }
}
