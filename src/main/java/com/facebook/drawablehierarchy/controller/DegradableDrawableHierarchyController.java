/*
 * Extends the image request controller so that, in dialtone mode and for non-whitelisted callers,
 * each fetch index loads the matching alternate request, and the hierarchy gets an upgrade button
 * placeholder. A tap then opens a zero-rating dialog instead of retrying. Confirming the dialog
 * starts the upgrade activity and, after a delay, tells the dialtone controller the upgrade began.
 * While attached in upgrade mode, it listens for dialtone feature changes and refetches on each
 * change. The constructor and reinitializeWithRequests both end in updateUpgradeState, which sets
 * the whitelisting and the placeholder.
 */
package com.facebook.drawablehierarchy.controller;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.app.FragmentManager;

import com.facebook.R;
import com.facebook.analytics.tagging.AnalyticsTagContext;
import com.facebook.common.executors.ForUiThread;
import com.facebook.content.SecureContextHelper;
import com.facebook.dialtone.DialtoneController;
import com.facebook.dialtone.DialtoneFeatureChangedListener;
import com.facebook.dialtone.DialtoneUpgradeActivity;
import com.facebook.dialtone.DialtoneWhitelist;
import com.facebook.dialtone.UpgradeButtonDrawable;
import com.facebook.imagepipeline.common.CloseableImage;
import com.facebook.imagepipeline.common.CloseableReference;
import com.facebook.imagepipeline.datasource.DataSource;
import com.facebook.imagepipeline.orchestrator.Orchestrator;
import com.facebook.imagepipeline.request.Request;
import com.facebook.inject.Assisted;
import com.facebook.zero.common.constants.ZeroFeatureKey;
import com.facebook.zero.common.ui.ZeroDialogController;
import com.facebook.zero.common.ui.ZeroDialogController$Listener;
import com.google.common.base.Preconditions;

import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;

/**
 * DrawableHierarchyController that, in dialtone mode, loads the alternate requests and shows an
 * upgrade prompt. Whitelisted callers and requests opt out of this behavior.
 */
