/*
 * On the first draw and on each data change, this controller reads the weakly held provider and
 * checks the tag people capability. If tagging is allowed, it shows the button, marks it active
 * when at least one user is tagged and refreshes the count badge. The badge shows only when the
 * count is positive and the gatekeeper provider yields true; otherwise it is hidden. A collected
 * provider or a refused capability hides the whole button, and other events are ignored.
 */
package com.facebook.composer.ui.footerbar;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.facebook.common.util.TriState;
import com.facebook.composer.ComposerEvent;
import com.facebook.composer.attachments.MediaItemMetaDataExtractor;
import com.facebook.composer.capability.ComposerTagPeopleCapability;
import com.facebook.composer.ui.ComposerEventHandler;
import com.facebook.composer.ui.dialog.TipManager;
import com.facebook.facerec.abtest.PreFilledTagQEManager;
import com.facebook.inject.Assisted;

import java.lang.ref.WeakReference;

import javax.annotation.Nonnull;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Shows the tag people button where the composer may tag people, active while people are tagged;
 * with the tagging badge gatekeeper on, its badge counts the people tagged. Clicks go to the
 * listener.
 */
public class ComposerTagPeopleFooterBarController implements ComposerEventHandler {
  private final LazyFooterView<BadgeableFooterButton> footerView;
  /**
   * Weak, so once the provider is collected, every refresh hides the button.
   */
  private final WeakReference<ComposerTagPeopleFooterBarController$TagPeopleFooterDataProvider> dataProviderRef;
  final ComposerTagPeopleFooterBarController$Listener listener;
  /**
   * Read anew through get on each badge update rather than fixed at construction.
   */
  private final Provider<TriState> isTaggingBadgeEnabled;
  private final ComposerTagPeopleCapability tagPeopleCapability;

  /**
   * One handler instance is reused across refreshes.
   */
  private final View.OnClickListener clickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      listener.onFooterButtonClicked();
    }
  };

  @Inject
  public ComposerTagPeopleFooterBarController(
      @Assisted @Nonnull TipManager tipManager,
      @Assisted @Nonnull LazyFooterView<BadgeableFooterButton> footerView,
      @Assisted @Nonnull ComposerTagPeopleFooterBarController$TagPeopleFooterDataProvider dataProvider,
      @Assisted @Nonnull ComposerTagPeopleFooterBarController$Listener listener,
      Context context,
      PreFilledTagQEManager preFilledTagQEManager,
      MediaItemMetaDataExtractor metaDataExtractor,
      Provider<TriState> isTaggingBadgeEnabled,
      ComposerTagPeopleCapability tagPeopleCapability) {
    this.footerView = footerView;
    this.dataProviderRef = new WeakReference<>(dataProvider);
    this.listener = listener;
    this.isTaggingBadgeEnabled = isTaggingBadgeEnabled;
    this.tagPeopleCapability = tagPeopleCapability;
  }

  @Override
  public final void onEvent(ComposerEvent event) {
    switch (event) {
      case ON_FIRST_DRAW:
      case ON_DATASET_CHANGE:
        ComposerTagPeopleFooterBarController$TagPeopleFooterDataProvider dataProvider =
            dataProviderRef.get();
        if (dataProvider != null && canTagPeople(dataProvider)) {
          // Counted once and shared by the active state and the badge, so they agree; for example,
          // three tagged users make the button active and the badge read 3.
          int taggedCount = dataProvider.getComposition().getTaggedUsers().size();
          footerView.getView().setVisibility(View.VISIBLE);
          footerView.getView().setActive(taggedCount > 0);
          footerView.getView().setOnClickListener(clickListener);
          // Runs on every refresh, so a badge from an earlier count is replaced or hidden.
          updateBadge(taggedCount);
        } else {
          footerView.hideIfInflated();
        }
        break;
      default:
        break;
    }
  }

  /** The data provider names nothing that bars page targets, so pages are not barred here. */
  private boolean canTagPeople(
      ComposerTagPeopleFooterBarController$TagPeopleFooterDataProvider dataProvider) {
    // isTagPeopleEnabled comes from the provider directly, and the edit-tag flag comes from its
    // configuration; both are read at call time.
    return tagPeopleCapability.isSupported(
        dataProvider.getConfiguration().composerType,
        dataProvider.getTargetData().targetType,
        false,
        dataProvider.isTagPeopleEnabled(),
        dataProvider.getConfiguration().isEditTagEnabled);
  }

  private void updateBadge(int taggedCount) {
    // Thanks to the short circuit, the gatekeeper is not read at all when the count is 0.
    // asBoolean is given false as its fallback.
    if (taggedCount > 0 && isTaggingBadgeEnabled.get().asBoolean(false)) {
      View badgeView = footerView.getView().getBadgeView();
      // Text is set only when the badge view is a TextView; any other badge view is made visible
      // without a number.
      if (badgeView instanceof TextView) {
        ((TextView) badgeView).setText(String.valueOf(taggedCount));
      }
      badgeView.setVisibility(View.VISIBLE);
    } else {
      // Reached whenever the count is zero or the gatekeeper is off, so a badge shown earlier does
      // not linger.
      footerView.getView().hideBadge();
    }
  }
}
