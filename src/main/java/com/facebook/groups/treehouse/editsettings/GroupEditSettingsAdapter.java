/*
 * Shows a group's settings as a list of rows and sends the user's edits to
 * GroupEditSettingsController. setGroupInfoModel subscribes to the controller and applies the
 * model, and every model the controller later pushes through modelUpdateListener rebuilds the
 * section list and refreshes the list. Rows read the shared groupInfoModel and the selected*
 * strings when they bind or are clicked, so they reflect whatever model was applied last.
 * setGroupInfoModel must run before the list renders or any row or delegate is used, because
 * groupInfoModel is null until then. unsubscribe detaches the listener.
 */
package com.facebook.groups.treehouse.editsettings;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.R;
import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.common.util.ContextUtils;
import com.facebook.content.DefaultSecureContextHelper;
import com.facebook.content.SecureContextHelper;
import com.facebook.fbui.dialog.AlertDialog;
import com.facebook.fbui.dialog.AlertDialog$Builder;
import com.facebook.graphql.enums.GraphQLGroupJoinApprovalSetting;
import com.facebook.graphql.enums.GraphQLGroupPostPermissionSetting;
import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.groups.staticadapter.StaticAdapter$AbstractSection;
import com.facebook.groups.staticadapter.StaticAdapter$Section;
import com.facebook.groups.staticadapter.StaticAdapter$StaticSection;
import com.facebook.groups.treehouse.editsettings.GroupEditSettingsController$GroupInfoModelUpdateListener;
import com.facebook.groups.treehouse.mall.TreehouseMallCoverPhotoMenu;
import com.facebook.groups.treehouse.mall.info.TreehouseInfoIntentBuilder;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleJoinApprovalSettingsModel;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossiblePostPermissionSettingsModel;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleVisibilitySettingsModel;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleJoinApprovalSettingsModel$EdgesModel;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossiblePostPermissionSettingsModel$EdgesModel;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleVisibilitySettingsModel$EdgesModel;
import com.facebook.groups.widget.preferenceview.CheckablePreferenceView;
import com.facebook.groups.widget.preferenceview.GeneralPreferenceView;
import com.facebook.groups.widget.preferenceview.SwitchPreferenceView;
import com.facebook.groups.widget.preferenceview.delegates.SwitchPreferenceDelegate;
import com.facebook.inject.InjectorLike;
import com.facebook.widget.listview.FbBaseAdapter;
import com.facebook.widget.text.BetterTextView;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList.Builder;

import javax.inject.Inject;

/**
 * Each list item is a section object that names its row type and fills a recycled view in bind, so
 * adding a row means adding a section in the add*Sections methods.
 */
public class GroupEditSettingsAdapter extends FbBaseAdapter {

	Resources resources;
	GroupEditSettingsController controller;
	GroupEditSettingsIntentBuilder editSettingsIntentBuilder;
	SecureContextHelper secureContextHelper;

	/**
	 * Null until setGroupInfoModel runs, and replaced whole on each update. Delegates, listeners
	 * and bind code read this field when they run, not when they were created, so they always see
	 * the latest model.
	 */
	FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel groupInfoModel;

	/**
	 * Stores the enum toString() of the current setting, the same string form the checkable rows
	 * are bound with. The click listeners compare against it to skip taps on the option that is
	 * already selected.
	 */
	String selectedPostPermission;
	String selectedJoinApproval;

	TreehouseInfoIntentBuilder treehouseInfoIntentBuilder;

	/**
	 * One instance is shared by every checkable option row. It reads the option from the tapped
	 * view instead of capturing a specific option.
	 */
	OnClickListener postPermissionClickListener;
	OnClickListener joinApprovalClickListener;

	/**
	 * Created once in the constructor and handed to every switch row bound later.
	 */
	SwitchPreferenceDelegate joinApprovalDelegate;
	SwitchPreferenceDelegate postPermissionDelegate;
	SwitchPreferenceDelegate postApprovalDelegate;

