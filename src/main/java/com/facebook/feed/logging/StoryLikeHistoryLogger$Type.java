package com.facebook.feed.logging;

/**
 * The kind of a story's like-state change that StoryLikeHistoryLogger records. No caller logs
 * one yet, so it names no kind.
 */
public enum StoryLikeHistoryLogger$Type {
}
