/*
 * Drives a composer overlay where the user chooses how a post is published: right away, at a
 * scheduled time, or, when the draft gate is on, as a draft. The option views are looked up lazily
 * on the first show() or getTitleBarState(), with posting checked by default. Tapping a row
 * changes the checked option through selectOption(), except the schedule row, which opens the
 * SchedulePostController time picker; that controller reports back through onScheduleSelected().
 * The title bar's Done button runs submit(), which passes the mode and any schedule to the
 * callback, dismisses the overlay and logs the choice.
 */
package com.facebook.composer.ui;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import com.facebook.R;
import com.facebook.common.util.TriState;
import com.facebook.composer.analytics.ComposerAnalyticsLogger;
import com.facebook.composer.publish.common.PublishMode;
import com.facebook.composer.ui.titlebar.ComposerTitleBar$State;
import com.facebook.composer.ui.titlebar.ComposerTitleBar$StateBuilder;
import com.facebook.fbui.widget.contentview.CheckedContentView;
import com.facebook.fbui.widget.contentview.CheckedContentView$Position;
import com.facebook.inject.Assisted;
import com.facebook.pages.annotation.IsDraftPostEnabled;
import com.facebook.resources.ui.FbTextView;
import com.facebook.widget.titlebar.FbTitleBar;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

import javax.annotation.Nonnull;
import javax.inject.Inject;
import javax.inject.Provider;
import com.facebook.widget.titlebar.FbTitleBar$OnToolbarButtonListener;

/**
 * Overlay for choosing between posting now, scheduling a post or saving a draft.
 */
