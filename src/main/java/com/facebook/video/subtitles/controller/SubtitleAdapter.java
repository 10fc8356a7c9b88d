/*
 * Maps the playing position to a subtitle cue and reports cue changes to a SubtitleListener.
 * Entries come from load, which parses an SRT stream through parseSrt, or from setEntries. start
 * runs a loop on the executor that calls showCueAt with the provider's time every POLL_MS until
 * pause clears running, while seekTo reports the cue at a new time at once.
 */
package com.facebook.video.subtitles.controller;

import android.content.Context;
import android.net.Uri;

import com.facebook.video.subtitles.controller.srt.SrtTextEntry;
import com.google.common.collect.ImmutableList;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Follows playback time and tells its listener which subtitle cue to show. Cues come from an SRT
 * file (load) or ready-made entries (setEntries); while started, a task on the executor checks the
 * media time every POLL_MS.
 */
public class SubtitleAdapter {
  private static final int POLL_MS = 100;
  /**
   * Groups 1 to 4 are the start's hours, minutes, seconds and millis, and groups 5 to 8 the end's.
   * A comma or a dot may separate the millis, and find() lets the pattern sit anywhere in the
   * line.
   */
  private static final Pattern TIME_LINE = Pattern.compile(
      "(\\d+):(\\d+):(\\d+)[,.](\\d+)\\s*-->\\s*(\\d+):(\\d+):(\\d+)[,.](\\d+)");

  private final Context context;
  private final ExecutorService executor;
  /**
   * Volatile and swapped whole by setEntries, so the polling thread picks up the new list on its
   * next pass.
   */
  private volatile List<SrtTextEntry> entries = ImmutableList.of();
  private volatile SubtitleMediaTimeProvider mediaTimeProvider;
  private volatile SubtitleListener subtitleListener;
  private volatile boolean running;
  /**
   * The cue last reported, or null; showCueAt compares against it so that a cue is sent once, not
   * on every poll while time stays inside it.
   */
  private volatile SrtTextEntry shownEntry;

  SubtitleAdapter(Context context, ExecutorService executor) {
    this.context = context;
    this.executor = executor;
  }

  public final void setMediaTimeProvider(SubtitleMediaTimeProvider mediaTimeProvider) {
    this.mediaTimeProvider = mediaTimeProvider;
  }

  public final void setSubtitleListener(SubtitleListener subtitleListener) {
    this.subtitleListener = subtitleListener;
  }

  public final void setEntries(List<SrtTextEntry> entries) {
    // Null becomes an empty list. Clearing shownEntry makes the next check report the current cue
    // even if that cue was already shown.
    this.entries = entries == null ? ImmutableList.<SrtTextEntry>of() : entries;
    this.shownEntry = null;
  }

  public final List<SrtTextEntry> getEntries() {
    return entries;
  }

  public final void load(Uri subtitleUri) throws IOException {
    // A null stream from openInputStream becomes an IOException. The stream is closed whether
    // parsing succeeds or throws, and parsing runs on the calling thread.
    InputStream in = context.getContentResolver().openInputStream(subtitleUri);
    if (in == null) {
      throw new IOException("No subtitles at " + subtitleUri);
    }
    try {
      setEntries(parseSrt(new BufferedReader(new InputStreamReader(in, "UTF-8"))));
    } finally {
      in.close();
    }
  }

  public final synchronized void start() {
    // A second start while running would launch a second loop, so it returns; synchronized keeps
    // two starts from both passing this check.
    if (running) {
      return;
    }
    running = true;
    executor.execute(new Runnable() {
      @Override
      public void run() {
        // running is checked once per pass, so after pause the loop finishes its current sleep and
        // then stops; an interrupt also ends it.
        while (running) {
          showCueAt(currentTimeMs());
          try {
            Thread.sleep(POLL_MS);
          } catch (InterruptedException e) {
            running = false;
          }
        }
      }
    });
  }

  public final synchronized void pause() {
    running = false;
  }

  public final void seekTo(int msec) {
    // Cleared so the cue at the new position is reported even if it was already shown; this runs
    // on the caller's thread, not the executor.
    shownEntry = null;
    showCueAt(msec);
  }

  private int currentTimeMs() {
    SubtitleMediaTimeProvider provider = mediaTimeProvider;
    // With no provider set, time reads as 0.
    return provider == null ? 0 : provider.getMediaTimeMs();
  }

  /**
   * Takes the first entry whose half-open span start <= time < end holds the time. It is reported
   * only when it differs from shownEntry, with the time left: a cue from 1000 to 4000 at time 2500
   * gives duration 1500. Leaving a cue sends nothing, but it sets shownEntry to null, so entering
   * the cue again reports it again.
   */
  private void showCueAt(int timeMs) {
    SrtTextEntry cue = null;
    for (SrtTextEntry entry : entries) {
      if (entry.startMs <= timeMs && timeMs < entry.endMs) {
        cue = entry;
        break;
      }
    }
    SubtitleListener listener = subtitleListener;
    if (cue != null && cue != shownEntry && listener != null) {
      listener.onSubtitleText(new SubtitleText(cue.text, cue.endMs - timeMs));
    }
    shownEntry = cue;
  }

  /**
   * SRT: blocks split by blank lines, each an index line, a "start --> end" time line and the
   * text lines.
   */
  static List<SrtTextEntry> parseSrt(BufferedReader reader) throws IOException {
    List<SrtTextEntry> result = new ArrayList<SrtTextEntry>();
    String line;
    while ((line = reader.readLine()) != null) {
      Matcher matcher = TIME_LINE.matcher(line);
      // Index lines, and anything else before a time line, are skipped here.
      if (!matcher.find()) {
        continue;
      }
      StringBuilder text = new StringBuilder();
      // Text ends at the first blank or whitespace-only line, or at end of input; several lines
      // are joined with newline characters.
      while ((line = reader.readLine()) != null && line.trim().length() > 0) {
        if (text.length() > 0) {
          text.append('\n');
        }
        text.append(line);
      }
      // Example: 00:01:02,500 --> 00:01:05,000 gives startMs 62500 and endMs 65000.
      result.add(new SrtTextEntry(toMs(matcher, 1), toMs(matcher, 5), text.toString()));
    }
    return result;
  }

  private static int toMs(Matcher matcher, int firstGroup) {
    // Computes hours*3600000 + minutes*60000 + seconds*1000 + the millis group as written:
    // 01:02:03,450 gives 3600000 + 120000 + 3000 + 450 = 3723450.
    return Integer.parseInt(matcher.group(firstGroup)) * 3600000
        + Integer.parseInt(matcher.group(firstGroup + 1)) * 60000
        + Integer.parseInt(matcher.group(firstGroup + 2)) * 1000
        + Integer.parseInt(matcher.group(firstGroup + 3));
  }
}
