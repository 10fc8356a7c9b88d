/*
 * Builds its child views in code: a play/pause button, a seek bar weighted to fill the row, a time
 * label, and a menu button hidden until a menu handler is set. Taps and seeks go out through the
 * VideoControlListener, always setting the trigger type before the action call. The owner pushes
 * playback state back in through update, setDuration and setBufferingProgress. The playing flag
 * that decides between play and pause is only what the last update said.
 */
package com.facebook.video.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.video.analytics.VideoAnalytics$EventTriggerType;
import com.facebook.video.engine.VideoControlListener;

/**
 * The full screen player's controls: a play/pause button, a seek bar with the played time, and a
 * menu button. Each use is handed to the VideoControlListener with its trigger.
 */
public class FullScreenVideoControl extends LinearLayout {
  private static final int OVERLAY_COLOR = 0x99000000;
  private final Button playPauseButton;
  private final SeekBar seekBar;
  private final TextView timeView;
  private final Button menuButton;
  private VideoControlListener listener;
  private FullScreenVideoControl$ControlsMenuHandler menuHandler;
  /**
   * False until update is called, so the first tap plays.
   */
  private boolean playing;
  private boolean overlayEnabled;
  /**
   * Set only when the user lets go of the seek bar, never by update.
   */
  private int seekPosition;
  /**
   * The seek bar's maximum and the base for the buffered amount. It stays 0 until setDuration or
   * an update with a positive duration.
   */
  private int durationMs;

  public FullScreenVideoControl(Context context) {
    this(context, null);
  }

  public FullScreenVideoControl(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);
    playPauseButton = new Button(context);
    playPauseButton.setText(R.string.video_control_play);
    playPauseButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (playing) {
          pause(VideoAnalytics$EventTriggerType.BY_USER);
        } else {
          play(VideoAnalytics$EventTriggerType.BY_USER);
        }
      }
    });
    addView(playPauseButton);
    seekBar = new SeekBar(context);
    seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        // While dragging, only the time label follows the thumb. The seek is sent once on release,
        // so a drag makes a single onSeek.
        if (fromUser) {
          showTime(progress);
        }
      }

      @Override
      public void onStartTrackingTouch(SeekBar bar) {
      }

      @Override
      public void onStopTrackingTouch(SeekBar bar) {
        // The progress is in milliseconds, because the bar's maximum is the duration in ms.
        seekPosition = bar.getProgress();
        // Without a listener the position is still kept for getSeekPosition.
        if (listener != null) {
          listener.setEventTriggerType(VideoAnalytics$EventTriggerType.BY_USER);
          listener.onSeek(seekPosition);
        }
      }
    });
    addView(seekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
    timeView = new TextView(context);
    timeView.setTextColor(Color.WHITE);
    addView(timeView);
    menuButton = new Button(context);
    menuButton.setText(R.string.video_control_more);
    menuButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (menuHandler != null) {
          menuHandler.showControlsMenu(view);
        }
      }
    });
    menuButton.setVisibility(View.GONE);
    addView(menuButton);
    // The overlay is on from the start.
    enableOverlay();
  }

  public final void setVideoControlListener(VideoControlListener listener) {
    this.listener = listener;
  }

  public final void setControlsMenuHandler(FullScreenVideoControl$ControlsMenuHandler handler) {
    this.menuHandler = handler;
    // A null handler hides the button again.
    menuButton.setVisibility(handler == null ? View.GONE : View.VISIBLE);
  }

  /** Plays as if the play button was pressed, with the given trigger. */
  public final void play(VideoAnalytics$EventTriggerType triggerType) {
    // Without a listener the call is dropped. The playing flag is not changed here, so the button
    // text waits for the next update.
    if (listener != null) {
      listener.setEventTriggerType(triggerType);
      listener.onPlay(triggerType);
    }
  }

  /** Pauses as if the pause button was pressed, with the given trigger. */
  public final void pause(VideoAnalytics$EventTriggerType triggerType) {
    if (listener != null) {
      listener.setEventTriggerType(triggerType);
      listener.onPause(triggerType);
    }
  }

  /** The position (ms) the viewer last seeked to. */
  public final int getSeekPosition() {
    return seekPosition;
  }

  public final void setDuration(int durationMs) {
    this.durationMs = durationMs;
    seekBar.setMax(durationMs);
  }

  public final void setBufferingProgress(int percent) {
    // Converts a percentage of the video into milliseconds for the secondary bar. With durationMs
    // 60000 and 25 percent, 60000 * 25 / 100 gives 15000. Before a duration is set the result is
    // 0.
    seekBar.setSecondaryProgress(durationMs * percent / 100);
  }

  public final void update(boolean playing, int positionMs, int durationMs) {
    this.playing = playing;
    playPauseButton.setText(playing ? R.string.video_control_pause : R.string.video_control_play);
    // A duration of 0 or less keeps the previous one, so an update made before the duration is
    // known does not empty the bar.
    if (durationMs > 0) {
      setDuration(durationMs);
    }
    // Progress set from code reaches onProgressChanged with fromUser false, so the label is
    // updated directly below.
    seekBar.setProgress(positionMs);
    showTime(positionMs);
  }

  private void showTime(int positionMs) {
    // Truncates to whole seconds and shows minutes:seconds: 125999 ms gives 125 s and "2:05".
    // Minutes are not folded into hours, so 3725000 ms shows "62:05".
    int seconds = positionMs / 1000;
    timeView.setText(String.format("%d:%02d", seconds / 60, seconds % 60));
  }

  public final boolean isOverlayEnabled() {
    return overlayEnabled;
  }

  /** Darkens the controls' background so they read over the video. */
  public final void enableOverlay() {
    overlayEnabled = true;
    setBackgroundColor(OVERLAY_COLOR);
  }

  public final void disableOverlay() {
    overlayEnabled = false;
    setBackgroundColor(Color.TRANSPARENT);
  }
}
