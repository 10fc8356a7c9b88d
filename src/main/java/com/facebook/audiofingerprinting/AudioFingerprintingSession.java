/*
 * Records from the microphone for a window of level reports, and a session that runs its full
 * window ends with MATCHING_UNAVAILABLE. start first stops any running session, then opens a
 * recorder and posts a runnable on the main looper that reads a level every interval. stop bumps
 * sessionToken, clears the handler and releases the recorder. A runnable already running checks
 * the token and drops the report of an ended session.
 */
package com.facebook.audiofingerprinting;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.facebook.inject.InjectorLike;
import com.google.common.base.Optional;

import javax.annotation.Nullable;
import javax.inject.Singleton;

/**
 * Stand-in for the audio fingerprinting engine: the native fingerprinting and the server that
 * matches fingerprints to songs and shows can't be had here. It listens to the microphone for the
 * session's window, reports the sound level heard as progress, and then reports that no matching
 * service answered. One session runs at a time; starting another stops the running one.
 */
@Singleton
public class AudioFingerprintingSession {
  /**
   * 8 kHz mono 16-bit, which makes readLevel's buffer 8000 / 50 = 160 samples.
   */
  private static final int SAMPLE_RATE = 8000;
  private static final long UPDATE_INTERVAL_MS = 500;
  /**
   * With the default, the window lasts 20 × 500 ms = 10 s before the error.
   */
  private static final long DEFAULT_PROGRESS_UPDATES = 20;
  /** The level reported when nothing could be read: silence. */
  private static final double SILENCE_DB = -90.0;

  private static volatile AudioFingerprintingSession instance;

  /**
   * Tied to the main looper, so progress reports and the final error arrive on the main thread.
   * Its removeCallbacksAndMessages(null) clears only this handler's posts.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());
  @Nullable private AudioRecord recorder;
  /** Bumped on every start and stop, so updates of an ended session are dropped. */
  private int sessionToken;

  public static AudioFingerprintingSession getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (AudioFingerprintingSession.class) {
        if (instance == null) {
          instance = new AudioFingerprintingSession();
        }
      }
    }
    return instance;
  }

  /**
   * Starts listening. The taggable activity, when given, is the one whose suggestions a match
   * would give; maxProgressUpdates is how many level reports the window lasts (one each
   * UPDATE_INTERVAL_MS).
   */
  public final synchronized void start(
      final AudioFingerprintingSession$Callback callback,
      Optional<String> taggableActivityId,
      Optional<Long> maxProgressUpdates) {
    stop();
    // Read after stop has bumped the token, so it names this session; any later start or stop
    // makes it stale.
    final int token = sessionToken;
    recorder = openRecorder();
    if (recorder == null) {
      // Runs on the caller's thread, not through the handler, and leaves no recorder to release.
      callback.onError(AudioFingerprintingSession$ErrorCode.AUDIO_UNAVAILABLE,
          "The microphone could not be opened");
      return;
    }
    recorder.startRecording();
    callback.onStarted();
    // Zero or negative counts become 1. Example: 3 gives reports at about 500, 1000 and 1500 ms,
    // then the error.
    final long updates = Math.max(1L, maxProgressUpdates.or(DEFAULT_PROGRESS_UPDATES));
    handler.postDelayed(new Runnable() {
      private long count;

      @Override
      public void run() {
        double level;
        // The token check and the read share the lock, so a concurrent stop cannot release the
        // recorder mid-read; the callback is then called outside the lock.
        synchronized (AudioFingerprintingSession.this) {
          if (token != sessionToken) {
            return;
          }
          level = readLevel();
        }
        callback.onProgress(level);
        count++;
        if (count < updates) {
          handler.postDelayed(this, UPDATE_INTERVAL_MS);
        } else {
          // The recorder is already released when the callback hears the error.
          stop();
          callback.onError(AudioFingerprintingSession$ErrorCode.MATCHING_UNAVAILABLE,
              "No audio matching service is available");
        }
      }
    }, UPDATE_INTERVAL_MS);
  }

  /** Ends the running session, if any; its callback hears nothing more. */
  public final synchronized void stop() {
    sessionToken++;
    handler.removeCallbacksAndMessages(null);
    if (recorder != null) {
      try {
        recorder.stop();
      } catch (IllegalStateException e) {
        // never started recording
      }
      recorder.release();
      recorder = null;
    }
  }

  @Nullable
  private static AudioRecord openRecorder() {
    int bufferSize = AudioRecord.getMinBufferSize(
        SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
    // getMinBufferSize returns a negative error code when the device cannot record in this format.
    if (bufferSize <= 0) {
      return null;
    }
    try {
      AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
          AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
      // A recorder that failed to initialize is released here, so callers only ever get a usable
      // recorder or null.
      if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
        audioRecord.release();
        return null;
      }
      return audioRecord;
    } catch (IllegalArgumentException e) {
      return null;
    } catch (SecurityException e) {
      return null;
    }
  }

  /** The mean power of the samples waiting in the recorder, in decibels below full scale. */
  private double readLevel() {
    // 20 ms of audio, so the read on the main thread stays short.
    short[] samples = new short[SAMPLE_RATE / 50];
    int read = recorder == null ? 0 : recorder.read(samples, 0, samples.length);
    if (read <= 0) {
      return SILENCE_DB;
    }
    double sumOfSquares = 0;
    for (int i = 0; i < read; i++) {
      double sample = samples[i] / 32768.0;
      sumOfSquares += sample * sample;
    }
    double meanPower = sumOfSquares / read;
    // Example: samples all at ±3277 give power 0.01, which is -20 dB. All-zero audio gives power 0
    // and skips the log, and any power under 1e-9 is held at -90.
    return meanPower <= 0 ? SILENCE_DB : Math.max(SILENCE_DB, 10 * Math.log10(meanPower));
  }
}