	/**
	 * Starts empty, so getCount is 0 until a model has been applied.
	 */
	private ImmutableList<StaticAdapter$Section> sections= ImmutableList.of();

	/**
	 * Kept in a field so unsubscribe can pass the same instance that setGroupInfoModel registered.
	 */
	private final GroupEditSettingsController$GroupInfoModelUpdateListener modelUpdateListener =
			new GroupEditSettingsController$GroupInfoModelUpdateListener() {
		@Override
		public void onGroupInfoModelUpdated(
				FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel model) {
			applyGroupInfoModel(model);
		}
	};

	@Inject
	public GroupEditSettingsAdapter(
			GroupEditSettingsController controller,
			Resources resources,
			GroupEditSettingsIntentBuilder editSettingsIntentBuilder,
			SecureContextHelper secureContextHelper,
			TreehouseInfoIntentBuilder treehouseInfoIntentBuilder){
		this.controller = controller;
		this.resources = resources;
		this.editSettingsIntentBuilder = editSettingsIntentBuilder;
		this.secureContextHelper = secureContextHelper;
		this.treehouseInfoIntentBuilder = treehouseInfoIntentBuilder;

		// The delegates and listeners read groupInfoModel only when they are invoked, so they can
		// be built before any model exists.
		initDelegates();
	}

	/**
	 * Resolves each dependency from the injector and builds a new adapter on every call.
	 */
	public static GroupEditSettingsAdapter getInstance(InjectorLike injector) {
		return new GroupEditSettingsAdapter(
				GroupEditSettingsController.getInstance(injector),
				ResourcesMethodAutoProvider.getResources(injector),
				GroupEditSettingsIntentBuilder.getInstance(injector),
				DefaultSecureContextHelper.getInstance(injector),
				TreehouseInfoIntentBuilder.getInstance(injector));
	}

	/**
	 * Only forwards the result to the controller. The adapter changes nothing here, so its rows
	 * update only when a model arrives through modelUpdateListener or setGroupInfoModel.
	 */
	public final void updateFromResult(GraphQLResult<FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel> result) {
		controller.handleFetchResult(result);
	}

	public final void setGroupInfoModel(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel groupInfoModel) {
		// Subscribes before applying so updates from the controller are caught, then applies the
		// model at once so rows can render without waiting.
		controller.subscribe(groupInfoModel, modelUpdateListener);
		applyGroupInfoModel(groupInfoModel);
	}

	private void applyGroupInfoModel(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel groupInfoModel) {
		this.groupInfoModel = groupInfoModel;
		// Both selected strings must be set before rebuildSections, because the checkable rows
		// compare against them when they bind. Their values are reset from the model on every
		// update.
		selectedJoinApproval = this.groupInfoModel.getJoinApprovalSetting().toString();
		selectedPostPermission = this.groupInfoModel.getPostPermissionSetting().toString();
		rebuildSections();
	}

