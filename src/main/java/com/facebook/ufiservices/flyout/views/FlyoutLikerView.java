/*
 * Holds a name view and a divider view from its layout. bindActor and setHideDivider change them
 * independently, so a reused row keeps its previous divider state until setHideDivider is called
 * again.
 */
package com.facebook.ufiservices.flyout.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.widget.CustomLinearLayout;

/**
 * One row of the likers list: the actor's name, with a divider above it except on the first row.
 */
public class FlyoutLikerView extends CustomLinearLayout {
  private final TextView nameView;
  private final View dividerView;

  public FlyoutLikerView(Context context) {
    super(context);
    setOrientation(VERTICAL);
    setContentView(R.layout.flyout_liker_view);
    this.nameView = (TextView) getView(R.id.flyout_liker_name);
    this.dividerView = getView(R.id.flyout_liker_divider);
  }

  public final void setHideDivider(boolean hideDivider) {
    // GONE rather than INVISIBLE, so a hidden divider takes no space in the vertical layout.
    dividerView.setVisibility(hideDivider ? View.GONE : View.VISIBLE);
  }

  public final void bindActor(GraphQLActor actor) {
    nameView.setText(actor.getName());
  }
}
