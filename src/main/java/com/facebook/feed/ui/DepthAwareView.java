package com.facebook.feed.ui;

/**
 * Marks a story part whose shadow follows how deeply its story is nested; the attachments section
 * sizes the shadow of these views by the nesting level.
 */
public interface DepthAwareView {
}
