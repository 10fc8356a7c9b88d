/*
 * Renders one suggested-group row: suggestion reason, title, description, info line, members bar,
 * join and hide buttons, and a round cover icon drawn directly in onDraw. bind fills the row from
 * a model, or when closed squeezes the container to zero height and leaves the text untouched. All
 * three clicks report the row to the selection listener saved by the last open bind, and differ
 * only in the animateClose flag. collapse animates the container shut, and the next bind clears
 * that animation when it reopens the row.
 */
package com.facebook.groups.widget.discoverrow;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.common.util.StringUtil;
import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.groups.widget.discoverrow.protocol.DiscoverRowDataModels$DiscoverRowDataModel;
import com.facebook.groups.widget.discoverrow.protocol.DiscoverRowDataModels$DiscoverRowDataModel$NodeModel;
import com.facebook.groups.widget.grouproundicon.GroupRoundIconDrawable;
import com.facebook.groups.widget.membersbar.MembersBarView;
import com.facebook.inject.FbInjector;
import com.facebook.resources.ui.FbButton;
import com.facebook.ui.animations.HeightAnimation;
import com.facebook.widget.CustomLinearLayout;
import com.facebook.widget.text.BetterTextView;

import javax.inject.Inject;

public class DiscoverRowView extends CustomLinearLayout {
  @Inject
  Resources resources;

  @Inject
  GroupRoundIconDrawable groupIcon;

  /**
   * Set from the join state by setupJoinButton; true only for CAN_JOIN and CAN_REQUEST.
   */
  boolean canJoin;
  /**
   * Assigned only by a bind with closed false, so a click before such a bind hits a null listener.
   */
  DiscoverRowSelectionListener selectionListener;
  DiscoverRowDataModels$DiscoverRowDataModel model;

  private View containerView;

  private BetterTextView suggestionReasonText;
  private BetterTextView titleText;
  private BetterTextView infoText;
  private BetterTextView descriptionText;
  private MembersBarView membersBar;
  private FbButton joinButton;
  private FbButton hideSuggestionButton;

  public DiscoverRowView(Context context) {
    super(context);
    initView();
  }

  private void initView() {
    injectView(this);

    setContentView(R.layout.discover_row_view);

    containerView = getView(R.id.discover_row_view_container);

    setBackgroundDrawable(resources.getDrawable(R.drawable.groups_list_selector));

    setOrientation(VERTICAL);

    suggestionReasonText = (BetterTextView) findViewById(R.id.group_suggestion_reason);
    titleText = (BetterTextView) findViewById(R.id.group_title);
    infoText = (BetterTextView) findViewById(R.id.group_info);
    descriptionText = (BetterTextView) findViewById(R.id.group_description);
    membersBar = (MembersBarView) findViewById(R.id.group_members_bar);
    joinButton = (FbButton) findViewById(R.id.group_join_button);
    hideSuggestionButton = (FbButton) findViewById(R.id.group_hide_suggestion_button);

    hideSuggestionButton.setText(resources.getString(R.string.not_interested_button_text));

    groupIcon.setCallback(this);
    // Needed so this ViewGroup actually runs onDraw, which is the only place the group icon is
    // painted.
    setWillNotDraw(false);

    bindClickListeners();
  }

