package com.facebook.resources.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.facebook.R;
import com.facebook.common.i18n.LastBreakIterator;

/**
 * TextView that draws its own ellipsis so that its text fits into a maximum number of lines.
 */
public class EllipsizingTextView extends FbTextView {
  
  private CharSequence fullText;
  private boolean textDirty;
  
  private int maxLines;
  private boolean strictDelimiterMode;
  private boolean ellipsizeLineBreaks;
  private boolean trimFromEndMode;
  private boolean settingText;
  
  private int lastMeasuredWidth;

  public EllipsizingTextView(Context context) {
    super(context);
    
    initAttributes(context, null);
  }

  public EllipsizingTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    
    initAttributes(context, attrs);
  }

  public EllipsizingTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    initAttributes(context, attrs);
  }
  
  private void initAttributes(Context context, AttributeSet attrs) {
    // since we are responsible for drawing ellipsis, we cannot let Android do it too
    super.setEllipsize(null);
    
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EllipsizingTextView);

    ellipsizeLineBreaks = a.getBoolean(R.styleable.EllipsizingTextView_ellipsizeLineBreaks, true);

    // Zero here means no max lines were set during super construction; it is treated as unlimited.
    if (maxLines == 0) {
      maxLines = Integer.MAX_VALUE;
    }

    strictDelimiterMode = a.getBoolean(R.styleable.EllipsizingTextView_strictDelimiterMode, false);
    
    trimFromEndMode = a.getBoolean(R.styleable.EllipsizingTextView_trimFromEndMode, false);
    
    a.recycle();
  }

  @Override
  public void setMaxLines(int maxLines) {
    super.setMaxLines(maxLines);
    this.maxLines = maxLines;
    textDirty = true;
  }

  @Override
  protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
    super.onTextChanged(text, start, lengthBefore, lengthAfter);
    
    // don't process text change if we already set the text ourself
    if (settingText) {
      return;
    }
    
    fullText = text;
    textDirty = true;
  }
  

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    // Line breaking depends on width, so the text is recomputed on any width change as well as
    // after a text or maxLines change.
    if (textDirty || lastMeasuredWidth != getMeasuredWidth()) {
      // The flag stops onTextChanged from replacing fullText with the truncated result.
      settingText = true;
      setText(computeEllipsizedText());
      settingText = false;
      textDirty = false;
      
      lastMeasuredWidth = getMeasuredWidth();
    }
  }
  
  /**
   * Creates a fully-ellipsized string that fits in the text view.
   */
  private CharSequence computeEllipsizedText() {
    CharSequence truncatedText = fullText;
    
    Layout layout = buildLayout(truncatedText);
    if (layout.getLineCount() > maxLines) {
      // Keeps the text up to the end of the last allowed line. For example, with maxLines 3 it
      // cuts at getLineEnd(2).
      truncatedText = fullText.subSequence(0, layout.getLineEnd(maxLines - 1));

      // If the text ends with a newline, we must already have a suitable linebreak
      if (
          ellipsizeLineBreaks ||
          truncatedText.charAt(truncatedText.length()-1) != '\n'
      ) {
        truncatedText = stripTrailingWhitespace(truncatedText);
        if (trimFromEndMode) {
          truncatedText = ellipsizeByTrimming(truncatedText);
        } else if (strictDelimiterMode) {
          truncatedText = TextUtils.concat(ellipsizeAtBreak(truncatedText), "\u2026");
        } else {
          // trim at word boundaries, then add ellipsis
          truncatedText = TextUtils.concat(ellipsizeAtWordBoundary(truncatedText), "\u2026");
        }
      }
    }

    return truncatedText;
  }

  /**
   * Ellipsize text to fit into maxLines, adding ellipsis at the end of a word
   * boundary (whitespace) to ensure the ellipsis fits.
   */
  private CharSequence ellipsizeAtWordBoundary(CharSequence text) {
    int spacePos = -1;

    // The test is rerun with the ellipsis appended, because the ellipsis itself can wrap onto an
    // extra line.
    while (buildLayout(TextUtils.concat(text, "\u2026")).getLineCount() > maxLines) {
      // find last whitespace
      spacePos = text.toString().lastIndexOf(' ');
      if (spacePos == -1) {
        // no whitespace found; return as much of it as we have room for
        break;
      } else {
        // strip to just before last space and retry
        text = stripTrailingWhitespace(text.subSequence(0, spacePos));
      }
    }

    return text;
  }

  /**
   * Finds the longest prefix of {@code text} that can fit into maxLines such that it ends
   * at a "delimiter", similar to a word boundary. The goal of this mode is usually to find
   * a semantic "break" in the text.
   */
  private CharSequence ellipsizeAtBreak(CharSequence text) {
    LastBreakIterator breakIterator = new LastBreakIterator(text);

    // Each previous() yields a shorter prefix ending at an earlier break. An empty result means no
    // break is left.
    while (buildLayout(TextUtils.concat(text, "\u2026")).getLineCount() > maxLines) {
      // find last break
      CharSequence breakTrimmed = breakIterator.previous();
      if (TextUtils.isEmpty(breakTrimmed)) {
        // no break found; return as much of it as we have room for
        break;
      } else {
        // strip to just before last break and retry
        text = breakTrimmed;
      }
    }

    return text;
  }

  /**
   * Ellipsize text to fit into maxLines while trimming the ending
   * and not splitting at word boundaries
   */
  private CharSequence ellipsizeByTrimming(CharSequence text) {
    SpannableStringBuilder ellipsizedString = new SpannableStringBuilder(text);

    // append mutates the builder, so each pass adds an ellipsis. The delete below removes it
    // together with one preceding character.
    while (buildLayout(ellipsizedString.append("\u2026")).getLineCount() > maxLines) {
      if (ellipsizedString.length() > 1) {
        // drop the ellipsis and the last character before retrying
        ellipsizedString.delete(ellipsizedString.length() - 2, ellipsizedString.length());
      }
    }

    return ellipsizedString;
  }
  
  private Layout buildLayout(CharSequence text) {
    // The available width excludes horizontal padding. Spacing multiplier 1, extra 0 and
    // includepad false give plain line heights.
    return new StaticLayout(text, getPaint(), getMeasuredWidth() -
        getPaddingLeft() - getPaddingRight(), Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
  }

  /**
   * Remove trailing whitespaces -- if we have multiple words trimmed, we
   * could have ellipsized at a whitespace without trimming it.
   */
  private static CharSequence stripTrailingWhitespace(CharSequence text) {
    // Empty or null input is returned unchanged.
    while (!TextUtils.isEmpty(text) && Character.isWhitespace(text.charAt(text.length() - 1))) {
      text = text.subSequence(0, text.length() - 1);
    }
    return text;
  }

  /**
   * We handle ellipsis. Don't setEllipsize.
   */  
  @Override
  public void setEllipsize(TextUtils.TruncateAt where) {
    // we take care of ellipsis. super shouldn't touch this.
  }
}
