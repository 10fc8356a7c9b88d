/*
 * Lays out a caption field and a save button in one hidden row. open fills the field and shows the
 * row, and the button passes the text to the listener and then closes the row. Visibility is the
 * editing state, so isEditing reads it instead of keeping a flag.
 */
package com.facebook.photos.consumptiongallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import javax.annotation.Nullable;

/**
 * The editor of a photo's caption: a text field and a button that saves what it holds. It is
 * hidden until opened with the caption to edit.
 */
public class EditCaptionView extends LinearLayout {
  private final EditText captionField;
  @Nullable private EditCaptionView$EditCaptionViewListener listener;

  public EditCaptionView(Context context) {
    this(context, null);
  }

  public EditCaptionView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    captionField = new EditText(context);
    // Zero width with weight 1 lets the field take all the width the button leaves.
    addView(captionField, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    Button saveButton = new Button(context);
    saveButton.setText(android.R.string.ok);
    saveButton.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        // The text is read before close runs, so the listener gets the edited caption first and
        // then the close callback.
        String caption = captionField.getText().toString();
        if (listener != null) {
          listener.onCaptionSaved(caption);
        }
        close();
      }
    });
    addView(saveButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    setVisibility(GONE);
  }

  public final void setListener(@Nullable EditCaptionView$EditCaptionViewListener listener) {
    this.listener = listener;
  }

  public final void open(String caption) {
    captionField.setText(caption);
    // The caption must not be null, since its length puts the cursor after the last character.
    captionField.setSelection(caption.length());
    setVisibility(VISIBLE);
    captionField.requestFocus();
  }

  /**
   * Reports onEditorClosed even when the editor was already hidden, so a listener may get it more
   * than once.
   */
  public final void close() {
    setVisibility(GONE);
    if (listener != null) {
      listener.onEditorClosed();
    }
  }

  public final boolean isEditing() {
    return getVisibility() == VISIBLE;
  }
}
