/*
 * List adapter for a group's info screen, backed by a flat immutable list of row sections that
 * setGroupData rebuilds. Each section carries a row type from TreehouseInfoAdapterRows; the
 * adapter turns that type into a view-type index for recycling, asks the type to create views, and
 * lets the section bind them. Section and listener classes reach back through package-visible
 * fields and static bridge methods to start intents, show dialogs and run the leave-group request.
 * Leaving runs showLeaveGroupDialog, then the confirm handler, groupsClient and the result
 * callback, with the progressDialog field shared between showing and dismissing.
 */
package com.facebook.groups.treehouse.mall.info;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.analytics.tagging.AnalyticsTagContext;
import com.facebook.base.activity.FragmentChromeActivity;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.util.StringUtil;
import com.facebook.content.SecureContextHelper;
import com.facebook.drawablehierarchy.view.SimpleDrawableHierarchyView;
import com.facebook.fbui.dialog.AlertDialog;
import com.facebook.fbui.dialog.AlertDialog$Builder;
import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.groups.GroupsClient;
import com.facebook.groups.staticadapter.StaticAdapter$Section;
import com.facebook.groups.staticadapter.StaticAdapter$StaticSection;
import com.facebook.groups.staticadapter.StaticAdapter$ViewType;
import com.facebook.groups.treehouse.groupsstore.GroupsStore;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataInterfaces$GroupCommonData;
import com.facebook.groups.treehouse.mall.TreehouseMallIntentBuilder;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupPendingMembersModel;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupPendingStoriesModel;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupReportedStoriesModel;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseMallInfoPhotosInterfaces$FetchTreehouseMallInfoPhotos$GroupMediaset;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel$EdgesModel;
import com.facebook.groups.treehouse.mallsearch.MallSearchExperiment;
import com.facebook.groups.treehouse.popover.GroupsPopoverDismisser;
import com.facebook.groups.treehouse.settings.TreehouseSettingsIntentBuilder;
import com.facebook.groups.treehouse.shortcut.TreehouseInstallShortcutHelper;
import com.facebook.inject.Assisted;
import com.facebook.inject.Lazy;
import com.facebook.photos.mediafetcher.constructionrule.MediaFetcherConstructionRule;
import com.facebook.photos.mediafetcher.query.SetIdMediaQueryProvider;
import com.facebook.photos.mediafetcher.query.param.IdQueryParam;
import com.facebook.ui.dialogs.ProgressDialogFragment;
import com.facebook.widget.listview.BetterListView;
import com.facebook.widget.listview.FbBaseAdapter;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;
import com.facebook.photos.data.protocol.PhotosDefaultsGraphQLInterfaces$SizeAwareMedia;

public class TreehouseInfoAdapter extends FbBaseAdapter {
    /**
     * Analytics tag context for the groups tab, created once per class and keyed by this adapter's
     * class.
     */
    static final AnalyticsTagContext ANALYTICS_TAG_CONTEXT = AnalyticsTagContext.create(AnalyticsTag.GROUPS_TAB,
            TreehouseInfoAdapter.class);
    /**
     * Most recent fragment from showProgressDialog; dismissProgressDialog acts on it, and it stays
     * null until the first progress dialog is shown.
     */
    private DialogFragment progressDialog;
    /**
     * Id of the group from the latest non-empty setGroupData call, taken from whichever model
     * firstNonNull picked.
     */
    String groupId;
    /**
     * Expand link built lazily and cached, so every description bind reuses the same spannable
     * instance.
     */
    private SpannableString expandDescriptionSpannable;
    /**
     * Rows behind getCount, getItem and getItemViewType. The list starts empty and is only ever
     * replaced as a whole, never edited in place.
     */
    private ImmutableList<StaticAdapter$Section> sections = ImmutableList.of();
    /**
     * Set to true by markDescriptionExpanded and never reset here; the description section reads
     * it on each bind.
     */
    boolean descriptionExpanded = false;
    final GroupsPopoverDismisser popoverDismisser;
    final GroupsStore groupsStore;
    final FragmentManager fragmentManager;
    final SecureContextHelper secureContextHelper;
    final Resources resources;
    final BetterListView listView;
    final TreehouseMallIntentBuilder mallIntentBuilder;
    final GroupsClient groupsClient;
    final AndroidThreadUtil threadUtil;
    /**
     * Supplies the target component for openUrl's intent; get() is called on every openUrl.
     */
    private final Provider<ComponentName> componentNameProvider;
    /**
     * Lazy, so the shortcut helper is obtained on get(), as in the shortcut row's click listener.
     */
    final Lazy<TreehouseInstallShortcutHelper> installShortcutHelper;
    final TreehouseInfoIntentBuilder infoIntentBuilder;
    final TreehouseSettingsIntentBuilder settingsIntentBuilder;
    final ObjectMapper objectMapper;
    /**
     * These two fields are read on every setGroupData to decide whether the search row is added.
     */
    private final Lazy<MallSearchExperiment> mallSearchExperiment;
    private final QuickExperimentController quickExperimentController;

