/*
 * Each bindMembers call throws away the old row and rebuilds it: one fixed-size square picture per
 * usable edge, then a count label that takes the remaining width, then the add button when it
 * applies. Click handling is reset on every bind as well, so binding with a null listener removes
 * a handler left by an earlier bind.
 */
package com.facebook.groups.widget.membersbar;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.groups.widget.membersbar.protocol.MembersBarDataInterfaces$MembersBarData;
import com.facebook.groups.widget.membersbar.protocol.MembersBarDataModels$MembersBarDataModel$EdgesModel;
import com.facebook.groups.widget.remotepogview.RemotePogView;

import java.text.NumberFormat;
import java.util.Locale;

import javax.annotation.Nullable;

/**
 * A row of a group's first members' pictures, then the member count; members of the group also
 * get an "add members" button. Tapping the row tells the listener that the members were clicked.
 */
public class MembersBarView extends LinearLayout {
  private final int pogSize;
  /**
   * Used as the bar's padding on all sides, as each picture's right margin and as the add button's
   * padding.
   */
  private final int pogMargin;

  public MembersBarView(Context context) {
    this(context, null);
  }

  public MembersBarView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);
    pogSize = getResources().getDimensionPixelSize(R.dimen.members_bar_member_circle_diam);
    pogMargin = getResources().getDimensionPixelSize(R.dimen.half_grid_size);
    setPadding(pogMargin, pogMargin, pogMargin, pogMargin);
  }

  /**
   * Shows the members (the query already limits how many edges come), the count, and for a member
   * of the group the add button. A null listener leaves the bar without click handling.
   */
  public final void bindMembers(
      MembersBarDataInterfaces$MembersBarData members,
      @Nullable GraphQLGroupJoinState joinState,
      @Nullable final MemberBarSelectionListener listener) {
    // Without this, rebinding the same view would append a second set of pictures and labels after
    // the first.
    removeAllViews();
    Context context = getContext();
    for (MembersBarDataModels$MembersBarDataModel$EdgesModel edge : members.getEdges()) {
      // Null edges and edges without a node are skipped, so fewer pictures can show than edges
      // were passed in.
      if (edge == null || edge.getNode() == null) {
        continue;
      }
      RemotePogView pog = new RemotePogView(context);
      // A member with no profile picture still gets a picture view, with a null uri.
      pog.setPogUri(edge.getNode().getProfilePicture() == null ? null : edge.getNode().getProfilePicture().getUri());
      pog.setContentDescription(edge.getNode().getName());
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(pogSize, pogSize);
      params.rightMargin = pogMargin;
      addView(pog, params);
    }

    Resources resources = getResources();
    TextView countView = new TextView(context);
    // The plural form is chosen from the raw count, and the number is shown in the default locale;
    // for example 1234 is shown as 1,234 in an English locale.
    countView.setText(resources.getQuantityString(R.plurals.groups_members_count, members.getCount(),
        NumberFormat.getInstance(Locale.getDefault()).format(members.getCount())));
    // Zero width with weight 1 makes the label fill the leftover space, which pushes any add
    // button to the right end.
    addView(countView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

    if (listener == null) {
      setOnClickListener(null);
      setClickable(false);
      return;
    }
    setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        listener.onMembersClicked();
      }
    });
    // The add button needs both a listener and the MEMBER join state. Because the button is a
    // clickable child, it takes its own taps, so those call onAddMembersClicked and not
    // onMembersClicked.
    if (joinState == GraphQLGroupJoinState.MEMBER) {
      TextView addView = new TextView(context);
      addView.setText(R.string.members_bar_add_members);
      addView.setPadding(pogMargin, pogMargin, pogMargin, pogMargin);
      addView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          listener.onAddMembersClicked();
        }
      });
      addView(addView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
  }
}
