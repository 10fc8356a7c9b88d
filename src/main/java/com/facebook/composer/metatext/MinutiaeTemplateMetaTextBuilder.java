/*
 * Builds the meta text left to right in one SpannableStringBuilder: an optional icon slot, the
 * minutiae's verb and object (or else the template text), the tagged people, then the place.
 * appendSeparator joins the parts with single spaces, and appendName writes the names, bolding
 * them if asked. One shared instance, made from the app's Resources, supplies the localised prefix
 * and plural strings.
 */
package com.facebook.composer.metatext;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

import com.facebook.R;
import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.inject.InjectorLike;

import javax.annotation.Nullable;

/**
 * Writes the meta text as "[icon] feeling happy with Ann and 2 others at Cafe": the minutiae's
 * activity and object (or, without a minutiae, the given template's text), then the tagged
 * people and the place. Names are set in bold when linkify is asked for.
 */
public class MinutiaeTemplateMetaTextBuilder extends MetaTextBuilder {
  /** Stands in the text where the icon image is drawn. */
  private static final String ICON_PLACEHOLDER = "\uFFFC";

  /**
   * Volatile so that getInstance's unlocked first check sees a fully built instance.
   */
  private static volatile MinutiaeTemplateMetaTextBuilder instance;

  private final Resources resources;

  public MinutiaeTemplateMetaTextBuilder(Resources resources) {
    this.resources = resources;
  }

  public static MinutiaeTemplateMetaTextBuilder getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (MinutiaeTemplateMetaTextBuilder.class) {
        if (instance == null && injector != null) {
          instance = new MinutiaeTemplateMetaTextBuilder(ResourcesMethodAutoProvider.getResources(injector));
        }
      }
    }
    return instance;
  }

  @Override
  public SpannableStringBuilder buildMetaText(MetaTextBuilder$Params params) {
    SpannableStringBuilder text = new SpannableStringBuilder();
    MinutiaeObject minutiae = params.minutiaeObject;
    if (minutiae != null) {
      Uri iconUri = minutiae.getIconUri();
      if (params.includeIcon && iconUri != null) {
        text.append(ICON_PLACEHOLDER);
        // The Uri object itself is the span, over the placeholder at 0..1. The text is still empty
        // here, so the icon is always first.
        text.setSpan(iconUri, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Separates the icon from the verb. Since the text now ends in a space, a later
        // appendSeparator adds no second one.
        text.append(' ');
      }
      if (minutiae.verb != null && minutiae.verb.getPresentParticiple() != null) {
        text.append(minutiae.verb.getPresentParticiple());
      }
      if (minutiae.object != null && minutiae.object.getName() != null) {
        appendSeparator(text);
        appendName(text, minutiae.object.getName(), params.linkify);
      }
    } else if (params.minutiaeTemplate != null && params.minutiaeTemplate.getTemplateString() != null) {
      text.append(params.minutiaeTemplate.getTemplateString());
    }
    // Example: name Ann with count 3 gives the with-prefix, Ann (bold if linkify), then the plural
    // string for 2. A count of 1 gives just the prefix and the name.
    if (params.taggedName != null && params.taggedCount > 0) {
      appendSeparator(text);
      text.append(resources.getString(R.string.meta_text_with_prefix));
      appendName(text, params.taggedName, params.linkify);
      if (params.taggedCount > 1) {
        text.append(resources.getQuantityString(
            R.plurals.meta_text_and_others, params.taggedCount - 1, params.taggedCount - 1));
      }
    }
    if (params.place != null && params.place.mName != null) {
      appendSeparator(text);
      text.append(resources.getString(R.string.meta_text_at_prefix));
      appendName(text, params.place.mName, params.linkify);
    }
    return text;
  }

  private static void appendSeparator(SpannableStringBuilder text) {
    // Adds a space only between parts, never at the start and never after an existing space, so an
    // empty first part leaves no leading space.
    if (text.length() > 0 && text.charAt(text.length() - 1) != ' ') {
      text.append(' ');
    }
  }

  private static void appendName(SpannableStringBuilder text, String name, boolean linkify) {
    int start = text.length();
    text.append(name);
    if (linkify) {
      // Exclusive bounds keep text appended after the name, such as the plural string, out of the
      // bold.
      text.setSpan(new StyleSpan(Typeface.BOLD), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
  }
}
