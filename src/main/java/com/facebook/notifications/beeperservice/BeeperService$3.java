/*
 * Click handler for the banner body. It flags the click and slides the banner out; the spring
 * listener opens the story once the spring comes to rest.
 */
package com.facebook.notifications.beeperservice;

import android.view.View;

class BeeperService$3 implements View.OnClickListener {
    final BeeperService service;

    BeeperService$3(BeeperService beeperService) {
        this.service = beeperService;
    }

    @Override
    public void onClick(View view) {
        this.service.beeperClicked = true;
        this.service.hideBeeper();
    }
}
