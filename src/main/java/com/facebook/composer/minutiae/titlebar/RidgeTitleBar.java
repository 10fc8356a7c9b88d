/*
 * Implements FbTitleBar with its own back button, title and button row, plus a tappable sound wave
 * whose height follows the level reported by AudioFingerprintingSession. The host must call
 * onHostStart and onHostStop. Start registers for refresh events on MinutiaeEventBus and begins a
 * session if the user is opted in; stop unregisters, stops the session and flattens the waves. A
 * tap on the waves only posts a list-refresh event; listening restarts when a
 * RidgeAudioSuggestionsRefreshEvent reaches the subscriber. A match is stored in
 * AudioFingerprintingSuggestionsCache and announced with a RidgeReorderListEvent.
 */
package com.facebook.composer.minutiae.titlebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.audiofingerprinting.AudioFingerprintingSession;
import com.facebook.audiofingerprinting.AudioFingerprintingSession$Callback;
import com.facebook.audiofingerprinting.AudioFingerprintingSession$ErrorCode;
import com.facebook.audiofingerprinting.AudioFingerprintingSuggestionsCache;
import com.facebook.content.event.FbEvent;
import com.facebook.content.event.FbEventSubscriber;
import com.facebook.composer.minutiae.analytics.RidgeAnalyticsLogger;
import com.facebook.composer.minutiae.event.MinutiaeEventBus;
import com.facebook.composer.minutiae.event.RidgeAudioSuggestionsRefreshEvent;
import com.facebook.composer.minutiae.event.RidgeRefreshListViewContainerEvent;
import com.facebook.composer.minutiae.event.RidgeReorderListEvent;
import com.facebook.composer.minutiae.graphql.MinutiaeSuggestionDefaultsGraphQLInterfaces$MinutiaeTaggableSuggestions;
import com.facebook.composer.minutiae.util.RidgeOptInController;
import com.facebook.inject.FbInjector;
import com.facebook.widget.CustomLinearLayout;
import com.facebook.widget.titlebar.FbTitleBar;
import com.facebook.widget.titlebar.FbTitleBar$OnBackPressedListener;
import com.facebook.widget.titlebar.FbTitleBar$OnToolbarButtonListener;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nullable;

/**
 * The minutiae picker's title bar when Ridge is on: besides the back button, title and buttons it
 * shows sound waves that move with what the microphone hears while Ridge listens for music and TV
 * to suggest. It listens while its host is started and the user is opted in, and again whenever
 * the suggestion list is pulled to refresh; a tap on the waves runs that refresh. What a match
 * finds goes to the suggestions cache that the pickers read.
 */
public class RidgeTitleBar extends CustomLinearLayout implements FbTitleBar {
  /** Levels at or below this many decibels show the waves flat. */
  private static final double QUIET_DB = -60.0;

  /**
   * Child views are looked up once from ridge_title_bar, right after that layout is set as the
   * content.
   */
  private final TextView titleView;
  private final LinearLayout buttonsContainer;
  private final View soundWaveContainer;
  /**
   * soundWave is the view that showWaveLevel scales vertically. soundWaveContainer is the tap
   * target and the part that disableRidge hides.
   */
  private final View soundWave;

  private final RidgeOptInController optInController;
  private final MinutiaeEventBus eventBus;
  private final AudioFingerprintingSession audioFingerprintingSession;
  private final AudioFingerprintingSuggestionsCache suggestionsCache;
  private final RidgeAnalyticsLogger ridgeAnalyticsLogger;

  @Nullable private FbTitleBar$OnBackPressedListener onBackPressedListener;
  @Nullable private FbTitleBar$OnToolbarButtonListener onToolbarButtonListener;
  @Nullable private String composerSessionId;
  /**
   * Set by disableRidge and never cleared. From then on, neither a host start nor a refresh event
   * can begin a session.
   */
  private boolean ridgeDisabled;
  /**
   * True only between onHostStart and onHostStop. startListening checks it, so a refresh event
   * cannot turn the microphone on while the host is stopped.
   */
  private boolean hostStarted;

  /**
   * Registered only while the host is started. Any refresh event, whatever its contents, just
   * calls startListening, which applies its own checks.
   */
  private final FbEventSubscriber<RidgeAudioSuggestionsRefreshEvent> refreshSubscriber =
      new FbEventSubscriber<RidgeAudioSuggestionsRefreshEvent>() {
        @Override
        public Class<RidgeAudioSuggestionsRefreshEvent> getEventClass() {
          return RidgeAudioSuggestionsRefreshEvent.class;
        }

        @Override
        public void onEvent(FbEvent event) {
          startListening();
        }
      };

  public RidgeTitleBar(Context context) {
    this(context, null);
  }

  public RidgeTitleBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    // Must come before the getView calls below, because those views live in this layout.
    setContentView(R.layout.ridge_title_bar);
    FbInjector injector = getInjector();
    this.optInController = RidgeOptInController.getInstance(injector);
    this.eventBus = MinutiaeEventBus.getInstance(injector);
    this.audioFingerprintingSession = AudioFingerprintingSession.getInstance(injector);
    this.suggestionsCache = AudioFingerprintingSuggestionsCache.getInstance(injector);
    this.ridgeAnalyticsLogger = RidgeAnalyticsLogger.getInstance(injector);

    this.titleView = getView(R.id.ridge_title_bar_title);
    this.buttonsContainer = getView(R.id.ridge_title_bar_buttons);
    this.soundWaveContainer = getView(R.id.sound_wave_container);
    this.soundWave = getView(R.id.ridge_sound_wave);

