/*
 * The hint text shows only while the field is empty.
 */
package com.facebook.reportaproblem.base.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** The report's description field; the picked category's description shows as its hint. */
public class BugReportComposerEditText extends EditText {
  public BugReportComposerEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public final void setCategoryDescription(String description) {
    setHint(description);
  }
}
