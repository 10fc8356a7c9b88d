/*
 * Keeps the picked tokens as the start of the Editable, each token's display text covered by a
 * TokenSpan, and treats everything after the furthest span end as the typed query. Every method
 * that edits or reads the text finds that boundary through getTokensEnd. Any edit must therefore
 * keep all tokens ahead of the typed text. buildSpan reads the mode and color fields when a token
 * is inserted, so changing them later only affects tokens added afterwards.
 */
package com.facebook.widget.tokenizedtypeahead;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

import com.facebook.widget.tokenizedtypeahead.model.BaseToken;

import java.util.Arrays;
import java.util.Comparator;

/**
 * A text input holding picked tokens, each drawn by a TokenSpan over its display text, followed by
 * the text the user is typing.
 */
public class TokenizedAutoCompleteTextView extends AutoCompleteTextView {
  private TokenizedAutoCompleteTextView$DropdownMode dropdownMode = TokenizedAutoCompleteTextView$DropdownMode.DROPDOWN;
  private TokenizedAutoCompleteTextView$TextMode textMode = TokenizedAutoCompleteTextView$TextMode.TOKENS;
  private TokenizedAutoCompleteTextView$SelectedTokenHighlightColor selectedTokenHighlightColor = TokenizedAutoCompleteTextView$SelectedTokenHighlightColor.BLUE;
  /**
   * Null until setTokenTextColor is called, and buildSpan then keeps the view's own text color.
   */
  private Integer tokenTextColor;
  /**
   * Null is passed on to the span builder's setIconColor unchanged.
   */
  private Integer tokenIconColor;

  public TokenizedAutoCompleteTextView(Context context) {
    super(context);
  }

  public TokenizedAutoCompleteTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public TokenizedAutoCompleteTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public final void setDropdownMode(TokenizedAutoCompleteTextView$DropdownMode dropdownMode) {
    this.dropdownMode = dropdownMode;
    // Switching to NO_DROPDOWN also closes a list already open. Switching back doesn't reopen it;
    // showDropDown only lets the next request through.
    if (dropdownMode == TokenizedAutoCompleteTextView$DropdownMode.NO_DROPDOWN) {
      dismissDropDown();
    }
  }

  public final void setTextMode(TokenizedAutoCompleteTextView$TextMode textMode) {
    this.textMode = textMode;
  }

  public final void setTokenTextColor(int color) {
    this.tokenTextColor = color;
  }

  public final void setTokenIconColor(int color) {
    this.tokenIconColor = color;
  }

  public final void setSelectedTokenHighlightColor(TokenizedAutoCompleteTextView$SelectedTokenHighlightColor color) {
    this.selectedTokenHighlightColor = color;
  }

  @Override
  public void showDropDown() {
    if (dropdownMode != TokenizedAutoCompleteTextView$DropdownMode.NO_DROPDOWN) {
      super.showDropDown();
    }
  }

  /** The spans of the picked tokens, in the order they stand in the text. */
  public final TokenSpan[] getPickedTokenSpans() {
    final Editable text = getText();
    // getSpans gives no order, hence the sort by start offset. For example, spans starting at 6
    // and 0 come back as 0, then 6.
    TokenSpan[] spans = text.getSpans(0, text.length(), TokenSpan.class);
    Arrays.sort(spans, new Comparator<TokenSpan>() {
      @Override
      public int compare(TokenSpan first, TokenSpan second) {
        return text.getSpanStart(first) - text.getSpanStart(second);
      }
    });
    return spans;
  }

  /** Adds the token after the picked ones, before the text being typed. */
  public final void addToken(BaseToken token) {
    Editable text = getText();
    int position = getTokensEnd();
    String displayText = token.getDisplayText();
    // For example, with tokens ending at 5 and the display text "Ann", the text goes in at 5 to 8
    // and the span covers 5 to 8.
    text.insert(position, displayText);
    // EXCLUSIVE_EXCLUSIVE keeps text typed right against either edge out of the span, so it stays
    // typed text.
    text.setSpan(buildSpan(token), position, position + displayText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
  }

  /**
   * Removes the token's span and its text. With matchEqual, every picked token equal to it goes;
   * otherwise only that very token.
   */
  public final void removeToken(BaseToken token, boolean matchEqual) {
    Editable text = getText();
    for (TokenSpan span : getPickedTokenSpans()) {
      BaseToken picked = span.getToken();
      // Identity is checked first, so the exact token object always matches, even when matchEqual
      // is false.
      if (picked == token || (matchEqual && picked.equals(token))) {
        // Offsets are read again for each span, because deleting an earlier token's text shifts
        // the ones after it.
        int start = text.getSpanStart(span);
        int end = text.getSpanEnd(span);
        text.removeSpan(span);
        text.delete(start, end);
      }
    }
  }

  /** Removes every picked token, keeping the text being typed. */
  public final void clearTokens() {
    Editable text = getText();
    // The boundary must be read before the spans go; afterwards getTokensEnd would return 0 and
    // nothing would be deleted.
    int end = getTokensEnd();
    for (TokenSpan span : text.getSpans(0, text.length(), TokenSpan.class)) {
      text.removeSpan(span);
    }
    text.delete(0, end);
  }

  /** Removes the text being typed, keeping the picked tokens. */
  public final void clearUserEnteredText() {
    Editable text = getText();
    // With no tokens the boundary is 0, so this deletes the whole text.
    text.delete(getTokensEnd(), text.length());
  }

  /** The text being typed after the picked tokens. */
  public final String getUserEnteredPlainText() {
    Editable text = getText();
    return text.subSequence(getTokensEnd(), text.length()).toString();
  }

  /** Called once a picked token is applied: typing goes on after the tokens. */
  public final void afterTokenPicked() {
    dismissDropDown();
    // Moves the caret to the end, after the typed text.
    setSelection(getText().length());
  }

  /**
   * The largest end offset among all TokenSpans, or 0 when there are none. For example, spans
   * ending at 4 and 9 give 9.
   */
  private int getTokensEnd() {
    Editable text = getText();
    int end = 0;
    for (TokenSpan span : text.getSpans(0, text.length(), TokenSpan.class)) {
      end = Math.max(end, text.getSpanEnd(span));
    }
    return end;
  }

  private TokenSpan buildSpan(BaseToken token) {
    // A copy, so setting the token's color leaves the view's own text paint alone.
    TextPaint paint = new TextPaint(getPaint());
    if (tokenTextColor != null) {
      paint.setColor(tokenTextColor);
    }
    // Before layout the width can be 0 or less, and the screen width is used instead. For example,
    // a width of 480 with padding of 16 on each side gives 448.
    int width = getWidth() - getPaddingLeft() - getPaddingRight();
    TokenSpan$Builder builder = new TokenSpan$Builder()
        .setToken(token)
        .setPaint(paint)
        .setResources(getResources())
        .setMaxWidth(width > 0 ? width : getResources().getDisplayMetrics().widthPixels)
        .setIconColor(tokenIconColor);
    if (textMode == TokenizedAutoCompleteTextView$TextMode.PLAIN_TEXT) {
      // Plain text mode draws a comma with no margin over a transparent background, and ignores
      // the selection highlight.
      builder.withoutMargin().setShowComma(true).setBackground(new ColorDrawable(Color.TRANSPARENT));
    } else if (token.isSelected()) {
      // Unselected tokens keep TokenSpan's own token background.
      builder.setBackground(new ColorDrawable(selectedTokenHighlightColor.color));
    }
    return builder.build();
  }
}
