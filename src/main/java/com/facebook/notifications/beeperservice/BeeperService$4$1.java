/*
 * UI-thread step posted by the BeeperService$4 task: it binds the loaded story, then shows the
 * beeper.
 */
package com.facebook.notifications.beeperservice;

/**
 * Back on the UI thread after the latest story was loaded: binds it to the beeper and shows it.
 */
class BeeperService$4$1 implements Runnable {
  final BeeperService$4 task;

  BeeperService$4$1(BeeperService$4 task) {
    this.task = task;
  }

  @Override
  public void run() {
    // Binding comes first so the beeper never appears with the previous story.
    task.service.bindStory();
    task.service.showBeeper();
  }
}
