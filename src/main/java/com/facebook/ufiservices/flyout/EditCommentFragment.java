package com.facebook.ufiservices.flyout;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.base.fragment.FbFragment;
import com.facebook.fbui.draggable.Direction;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.inject.FbInjector;
import com.facebook.ufiservices.event.FlyoutEventBus;
import com.facebook.ufiservices.event.FlyoutEvents$CommentEditDoneEvent;
import com.facebook.ufiservices.ui.CommentEditView;
import com.facebook.ufiservices.ui.CommentEditView$CommentEditActions;

import javax.annotation.Nullable;

/**
 * Flyout content page that edits one comment. Saving or cancelling goes back to the page shown
 * before; a save then posts a CommentEditDoneEvent, which the comments page saves once it is
 * resumed, and so subscribed, again.
 */
public class EditCommentFragment extends FbFragment
    implements UFIContentFragment, CommentEditView$CommentEditActions {
  UFIContainerFragment containerFragment;
  @Nullable private GraphQLComment comment;
  private FlyoutEventBus eventBus;
  @Nullable private CommentEditView editView;
  @Nullable private View contentView;
  @Nullable private FlyoutEvents$CommentEditDoneEvent editDoneEvent;

  /** The comment to edit; without one the "comment" argument is edited. */
  public final void setComment(GraphQLComment comment) {
    this.comment = comment;
    if (editView != null) {
      editView.bindComment(comment, this);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    eventBus = FlyoutEventBus.getInstance(FbInjector.get(getContext()));
    if (comment == null && getArguments() != null) {
      comment = (GraphQLComment) getArguments().getParcelable("comment");
    }
    // The container shows this page and is its target fragment.
    containerFragment = (UFIContainerFragment) getTargetFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    contentView = inflater.inflate(R.layout.flyout_edit_comment, container, false);
    editView = (CommentEditView) contentView.findViewById(R.id.flyout_comment_edit_view);
    if (comment != null) {
      editView.bindComment(comment, this);
    }
    return contentView;
  }

  @Override
  public final void onEditSubmitted(GraphQLComment editedComment, String newText) {
    editDoneEvent = new FlyoutEvents$CommentEditDoneEvent(editedComment, newText);
  }

  /** Back to the page shown before; the container dismisses itself when there is none. */
  @Override
  public final void onEditFinished() {
    FragmentManager fragmentManager = getFragmentManager();
    if (containerFragment != null) {
      containerFragment.isContentShown();
    }
    if (editDoneEvent != null) {
      fragmentManager.executePendingTransactions();
      eventBus.post(editDoneEvent);
      editDoneEvent = null;
    }
  }

  @Override
  public View getHeaderView() {
    return contentView;
  }

  @Override
  public View getScrollableView() {
    return null;
  }

  /** The editor has no list, so drags are left to the flyout. */
  @Override
  public boolean handleDrag(float delta, float velocity, Direction direction) {
    return false;
  }

  @Override
  public boolean isScrolledToTop() {
    return false;
  }

  @Override
  public void onDismiss() { }

  @Override
  public void onFlyoutResume() { }

  @Override
  public void setHeaderView(View view) { }
}
