/*
 * Background task that loads the current user's latest notification story and, if one exists,
 * posts follow-up work to the UI thread.
 */
package com.facebook.notifications.beeperservice;

import com.facebook.auth.viewercontext.ViewerContext;

class BeeperService$4 implements Runnable {
    final BeeperService service;

    BeeperService$4(BeeperService beeperService) {
        this.service = beeperService;
    }

    @Override
    public void run() {
        ViewerContext viewerContext = this.service.viewerContextProvider.get();
        if (viewerContext != null) {
            // Runs on the executor thread. The user id must parse as a long or this throws, and
            // story is written here before the UI-thread runnable can read it.
            this.service.story = this.service.notificationsProviderHelper.getLatestNotificationStory(Long.parseLong(viewerContext.getUserId()));
            if (this.service.story != null) {
                this.service.threadUtil.runOnUiThread(new BeeperService$4$1(this));
            }
        }
    }
}