    // Accessors for the section and listener classes of this adapter.
    static Spannable getExpandDescriptionSpannable(TreehouseInfoAdapter adapter, Resources res) {
        return adapter.getExpandDescriptionSpannable(res);
    }

    static View.OnClickListener createLeaveGroupClickListener(TreehouseInfoAdapter adapter,
            FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel pageData) {
        return adapter.createLeaveGroupClickListener(pageData);
    }

    static AlertDialog$Builder createLeaveGroupErrorDialog(TreehouseInfoAdapter adapter, Context context) {
        return adapter.createLeaveGroupErrorDialog(context);
    }

    static FutureCallback createLeaveGroupCallback(TreehouseInfoAdapter adapter,
            FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel pageData,
            AlertDialog$Builder errorDialogBuilder) {
        return adapter.createLeaveGroupCallback(pageData, errorDialogBuilder);
    }

    static void showProgressDialog(TreehouseInfoAdapter adapter, int messageResId) {
        adapter.showProgressDialog(messageResId);
    }

    static void showLeaveGroupDialog(TreehouseInfoAdapter adapter, Context context,
            FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel pageData) {
        adapter.showLeaveGroupDialog(context, pageData);
    }

    static void openUrl(TreehouseInfoAdapter adapter, Context context, String url) {
        adapter.openUrl(context, url);
    }

    static void bindPhotoClickListeners(TreehouseInfoAdapter adapter,
            FetchTreehouseMallInfoPhotosInterfaces$FetchTreehouseMallInfoPhotos$GroupMediaset mediaset, List mediaList,
            List photoViews) {
        adapter.bindPhotoClickListeners(mediaset, mediaList, photoViews);
    }

    /**
     * Unlike the other bridges this one changes state directly: it sets descriptionExpanded and
     * always returns true, so the next description bind shows the full text.
     */
    static boolean markDescriptionExpanded(TreehouseInfoAdapter adapter) {
        adapter.descriptionExpanded = true;
        return true;
    }

    @Inject
    public TreehouseInfoAdapter(@Assisted BetterListView listView, @Assisted FragmentManager fragmentManager,
            @Assisted GroupsPopoverDismisser popoverDismisser, Resources resources,
            SecureContextHelper secureContextHelper, GroupsClient groupsClient, AndroidThreadUtil threadUtil,
            GroupsStore groupsStore, Lazy<TreehouseInstallShortcutHelper> installShortcutHelper,
            TreehouseMallIntentBuilder mallIntentBuilder,
            @FragmentChromeActivity Provider<ComponentName> componentNameProvider,
            TreehouseInfoIntentBuilder infoIntentBuilder, TreehouseSettingsIntentBuilder settingsIntentBuilder,
            ObjectMapper objectMapper, Lazy<MallSearchExperiment> mallSearchExperiment,
            QuickExperimentController quickExperimentController) {
        this.popoverDismisser = popoverDismisser;
        this.groupsStore = groupsStore;
        this.fragmentManager = fragmentManager;
        this.secureContextHelper = secureContextHelper;
        this.resources = resources;
        this.listView = listView;
        this.mallIntentBuilder = mallIntentBuilder;
        this.groupsClient = groupsClient;
        this.threadUtil = threadUtil;
        this.componentNameProvider = componentNameProvider;
        this.installShortcutHelper = installShortcutHelper;
        this.infoIntentBuilder = infoIntentBuilder;
        this.settingsIntentBuilder = settingsIntentBuilder;
        this.objectMapper = objectMapper;
        this.mallSearchExperiment = mallSearchExperiment;
        this.quickExperimentController = quickExperimentController;
    }

