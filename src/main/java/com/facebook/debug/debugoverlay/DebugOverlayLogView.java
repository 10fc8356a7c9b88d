/*
 * Keeps at most ten lines in a deque. On each add it drops the oldest line when full, then
 * rebuilds the whole text from the remaining lines.
 */
package com.facebook.debug.debugoverlay;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import java.util.ArrayDeque;

/**
 * The overlay's view: shows the latest debug messages, newest last, one "tag: message" per line.
 */
public class DebugOverlayLogView extends TextView {
  private static final int MAX_LINES = 10;

  private final ArrayDeque<String> lines = new ArrayDeque<String>(MAX_LINES);

  public DebugOverlayLogView(Context context) {
    super(context);
    setBackgroundColor(0xB0000000);
    setTextColor(Color.WHITE);
  }

  public final void add(String tagName, String message) {
    // For example, the eleventh add removes the first message, so lines two to eleven are shown.
    if (lines.size() == MAX_LINES) {
      lines.removeFirst();
    }
    lines.addLast(tagName + ": " + message);
    StringBuilder text = new StringBuilder();
    for (String line : lines) {
      if (text.length() > 0) {
        text.append('\n');
      }
      text.append(line);
    }
    setText(text);
  }
}
