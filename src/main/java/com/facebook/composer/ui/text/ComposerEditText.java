/*
 * Keeps the caret and selection inside the user-typed text, which ends where the first
 * MetaTextSpan starts, so appended meta text cannot be selected or edited. Positions an invisible
 * SurfaceView under the current line as the mentions dropdown anchor. The anchor is moved before
 * each filtering pass.
 */
package com.facebook.composer.ui.text;

import android.content.Context;
import android.text.Editable;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.facebook.R;
import com.facebook.common.invariants.Invariants;
import com.facebook.composer.metatext.MetaTextSpan;
import com.facebook.tagging.ui.MentionsAutoCompleteTextView;

public class ComposerEditText extends MentionsAutoCompleteTextView {
  protected SurfaceView dropDownAnchor;

  public ComposerEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    dropDownAnchor = new SurfaceView(context);
    dropDownAnchor.setId(R.id.composer_edit_dropdown_anchor);
    // The anchor only gives the dropdown a position and is never visible.
    dropDownAnchor.setVisibility(INVISIBLE);
    dropDownAnchor.setZOrderOnTop(true);
    this.setDropDownAnchor(dropDownAnchor.getId());

    // The parent is not known while the constructor runs, so the anchor is added to it on the
    // first global layout. The listener then removes itself so the anchor is added only once.
    getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

      @Override
      public void onGlobalLayout() {
        ViewGroup parent = (ViewGroup) getParent();
        // Fails unless a ScrollView sits two or three levels above this view.
        Invariants.checkState(
            parent.getParent() instanceof ScrollView ||
            parent.getParent().getParent() instanceof ScrollView,
            "The wrapper of ComposerTextEdit must be put in a ScrollView");
        parent.addView(dropDownAnchor);
        getViewTreeObserver().removeGlobalOnLayoutListener(this);
      }
    });
    this.setMovementMethod(new ComposerMovementMethod());
  }


  /**
   * Return the end index of the user typed text.  The index is
   * defined to be at the start of the first MetaTextSpan in the text,
   * or the end of the text if no such span exists
   */
  private int getEndIndex() {
    Editable text = getText();
    // Example: in "hello with Ann" with a span starting at 6, end becomes 6 and the user text is
    // "hello ". Spans whose start is -1 are ignored.
    MetaTextSpan[] spans = getText().getSpans(0, text.length(), MetaTextSpan.class);

    int end = text.length();
    for (MetaTextSpan span : spans) {
      int start = text.getSpanStart(span);
      if (start != -1 && start < end) {
        end = start;
      }
    }

    return Math.max(0, end);
  }

  public CharSequence getUserText() {
    return getText().subSequence(0, getEndIndex());
  }

  @Override
  public void setSelection(int index) {
    // Values past the end of the user text are pulled back to getEndIndex.
    super.setSelection(Math.min(index, getEndIndex()));
  }

  @Override
  public void setSelection(int start, int stop) {
    final int endIndex = getEndIndex();
    // Both ends are clamped into the range from 0 to the end of the user text.
    super.setSelection(
        Math.min(Math.max(0, start), endIndex),
        Math.min(Math.max(0, stop), endIndex));
  }

  @Override
  public void extendSelection(int index) {
    super.extendSelection(Math.min(index, getEndIndex()));
  }

  @Override
  protected void onSelectionChanged(int selStart, int selEnd) {
    super.onSelectionChanged(selStart, selEnd);

    int maxIndex = getEndIndex();
    if (selEnd < 0 ||
        selEnd > maxIndex ||
        selStart < 0 ||
        selStart > maxIndex) {
      // A selection outside the user text, such as a tap on meta text, is re-applied through the
      // clamping setSelection. The next callback is then in range, so this does not loop.
      setSelection(selStart, selEnd);
    }
  }

  private void updateAnchorPosition() {
    // Leaves the anchor alone while the dropdown is open or the view is hidden; with no layout yet
    // there is no line to measure.
    if (!isShown() || isPopupShowing()) {
      return;
    }
    int cursorPosition = getSelectionStart();
    int cursorLine;
    int promptPosition;

    // Move the view for the dropdown window below current line
    Layout layout = getLayout();
    if (layout != null) {
      cursorLine = layout.getLineForOffset(cursorPosition);
      // Baseline plus the negative ascent gives the top of the cursor's line. For example,
      // baseline 60 and ascent -15 give 45.
      promptPosition = layout.getLineBaseline(cursorLine) + layout.getLineAscent(cursorLine);
    } else {
      return;
    }

    int promptHeight = getPaddingTop() + getLineHeight();
    int windowWidth = ViewGroup.LayoutParams.MATCH_PARENT;

    // RelativeLayout params assume the parent is a RelativeLayout; the anchor is one line tall
    // plus the top padding.
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(windowWidth, promptHeight);
    layoutParams.topMargin = promptPosition;
    dropDownAnchor.setLayoutParams(layoutParams);
    dropDownAnchor.requestLayout();
  }

  @Override
  protected void performFiltering(CharSequence text, int keyCode) {
    // The anchor is moved before filtering so the dropdown opens below the line being typed.
    updateAnchorPosition();
    super.performFiltering(text, keyCode);
  }
}
