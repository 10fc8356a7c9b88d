/*
 * Drives the banner's slide from the spring. A spring value of 0 leaves the view at its laid-out
 * position, and 1 moves it up by its full measured height. When the spring settles at 1 the banner
 * is hidden, so a pending click opens the story and the service stops.
 */
package com.facebook.notifications.beeperservice;

import com.facebook.springs.SimpleSpringListener;
import com.facebook.springs.Spring;
import com.nineoldandroids.view.ViewHelper;

class BeeperService$BeeperSpringListener extends SimpleSpringListener {
    final BeeperService service;

    private BeeperService$BeeperSpringListener(BeeperService beeperService) {
        this.service = beeperService;
    }

    BeeperService$BeeperSpringListener(BeeperService beeperService, byte b) {
        this(beeperService);
    }

    @Override
    public final void onSpringUpdate(Spring spring) {
        // With beeperHeight 120, value 1 gives translationY -120 and value 0.5 gives -60.
        ViewHelper.setTranslationY(this.service.beeperView, ((float) spring.getCurrentValue()) * ((float) (-this.service.beeperHeight)));
    }

    @Override
    public final void onSpringAtRest(Spring spring) {
        // Coming to rest at 0 means the banner has just been shown, so nothing happens then.
        if (spring.getCurrentValue() == 1.0d) {
            if (this.service.beeperClicked) {
                this.service.openPermalink(this.service.story.getId());
                this.service.beeperClicked = false;
            }
            this.service.stopSelf();
        }
    }
}