    /**
     * Rebuilds every section from scratch. Order matters: admin, member settings, search,
     * description, loading, photos, events, footer. pageData wins over groupInfo for the shared
     * fields. If both are null the list is cleared and the change is notified.
     */
    public final void setGroupData(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel pageData,
            FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel groupInfo, boolean isLoading) {
        if (pageData == null && groupInfo == null) {
            sections = ImmutableList.of();
            notifyDataSetChanged();
        } else {
            ImmutableList.Builder builder = ImmutableList.builder();
            // firstNonNull cannot fail here because the both-null case was handled above; fields
            // shared by both models are read through the common interface.
            GroupsCommonDataInterfaces$GroupCommonData data = MoreObjects.<GroupsCommonDataInterfaces$GroupCommonData>firstNonNull(pageData, groupInfo);
            groupId = data.getId();
            if (pageData != null) {
                addAdminSection(pageData, builder);
            }
            addMemberSettingsSection(data, builder);
            // The lazy experiment and its config are read on every rebuild, so the search row
            // follows whatever the config says at that moment.
            if (quickExperimentController.getConfig(mallSearchExperiment.get()).enableMallSearch) {
                addSearchSection(builder);
            }
            addDescriptionSection(data, builder);
            if (isLoading) {
                // With only groupInfo available none of the page-data blocks follow, so the
                // loading row ends the list.
                builder.add(new TreehouseInfoAdapter$1(this, TreehouseInfoAdapterRows.LOADING, isLoading));
            }
            if (pageData != null) {
                addPhotosSection(pageData, builder);
                addEventsSection(pageData, builder);
                addFooterSection(pageData, builder);
            }
            sections = builder.build();
            // Notifying after the swap makes the list view re-query the count and rebind the rows
            // from the new list.
            notifyDataSetChanged();
        }
    }

    /**
     * Moderation block: one row each for pending members, reported stories and pending stories
     * when that count is positive, then at most one link row. Example: an admin with 2 pending
     * members and nothing else yields spacer, border, pending-members row, link divider,
     * edit-settings link, border.
     */
    private void addAdminSection(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel pageData,
            ImmutableList.Builder<StaticAdapter$Section> builder) {
        FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupPendingMembersModel pendingMembers = pageData
                .getGroupPendingMembers();
        FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupReportedStoriesModel reportedStories = pageData
                .getGroupReportedStories();
        FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupPendingStoriesModel pendingStories = pageData
                .getGroupPendingStories();
        // A null model and a zero count both hide the row.
        boolean hasPendingMembers = pendingMembers != null && pendingMembers.getCount() > 0;
        boolean hasReportedStories = reportedStories != null && reportedStories.getCount() > 0;
        boolean hasPendingStories = pendingStories != null && pendingStories.getCount() > 0;
        // The spacer and borders are added exactly when at least one row below will be added, so a
        // viewer with nothing to moderate gets no empty block.
        boolean showSection = hasPendingMembers || hasReportedStories || hasPendingStories
                || pageData.isViewerAdmin() || pageData.canViewerAddCoverPhoto();
        if (showSection) {
            builder.add(createGroupSpacer());
            builder.add(createGroupBorder());
        }
        if (hasPendingMembers) {
            builder.add(new TreehouseInfoAdapter$2(this, TreehouseInfoAdapterRows.LINK_WITH_COUNT, pendingMembers,
                    pageData));
            builder.add(createLinkDivider());
        }
        if (hasReportedStories) {
            builder.add(new TreehouseInfoAdapter$3(this, TreehouseInfoAdapterRows.LINK_WITH_COUNT, reportedStories,
                    pageData));
            builder.add(createLinkDivider());
        }
        if (hasPendingStories) {
            builder.add(new TreehouseInfoAdapter$4(this, TreehouseInfoAdapterRows.LINK_WITH_COUNT, pendingStories,
                    pageData));
            builder.add(createLinkDivider());
        }
        // Admin takes precedence: a viewer who is admin and can also add a cover photo sees only
        // the edit-settings link, and otherwise TreehouseInfoAdapter$6 is added.
        if (pageData.isViewerAdmin()) {
            builder.add(new TreehouseInfoAdapter$5(this, TreehouseInfoAdapterRows.LINK, pageData));
        } else if (pageData.canViewerAddCoverPhoto()) {
            builder.add(new TreehouseInfoAdapter$6(this, TreehouseInfoAdapterRows.LINK));
        }
        if (showSection) {
            builder.add(createGroupBorder());
        }
    }