public class DegradableDrawableHierarchyController
    extends ImageRequestDrawableHierarchyController
    implements DialtoneFeatureChangedListener {

  final Handler uiHandler;
  final DialtoneController dialtoneController;
  final SecureContextHelper secureContextHelper;
  private final ZeroDialogController zeroDialogController;
  private final FragmentManager fragmentManager;

  /**
   * True when the analytics tag name is whitelisted or any prefetch URI is a dialtone URI; such
   * controllers behave like the parent class.
   */
  private boolean isWhitelisted;
  private boolean isListeningForFeatureChanges;
  /**
   * Alternate requests, parallel to the prefetches by index and read only in upgrade mode.
   */
  private List<Request> requests;

  @Inject
  public DegradableDrawableHierarchyController(
      final Context context,
      Resources resources,
      FragmentManager fragmentManager,
      ZeroDialogController zeroDialogController,
      SecureContextHelper secureContextHelper,
      DeferredReleaser deferredReleaser,
      Orchestrator orchestrator,
      @ForUiThread Executor executor,
      @ForUiThread Handler uiHandler,
      @Assisted List<Request> prefetches,
      @Assisted List<Request> requests,
      @Assisted String controllerId,
      @Assisted AnalyticsTagContext tagContext,
      DialtoneController dialtoneController) {
    // The parent fetches the prefetches; the alternate requests are kept here for
    // createDataSource.
    super(
        resources,
        deferredReleaser,
        orchestrator,
        executor,
        prefetches,
        controllerId,
        tagContext);
    this.fragmentManager = fragmentManager;
    this.zeroDialogController = zeroDialogController;
    this.secureContextHelper = secureContextHelper;
    this.uiHandler = uiHandler;
    this.dialtoneController = dialtoneController;
    this.requests = requests;
    // On confirm, onUpgradeStarted is posted to the UI handler 2000 ms later, and the upgrade
    // screen opens right away without animation; cancelling does nothing.
    this.zeroDialogController.initDialog(
        ZeroFeatureKey.DIALTONE_PHOTO,
        resources.getString(R.string.dialtone_upgrade_title),
        resources.getString(R.string.dialtone_upgrade_message),
        new ZeroDialogController$Listener() {
          @Override
          public void onConfirm(final Parcelable zeroOptinInterstitialFields) {
            DegradableDrawableHierarchyController.this.uiHandler.postDelayed(
                new Runnable() {
                  @Override
                  public void run() {
                    DegradableDrawableHierarchyController.this.dialtoneController.onUpgradeStarted();
                  }
                },
                2000L);

            // Open the upgrade screen
            Intent intent =
                new Intent(context, DialtoneUpgradeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            DegradableDrawableHierarchyController.this.secureContextHelper.startActivity(intent, context);
          }

          @Override
          public void onCancel() {
          }
        });

    updateUpgradeState(prefetches, requests);
  }

  protected final void reinitializeWithRequests(
      final List<Request> prefetches,
      List<Request> requests,
      String controllerId,
      AnalyticsTagContext tagContext) {
    super.reinitializeRequests(prefetches, controllerId, tagContext);
    updateUpgradeState(prefetches, requests);
  }

  /**
   * Both lists must have equal sizes, since request i replaces prefetch i, or
   * IllegalArgumentException is thrown. The placeholder is set only for non-whitelisted callers.
   */
  private void updateUpgradeState(final List<Request> prefetches, List<Request> requests) {
    Preconditions.checkArgument(prefetches.size() == requests.size());
    this.requests = requests;
    String analyticsName = getTagContext().getAnalyticsTag().getName();
    isWhitelisted =
        DialtoneWhitelist.isWhitelisted(analyticsName) || isAnyDialtoneRequest(prefetches);
    if (!isWhitelisted) {
      setPlaceholderDrawable(new UpgradeButtonDrawable(dialtoneController, analyticsName));
    }
  }

  private boolean isAnyDialtoneRequest(final List<Request> prefetches) {
    for (Request request : prefetches) {
      if (dialtoneController.isWhitelistedUri(request.getUri())) {
        return true;
      }
    }
    return false;
  }

  /**
   * Re-evaluated on each call, so a dialtone mode change takes effect on the next fetch, touch or
   * click.
   */
  private boolean shouldShowUpgrade() {
    return !isWhitelisted && dialtoneController.isDialtoneMode();
  }

  @Override
  public final void onAttach() {
    if (shouldShowUpgrade()) {
      // The listener is removed on detach whenever it was added here, even if dialtone mode
      // changes while attached.
      dialtoneController.addFeatureChangedListener(this);
      isListeningForFeatureChanges = true;
    }
    super.onAttach();
  }

  @Override
  protected final DataSource<CloseableReference<CloseableImage>> createDataSource(int index) {
    return shouldShowUpgrade()
        ? getOrchestrator().fetch(
            requests.get(index), Orchestrator.FULL_FETCH_CONTEXT, getTagContext().getCallerContext())
        : super.createDataSource(index);
  }

  @Override
  public final void onDetach() {
    if (isListeningForFeatureChanges) {
      dialtoneController.removeFeatureChangedListener(this);
      isListeningForFeatureChanges = false;
    }
    super.onDetach();
  }

  @Override
  public final boolean onClick() {
    if (shouldShowUpgrade()) {
      zeroDialogController.showDialog(ZeroFeatureKey.DIALTONE_PHOTO, fragmentManager, null);
      return true;
    }
    return super.onClick();
  }

  @Override
  protected final boolean canHandleTouchRetry() {
    return shouldShowUpgrade() || super.canHandleTouchRetry();
  }

  @Override
  public final void onDialtoneFeatureChanged(boolean isDialtoneEnabled) {
    // When feature status changes, reset and resubmit the request
    release();
    submitRequests();
  }

}