	private void initDelegates() {
		joinApprovalDelegate = new SwitchPreferenceDelegate() {

			@Override
			public String getTitle() {
				return resources.getString(R.string.admin_approve_requests_setting);
			}

			@Override
			public boolean isChecked() {
				// Comparing ordinals of the same enum type matches only when the setting is
				// ADMIN_ONLY.
				return groupInfoModel.getJoinApprovalSetting().ordinal() == GraphQLGroupJoinApprovalSetting.ADMIN_ONLY.ordinal();
			}

			@Override
			public void onCheckedChanged(boolean isChecked) {
				// Sends the new setting together with the model's current one. Switching off uses
				// the first option that is not admin-only.
				controller.updateJoinApprovalSetting(
						groupInfoModel.getId(),
						isChecked ? GraphQLGroupJoinApprovalSetting.ADMIN_ONLY : getDefaultJoinApprovalSetting(),
						groupInfoModel.getJoinApprovalSetting());

			}
		};

		postPermissionDelegate = new SwitchPreferenceDelegate() {

			@Override
			public String getTitle() {
				return resources.getString(R.string.admins_post_only_setting);
			}

			@Override
			public boolean isChecked() {
				return groupInfoModel.getPostPermissionSetting().ordinal() == GraphQLGroupPostPermissionSetting.ADMIN_ONLY.ordinal();
			}

			@Override
			public void onCheckedChanged(boolean isChecked) {
				// Same pattern as the join switch: ADMIN_ONLY when checked, otherwise the default
				// from getDefaultPostPermissionSetting, plus the current value.
				controller.updatePostPermissionSetting(
						groupInfoModel.getId(),
						isChecked ? GraphQLGroupPostPermissionSetting.ADMIN_ONLY : getDefaultPostPermissionSetting(),
						groupInfoModel.getPostPermissionSetting());
			}
		};

		postApprovalDelegate = new SwitchPreferenceDelegate() {

			@Override
			public String getTitle() {
				return resources.getString(R.string.admins_approve_posts_setting);
			}

			@Override
			public boolean isChecked() {
				return groupInfoModel.isPostApprovalRequired();
			}

			@Override
			public void onCheckedChanged(boolean isChecked) {
				// Sends the new boolean and the value the model holds now.
				controller.updatePostApprovalSetting(
						groupInfoModel.getId(),
						isChecked,
						groupInfoModel.isPostApprovalRequired());
			}
		};

		postPermissionClickListener = new OnClickListener() {

			@Override
			public void onClick(View view) {
				// The returned string is compared with selectedPostPermission, which holds an enum
				// toString() value, and is turned back into the enum with fromString.
				String postPermission = ((CheckablePreferenceView) view).getGraphqlModelSelected();
				if (!postPermission.equals(selectedPostPermission)) {
					// Updated before the controller call, so a second tap on the same row is
					// ignored even before a new model arrives. For example, with ANYONE selected,
					// tapping the ANYONE row does nothing.
					selectedPostPermission = postPermission;
					controller.updatePostPermissionSetting(
							groupInfoModel.getId(),
							GraphQLGroupPostPermissionSetting.fromString(selectedPostPermission),
							groupInfoModel.getPostPermissionSetting());
				}
			}
		};

		joinApprovalClickListener = new OnClickListener() {

			@Override
			public void onClick(View view) {
				// Mirrors the post permission listener, using selectedJoinApproval and
				// updateJoinApprovalSetting.
				String joinApproval = ((CheckablePreferenceView) view).getGraphqlModelSelected();
				if (!joinApproval.equals(selectedJoinApproval)) {
					selectedJoinApproval = joinApproval;
					controller.updateJoinApprovalSetting(
							groupInfoModel.getId(),
							GraphQLGroupJoinApprovalSetting.fromString(selectedJoinApproval),
							groupInfoModel.getJoinApprovalSetting());
				}
			}
		};
	}

	// First possible setting that is not admin-only, used when the admin-only switch is turned off.
	final GraphQLGroupJoinApprovalSetting getDefaultJoinApprovalSetting(){
		// Stays UNSET_OR_UNRECOGNIZED_ENUM_VALUE when the edge list is empty or every option is
		// ADMIN_ONLY. For example, edges [ADMIN_ONLY, ANYONE] give ANYONE.
		GraphQLGroupJoinApprovalSetting defaultJoinApproval = GraphQLGroupJoinApprovalSetting.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
		for (FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleJoinApprovalSettingsModel$EdgesModel edge : groupInfoModel.getPossibleJoinApprovalSettings().getEdges()) {
			if (edge.getNode() != GraphQLGroupJoinApprovalSetting.ADMIN_ONLY) {
				defaultJoinApproval = edge.getNode();
				break;
			}
		}
		return defaultJoinApproval;
	}

