/*
 * Builds and shows the popover menu that the full-screen video controls open. The menu offers a
 * hide-story option, plus an HD option when the player's HD config allows it. The owning player
 * supplies the context, HD config, URI mapper, activity helper and dismiss call. setStoryId must
 * run before a hide click, because the stored id is formatted into the negative-feedback link.
 * When a dialog listener is set, showing the menu notifies it and dismissing the menu notifies it
 * again, which is how the player pauses and resumes playback around the menu.
 */
package com.facebook.feed.ui.fullscreenvideoplayer;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import com.facebook.R;
import com.facebook.common.fblinks.FBLinks;
import com.facebook.common.negativefeedback.NegativeFeedbackExperienceLocation;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.fbui.popover.PopoverMenu;
import com.facebook.fbui.popover.PopoverMenuWindow;
import com.facebook.fbui.popover.PopoverWindow;
import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.video.analytics.VideoAnalytics$EventTriggerType;
import com.facebook.video.player.FullScreenVideoControl$ControlsMenuHandler;
import com.facebook.fbui.popover.PopoverMenuWindow$OnMenuItemClickListener;
import com.facebook.fbui.popover.PopoverWindow$OnDismissListener;

/**
 * Control menu item handler for the full screen video player.
 */
public class FeedFullScreenVideoPlayer$FeedFullScreenControlsMenuHandler
    implements FullScreenVideoControl$ControlsMenuHandler {

  /**
   * Filled by setStoryId from the player's loadVideo; it stays null until then and is formatted
   * into the hide link as is.
   */
  String storyId;
  /**
   * Optional; while it is null, no show or dismiss callbacks are sent and isDialogShown reports
   * false.
   */
  FeedFullScreenVideoDialogShownListener dialogListener;
  final FeedFullScreenVideoPlayer player;

  public FeedFullScreenVideoPlayer$FeedFullScreenControlsMenuHandler(FeedFullScreenVideoPlayer player) {
    this.player = player;
  }

  public final void setDialogShownListener(FeedFullScreenVideoDialogShownListener dialogListener) {
    this.dialogListener = dialogListener;
  }

  @Override
  public final void showControlsMenu(View v) {
    Context context = player.getContext();
    PopoverMenuWindow controlsMenu = new PopoverMenuWindow(context);

    // Used as the group and item id of menu.add, and the click handler compares it with getItemId(). The HD
    // item is added with no handler, so clicking it returns false.
    final int MENU_OPTION_HIDE = 1;
    final int MENU_OPTION_ENABLE_HD = 2;

    PopoverMenu menu = controlsMenu.getMenu();
    MenuItem hideItem = menu.add(MENU_OPTION_HIDE, MENU_OPTION_HIDE, 0, R.string.feed_hide_story);
    hideItem.setIcon(R.drawable.fbui_menu_cross_dark_grey_l);

    // hdConfig is read on the owning player, so the player must have set it before the menu is
    // opened.
    if (player.hdConfig.hdToggleEnabled) {
      menu.add(MENU_OPTION_ENABLE_HD, MENU_OPTION_ENABLE_HD, 0, R.string.video_hd_enable);
    }

    controlsMenu.setOnMenuItemClickListener(new PopoverMenuWindow$OnMenuItemClickListener() {
      public boolean onMenuItemClick(MenuItem item) {

        int optionId = item.getItemId();

        if (optionId == MENU_OPTION_HIDE) {
          // Hide the story through the negative feedback link
          String action = StringLocaleUtil.format(FBLinks.TRUST_AFRO_REPORTABLE_PATH,
              new Object[]{storyId,
                  GraphQLNegativeFeedbackActionType.DONT_LIKE,
                  NegativeFeedbackExperienceLocation.FULLSCREEN_VIDEO_PLAYER.stringValueOf()});

          // If the link maps to no intent, the click is still consumed by returning true, but the
          // player stays open and nothing starts.
          Intent intent = player.uriIntentMapper.getIntentForUri(player.getContext(), action);

          if (intent != null) {
            // The player is dismissed before the hide activity starts, so playback does not
            // continue behind it.
            player.dismiss(VideoAnalytics$EventTriggerType.BY_DIALOG);
            player.secureContextHelper.startActivity(intent, player.getContext());
          }

          return true;
        }

        return false;
      }
    });

    if (dialogListener != null) {
      controlsMenu.setOnDismissListener(new PopoverWindow$OnDismissListener() {
        public boolean onDismiss(PopoverWindow popoverWindow) {
          dialogListener.onDialogDismissed();
          // The dismissal goes ahead.
          return false;
        }
      });

      // This is called before show(v), so the listener can pause playback before the menu appears.
      dialogListener.onDialogShown();
    }

    controlsMenu.show(v);
  }

  public final void setStoryId(String storyId) {
    this.storyId = storyId;
  }

  /**
   * Reports the listener's own visibility flag rather than the popover's state.
   */
  public final boolean isDialogShown() {
    return dialogListener != null ? dialogListener.isDialogVisible() : false;
  }
}
