/*
 * Overloads TextView.setText for a MetaTextModel. The caption goes in as given, and the suffix
 * minutiae becomes a meta text through the shared MinutiaeTemplateMetaTextBuilder with names
 * bolded. The combined text is then shown through the CharSequence setText. Suffix style params,
 * if set beforehand, style only the meta text part.
 */
package com.facebook.composer.metatext;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.TextView;

import com.facebook.inject.FbInjector;

import javax.annotation.Nullable;

/**
 * Shows a caption followed by its meta text ("— feeling happy"), the meta text in its own style.
 */
public class TagsTextViewContainer extends TextView {
  @Nullable private MetaTextBuilder$StyleParams suffixStyleParams;

  public TagsTextViewContainer(Context context) {
    super(context);
  }

  public TagsTextViewContainer(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public final void setSuffixStyleParams(MetaTextBuilder$StyleParams suffixStyleParams) {
    this.suffixStyleParams = suffixStyleParams;
  }

  public final void setText(MetaTextModel model) {
    SpannableStringBuilder text = new SpannableStringBuilder();
    if (model.caption != null) {
      text.append(model.caption);
    }
    if (model.suffix != null) {
      SpannableStringBuilder suffix = MinutiaeTemplateMetaTextBuilder.getInstance(FbInjector.get(getContext()))
          .buildMetaText(new MetaTextBuilder$ParamsBuilder().setMinutiaeObject(model.suffix).setLinkify(true).build());
      // An empty meta text, such as a minutiae with no verb participle and no object name, adds
      // nothing: no dash and no spans.
      if (suffix.length() > 0) {
        if (text.length() > 0) {
          // The dash goes in only after a caption, so a suffix on its own has no leading
          // separator.
          text.append(" \u2014 ");
        }
        int start = text.length();
        text.append(suffix);
        if (suffixStyleParams != null && suffixStyleParams.colorSpan != null) {
          text.setSpan(suffixStyleParams.colorSpan, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (suffixStyleParams != null && suffixStyleParams.appearanceSpan != null) {
          text.setSpan(suffixStyleParams.appearanceSpan, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
      }
    }
    // A SpannableStringBuilder argument resolves to TextView's CharSequence overload, not back to
    // this method.
    setText(text);
  }
}
