/*
 * Builds a tag's label as a horizontal row of two white texts on a dark backdrop: the name, and a
 * removal control that stays hidden until expand. Taps only report to the event handler, which
 * decides whether to call expand or reset, so the view's state changes only through those two
 * methods.
 */
package com.facebook.photos.mediagallery.tagging;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * The label of one tag over a photo in the media gallery: the tagged name (of a person, page or
 * free-form tag: the object type), which a first tap opens to show the control that removes the
 * tag, and a second tap follows to the tagged profile.
 */
public class TagView extends LinearLayout {
  private final TextView nameView;
  private final TextView removeView;
  /**
   * Mirrors whether the removal control shows: expand sets it and reset clears it, and the name
   * tap reads it to report the state that the tap asks for.
   */
  private boolean expanded;

  public TagView(Context context, String name, GraphQLObjectType objectType,
      final MediaTaggingController$TaggingEventHandler eventHandler) {
    super(context);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);
    setBackgroundColor(0xCC000000);
    nameView = new TextView(context);
    nameView.setTextColor(0xFFFFFFFF);
    nameView.setText(name);
    addView(nameView);
    removeView = new TextView(context);
    removeView.setTextColor(0xFFFFFFFF);
    removeView.setText("\u00D7");
    removeView.setVisibility(GONE);
    addView(removeView);
    nameView.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        // Passes the opposite of the present state, so a collapsed label makes the handler hear
        // true, asking to expand; the tap itself never changes the view.
        eventHandler.onTagClicked(TagView.this, !expanded);
      }
    });
    removeView.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        eventHandler.onTagDeleteClicked(TagView.this);
      }
    });
  }

  /** Shows the control that removes the tag. */
  public final void expand() {
    expanded = true;
    removeView.setVisibility(VISIBLE);
  }

  /** Back to the plain label. */
  public final void reset() {
    expanded = false;
    removeView.setVisibility(GONE);
  }
}
