/*
 * Draw listener added by showSections on each successful load; its onDraw ends the first-draw
 * timing begun there.
 */
package com.facebook.reviews.controller;

import com.facebook.widget.OnDrawListenerSet$OnDrawListener;

class ReviewsListController$2 implements OnDrawListenerSet$OnDrawListener {
    /**
     * Gives access to the controller's package-private sequence logger.
     */
    final ReviewsListController controller;

    ReviewsListController$2(ReviewsListController controller) {
        this.controller = controller;
    }

    public final boolean onDraw() {
        controller.sequenceLogger.endDrawFirstViews();
        // The return value is passed back to OnDrawListenerSet.
        return true;
    }
}
