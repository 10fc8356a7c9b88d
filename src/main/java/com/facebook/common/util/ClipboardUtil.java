/*
 * copyText replaces whatever primary clip the system clipboard held with a plain-text clip that
 * has no label.
 */
package com.facebook.common.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Puts text on the system clipboard.
 */
public final class ClipboardUtil {
  private ClipboardUtil() {
  }

  public static void copyText(Context context, CharSequence text) {
    ClipboardManager clipboard =
        (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
  }
}
