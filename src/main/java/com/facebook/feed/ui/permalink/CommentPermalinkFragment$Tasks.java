/*
 * Names the single background task of the comment permalink screen.
 */
package com.facebook.feed.ui.permalink;

/**
 * The background tasks of the comment permalink screen.
 */
enum CommentPermalinkFragment$Tasks {
    FETCH_COMMENT_PERMALINK_GRAPHQL
}
