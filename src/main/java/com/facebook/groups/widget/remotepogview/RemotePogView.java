/*
 * Wraps SimpleDrawableHierarchyView with two setters. One parses a nullable URL string into a Uri
 * to load, and the other clears the controller before it shows a local drawable.
 */
package com.facebook.groups.widget.remotepogview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.drawablehierarchy.view.SimpleDrawableHierarchyView;

import javax.annotation.Nullable;

/**
 * A pog (a person's or a purpose's picture) loaded from a URL, or set from a local drawable.
 */
public class RemotePogView extends SimpleDrawableHierarchyView {
  public RemotePogView(Context context) {
    // All three constructors only delegate, so the view can be built in code or inflated from XML.
    super(context);
  }

  public RemotePogView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public RemotePogView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /** A null URL shows the placeholder. */
  public final void setPogUri(@Nullable String url) {
    setImageURI(url == null ? null : Uri.parse(url));
  }

  /** Drops any remote load, so the drawable stays shown. */
  public final void setPogDrawable(Drawable drawable) {
    setController(null);
    setImageDrawable(drawable);
  }
}