    /**
     * Framed like the other blocks: spacer, border, the search row, border.
     */
    private void addSearchSection(ImmutableList.Builder<StaticAdapter$Section> builder) {
        builder.add(createGroupSpacer());
        builder.add(createGroupBorder());
        builder.add(new TreehouseInfoAdapter$7(this, TreehouseInfoAdapterRows.LINK));
        builder.add(createGroupBorder());
    }

    /**
     * Members get the notification-setting row and, after an item divider, the
     * TreehouseInfoAdapter$9 link row; other join states add nothing.
     */
    private void addMemberSettingsSection(GroupsCommonDataInterfaces$GroupCommonData data,
            ImmutableList.Builder<StaticAdapter$Section> builder) {
        if (data.getJoinState() == GraphQLGroupJoinState.MEMBER) {
            builder.add(createGroupSpacer());
            builder.add(createGroupBorder());
            builder.add(new TreehouseInfoAdapter$8(this, TreehouseInfoAdapterRows.NOTIFICATION_SETTING, data));
            builder.add(createItemDivider());
            builder.add(new TreehouseInfoAdapter$9(this, TreehouseInfoAdapterRows.LINK, data));
            builder.add(createGroupBorder());
        }
    }

    /**
     * The footer always gets its spacer and both borders, even when neither link is added, as for
     * an admin who is not a member.
     */
    private void addFooterSection(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel pageData,
            ImmutableList.Builder<StaticAdapter$Section> builder) {
        builder.add(createGroupSpacer());
        builder.add(createGroupBorder());
        boolean hasReportLink = false;
        // Non-admins get the TreehouseInfoAdapter$10 link. hasReportLink records this so the item
        // divider goes in only when both footer links are present.
        if (!pageData.isViewerAdmin()) {
            builder.add(new TreehouseInfoAdapter$10(this, TreehouseInfoAdapterRows.FOOTER_LINK, pageData));
            hasReportLink = true;
        }
        if (pageData.getJoinState() == GraphQLGroupJoinState.MEMBER) {
            if (hasReportLink) {
                builder.add(createItemDivider());
            }
            builder.add(new TreehouseInfoAdapter$11(this, TreehouseInfoAdapterRows.FOOTER_LINK, pageData));
        }
        builder.add(createGroupBorder());
    }

    /**
     * The returned listener holds pageData; sections get it through the static
     * createLeaveGroupClickListener bridge.
     */
    private View.OnClickListener createLeaveGroupClickListener(
            FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel pageData) {
        return new TreehouseInfoAdapter$12(this, pageData);
    }

    /**
     * Confirmation step of the leave flow. The positive button runs TreehouseInfoAdapter$13, which
     * starts the request, and the negative button gets TreehouseInfoAdapter$14; the dialog is
     * shown immediately.
     */
    private void showLeaveGroupDialog(Context context,
            FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel pageData) {
        AlertDialog$Builder builder = new AlertDialog$Builder(context);
        builder.setPositiveButton(resources.getString(R.string.groups_info_leave_group_link),
                new TreehouseInfoAdapter$13(this, pageData, context));
        builder.setNegativeButton(resources.getString(R.string.groups_info_leave_group_cancel_btn),
                new TreehouseInfoAdapter$14(this));
        builder.setTitle(resources.getString(R.string.groups_info_leave_group_cfm_title));
        builder.setMessage(resources.getString(R.string.groups_info_leave_cfm_message));
        builder.create().show();
    }

    /**
     * Pairs the page data with a prepared error builder; the builder only becomes a dialog if the
     * leave request fails.
     */
    private FutureCallback<Void> createLeaveGroupCallback(
            FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel pageData,
            AlertDialog$Builder errorDialogBuilder) {
        return new TreehouseInfoAdapter$15(this, pageData, errorDialogBuilder);
    }

