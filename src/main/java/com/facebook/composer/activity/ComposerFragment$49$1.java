/*
 * Performs the controller setup that follows the status view's first draw, bracketed by
 * performance-logger start and end marks. It initialises the tip manager and adds footer
 * controllers built from the fragment's listeners, data providers and view group. It then
 * announces the first draw, registers and starts the tip manager, and initialises focus.
 */
package com.facebook.composer.activity;

import com.facebook.composer.ComposerEvent;

class ComposerFragment$49$1
  implements Runnable
{
  final ComposerFragment$49 parent;

  ComposerFragment$49$1(ComposerFragment$49 parent)
  {
    this.parent = parent;
  }

  public void run()
  {
    this.parent.fragment.performanceLogger.markControllerSetupStart();
    // The tip manager has to be initialised first because the controller factory receives it as an
    // argument.
    ComposerFragment.initTipManager(this.parent.fragment);
    // Builds the composer controllers once the status view has drawn.
    this.parent.fragment.controllers.addAll(this.parent.fragment.controllerFactory.createFactory(this.parent.fragment.tipManager, this.parent.fragment.photoListener, this.parent.fragment.albumListener, this.parent.fragment.tagPeopleListener, this.parent.fragment.minutiaeListener, this.parent.fragment.checkInListener, this.parent.fragment.scheduleListener, this.parent.fragment.boostListener, this.parent.fragment.publishModeListener, this.parent.fragment.quickCamListener, this.parent.viewGroup, this.parent.fragment.minutiaeDataProvider, this.parent.fragment.checkInDataProvider, this.parent.fragment.photoDataProvider, this.parent.fragment.tagPeopleDataProvider, this.parent.fragment.albumDataProvider, this.parent.fragment.publishModeDataProvider, this.parent.fragment.boostDataProvider, this.parent.fragment.implicitLocationDataProvider, this.parent.fragment.scheduleDataProvider, this.parent.fragment.quickCamDataProvider).getFooterElements());
    // The first-draw event is dispatched after the footer controllers are added and before the tip
    // manager is added to the same list.
    ComposerFragment.dispatchEvent(this.parent.fragment, ComposerEvent.ON_FIRST_DRAW);
    this.parent.fragment.controllers.add(this.parent.fragment.tipManager);
    // The tip manager starts only after it has joined the controller list.
    this.parent.fragment.tipManager.start();
    this.parent.fragment.focusController.initialize();
    // This end mark closes the span opened by markControllerSetupStart, so all of the setup above
    // is timed.
    this.parent.fragment.performanceLogger.markControllerSetupEnd();
  }
}
