package com.facebook.composer.activity;

import com.facebook.composer.ComposerEvent;

/**
 * Sets up the composer controllers after the first draw, between the setup start and end
 * performance markers.
 */
class ComposerFragment$49$1
  implements Runnable
{
  final ComposerFragment$49 parent;

  ComposerFragment$49$1(ComposerFragment$49 param49)
  {
    this.parent = param49;
  }

  public void run()
  {
    this.parent.fragment.performanceLogger.markControllerSetupStart();
    ComposerFragment.initTipManager(this.parent.fragment);
    // Builds the composer controllers once the status view has drawn.
    this.parent.fragment.controllers.addAll(this.parent.fragment.controllerFactory.create(this.parent.fragment.tipManager, this.parent.fragment.configurationProvider, this.parent.fragment.contentProvider, this.parent.fragment.shareParamsProvider, this.parent.fragment.privacyDataProvider, this.parent.fragment.targetDataProvider, this.parent.fragment.appAttributionProvider, this.parent.fragment.sessionIdProvider, this.parent.fragment.composerTypeProvider, this.parent.fragment.attachmentsProvider, this.parent.viewGroup, this.parent.fragment.placeProvider, this.parent.fragment.taggedUsersProvider, this.parent.fragment.minutiaeProvider, this.parent.fragment.ratingProvider, this.parent.fragment.productItemProvider, this.parent.fragment.albumProvider, this.parent.fragment.pageProvider, this.parent.fragment.publishModeProvider, this.parent.fragment.draftStateProvider, this.parent.fragment.statusTextProvider).getControllers());
    // The tip manager is added to the list and started only after ON_FIRST_DRAW has been
    // dispatched.
    ComposerFragment.dispatchEvent(this.parent.fragment, ComposerEvent.ON_FIRST_DRAW);
    this.parent.fragment.controllers.add(this.parent.fragment.tipManager);
    this.parent.fragment.tipManager.start();
    // Focus is initialized last, once every controller exists.
    this.parent.fragment.focusController.initialize();
    this.parent.fragment.performanceLogger.markControllerSetupEnd();
  }
}
