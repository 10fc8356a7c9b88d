/*
 * Review stage of the creation flow: onCreate takes the gathered GroupCreationReviewFragment$State
 * from the "LoadFromState" argument, and onViewCreated fills in the name, visibility and member
 * count from it. Both the create button and back report to the edit listener set through
 * setGroupEditListener. A missing state leaves the labels as inflated and the button disabled.
 */
package com.facebook.groups.treehouse.create;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.base.fragment.CanHandleBackPressed;
import com.facebook.base.fragment.FbFragment;
import com.facebook.groups.treehouse.editing.GroupEditFragmentInterface;
import com.facebook.groups.treehouse.editing.GroupEditFragmentInterface$GroupEditListener;
import com.facebook.groups.treehouse.editing.GroupEditFragmentInterface$Stage;

/**
 * The last stage of group creation: shows the chosen name, visibility and members; its create
 * button completes the stage with that state, and the flow creates the group from it.
 */
public class GroupCreationReviewFragment extends FbFragment implements CanHandleBackPressed, GroupEditFragmentInterface<GroupCreationReviewFragment$State> {
  private GroupCreationReviewFragment$State state;
  private GroupEditFragmentInterface$GroupEditListener<GroupCreationReviewFragment$State> editListener;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without arguments, state stays null, and both onViewCreated and the click handler check for
    // that.
    Bundle arguments = getArguments();
    if (arguments != null) {
      this.state = (GroupCreationReviewFragment$State) arguments.getParcelable("LoadFromState");
    }
  }

  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.group_creation_review_fragment, container, false);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    View createButton = findViewById(R.id.review_create_button);
    if (this.state != null) {
      ((TextView) findViewById(R.id.review_group_name)).setText(this.state.getName());
      ((TextView) findViewById(R.id.review_group_visibility)).setText(this.state.getVisibility().name());
      // The count both picks the plural form and fills its placeholder, so with 3 members the form
      // for 3 is chosen and 3 appears in the text.
      int memberCount = this.state.getMemberIds().size();
      ((TextView) findViewById(R.id.review_group_members)).setText(
          getResources().getQuantityString(R.plurals.groups_members_count, memberCount, memberCount));
    }
    // Nothing to create from until the flow has handed in its state.
    createButton.setEnabled(this.state != null);
    // The handler reads editListener and state when it is clicked, not when it is set up, so a
    // listener attached after the view exists is still used.
    createButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (editListener != null && state != null) {
          editListener.onStageCompleted(GroupEditFragmentInterface$Stage.CREATION_REVIEW, state);
        }
      }
    });
  }

  @Override
  public final void setGroupEditListener(GroupEditFragmentInterface$GroupEditListener<GroupCreationReviewFragment$State> listener) {
    this.editListener = listener;
  }

  @Override
  public final boolean onBackPressed() {
    // Passes state back even when it is null, so the listener must accept a null state; the method
    // returns false either way.
    if (this.editListener != null) {
      this.editListener.onStageBackPressed(GroupEditFragmentInterface$Stage.CREATION_REVIEW, this.state);
    }
    return false;
  }
}