  private void bindClickListeners() {
    // Tapping the row and tapping join both ask for an animated close, while hide passes false.
    setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View source) {
        boolean animateClose = true;
        selectionListener.onDiscoverRowSelected(DiscoverRowView.this, animateClose);
      }
    });

    joinButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View source) {
        boolean animateClose = true;
        selectionListener.onDiscoverRowSelected(DiscoverRowView.this, animateClose);
      }
    });

    hideSuggestionButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View source) {
        boolean animateClose = false;
        selectionListener.onDiscoverRowSelected(DiscoverRowView.this, animateClose);
      }
    });
  }

  /**
   * Runs on the row itself over 200 ms, targeting a container height of 0; setContainerExpanded
   * clears it when a later bind reopens the row.
   */
  final void collapse() {
    HeightAnimation animation = new HeightAnimation(containerView, 0);
    animation.setDuration(200);
    startAnimation(animation);
  }

  public final void bind(
      DiscoverRowDataModels$DiscoverRowDataModel model,
      boolean closed,
      DiscoverRowSelectionListener listener) {
    // Clears whatever the icon held from the previous bind before the new state is applied, for
    // closed rows too.
    resetIcon();

    // The closed flag is passed as the argument, so a closed row gets container height 0 and an
    // open row gets MATCH_PARENT.
    setContainerExpanded(closed);

    // A closed bind keeps the old model and listener, so getModel keeps returning the earlier
    // model.
    if (!closed) {
      this.model = model;
      this.selectionListener = listener;

      setupJoinButton(model.getNode().getJoinState());

      suggestionReasonText.setText(model.getSuggestionReason());
      DiscoverRowDataModels$DiscoverRowDataModel$NodeModel group = model.getNode();

      titleText.setText(group.getName());

      if (!StringUtil.isEmpty(group.getDescription())) {
        descriptionText.setVisibility(View.VISIBLE);
        final String GROUP_DESCRIPTION_LINE_BREAK = "\n";
        // As a regex this matches a newline, any run of whitespace, then a newline. For example,
        // "a\n \n\nb" becomes "a\nb", so any blank lines collapse into a single line break.
        final String GROUP_DESCRIPTION_BLANK_LINE = "\n\\s*\n";

        String description = group.getDescription().trim().replaceAll(
          GROUP_DESCRIPTION_BLANK_LINE, GROUP_DESCRIPTION_LINE_BREAK);
        descriptionText.setText(description);
      } else {
        descriptionText.setVisibility(View.GONE);
      }

      infoText.setText(model.getInfo().getText());

      // The members bar is hidden when there is no data or its edge list is empty.
      if (model.getNode().getMembersBarData() == null
          || model.getNode().getMembersBarData().getEdges().isEmpty()) {
        membersBar.setVisibility(View.GONE);
      } else {
        membersBar.setVisibility(View.VISIBLE);
        membersBar.bindMembers(model.getNode().getMembersBarData(), GraphQLGroupJoinState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, null);
      }
      // The same pixel size is used for the loaded image and for the bounds set in onDraw, so the
      // image needs no rescaling.
      int imageDimension = getCoverSize(resources);

      if (group.getCoverPhoto() == null) {
        // With no cover photo, the icon is given the group id to pick an empty placeholder;
        // otherwise the photo URI is loaded at a square size.
        groupIcon.showEmptyIcon(group.getId());
      } else {
        groupIcon.loadImage(
          group.getCoverPhoto().getPhoto().getImage().getUri(), imageDimension, imageDimension);
      }
    }
  }

  private void setContainerExpanded(boolean expanded) {
    // Reopening a row stops any collapse still running, so it can't shrink the container after the
    // height is restored; a collapsed row keeps its animation.
    if (!expanded && getAnimation() != null) {
      clearAnimation();
    }

    setContainerHeight(expanded ? 0 : ViewGroup.LayoutParams.MATCH_PARENT);
  }

  private void setContainerHeight(int pixelHeight) {
    // Changes the existing layout params in place, so requestLayout is needed for the new height
    // to take effect.
    containerView.getLayoutParams().height = pixelHeight;
    requestLayout();
  }

  private void setupJoinButton(GraphQLGroupJoinState joinState) {
    // With a null state, canJoin becomes false and the button keeps its previous text. Any state
    // not listed below leaves both canJoin and the text as the last bind set them.
    if (joinState == null) {
      canJoin = false;
      return;
    }
    switch(joinState) {
      case CAN_JOIN:
      case CAN_REQUEST:
        canJoin = true;
        joinButton.setText(resources.getString(R.string.join_button_text));
        break;
      case REQUESTED:
        canJoin = false;
        joinButton.setText(resources.getString(R.string.requested_button_text));
        break;
      case MEMBER:
        canJoin = false;
        joinButton.setText(resources.getString(R.string.joined_button_text));
        break;
    }
  }

  @Override
  protected boolean verifyDrawable(Drawable who) {
    // Accepting groupIcon here lets its invalidation requests redraw this view, for example when
    // an image load finishes.
    return super.verifyDrawable(who) || who == groupIcon;
  }

  private void resetIcon() {
    groupIcon.clear();
  }

  @Override
  protected void onDraw(Canvas c) {
    // Bounds are recomputed from dimension resources on every draw, placing the square icon at the
    // cover padding offsets.
    int leftPadding = getCoverLeftPadding(resources);
    int topPadding = getCoverTopPadding(resources);
    int iconSize = getCoverSize(resources);
    groupIcon.setBounds(
      leftPadding,
      topPadding,
      leftPadding  + iconSize,
      topPadding + iconSize);

    groupIcon.draw(c);
  }

  public DiscoverRowDataModels$DiscoverRowDataModel getModel() {
    return model;
  }

  private static int getCoverLeftPadding(Resources resources) {
    return resources.getDimensionPixelOffset(R.dimen.cover_photo_left_padding);
  }

  private static int getCoverTopPadding(Resources resources) {
    return resources.getDimensionPixelOffset(R.dimen.cover_photo_top_padding);
  }

  private static int getCoverSize(Resources resources) {
    return resources.getDimensionPixelOffset(R.dimen.cover_photo_size);
  }

  /**
   * Gives the same cover pixel size as a decimal string, so values sent elsewhere match the size
   * drawn here.
   */
  public static String getCoverSizeString(Resources resources) {
    return String.valueOf(getCoverSize(resources));
  }

  private static <T extends View> void injectView(T view) {
    injectDependencies(view, view.getContext());
  }

  private static void injectDependencies(Object o, Context context) {
    FbInjector injector = FbInjector.get(context);
    DiscoverRowView discoverRowView = (DiscoverRowView) o;
    discoverRowView.resources = ResourcesMethodAutoProvider.getInstance(injector);
    discoverRowView.groupIcon = GroupRoundIconDrawable.getInstance(injector);
  }
}
