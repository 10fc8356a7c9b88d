/*
 * Backs a list of pending group membership requests with a flat, immutable list of sections: one
 * request section followed by a spacer for each request, plus an optional footer at the end.
 * setMemberRequests rebuilds that list. For each request it asks the controller whether the id is
 * marked accepted, ignored or blocked and picks the matching confirmation row, falling back to a
 * row with accept, ignore and block buttons. Each section carries its view type, and the adapter
 * maps sections to list view types by their position in viewTypes, creating views through the type
 * and binding them through the section. Button clicks go to the row action listener given at
 * construction, and block first asks for confirmation in a dialog.
 */
package com.facebook.groups.treehouse.mall;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.facebook.R;
import com.facebook.fbui.dialog.AlertDialog;
import com.facebook.fbui.dialog.AlertDialog$Builder;
import com.facebook.groups.staticadapter.StaticAdapter$AbstractSection;
import com.facebook.groups.staticadapter.StaticAdapter$Section;
import com.facebook.groups.staticadapter.StaticAdapter$StaticSection;
import com.facebook.groups.staticadapter.StaticAdapter$ViewType;
import com.facebook.groups.widget.remotepogview.RemotePogView;
import com.facebook.inject.Assisted;
import com.facebook.resources.ui.FbButton;
import com.facebook.widget.listview.FbBaseAdapter;
import com.facebook.widget.text.BetterTextView;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel;

public class TreehouseMemberRequestsAdapter extends FbBaseAdapter {