    View backButton = getView(R.id.ridge_title_bar_back);
    backButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (onBackPressedListener != null) {
          onBackPressedListener.onBackPressed();
        }
      }
    });
    // A tap does not start listening directly. It logs the tap and posts
    // RidgeRefreshListViewContainerEvent; a session starts only when a
    // RidgeAudioSuggestionsRefreshEvent later reaches refreshSubscriber.
    soundWaveContainer.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // composerSessionId is null until setComposerSessionId is called, and it is passed on as
        // it is.
        ridgeAnalyticsLogger.logSoundWavesClicked(composerSessionId);
        eventBus.post(new RidgeRefreshListViewContainerEvent());
      }
    });
    // Starts the waves flat, at the 0.2 scale that showWaveLevel gives for QUIET_DB.
    showWaveLevel(QUIET_DB);
  }

  public final void setComposerSessionId(@Nullable String composerSessionId) {
    this.composerSessionId = composerSessionId;
  }

  /** Ridge stays off for this screen: the waves go and nothing more is listened to. */
  public final void disableRidge() {
    // The flag is what keeps later starts off. Stopping the session and hiding the container only
    // end the current session and its view.
    ridgeDisabled = true;
    audioFingerprintingSession.stop();
    soundWaveContainer.setVisibility(View.GONE);
  }

  public final void onHostStart() {
    hostStarted = true;
    eventBus.register(refreshSubscriber);
    // The subscriber is registered whether or not the user is opted in, so a later refresh event
    // can still start a session after an opt-in. Only the immediate start depends on opt-in.
    if (optInController.isRidgeOptedIn()) {
      startListening();
    }
  }

  public final void onHostStop() {
    hostStarted = false;
    eventBus.unregister(refreshSubscriber);
    // Stops any running session and flattens the waves, so the next start shows them flat until
    // progress arrives.
    audioFingerprintingSession.stop();
    showWaveLevel(QUIET_DB);
  }

  final void startListening() {
    // All three conditions are checked again on every call, because the call can come from
    // onHostStart or from any refresh event.
    if (ridgeDisabled || !hostStarted || !optInController.isRidgeOptedIn()) {
      return;
    }
    // Only onProgress moves the waves. onStarted and every outcome (success, failure, error) set
    // them back to flat.
    audioFingerprintingSession.start(new AudioFingerprintingSession$Callback() {
      @Override
      public void onStarted() {
        showWaveLevel(QUIET_DB);
      }

      @Override
      public void onProgress(double strength) {
        showWaveLevel(strength);
      }

      @Override
      public void onSuccess(
          ImmutableList<? extends MinutiaeSuggestionDefaultsGraphQLInterfaces$MinutiaeTaggableSuggestions> suggestions,
          String songInformation) {
        showWaveLevel(QUIET_DB);
        // The cache takes an ImmutableList of the exact suggestion type, but the callback's list
        // is typed with a wildcard, so it is copied. songInformation is not used.
        suggestionsCache.setSuggestions(
            ImmutableList.<MinutiaeSuggestionDefaultsGraphQLInterfaces$MinutiaeTaggableSuggestions>copyOf(suggestions));
        // Tells listeners that the cache has changed, so the suggestion list can be reordered.
        eventBus.post(new RidgeReorderListEvent());
      }

      @Override
      public void onFailure(String errorString) {
        showWaveLevel(QUIET_DB);
      }

      @Override
      public void onError(AudioFingerprintingSession$ErrorCode errorCode, String errorDescription) {
        showWaveLevel(QUIET_DB);
      }
    }, Optional.<String>absent(), Optional.<Long>absent());
  }

  /** The waves' height follows the level: flat at QUIET_DB and below, full at 0 dB. */
  private void showWaveLevel(double strength) {
    // Maps (strength + 60) / 60, clamped to the range 0 to 1, onto a scale of 0.2 to 1.0. For
    // example, -60 dB or quieter gives 0 and a scale of 0.2; -30 dB gives 0.5 and 0.6; 0 dB or
    // louder gives 1 and 1.0.
    double level = Math.max(0, Math.min(1, (strength - QUIET_DB) / -QUIET_DB));
    soundWave.setScaleY((float) (0.2 + 0.8 * level));
  }

  @Override
  public void setTitle(int titleResId) {
    titleView.setText(titleResId);
  }

  @Override
  public void setTitle(String title) {
    titleView.setText(title);
  }

  /** One button per spec, showing its image when it has one, else its text. */
  @Override
  public void setButtonSpecs(List<TitleBarButtonSpec> buttonSpecs) {
    // Old buttons are removed first, so every call replaces the whole row. A null list leaves the
    // row empty.
    buttonsContainer.removeAllViews();
    if (buttonSpecs == null) {
      return;
    }
    for (final TitleBarButtonSpec spec : buttonSpecs) {
      View button;
      // A drawableResId of 0 means the spec has no image, so its text is shown instead.
      if (spec.drawableResId != 0) {
        ImageButton imageButton = new ImageButton(getContext());
        imageButton.setImageResource(spec.drawableResId);
        button = imageButton;
      } else {
        Button textButton = new Button(getContext());
        textButton.setText(spec.text);
        button = textButton;
      }
      button.setEnabled(spec.enabled);
      // The listener is read at click time, so buttons built before setOnToolbarButtonListener
      // still report their clicks. spec is final, so each button reports its own spec.
      button.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (onToolbarButtonListener != null) {
            onToolbarButtonListener.onButtonClicked(v, spec);
          }
        }
      });
      // Each button takes its content width and the full height of the row.
      buttonsContainer.addView(button, new LinearLayout.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
  }

  @Override
  public void setOnToolbarButtonListener(FbTitleBar$OnToolbarButtonListener listener) {
    this.onToolbarButtonListener = listener;
  }

  @Override
  public void setOnBackPressedListener(FbTitleBar$OnBackPressedListener listener) {
    this.onBackPressedListener = listener;
  }
}
