/*
 * Computed by ListViewEdgeController from its top and bottom checks; exactly one value holds at a
 * time.
 */
package com.facebook.photos.consumptiongallery.snowflake;

/**
 * Which ends of a list are reached: its top, its bottom, both (it all fits) or neither.
 */
public enum ListViewEdgeController$EdgeState {
    HIT_TOP,
    HIT_BOTTOM,
    HIT_BOTH,
    HIT_NONE
}
