/*
 * Holds the comment experiment's values, all fixed at construction and read through plain getters
 * with no checks or derived values. CommentEngagementExperiment fills every field from its
 * parameters, with a default for each. Because the constructor takes thirteen positional
 * arguments, most of them booleans, the order in which they are passed is the only thing tying
 * each parameter to its field.
 */
package com.facebook.feed.rows.abtest;

/**
 * Inline comments: whether they show at all, their links, flyout, position label and "see more",
 * their font size (sp), line limit (0 for none) and truncation length; and whether a story may get
 * follow-up units for liking or replying to its comments.
 */
public class CommentEngagementExperiment$Config {
    /**
     * Only this flag says whether inline comments show; the getters below read their fields on
     * their own, so callers must check isEnabled first.
     */
    private final boolean enabled;
    private final boolean linkifyEnabled;
    private final boolean flyoutEnabled;
    private final boolean positionEnabled;
    private final boolean seeMoreEnabled;
    /**
     * Font size in sp; the experiment passes 14 when the parameter is missing.
     */
    private final int fontSize;
    /**
     * The experiment defaults to 0, so callers must read 0 as no limit rather than as zero lines.
     */
    private final int maxLines;
    /**
     * The experiment passes 200 when the parameter is missing.
     */
    private final int truncationLength;
    /**
     * Each follow-up flag and its Inline twin come from separate parameters, so any of the four
     * can be on without the others.
     */
    private final boolean likeCommentsEnabled;
    private final boolean likeCommentsInlineEnabled;
    private final boolean commentRepliesEnabled;
    private final boolean commentRepliesInlineEnabled;
    /**
     * Default false, like every other boolean here.
     */
    private final boolean followUpPriorityEnabled;

    /**
     * Arguments must come in field order. Two swapped booleans still compile, so the experiment's
     * call is the one place that keeps keys and fields matched.
     */
    public CommentEngagementExperiment$Config(boolean enabled, boolean linkifyEnabled,
            boolean flyoutEnabled, boolean positionEnabled, boolean seeMoreEnabled, int fontSize,
            int maxLines, int truncationLength, boolean likeCommentsEnabled,
            boolean likeCommentsInlineEnabled, boolean commentRepliesEnabled,
            boolean commentRepliesInlineEnabled, boolean followUpPriorityEnabled) {
        this.enabled = enabled;
        this.linkifyEnabled = linkifyEnabled;
        this.flyoutEnabled = flyoutEnabled;
        this.positionEnabled = positionEnabled;
        this.seeMoreEnabled = seeMoreEnabled;
        this.fontSize = fontSize;
        this.maxLines = maxLines;
        this.truncationLength = truncationLength;
        this.likeCommentsEnabled = likeCommentsEnabled;
        this.likeCommentsInlineEnabled = likeCommentsInlineEnabled;
        this.commentRepliesEnabled = commentRepliesEnabled;
        this.commentRepliesInlineEnabled = commentRepliesInlineEnabled;
        this.followUpPriorityEnabled = followUpPriorityEnabled;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isLinkifyEnabled() {
        return this.linkifyEnabled;
    }

    public final boolean isFlyoutEnabled() {
        return this.flyoutEnabled;
    }

    public final boolean isPositionEnabled() {
        return this.positionEnabled;
    }

    public final boolean isSeeMoreEnabled() {
        return this.seeMoreEnabled;
    }

    public final int getFontSize() {
        return this.fontSize;
    }

    public final int getMaxLines() {
        return this.maxLines;
    }

    public final int getTruncationLength() {
        return this.truncationLength;
    }

    public final boolean isLikeCommentsEnabled() {
        return this.likeCommentsEnabled;
    }

    public final boolean isLikeCommentsInlineEnabled() {
        return this.likeCommentsInlineEnabled;
    }

    public final boolean isCommentRepliesEnabled() {
        return this.commentRepliesEnabled;
    }

    public final boolean isCommentRepliesInlineEnabled() {
        return this.commentRepliesInlineEnabled;
    }

    public final boolean isFollowUpPriorityEnabled() {
        return this.followUpPriorityEnabled;
    }
}
