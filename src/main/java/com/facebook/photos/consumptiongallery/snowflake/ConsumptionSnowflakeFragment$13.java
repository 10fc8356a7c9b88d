/*
 * Maps the list's edge state to the directions in which the dismissible frame may be dragged away.
 * Right is allowed in each of the four states. Reaching the top adds down, reaching the bottom
 * adds up, and touching both edges adds both. The frame is updated on every state change.
 */
package com.facebook.photos.consumptiongallery.snowflake;

import com.facebook.fbui.draggable.Direction;

class ConsumptionSnowflakeFragment$13 implements ListViewEdgeController$ListViewEdgeListener {
    final ConsumptionSnowflakeFragment fragment;

    ConsumptionSnowflakeFragment$13(ConsumptionSnowflakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEdgeStateChanged(ListViewEdgeController$EdgeState state) {
        // Any state outside the four listed cases leaves this null, and null is what reaches
        // setDirections.
        Direction[] directions = null;
        switch (state) {
            case HIT_TOP:
                directions = ConsumptionSnowflakeFragment.DIRECTIONS_TOP_EDGE;
                break;
            case HIT_BOTTOM:
                directions = ConsumptionSnowflakeFragment.DIRECTIONS_BOTTOM_EDGE;
                break;
            case HIT_BOTH:
                directions = ConsumptionSnowflakeFragment.DIRECTIONS_BOTH_EDGES;
                break;
            case HIT_NONE:
                directions = ConsumptionSnowflakeFragment.DIRECTIONS_NO_EDGE;
                break;
            default:
                break;
        }
        fragment.dismissibleFrame.setDirections(directions);
    }
}
