package com.facebook.feed.ui;

/**
 * Hears that the feed section holding an animated gap changed; GapAnimationController holds one.
 */
public interface AnimatedGapSectionChangedListener {
}
