/*
 * Picks the link a status text would share: the first Patterns.WEB_URL match, turned into share
 * params unless it equals the link already shown or one the viewer removed.
 */
package com.facebook.composer.activity;

import android.util.Patterns;

import com.facebook.ipc.composer.intent.ComposerShareParams;
import com.facebook.ipc.composer.intent.ComposerShareParams$Builder;

import java.util.Set;
import java.util.regex.Matcher;

import javax.annotation.Nullable;

/**
 * Finds the link a status text shares: the first web address typed in it. A link the viewer
 * removed from the preview, or the one already shown, gives no new share params.
 */
class LinkShareParamsBuilder {

  /**
   * @return the share params for the first link in the text, or null when the text has none, or
   *     its link is already shared or was removed in this session
   */
  @Nullable
  final ComposerShareParams buildShareParams(String text, @Nullable String currentLink,
      Set<String> removedLinks) {
    Matcher matcher = Patterns.WEB_URL.matcher(text);
    if (!matcher.find()) {
      return null;
    }
    // Only the first match is considered: for "see a.com and b.org" with a.com removed, the result
    // is null and b.org is never tried.
    String link = matcher.group();
    if (link.equals(currentLink) || removedLinks.contains(link)) {
      return null;
    }
    return new ComposerShareParams$Builder().setLinkForShare(link).build();
  }
}
