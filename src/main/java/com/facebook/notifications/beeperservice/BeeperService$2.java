/*
 * Close-button handler. It logs a dismiss event, then starts the slide-out by setting the spring's
 * end value back to 1.
 */
package com.facebook.notifications.beeperservice;

import android.view.View;

class BeeperService$2 implements View.OnClickListener {
    final BeeperService service;

    BeeperService$2(BeeperService beeperService) {
        this.service = beeperService;
    }

    @Override
    public void onClick(View view) {
        this.service.logEvent("notification_beeper_dismiss", "dismiss");
        this.service.hideBeeper();
    }
}