    /**
     * Returns the builder rather than a dialog so that create and show are left to the failure
     * callback; its positive button is bound to TreehouseInfoAdapter$16.
     */
    private AlertDialog$Builder createLeaveGroupErrorDialog(Context context) {
        AlertDialog$Builder builder = new AlertDialog$Builder(context);
        builder.setPositiveButton(resources.getString(R.string.groups_info_leave_cfm_error),
                new TreehouseInfoAdapter$16(this));
        builder.setMessage(resources.getString(R.string.groups_info_leave_group_error));
        return builder;
    }

    /**
     * Built on the first call from the resources passed at that time, then cached; later calls
     * ignore res and return the same instance.
     */
    private Spannable getExpandDescriptionSpannable(Resources res) {
        if (expandDescriptionSpannable == null) {
            TreehouseInfoAdapter$17 expandSpan = new TreehouseInfoAdapter$17(this, res);
            expandDescriptionSpannable = SpannableString.valueOf(res.getString(R.string.group_mall_expand_description));
            // The TreehouseInfoAdapter$17 span covers the whole label, from index 0 to its length.
            expandDescriptionSpannable.setSpan(expandSpan, 0, expandDescriptionSpannable.length(), 33);
        }
        return expandDescriptionSpannable;
    }

    /**
     * data.getDescription2() is the description text, and the section is skipped when it is null or
     * empty.
     */
    @SuppressLint("NewApi")
    private void addDescriptionSection(GroupsCommonDataInterfaces$GroupCommonData data,
            ImmutableList.Builder<StaticAdapter$Section> builder) {
        if (!StringUtil.isEmpty(data.getDescription2())) {
            builder.add(createGroupSpacer());
            builder.add(createGroupBorder());
            builder.add(new TreehouseInfoAdapter$18(this, TreehouseInfoAdapterRows.DESCRIPTION, data));
            builder.add(createGroupBorder());
        }
    }

    /**
     * Events block: a title row, one row per non-null edge, and a see-more row when the group's
     * total count exceeds the fetched edges. Example: count 5 with 3 edges adds a divider and
     * see-more; count 3 with 3 edges does not.
     */
    private void addEventsSection(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel pageData,
            ImmutableList.Builder<StaticAdapter$Section> builder) {
        FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel groupEvents = pageData
                .getGroupEvents();
        if (groupEvents != null) {
            ImmutableList<FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel> edges = groupEvents
                    .getEdges();
            // An empty edge list adds nothing, not even the title, just as a null getGroupEvents
            // does.
            if (!edges.isEmpty()) {
                builder.add(createGroupSpacer());
                builder.add(createGroupBorder());
                builder.add(new TreehouseInfoAdapter$19(this, TreehouseInfoAdapterRows.TITLE));
                for (int i = 0; i < edges.size(); i++) {
                    FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel edge = edges
                            .get(i);
                    // Null edges get no row but still count in edges.size() for the see-more
                    // comparison below.
                    if (edge != null) {
                        builder.add(new TreehouseInfoAdapter$20(this, TreehouseInfoAdapterRows.EVENT, edge));
                    }
                }
                if (groupEvents.getCount() > edges.size()) {
                    builder.add(createItemDivider());
                    builder.add(new TreehouseInfoAdapter$21(this, TreehouseInfoAdapterRows.SEE_MORE, pageData));
                }
                builder.add(createGroupBorder());
            }
        }
    }