  /**
   * The footer is an empty FrameLayout whose only job is to fill the full width at the fixed
   * height from the footer dimension resource.
   */
  private final static StaticAdapter$ViewType<FrameLayout> footerViewType =
      new StaticAdapter$ViewType<FrameLayout>() {
        public String getViewTypeId(FrameLayout view) {
          return "FOOTER_VIEW_ID";
        }

        @Override
        public FrameLayout createView(ViewGroup container) {
          FrameLayout frameLayout = new FrameLayout(container.getContext());
          frameLayout.setLayoutParams(new LinearLayout.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT,
              (int) container.getResources().getDimension(R.dimen.treehouse_member_request_list_footer_height)));
          return frameLayout;
        }
      };

  /**
   * Row for a request still awaiting a decision. Its views are filled in by the section built in
   * createPendingSection.
   */
  private final static StaticAdapter$ViewType<LinearLayout> pendingRowViewType =
      new StaticAdapter$ViewType<LinearLayout> () {
        public String getViewTypeId(LinearLayout view) {
          return "PENDING_ADD_VIEW_ID";
        }

        @Override
        public LinearLayout createView(ViewGroup container) {
          // Inflated with no parent and attachToRoot false, so the returned view is the layout's
          // own root, and the cast depends on that root being a LinearLayout.
          return (LinearLayout) LayoutInflater.from(container.getContext())
              .inflate(R.layout.treehouse_pending_add_row, null, false);
        }
      };

  private final static StaticAdapter$ViewType<LinearLayout> blockedRowViewType =
      new StaticAdapter$ViewType<LinearLayout> () {
        public String getViewTypeId(LinearLayout view) {
          return "BLOCK_CONFIRM_VIEW_ID";
        }

        @Override
        public LinearLayout createView(ViewGroup container) {
          return (LinearLayout) LayoutInflater.from(container.getContext())
              .inflate(R.layout.treehouse_request_block_row, null, false);
        }
      };

  private final static StaticAdapter$ViewType<LinearLayout> ignoredRowViewType =
      new StaticAdapter$ViewType<LinearLayout> () {
        public String getViewTypeId(LinearLayout view) {
          return "IGNORE_CONFIRM_VIEW_ID";
        }

        @Override
        public LinearLayout createView(ViewGroup container) {
          return (LinearLayout) LayoutInflater.from(container.getContext())
              .inflate(R.layout.treehouse_request_ignore_row, null, false);
        }
      };

  private final static StaticAdapter$ViewType<LinearLayout> headerViewType =
      new StaticAdapter$ViewType<LinearLayout> () {
        public String getViewTypeId(LinearLayout view) {
          return "HEADER_VIEW_ID";
        }

        @Override
        public LinearLayout createView(ViewGroup container) {
          return (LinearLayout) LayoutInflater.from(container.getContext())
              .inflate(R.layout.treehouse_member_request_list_section_header, null, false);
        }
      };

  // Spacer row placed after every request row
  private final static StaticAdapter$ViewType<LinearLayout> spacerViewType =
      new StaticAdapter$ViewType<LinearLayout> () {
        public String getViewTypeId(LinearLayout view) {
          return "SPACER_VIEW_ID";
        }

        @Override
        public LinearLayout createView(ViewGroup container) {
          return (LinearLayout) LayoutInflater.from(container.getContext())
              .inflate(R.layout.treehouse_member_request_list_section_spacer, null, false);
        }
      };

  /**
   * Unlike the other types this one is an instance field, because createView attaches an undo
   * click listener from this adapter's rowActionListener to each accepted row it builds.
   */
  private final StaticAdapter$ViewType<LinearLayout> acceptedRowViewType =
      new StaticAdapter$ViewType<LinearLayout> () {
        public String getViewTypeId(LinearLayout view) {
          return "ACCEPT_CONFIRM_VIEW_ID";
        }

        @Override
        public LinearLayout createView(ViewGroup container) {
          View v = LayoutInflater.from(container.getContext())
              .inflate(R.layout.treehouse_request_accept_row, null, false);
          // The undo listener is set once, when the view is created, not in bind, so a recycled
          // accepted row keeps the same listener.
          FrameLayout undoButton = (FrameLayout) v.findViewById(R.id.accept_request_undo_button);
          undoButton.findViewById(R.id.treehouse_request_undo_text)
              .setOnClickListener(rowActionListener.createUndoAcceptClickListener());
          return (LinearLayout) v;
        }
      };

  /**
   * Receives the accept, ignore, block and undo actions. It is fixed at construction.
   */
  private final TreehouseMemberRequestsRowActionListener rowActionListener;
  /**
   * Starts empty so getCount is zero before the first setMemberRequests call.
   */
  private ImmutableList<StaticAdapter$Section> sections =
      ImmutableList.of();
  /**
   * The index of each entry is the view type number reported to the list. getViewTypeCount returns
   * this list's size, so a new section type has to be added here too.
   */
  private final ImmutableList<StaticAdapter$ViewType<? extends ViewGroup>> viewTypes =
      ImmutableList.of(
          headerViewType,
          footerViewType,
          acceptedRowViewType,
          ignoredRowViewType,
          blockedRowViewType,
          ignoredRowViewType,
          pendingRowViewType,
          spacerViewType
      );

  Resources resources;

  @Inject
  public TreehouseMemberRequestsAdapter(
      @Assisted TreehouseMemberRequestsRowActionListener rowActionListener,
      Resources resources) {
    this.rowActionListener = rowActionListener;
    this.resources = resources;
  }

  /**
   * Rebuilds all sections from the request list and the controller's pending states. When the list
   * is null, sections are cleared and observers are notified.
   */
  public void setMemberRequests(ImmutableList<FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel> memberRequests,
      TreehouseMemberRequestsController requestsController,
      boolean showListFooter) {
    // A null list clears everything, including the footer, whatever showListFooter says.
    if (memberRequests == null) {
      sections = ImmutableList.of();
      notifyDataSetChanged();
    } else {
      ImmutableList.Builder<StaticAdapter$Section> builder = ImmutableList.builder();
      for(int i = 0; i < memberRequests.size(); i++) {
        FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel model
            = memberRequests.get(i);
        // The checks run in a fixed order: accepted, then ignored, then blocked. An id with none
        // of these states gets the pending row with action buttons. For example, with three
        // requests, the second accepted, and showListFooter true, the list becomes pending,
        // spacer, accepted, spacer, pending, spacer, footer: seven sections.
        if (requestsController.isAccepted(model.getId())) {
          builder.add(createAcceptedSection(model));
        } else if (requestsController.isIgnored(model.getId())) {
          builder.add(createIgnoredSection(model));
        } else if (requestsController.isBlocked(model.getId())) {
          builder.add(createBlockedSection(model));
        } else {
          builder.add(createPendingSection(model));
        }

        // Every request section, whatever its state, is followed by its own spacer. The section
        // count is therefore twice the request count, plus one when the footer is shown.
        builder.add(new StaticAdapter$StaticSection<>(spacerViewType));
      }
      if (showListFooter) {
        builder.add(new StaticAdapter$StaticSection<>(footerViewType));
      }
      // The sections are replaced as a whole immutable list, not edited in place.
      sections = builder.build();
      // Notifies observers of the rebuilt sections.
      notifyDataSetChanged();
    }
  }

  /**
   * Captures the model so the click reports the request the row was built for.
   */
  View.OnClickListener createAcceptClickListener(final FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel model) {
    return new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        rowActionListener.onAcceptClicked(model);
      }
    };
  }

  View.OnClickListener createIgnoreClickListener(final FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel model) {
    return new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        rowActionListener.onIgnoreClicked(model);
      }
    };
  }

  View.OnClickListener createBlockClickListener(final FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel model) {
    return new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Block is not sent straight away. The dialog's positive button calls onBlockClicked, and
        // the negative button only lets the dialog close.
        AlertDialog$Builder builder = new AlertDialog$Builder(v.getContext());
        builder.setPositiveButton(
            resources.getString(R.string.block_member_request_popup_confirm_text),
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialogInterface, int which) {
                rowActionListener.onBlockClicked(model);
              }
            });
        builder.setNegativeButton(
            resources.getString(R.string.block_member_request_dialog_cancel_text),
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialogInterface, int which) {
                return;
              }
            });
        builder.setTitle(resources.getString(R.string.block_member_request_confirm_title_text));
        // The confirmation message is formatted with the requester's name.
        builder.setMessage(resources.getString(R.string.block_member_confirm_confirm_text,
            model.getName()));
        builder.create().show();

      }
    };
  }

  /**
   * Every item is a section, so binding is handed to the section, which fills in the view created
   * for its own view type.
   */
  @Override
  public void bindView(Object item, View view, int position, ViewGroup viewGroup) {
    ((StaticAdapter$Section) item).bind(view);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup viewGroup) {
    return super.getView(position, convertView, viewGroup);
  }

  @Override
  public int getItemViewType(int position) {
    // Finds the section at this position and returns where its view type sits in viewTypes.
    // indexOf compares with equals and returns the first match.
    StaticAdapter$ViewType<? extends ViewGroup> viewType =
        sections.get(position)
        .getViewType();
    return viewTypes.indexOf(viewType);
  }

  @Override
  public int getViewTypeCount() {
    return viewTypes.size();
  }

  @Override
  public View createView(int position, ViewGroup container) {
    // Uses the int argument directly as an index into viewTypes to pick the type that creates the
    // view.
    return viewTypes.get(position).createView(container);
  }

  @Override
  public int getCount() {
    sections.size();
    return sections.size();
  }

  @Override
  public Object getItem(int position) {
    return sections.get(position);
  }

  @Override
  public long getItemId(int position) {
    // The id is the position, so an item's id changes when the sections are rebuilt in a different
    // order.
    return position;
  }

  private StaticAdapter$AbstractSection<LinearLayout> createPendingSection(
      final FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel model) {
    // Binds a pending row: name, mutual friends text, photo, and three buttons. The button
    // listeners are recreated on every bind with this section's model, so a recycled row always
    // acts on the request it currently shows.
    return new StaticAdapter$AbstractSection<LinearLayout>(pendingRowViewType) {
      @Override
      public void bind(LinearLayout view) {
        bindLayout(view);
      }

      private void bindLayout(LinearLayout layout) {
        Context context = layout.getContext();

        ((BetterTextView)layout.findViewById(R.id.treehouse_member_request_user_name))
            .setText(model.getName());

        // The mutual friends field is made visible only when the count is positive and is hidden
        // otherwise, so a recycled view does not keep its previous visibility.
        if (model.getMutualFriends() != null && model.getMutualFriends().getCount() > 0) {
          // getQuantityString uses the count both to pick the plural form and as the format
          // argument. A count of 3, for example, selects the plural form and fills in 3.
          String mutualFriendsText = context.getResources().getQuantityString(
              R.plurals.groups_member_requests_mutual_friends_count,
              model.getMutualFriends().getCount(),
              model.getMutualFriends().getCount());

          BetterTextView mutualFriendsField = ((BetterTextView)layout.findViewById(R.id.treehouse_member_mutual_friends));
          mutualFriendsField.setText(mutualFriendsText);
          mutualFriendsField.setVisibility(View.VISIBLE);
        } else {
          layout.findViewById(R.id.treehouse_member_mutual_friends).setVisibility(View.GONE);
        }

        // The photo is set only when a picture and its uri both exist. Otherwise the photo view is
        // left as it was.
        if (model.getProfilePicture() != null && model.getProfilePicture().getUri() != null) {
          String profileUrl = model.getProfilePicture().getUri();
          ((RemotePogView)layout.findViewById(R.id.treehouse_member_request_user_photo)).setPogUri(profileUrl);
        }

        FbButton acceptButton = ((FbButton) layout.findViewById(R.id.accept_member_request_button));
        acceptButton.setOnClickListener(createAcceptClickListener(model));
        acceptButton.setText(context.getResources().getString(R.string.groups_membership_request_accept_btn_label));

        FbButton ignoreButton = ((FbButton) layout.findViewById(R.id.ignore_member_request_button));
        ignoreButton.setOnClickListener(createIgnoreClickListener(model));
        ignoreButton.setText(context.getResources().getString(R.string.groups_membership_request_ignore_btn_label));

        FbButton blockButton = ((FbButton) layout.findViewById(R.id.block_member_button));
        blockButton.setOnClickListener(createBlockClickListener(model));
        blockButton.setText(layout.getContext().getResources().getString(
            R.string.groups_membership_request_block_btn_label));
      }
    };
  }

  private StaticAdapter$AbstractSection<LinearLayout> createAcceptedSection(
      final FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel model) {
    // Shows the acceptance confirmation with the requester's name. The undo button in this row
    // already received its listener in createView.
    return new StaticAdapter$AbstractSection<LinearLayout>(acceptedRowViewType) {
      @Override
      public void bind(LinearLayout view) {
        bindLayout(view);
      }

      private void bindLayout(LinearLayout layout) {
        Context context = layout.getContext();

        ((BetterTextView)layout.findViewById(R.id.treehouse_request_accept_text))
            .setText(context.getResources().getString(
                R.string.groups_membership_request_accept_confirmation, model.getName())
            );
      }
    };
  }

  private StaticAdapter$AbstractSection<LinearLayout> createIgnoredSection(
      final FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel model) {
    // Follows the same pattern as the accepted section, using the ignore text view and
    // confirmation string.
    return new StaticAdapter$AbstractSection<LinearLayout>(ignoredRowViewType) {
      @Override
      public void bind(LinearLayout view) {
        bindLayout(view);
      }

      private void bindLayout(LinearLayout layout) {
        Context context = layout.getContext();

        ((BetterTextView)layout.findViewById(R.id.treehouse_request_ignore_text))
            .setText(context.getResources().getString(
                R.string.groups_membership_request_ignore_confirmation, model.getName())
            );
      }
    };
  }

  private StaticAdapter$AbstractSection<LinearLayout> createBlockedSection(
      final FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel model) {
    // Follows the same pattern, using the block text view and confirmation string.
    return new StaticAdapter$AbstractSection<LinearLayout>(blockedRowViewType) {
      @Override
      public void bind(LinearLayout view) {
        bindLayout(view);
      }

      private void bindLayout(LinearLayout layout) {
        Context context = layout.getContext();

        ((BetterTextView)layout.findViewById(R.id.treehouse_request_block_text))
            .setText(context.getResources().getString(
                R.string.groups_membership_request_block_confirmation, model.getName())
            );
      }
    };
  }
}
