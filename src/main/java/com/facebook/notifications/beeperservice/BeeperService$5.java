/*
 * Auto-dismiss timer for a shown banner. After 5000 ms it logs an ignore event and slides the
 * banner out.
 */
package com.facebook.notifications.beeperservice;

import android.os.CountDownTimer;

class BeeperService$5 extends CountDownTimer {
    final BeeperService service;

    BeeperService$5(BeeperService beeperService) {
        super(5000, 10000);
        this.service = beeperService;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        this.service.logEvent("notification_beeper_ignore", "ignore");
        this.service.hideBeeper();
    }
}