	final GraphQLGroupPostPermissionSetting getDefaultPostPermissionSetting(){
		// Same scan as the join approval default: for example, edges [ADMIN_ONLY, NONE] give NONE,
		// and with no non-admin edge the unrecognized value is kept.
		GraphQLGroupPostPermissionSetting defaultPostPermission = GraphQLGroupPostPermissionSetting.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
		for (FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossiblePostPermissionSettingsModel$EdgesModel edge : groupInfoModel.getPossiblePostPermissionSettings().getEdges()) {
			if (edge.getNode() != GraphQLGroupPostPermissionSetting.ADMIN_ONLY) {
				defaultPostPermission = edge.getNode();
				break;
			}
		}
		return defaultPostPermission;
	}

	private void rebuildSections() {
		// Cleared first, so if building throws, sections is left empty instead of holding the
		// previous rows.
		sections = ImmutableList.of();

		ImmutableList.Builder<StaticAdapter$Section> builder = ImmutableList.builder();

		// The order of these three calls is the order the blocks appear on screen.
		addTopSections(builder);

		addJoinApprovalSections(builder);

		addPostPermissionSections(builder);

		this.sections = builder.build();

		// Makes the list ask for getCount and rebind rows, so each section reads the new model.
		notifyDataSetChanged();
	}

