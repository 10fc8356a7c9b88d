/*
 * Turns server entity ranges into clickable spans. Each range is given in code points and is
 * converted to UTF-16 char indices with String.offsetByCodePoints. It is then covered by a
 * CustomUrlLikeSpan whose click opens the entity's target with an ACTION_VIEW intent.
 * LinkMovementMethod is set only when there are entities, since the spans need it to receive
 * clicks.
 */
package com.facebook.widget.text;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.common.unicode.CodePointRange;
import com.facebook.common.unicode.CodePointRangeTarget;

import java.util.List;

import javax.annotation.Nullable;

/**
 * A text view for server text with entities: each entity's range (counted in code points, as the
 * server counts) becomes a link that opens the entity's target URL.
 */
public class TextWithEntitiesView extends BetterTextView {
  public TextWithEntitiesView(Context context) {
    super(context);
  }

  public TextWithEntitiesView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public TextWithEntitiesView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * Shows the text; a null or empty entity list shows it plain.
   */
  public final void setTextWithEntities(String text, @Nullable List<CodePointRangeTarget<String>> entities) {
    if (entities == null || entities.isEmpty()) {
      setText(text);
      return;
    }
    SpannableString spannable = new SpannableString(text);
    for (CodePointRangeTarget<String> entity : entities) {
      CodePointRange range = entity.getRange();
      // Converts code points to chars: if the text's first character lies outside the BMP (two
      // chars), code point offset 1 is char index 2. A range past the end of the text makes
      // offsetByCodePoints throw IndexOutOfBoundsException.
      int start = text.offsetByCodePoints(0, range.getOffset());
      // Counted from start, so surrogate pairs inside the entity also widen it in chars.
      int end = text.offsetByCodePoints(start, range.getLength());
      // EXCLUSIVE_EXCLUSIVE keeps the span from growing over text inserted at its edges.
      spannable.setSpan(createLinkSpan(entity.getTarget()), start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    setMovementMethod(LinkMovementMethod.getInstance());
    setText(spannable);
  }

  private static CustomUrlLikeSpan createLinkSpan(final String targetUrl) {
    CustomUrlLikeSpan span = new CustomUrlLikeSpan();
    span.setClickListener(new CustomUrlLikeSpan$CustomUrlLikeSpanClickListener() {
      @Override
      public void onClick(View view, String linkName) {
        // Each span keeps its own target through the captured final parameter; the clicked text is
        // not used.
        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl)));
      }
    });
    return span;
  }
}
