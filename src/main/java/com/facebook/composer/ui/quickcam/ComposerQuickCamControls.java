/*
 * Inflates the quick-camera control overlay (shutter button, flip-camera and full-screen buttons,
 * a lazily inflated progress spinner and an elapsed-time label) and changes it according to the
 * CameraEvent values passed to onCameraEvent. On a recording start it stores a start time and
 * posts a frame callback that rewrites the timer text each frame and posts itself again, so the
 * timer runs until resetState removes the callback. resetState restores the default shutter icon,
 * hides the spinner and timer, shows the side buttons again and sets the start time back to zero.
 * The clock, choreographer and resources fields are filled from the context's injector at the
 * start of construction, before any layout lookup.
 */
package com.facebook.composer.ui.quickcam;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.common.time.Clock;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.inject.FbInjector;
import com.facebook.ui.choreographer.ChoreographerWrapper;
import com.facebook.ui.choreographer.DefaultChoreographerWrapper;
import com.facebook.ui.choreographer.FrameCallbackWrapper;
import com.facebook.widget.CustomFrameLayout;
import com.facebook.widget.LazyView;

import javax.inject.Inject;

/**
 * View containing the controls necessary to take a picture.
 */
@TargetApi(16)
public class ComposerQuickCamControls extends CustomFrameLayout {

  private ImageView actionButton;
  private View flipCameraButton;
  private ImageView fullScreenButton;

  /**
   * Wraps a ViewStub so the spinner is only inflated the first time getView is called; resetState
   * checks isInflated so hiding it never forces an inflation.
   */
  private LazyView<ProgressBar> progressBar;

  TextView timerView;

  /**
   * Clock time in milliseconds from which the timer counts; reset to 0 by resetState.
   */
  long recordingStartTime;

  @Inject
  Clock clock;

  @Inject
  ChoreographerWrapper choreographer;
  @Inject
  Resources resources;

  /**
   * Posts itself again at the end of each frame, forming a loop that lasts until resetState calls
   * removeFrameCallback. Example: with the start set to now+400, a frame at now+3400 gives 3000
   * ms, then 3 s, shown as "00:03". During the first 400 ms the difference is negative but above
   * -1000, so integer division yields 0 and the label shows zero.
   */
  final FrameCallbackWrapper frameCallback = new FrameCallbackWrapper() {

    @Override
    public void doFrame() {
      long time = clock.now();
      String formattedTime =
          DateUtils.formatElapsedTime((time - recordingStartTime) / 1000L);
      timerView.setText(formattedTime);
      choreographer.postFrameCallback(frameCallback);
    }
  };

  public ComposerQuickCamControls(Context context) {
    super(context);
    initViews();
  }

  public ComposerQuickCamControls(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews();
  }

  public ComposerQuickCamControls(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initViews();
  }

  /**
   * Every ID looked up here must exist in the inflated layout with a matching view type, or the
   * casts throw ClassCastException at construction time.
   */
  private void initViews() {
    inject(this);

    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
        Context.LAYOUT_INFLATER_SERVICE);

    inflater.inflate(R.layout.composer_quick_cam_controls, this);

    actionButton = (ImageView) getView(R.id.composer_quick_cam_main_button);
    flipCameraButton = getView(R.id.cqc_flip_camera_button);
    fullScreenButton = (ImageView) getView(R.id.cqc_full_screen_camera);
    progressBar = new LazyView<ProgressBar>((ViewStub) getView(R.id.composer_quick_cam_progress_bar));
    timerView = (TextView) getView(R.id.composer_quick_cam_timer);
  }

  public View getActionButton() {
    return actionButton;
  }

  public View getFlipCameraButton() {
    return flipCameraButton;
  }

  public View getFullCreenButton() {
    return fullScreenButton;
  }

  /**
   * Events with no case here, such as CAMERA_NOT_SUPPORTED, leave the view unchanged. Both
   * processing events first tint the spinner's indeterminate drawable with color int -1 using
   * SRC_ATOP and then show it.
   */
  public final void onCameraEvent(final CameraEvent event) {
    switch (event) {
      case PHOTO_PROCESSING:
      case VIDEO_PROCESSING:
        progressBar.getView().getIndeterminateDrawable()
            .setColorFilter(-1, PorterDuff.Mode.SRC_ATOP);
        progressBar.getView().setVisibility(View.VISIBLE);
        break;
      case PHOTO_READY_TO_VIEW:
      case VIDEO_PROCESSING_END:
        resetState();
        break;
      case PHOTO_FAILED:
        resetState();
        break;
      case VIDEO_RECORD_START:
        // the start time is offset 400 ms into the future
        recordingStartTime = clock.now() + 400;
        // The callback is posted before the timer is made visible, so it starts running on the
        // next frame.
        choreographer.postFrameCallback(frameCallback);
        timerView.setVisibility(View.VISIBLE);
        fullScreenButton.setVisibility(View.GONE);
        flipCameraButton.setVisibility(View.GONE);
        actionButton.setImageDrawable(
            resources.getDrawable(R.drawable.shutter_recording));
        break;
      case VIDEO_RECORD_FAILED:
        resetState();
        break;
      case VIDEO_RECORD_CANCELLED:
        resetState();
        break;
      case FULL_SCREEN:
        fullScreenButton.setImageDrawable(resources.getDrawable(
            R.drawable.composer_quickcam_camera_contract_button));
        break;
      case SMALL_SCREEN:
        fullScreenButton.setImageDrawable(resources.getDrawable(
            R.drawable.composer_quickcam_camera_expand_button));
        break;
    }
  }

  /**
   * Can be called when nothing is recording: removing a callback that was never posted and hiding
   * hidden views only restores the idle layout. The timer text is reset to zero so the next
   * recording does not briefly show the old value.
   */
  public final void resetState() {
    actionButton.setImageDrawable(resources.getDrawable(
        R.drawable.shutter_default));
    if (progressBar.isInflated()) {
      progressBar.getView().setVisibility(View.GONE);
    }
    choreographer.removeFrameCallback(frameCallback);
    timerView.setText(DateUtils.formatElapsedTime(0));
    timerView.setVisibility(View.GONE);
    flipCameraButton.setVisibility(View.VISIBLE);
    fullScreenButton.setVisibility(View.VISIBLE);
    recordingStartTime = 0L;
  }

  /**
   * The one-argument form only supplies the view's own context; the two-argument form casts the
   * instance to this class, so it works only for ComposerQuickCamControls.
   */
  @SuppressWarnings("unchecked")
  private static <T extends View> void inject(T instance) {
    inject(instance, instance.getContext());
  }

  private static void inject(Object instance, Context context) {
    FbInjector injector = FbInjector.get(context);
    ComposerQuickCamControls target = (ComposerQuickCamControls) instance;
    target.clock = (Clock) SystemClockMethodAutoProvider.getInstance(injector);
    target.choreographer = (ChoreographerWrapper) DefaultChoreographerWrapper.getInstance(injector);
    target.resources = ResourcesMethodAutoProvider.getResources(injector);
  }

  public enum CameraEvent {
    PHOTO_PROCESSING,
    VIDEO_PROCESSING,
    PHOTO_READY_TO_VIEW,
    PHOTO_FAILED,
    VIDEO_RECORD_START,
    VIDEO_PROCESSING_END,
    VIDEO_RECORD_FAILED,
    VIDEO_RECORD_CANCELLED,
    FULL_SCREEN,
    SMALL_SCREEN,
    CAMERA_NOT_SUPPORTED;
  }
}