	private void addTopSections(Builder<StaticAdapter$Section> builder) {
		// Top block order: spacer, divider, name and description row, footnote, cover photo row,
		// footnote, privacy row, divider.
		builder.add(createSpacerSection());

		builder.add(createDividerSection());

		// The title and listener are set on every bind because views are recycled (the cover photo
		// row shares this view type). The intent is built from whatever model is current at click time.
		builder.add(new StaticAdapter$AbstractSection<GeneralPreferenceView>(GroupEditSettingsAdapterRows.GENERAL){
			@Override
			public void bind(GeneralPreferenceView view) {
				view.setTitle(resources.getString(R.string.edit_name_description_setting));
				view.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Reads groupInfoModel when clicked, so the editor opens with the latest
						// applied model.
						Intent intent = editSettingsIntentBuilder.buildIntent(groupInfoModel);
						secureContextHelper.startActivity(intent, v.getContext());
					}
				});
			}
		});

		builder.add(createFootnoteSection());

		builder.add(new StaticAdapter$AbstractSection<GeneralPreferenceView>(GroupEditSettingsAdapterRows.GENERAL) {

			private void bindRow(final GeneralPreferenceView v) {
				// The title is chosen at each bind, so it switches between change and add once a
				// new model with or without a cover photo is applied.
				if (groupInfoModel.getCoverPhoto() != null) {
					v.setTitle(resources.getString(R.string.change_cover_photo_setting));
				} else {
					v.setTitle(resources.getString(R.string.add_cover_photo_setting));
				}
				v.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// The menu receives the Activity found from the clicked view's context,
						// plus the group id.
						TreehouseMallCoverPhotoMenu.show(
								ContextUtils.findContextOfType(v.getContext(), Activity.class),
								v,
								groupInfoModel.getId(),
								treehouseInfoIntentBuilder,
								secureContextHelper);
					}
				});
			}

			@Override
			public void bind(GeneralPreferenceView view) {
				bindRow(view);
			}
		});

		builder.add(createFootnoteSection());

		builder.add(new StaticAdapter$AbstractSection<LinearLayout>(GroupEditSettingsAdapterRows.PRIVACY){

			private void bindRow(LinearLayout layout) {
				// The privacy row's layout must contain a BetterTextView with id
				// group_privacy_type.
				final BetterTextView valueView = (BetterTextView) layout.findViewById(R.id.group_privacy_type);
				// Captured at bind time, so both the label and the dialog's choices come from the
				// model as of the last bind.
				final ImmutableList<FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleVisibilitySettingsModel$EdgesModel> possibleVisibilities = groupInfoModel.getPossibleVisibilitySettings().getEdges();
				// Shows an empty string when the current visibility is not among the possible
				// ones.
				valueView.setText(getVisibilityLabel(groupInfoModel.getVisibility(), possibleVisibilities));
				layout.setOnClickListener(new OnClickListener(){
					@Override
					public void onClick(View v) {
						showVisibilityDialog(v, valueView, possibleVisibilities);
					}
				});
			}

			@Override
			public void bind(LinearLayout view) {
				bindRow(view);
			}
		});

		builder.add(createDividerSection());
	}

	private void addJoinApprovalSections(Builder<StaticAdapter$Section> builder) {
		builder.add(new StaticAdapter$AbstractSection<BetterTextView>(GroupEditSettingsAdapterRows.HEADER) {
			@Override
			public void bind(BetterTextView view) {
				view.setText(resources.getString(R.string.group_requires_approval));
			}

		});

		builder.add(createDividerSection());

		// With at most two options a single switch is shown, otherwise one checkable row per option.
		if (groupInfoModel.getPossibleJoinApprovalSettings().getCount() <= 2) {
			builder.add(new StaticAdapter$AbstractSection<SwitchPreferenceView>(GroupEditSettingsAdapterRows.SWITCH) {

				private void bindRow(SwitchPreferenceView v) {
					v.setDelegate(joinApprovalDelegate);
				}

				@Override
				public void bind(SwitchPreferenceView view) {
					bindRow(view);
				}
			});

			builder.add(createDividerSection());

			builder.add(new StaticAdapter$AbstractSection<BetterTextView>(GroupEditSettingsAdapterRows.SETTING_FOOTNOTE) {

				private void bindRow(BetterTextView view) {
					// Reads the model's setting, not selectedJoinApproval, so the footnote changes
					// only after the controller pushes a new model.
					if (groupInfoModel.getJoinApprovalSetting() == GraphQLGroupJoinApprovalSetting.ADMIN_ONLY) {
						view.setText(resources.getString(R.string.admins_approves_member_requests_footnote));
					} else {
						view.setText(resources.getString(R.string.member_approves_member_requests_footnote));
					}
				}

				@Override
				public void bind(BetterTextView view) {
					bindRow(view);
				}
			});
		} else {
			ImmutableList<FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleJoinApprovalSettingsModel$EdgesModel> possibleJoinApprovalsModel = groupInfoModel.getPossibleJoinApprovalSettings().getEdges();
			// Used to leave out the footnote after the last option. With three options the rows
			// are checkable, footnote, checkable, footnote, checkable, then a divider.
			int numApprovals = possibleJoinApprovalsModel.size();
			for (int i = 0; i < possibleJoinApprovalsModel.size(); i++) {
				// Declared final inside the loop, so each row's bind refers to its own option.
				final FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleJoinApprovalSettingsModel$EdgesModel node = possibleJoinApprovalsModel.get(i);
				builder.add(new StaticAdapter$AbstractSection<CheckablePreferenceView>(GroupEditSettingsAdapterRows.CHECKABLE) {

					private void bindRow(CheckablePreferenceView v) {
						// The parent group's name fills the ANYONE text. The checked state
						// compares this option's string with selectedJoinApproval, and the same
						// string is stored on the view for the click listener.
						v.bindPreference(getJoinApprovalText(node.getNode(), groupInfoModel.getParentGroup().getName()),
								node.getNode().toString().equals(selectedJoinApproval),
								node.getNode().toString());
						v.setOnClickListener(joinApprovalClickListener);
					}

					@Override
					public void bind(CheckablePreferenceView view) {
						bindRow(view);
					}
				});
				if (i != (numApprovals - 1)) {
					builder.add(createFootnoteSection());
				}
			}
			builder.add(createDividerSection());
		}
	}

	private void addPostPermissionSections(Builder<StaticAdapter$Section> builder) {
		builder.add(new StaticAdapter$AbstractSection<BetterTextView>(GroupEditSettingsAdapterRows.HEADER) {
			@Override
			public void bind(BetterTextView view) {
				view.setText(resources.getString(R.string.posting_permission_setting));
			}
		});

		builder.add(createDividerSection());

		// With two options or fewer only the switch is added here, and unlike the join block no
		// footnote row follows it.
		if (groupInfoModel.getPossiblePostPermissionSettings().getCount() <= 2) {
			builder.add(new StaticAdapter$AbstractSection<SwitchPreferenceView>(GroupEditSettingsAdapterRows.SWITCH) {

				private void bindRow(SwitchPreferenceView v) {
					v.setDelegate(postPermissionDelegate);
				}

				@Override
				public void bind(SwitchPreferenceView view) {
					bindRow(view);
				}
			});
		} else {
			// Builds one checkable row per option, with footnote rows between them, the same way
			// as the join approval list.
			ImmutableList<FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossiblePostPermissionSettingsModel$EdgesModel> possiblePermissionsModel = groupInfoModel.getPossiblePostPermissionSettings().getEdges();
			int numPermissions = possiblePermissionsModel.size();
			for (int i = 0; i < possiblePermissionsModel.size(); i++) {
				final FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossiblePostPermissionSettingsModel$EdgesModel node = possiblePermissionsModel.get(i);
				builder.add(new StaticAdapter$AbstractSection<CheckablePreferenceView>(GroupEditSettingsAdapterRows.CHECKABLE) {

					private void bindRow(CheckablePreferenceView v) {
						// The row is checked when this option's string equals
						// selectedPostPermission, and the same string is stored on the view for
						// postPermissionClickListener.
						v.bindPreference(getPostPermissionText(node.getNode(), groupInfoModel.getParentGroup().getName()),
								node.getNode().toString().equals(selectedPostPermission),
								node.getNode().toString());
						v.setOnClickListener(postPermissionClickListener);
					}

					@Override
					public void bind(CheckablePreferenceView view) {
						bindRow(view);
					}
				});
				if (i != (numPermissions - 1)) {
					builder.add(createFootnoteSection());
				}
			}

			// Only the option list gets an extra divider and spacer before the post approval
			// block.
			builder.add(createDividerSection());

			builder.add(createSpacerSection());
		}

		builder.add(createDividerSection());

		// The post approval switch is added whatever the number of post permission options.
		builder.add(new StaticAdapter$AbstractSection<SwitchPreferenceView>(GroupEditSettingsAdapterRows.SWITCH) {

			private void bindRow(SwitchPreferenceView v) {
				v.setDelegate(postApprovalDelegate);
			}

			@Override
			public void bind(SwitchPreferenceView view) {
				bindRow(view);
			}
		});

		builder.add(createDividerSection());

		builder.add(createSpacerSection());
	}

	/**
	 * Separator rows are built from only a row type, and the same helpers are reused for every
	 * divider, footnote and spacer.
	 */
	private static StaticAdapter$Section<View> createDividerSection() {
		return new StaticAdapter$StaticSection(GroupEditSettingsAdapterRows.DIVIDER);
	}

	private static StaticAdapter$Section<View> createFootnoteSection() {
		return new StaticAdapter$StaticSection(GroupEditSettingsAdapterRows.FOOTNOTE);
	}

	private static StaticAdapter$Section<View> createSpacerSection() {
		return new StaticAdapter$StaticSection(GroupEditSettingsAdapterRows.SPACER);
	}

	final void showVisibilityDialog(View v, final BetterTextView valueView, final ImmutableList<FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleVisibilitySettingsModel$EdgesModel> possibleVisibilities) {
		// The names keep the order of possibleVisibilities, so the dialog's index which maps
		// straight back to possibleVisibilities.get(which).
		final String[] visibilityNames = new String[possibleVisibilities.size()];
		// Stays 0 when the current visibility is not in the list, so the first option is
		// preselected. If several entries match, the last one wins.
		int currentSelected = 0;

		GraphQLGroupVisibility currentGroupVisibility = groupInfoModel.getVisibility();
		for (int i = 0; i < possibleVisibilities.size(); i++) {
			if (possibleVisibilities.get(i).getVisibility() == currentGroupVisibility) {
				currentSelected = i;
			}
			visibilityNames[i] = possibleVisibilities.get(i).getLabel();
		}

		AlertDialog$Builder builder = new AlertDialog$Builder(v.getContext());
		builder.setTitle(resources.getString(R.string.privacy_setting_dialog_title))
		.setSingleChoiceItems(
				visibilityNames,
				currentSelected,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, final int which) {
						// The label changes right away, before the controller call, so the row
						// shows the choice without waiting for a rebuild.
						valueView.setText(possibleVisibilities.get(which).getLabel());
						// Passes the chosen visibility together with the model's current
						// visibility.
						controller.updateVisibilitySetting(
								groupInfoModel.getId(),
								possibleVisibilities.get(which).getVisibility(),
								groupInfoModel.getVisibility());
						dialog.dismiss();
					}
				})
		.setNegativeButton(R.string.dialog_cancel, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});

		builder.create().show();
	}

	static String getVisibilityLabel(
			GraphQLGroupVisibility currentVisibility,
			ImmutableList<FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleVisibilitySettingsModel$EdgesModel> possibleVisibilities) {
		for (FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleVisibilitySettingsModel$EdgesModel visibility : possibleVisibilities) {
			if (currentVisibility == visibility.getVisibility()) {
				return visibility.getLabel();
			}
		}
		// Reached when the list is empty or has no entry for the current visibility.
		return "";
	}

	private String getJoinApprovalText(GraphQLGroupJoinApprovalSetting setting, String pageName) {
		// Settings other than ANYONE, NONE and ADMIN_ONLY match no case and give an empty label.
		String approvalText = "";
		switch (setting) {
		case ANYONE:
			approvalText = resources.getString(R.string.everyone_join_approval, pageName);
			break;
		case NONE:
			approvalText = resources.getString(R.string.members_admins_join_approval);
			break;
		case ADMIN_ONLY:
			approvalText = resources.getString(R.string.admins_approve_join_approval);
			break;
		}
		return approvalText;
	}

	private String getPostPermissionText(GraphQLGroupPostPermissionSetting setting, String pageName) {
		// Same mapping as getJoinApprovalText, with post permission strings. Other values give an
		// empty string.
		String permissionText = "";
		switch (setting) {
		case ANYONE:
			permissionText = resources.getString(R.string.everyone_post_permission, pageName);
			break;
		case NONE:
			permissionText = resources.getString(R.string.members_admins_post_permission);
			break;
		case ADMIN_ONLY:
			permissionText = resources.getString(R.string.admins_only_post_permission);
			break;
		}
		return permissionText;
	}

	@Override
	public final void bindView(Object item, View view, int position,
			ViewGroup viewGroup) {
		// Every item comes from sections via getItem, so the cast holds. bind fills the recycled
		// view created for the section's row type.
		StaticAdapter$Section<View> section = (StaticAdapter$Section<View>) item;
		section.bind(view);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return super.getView(position, convertView, parent);
	}

	@Override
	public int getItemViewType(int position) {
		// The view type is the row type's index in VIEW_TYPES, and createView maps it back.
		// Every row type added to sections must appear in VIEW_TYPES.
		return GroupEditSettingsAdapterRows.VIEW_TYPES.indexOf(sections.get(position).getViewType());
	}

	@Override
	public int getViewTypeCount() {
		return GroupEditSettingsAdapterRows.VIEW_TYPES.size();
	}

	@Override
	public final View createView(int type, ViewGroup parent) {
		// type is the index returned by getItemViewType, so this creates the view for that row
		// type.
		return GroupEditSettingsAdapterRows.VIEW_TYPES.get(type).createView(parent);
	}

	@Override
	public int getCount() {
		return sections.size();
	}

	@Override
	public Object getItem(int position) {
		return sections.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position, so after a rebuild the same id can name a different row.
		return position;
	}

	public final void unsubscribe() {
		// Passes the same listener instance that setGroupInfoModel subscribed.
		controller.unsubscribe(modelUpdateListener);
	}

}