public class PublishModeSelector extends ComposerOverlayController
    implements SchedulePostController$SchedulePostControllerHost {

  public interface PublishModeSelectorCallback
      extends ComposerOverlayController$ComposerFragmentCallbacks {
    /**
     * For SCHEDULE_POST, receives the controller's time and display text. For every other mode,
     * receives 0 and null.
     */
    void onModeSelected(PublishMode mode, long scheduledTime, String scheduledTimeText);
  }

  private final Context context;

  private final String sessionId;

  private final ComposerAnalyticsLogger analyticsLogger;

  private final PublishModeSelectorCallback callback;

  private final boolean isDraftPostEnabled;

  /**
   * Set once ensureOptionsInitialized() has run, so the view lookups and listener binding happen
   * only once.
   */
  private boolean optionsInitialized;
  CheckedContentView postOption;
  private CheckedContentView scheduleOption;
  CheckedContentView draftOption;
  /**
   * The option currently checked. It starts as postOption and changes only through selectOption(),
   * which unchecks the old option before checking the new one.
   */
  private CheckedContentView selectedOption;
  SchedulePostController schedulePostController;
  private FbTextView scheduleTimeText;
  private LinearLayout scheduleWrapper;
  private TitleBarButtonSpec doneButtonSpec;

  @Inject
  public PublishModeSelector(
      @Assisted @Nonnull String sessionId,
      @Assisted @Nonnull ViewStub stub,
      @Assisted @Nonnull FragmentManager fragmentManager,
      @Assisted @Nonnull PublishModeSelectorCallback callback,
      @IsDraftPostEnabled Provider<TriState> isDraftPostEnabledProvider,
      SchedulePostControllerProvider schedulePostControllerProvider,
      ComposerAnalyticsLogger analyticsLogger,
      Context context) {
    super(stub, callback);
    this.context = context;
    this.sessionId = sessionId;
    this.analyticsLogger = analyticsLogger;
    this.callback = callback;
    // Read once at construction. An unset gate falls back to false, so the draft row stays
    // unclickable unless the gate is on.
    this.isDraftPostEnabled = isDraftPostEnabledProvider.get().asBoolean(false);
    // This selector is passed as the controller's host, which is how onScheduleSelected() and
    // onScheduleCancelled() get called. The third argument is null.
    this.schedulePostController =
        schedulePostControllerProvider.createController(this, fragmentManager, null);
  }

  @Override
  public final void show() {
    // Views are looked up before the overlay becomes visible, so the first show also checks the
    // post option.
    ensureOptionsInitialized();
    this.getOverlayView().setVisibility(View.VISIBLE);
  }

  @Override
  public final ComposerTitleBar$State getTitleBarState() {
    // Initialization is forced here too, because doneButtonSpec is built inside
    // ensureOptionsInitialized() and would still be null if this ran before show().
    ensureOptionsInitialized();
    return new ComposerTitleBar$StateBuilder()
        .setTitle(getStringRes(R.string.options_menu_title))
        .setPrimaryButton(doneButtonSpec)
        .setToolbarButtonListener(createToolbarListener())
        .build();
  }

  @Override
  public final void onScheduleSelected() {
    // Shows the chosen time and selects the schedule option
    scheduleTimeText.setText(schedulePostController.getDisplayTime());
    selectOption(scheduleOption);
  }

  @Override
  public final void onScheduleCancelled() {
    // NO OP
  }

  @Override
  public final void hide() {
    // Here hide() simply delegates to dismiss(), which submit() also calls directly.
    this.dismiss();
  }

  private View findOptionView(int id) {
    return this.getOverlayView().findViewById(id);
  }

  private String getStringRes(int resId) {
    return context.getString(resId);
  }

  private void ensureOptionsInitialized() {
    if (!optionsInitialized) {
      // The flag is set before any lookup runs.
      optionsInitialized = true;

      postOption = (CheckedContentView) findOptionView(R.id.publish_mode_options_post);
      scheduleOption = (CheckedContentView) findOptionView(R.id.publish_mode_options_schedule);
      draftOption = (CheckedContentView) findOptionView(R.id.publish_mode_options_draft);
      scheduleTimeText = (FbTextView) findOptionView(R.id.publish_mode_options_schedule_time);
      scheduleWrapper =
          (LinearLayout) findOptionView(R.id.publish_mode_options_schedule_wrapper);
      doneButtonSpec = TitleBarButtonSpec.newBuilder()
          .setText(getStringRes(R.string.composer_done_button_text))
          .setEnabled(true)
          .build();

      // The draft row is only made visible when the gate is on. Nothing here hides it otherwise,
      // so its visibility when disabled comes from the layout.
      if (isDraftPostEnabled) {
        draftOption.setVisibility(View.VISIBLE);
      }

      configureOption(postOption, getStringRes(R.string.composer_publish_button_text));
      configureOption(scheduleOption, getStringRes(R.string.button_schedule));
      configureOption(draftOption, getStringRes(R.string.save_as_draft));

      bindClickListeners();

      // Post is the default. Setting selectedOption here is what allows selectOption() to uncheck
      // it later.
      postOption.setChecked(true);
      selectedOption = postOption;
    }
  }

  private FbTitleBar$OnToolbarButtonListener createToolbarListener() {
    return new FbTitleBar$OnToolbarButtonListener() {

      @Override
      public void onButtonClicked(View view, TitleBarButtonSpec spec) {
        submit();
      }
    };
  }

  /**
   * Each option shows no thumbnail, puts its check mark at the start, and uses the shared text
   * style.
   */
  private static void configureOption(CheckedContentView option, String defaultTitle) {
    option.setTitleText(defaultTitle);
    option.setShowThumbnail(false);
    option.setCheckMarkPosition(CheckedContentView$Position.START);
    option.setTitleTextAppearance(R.style.PublishModeOptionsCheckedContentViewText);
  }

  private void bindClickListeners() {
    postOption.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Tapping an option that is already checked does nothing.
        if (!postOption.isChecked()) {
          selectOption(postOption);
        }
      }
    });

    // The schedule row opens the time picker instead of selecting directly; selection happens in
    // onScheduleSelected.
    scheduleWrapper.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        schedulePostController.openTimePicker();
      }
    });

    // Without the gate, the draft row gets no click listener, so it can never be selected.
    if (isDraftPostEnabled) {
      draftOption.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (!draftOption.isChecked()) {
            selectOption(draftOption);
          }
        }
      });
    }
  }

  /**
   * Example: with schedule selected, tapping post clears the schedule time label, unchecks
   * schedule and checks post. Choosing the option that is already selected changes nothing, and
   * that includes leaving the schedule label in place.
   */
  private void selectOption(CheckedContentView option) {
    if (selectedOption != option) {
      if (selectedOption == scheduleOption) {
        clearScheduleTime();
      }

      selectedOption.setChecked(false);
      selectedOption = option;
      selectedOption.setChecked(true);
    }
  }

  /**
   * Reads the checked states rather than selectedOption. Post wins, then schedule, and anything
   * else counts as a draft.
   */
  private PublishMode getSelectedMode() {
    return postOption.isChecked() ? PublishMode.NORMAL :
        scheduleOption.isChecked() ? PublishMode.SCHEDULE_POST : PublishMode.SAVE_DRAFT;
  }

  final void submit() {
    PublishMode mode = getSelectedMode();
    // Only a scheduled post passes the controller's stored time and text to the callback.
    if (mode == PublishMode.SCHEDULE_POST) {
      this.callback.onModeSelected(mode, schedulePostController.getScheduledTime(),
          schedulePostController.getScheduledTimeText());
    } else {
      this.callback.onModeSelected(mode, 0L, null);
    }
    // The overlay is dismissed after the callback, and the choice is then logged with the mode's
    // content type under this session.
    dismiss();
    analyticsLogger.logPublishModeSelected(sessionId, mode.getContentType());
  }

  /**
   * Only clears the displayed label. The controller is not touched here.
   */
  private void clearScheduleTime() {
    scheduleTimeText.setText("");
  }
}