    /**
     * Photos block: a title, a photo grid on Honeycomb and later, then a divider and a see-more
     * row, added whenever any media edge exists.
     */
    private void addPhotosSection(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel pageData,
            ImmutableList.Builder<StaticAdapter$Section> builder) {
        FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel groupMediaset = pageData
                .getGroupMediaset();
        if (groupMediaset != null) {
            ImmutableList<FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel$EdgesModel> edges = groupMediaset
                    .getMedia().getEdges();
            // Null and empty edge lists both leave the photos block out entirely.
            if (edges != null && !edges.isEmpty()) {
                builder.add(createGroupSpacer());
                builder.add(createGroupBorder());
                builder.add(new TreehouseInfoAdapter$22(this, TreehouseInfoAdapterRows.TITLE));
                // Below Honeycomb the grid row is left out, but the title, divider and see-more
                // row are still added.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    builder.add(new TreehouseInfoAdapter$23(this, TreehouseInfoAdapterRows.PHOTO_GRID, edges,
                            groupMediaset));
                }
                builder.add(createItemDivider());
                builder.add(new TreehouseInfoAdapter$24(this, TreehouseInfoAdapterRows.SEE_MORE, pageData));
                builder.add(createGroupBorder());
            }
        }
    }

    /**
     * Each border, spacer and divider factory returns a new StaticAdapter$StaticSection that
     * carries only its row type.
     */
    private static StaticAdapter$Section<View> createGroupBorder() {
        return new StaticAdapter$StaticSection<>(TreehouseInfoAdapterRows.GROUP_BORDER);
    }

    private static StaticAdapter$Section<View> createGroupSpacer() {
        return new StaticAdapter$StaticSection<>(TreehouseInfoAdapterRows.GROUP_SPACER);
    }

    private static StaticAdapter$Section<View> createItemDivider() {
        return new StaticAdapter$StaticSection<>(TreehouseInfoAdapterRows.ITEM_DIVIDER);
    }

    private static StaticAdapter$Section<View> createLinkDivider() {
        return new StaticAdapter$StaticSection<>(TreehouseInfoAdapterRows.LINK_DIVIDER);
    }

    /**
     * Gives each photo view a click listener for the media at the same index. One construction
     * rule keyed by the mediaset id and one animation provider are shared by all listeners, so the
     * gallery can open on any photo of the set.
     */
    private void bindPhotoClickListeners(
            FetchTreehouseMallInfoPhotosInterfaces$FetchTreehouseMallInfoPhotos$GroupMediaset mediaset,
            List<PhotosDefaultsGraphQLInterfaces$SizeAwareMedia> mediaList,
            List<SimpleDrawableHierarchyView> photoViews) {
        // A size mismatch throws IllegalStateException before any listener is set.
        Preconditions.checkState(mediaList.size() == photoViews.size());
        MediaFetcherConstructionRule rule = MediaFetcherConstructionRule.create(SetIdMediaQueryProvider.class,
                new IdQueryParam(mediaset.getId()));
        TreehouseInfoAdapter$25 animationParamProvider = new TreehouseInfoAdapter$25(this, mediaList, photoViews);
        for (int i = 0; i < mediaList.size(); i++) {
            String mediaId = mediaList.get(i).getId();
            SimpleDrawableHierarchyView photoView = photoViews.get(i);
            String imageUri = mediaList.get(i).getImage().getUri();
            photoView.setOnClickListener(new TreehouseInfoAdapter$26(this, rule, mediaList, mediaId, imageUri,
                    animationParamProvider));
        }
    }

    /**
     * The intent targets the component from componentNameProvider and carries the parsed URL as
     * its data.
     */
    private void openUrl(Context context, String url) {
        Intent intent = new Intent().setComponent(componentNameProvider.get()).setData(Uri.parse(url));
        secureContextHelper.startActivity(intent, context);
    }

    /**
     * Each call creates a new fragment and overwrites progressDialog, so dismissProgressDialog
     * only reaches the most recent one.
     */
    private void showProgressDialog(int messageResId) {
        progressDialog = ProgressDialogFragment.newInstance(messageResId, false);
        progressDialog.show(fragmentManager, null);
    }

    /**
     * The null check covers a dismiss that comes before any progress dialog has been shown.
     */
    final void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The row type's position in VIEW_TYPES is the recycling index; createView maps it back
        // with VIEW_TYPES.get, so both rely on the same list order.
        return TreehouseInfoAdapterRows.VIEW_TYPES.indexOf(sections.get(position).getViewType());
    }

    @Override
    public int getViewTypeCount() {
        // Uses the same list's size, so every index getItemViewType can return is covered.
        return TreehouseInfoAdapterRows.VIEW_TYPES.size();
    }

    @Override
    public final View createView(int viewType, ViewGroup parent) {
        return ((StaticAdapter$ViewType) TreehouseInfoAdapterRows.VIEW_TYPES.get(viewType)).createView(parent);
    }

    /**
     * item is the section from getItem, and view was created for that section's own view type, so
     * the section binds a view of the kind it expects.
     */
    @Override
    public final void bindView(Object item, View view, int viewType, ViewGroup parent) {
        ((StaticAdapter$Section) item).bind(view);
    }

    @Override
    public int getCount() {
        return sections.size();
    }

    @Override
    public Object getItem(int position) {
        return sections.get(position);
    }

    /**
     * Positions double as ids, so ids shift whenever setGroupData rebuilds the list.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
