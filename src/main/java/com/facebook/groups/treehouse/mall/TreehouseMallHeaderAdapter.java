/*
 * Builds and serves the header rows shown above a group's mall feed as a list adapter. bindHeaders
 * turns fetched group info, fallback group data and a loading flag into an ordered, immutable list
 * of sections. Each section pairs one of the twelve view types in viewTypes with the code that
 * binds it. The list view then reads row types, creates views through createView and binds them
 * through bindView. Section classes read adapter fields such as groupInfo, headerListener and
 * descriptionExpanded at bind time. One title bar instance serves as the sticky header for every
 * position after the first.
 */
package com.facebook.groups.treehouse.mall;

import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.common.util.StringUtil;
import com.facebook.content.SecureContextHelper;
import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.graphql.enums.GraphQLGroupPostStatus;
import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.facebook.groups.staticadapter.StaticAdapter$InflatingViewType;
import com.facebook.groups.staticadapter.StaticAdapter$Section;
import com.facebook.groups.staticadapter.StaticAdapter$StaticSection;
import com.facebook.groups.staticadapter.StaticAdapter$ViewType;
import com.facebook.groups.treehouse.friendsnag.TreehouseFriendsNagHelper;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataInterfaces$GroupCommonData;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels$GroupCommonDataModel;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels$GroupCommonDataModel$Builder;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel;
import com.facebook.groups.treehouse.shortcut.TreehouseAddToHomeScreenNUXHelper;
import com.facebook.groups.widget.composerbar.ComposerBarView;
import com.facebook.groups.widget.header.TreehouseHeaderController;
import com.facebook.groups.widget.header.TreehouseHeaderTitleBar;
import com.facebook.groups.widget.header.TreehouseParallaxImageHeader;
import com.facebook.groups.widget.header.TreehouseParallaxImageHeader$TreehouseHeaderListener;
import com.facebook.groups.widget.membersbar.MemberBarSelectionListener;
import com.facebook.groups.widget.membersbar.MembersBarView;
import com.facebook.inject.Assisted;
import com.facebook.widget.listview.BetterListView;
import com.facebook.widget.listview.FbBaseAdapter;
import com.facebook.widget.listview.StickyHeader$StickyHeaderAdapter;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class TreehouseMallHeaderAdapter extends FbBaseAdapter implements StickyHeader$StickyHeaderAdapter {
    private static final StaticAdapter$ViewType<TreehouseParallaxImageHeader> parallaxHeaderType =
            new TreehouseMallHeaderAdapter$1();

    private static final StaticAdapter$ViewType<MembersBarView> membersBarType =
            new StaticAdapter$InflatingViewType<MembersBarView>(R.layout.groups_feed_members_bar);

    private static final StaticAdapter$ViewType<TreehouseHeaderTitleBar> titleBarType =
            new TreehouseMallHeaderAdapter$2();

    private static final StaticAdapter$ViewType<ComposerBarView> composerBarType =
            new TreehouseMallHeaderAdapter$3();

    private static final StaticAdapter$ViewType<TreehouseJoinBar> joinBarType =
            new TreehouseMallHeaderAdapter$4();

    private static final StaticAdapter$ViewType<TreehousePinnedPostBar> pinnedPostBarType =
            new TreehouseMallHeaderAdapter$5();

    private static final StaticAdapter$ViewType<View> progressBarType =
            new StaticAdapter$InflatingViewType<View>(R.layout.treehouse_progress_bar);

    private static final StaticAdapter$ViewType<View> lockedPostsType =
            new StaticAdapter$InflatingViewType<View>(R.layout.treehouse_mall_posts_locked);

    private static final StaticAdapter$ViewType<View> itemGapType =
            new StaticAdapter$InflatingViewType<View>(R.layout.groups_feed_item_gap);

    private static final StaticAdapter$ViewType<View> descriptionType = new TreehouseMallHeaderAdapter$6();

    /**
     * A type's index in this list is the integer view type the list sees. getItemViewType maps a
     * section's type to its index and createView maps the index back, so the order must stay
     * fixed. Every type a section uses must appear here, or indexOf yields -1.
     */
    private static final ImmutableList<StaticAdapter$ViewType<?>> viewTypes =
            ImmutableList.<StaticAdapter$ViewType<?>>of(
                    parallaxHeaderType,
                    titleBarType,
                    membersBarType,
                    composerBarType,
                    joinBarType,
                    pinnedPostBarType,
                    progressBarType,
                    descriptionType,
                    lockedPostsType,
                    itemGapType,
                    TreehouseMallFriendsNagSection.viewType,
                    TreehouseAddToHomeNuxSection.viewType);

    /**
     * Group data chosen by the last bindHeaders call that rebuilt the sections; compared by
     * reference to detect changes.
     */
    private GroupsCommonDataInterfaces$GroupCommonData groupData;
    /**
     * Empty model built once, used when neither groupInfo nor the fallback data is supplied, so
     * the bound group data is never null.
     */
    private static final GroupsCommonDataModels$GroupCommonDataModel defaultGroupData =
            new GroupsCommonDataModels$GroupCommonDataModel$Builder().build();

    private boolean loading;
    /**
     * Starts empty, so the adapter reports zero rows until bindHeaders first builds sections.
     */
    private ImmutableList<StaticAdapter$Section> sections = ImmutableList.of();
    private final TreehouseFriendsNagHelper friendsNagHelper;
    private final TreehouseAddToHomeScreenNUXHelper addToHomeScreenNuxHelper;
    /**
     * Used by the friends-nag listener to start the relaunch intent.
     */
    final SecureContextHelper secureContextHelper;
    private final TreehouseAddToHomeNuxSectionProvider addToHomeNuxSectionProvider;
    private final TreehouseMallFriendsNagSectionProvider friendsNagSectionProvider;
    final TreehouseHeaderStore headerStore;
    /**
     * Shared by the parallax header and title bar sections, which attach their views to it on
     * every bind.
     */
    final TreehouseHeaderController headerController = new TreehouseHeaderController();
    TreehouseParallaxImageHeader$TreehouseHeaderListener headerListener;
    BetterListView listView;
    MemberBarSelectionListener memberBarListener;

    private TreehouseHeaderTitleBar titleBar;

    /**
     * Set to true only by the expand span's click; nothing in the adapter sets it back to false.
     */
    boolean descriptionExpanded = false;

    /**
     * Cached by buildExpandDescription and reused for every later collapsed description.
     */
    private SpannableString expandDescription;

    /**
     * May be null; the members bar section reads its join state from here.
     */
    FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel groupInfo;
    private boolean showFriendsNag;
    private boolean showAddToHomeNux;


    /**
     * The Assisted arguments come from the creator for each screen, while the rest are injected.
     * Enabling sticky headers on the list is what puts the StickyHeader methods below into use.
     */
    @Inject
    public TreehouseMallHeaderAdapter(
            TreehouseFriendsNagHelper friendsNagHelper,
            TreehouseAddToHomeScreenNUXHelper addToHomeScreenNuxHelper,
            TreehouseAddToHomeNuxSectionProvider addToHomeNuxSectionProvider,
            TreehouseMallFriendsNagSectionProvider friendsNagSectionProvider,
            SecureContextHelper secureContextHelper,
            @Assisted TreehouseHeaderStore headerStore,
            @Assisted BetterListView listView,
            @Assisted MemberBarSelectionListener selectionListener) {
        this.secureContextHelper = secureContextHelper;
        this.addToHomeScreenNuxHelper = addToHomeScreenNuxHelper;
        this.addToHomeNuxSectionProvider = addToHomeNuxSectionProvider;
        this.friendsNagSectionProvider = friendsNagSectionProvider;
        this.headerStore = headerStore;
        this.listView = listView;
        this.friendsNagHelper = friendsNagHelper;
        this.memberBarListener = selectionListener;
        this.listView.setStickyHeaderEnabled(true);
    }

    protected final void setHeaderListener(TreehouseParallaxImageHeader$TreehouseHeaderListener listener) {
        this.headerListener = listener;
    }

    /**
     * Call this whenever the fetched info, fallback data or loading state changes. A rebuild
     * happens only when an input differs from the last build. Call setHeaderListener first,
     * because the sticky title bar picks up the listener only during a rebuild.
     */
    public final void bindHeaders(
            @Nullable FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel groupInfo,
            @Nullable GroupsCommonDataInterfaces$GroupCommonData fbMainGroupData,
            boolean loading) {
        // Prefers groupInfo, then fbMainGroupData, then the empty default; groupInfo is accepted
        // here as group common data.
        GroupsCommonDataInterfaces$GroupCommonData shouldBindGroupData =
                MoreObjects.<GroupsCommonDataInterfaces$GroupCommonData>firstNonNull(
                        groupInfo,
                        MoreObjects.<GroupsCommonDataInterfaces$GroupCommonData>firstNonNull(fbMainGroupData, defaultGroupData));

        // The nag needs fetched info, membership, and the helper's approval for this group id and
        // member count. For example, a non-member never sees it, whatever the helper would answer.
        boolean showFriendsNag = groupInfo != null &&
                groupInfo.getJoinState() == GraphQLGroupJoinState.MEMBER &&
                friendsNagHelper.shouldShowNag(
                        shouldBindGroupData.getId(),
                        groupInfo.getGroupMembers().getCount());

        // The add-to-home NUX also needs membership and yields to the friends nag, so at most one
        // of the two cards appears.
        boolean showAddToHomeNux = groupInfo != null &&
                addToHomeScreenNuxHelper.shouldShowNux(
                        shouldBindGroupData.getId()) &&
                !showFriendsNag &&
                groupInfo.getJoinState() == GraphQLGroupJoinState.MEMBER;

        // Reference comparisons only: a new but equal groupInfo object still triggers a rebuild,
        // while a repeat call with the same objects and flags does nothing.
        boolean shouldDrawHeaders = shouldBindGroupData != this.groupData ||
                this.groupInfo != groupInfo ||
                this.showFriendsNag != showFriendsNag ||
                loading != this.loading ||
                this.showAddToHomeNux != showAddToHomeNux;

        if (shouldDrawHeaders) {
            this.groupData = shouldBindGroupData;
            this.groupInfo = groupInfo;
            this.loading = loading;
            this.showAddToHomeNux = showAddToHomeNux;
            this.showFriendsNag = showFriendsNag;

            ImmutableList.Builder<StaticAdapter$Section> newSections = ImmutableList.builder();
            // The title bar is created once and reused because getStickyHeaderView returns this same
            // instance as the sticky header.
            if (titleBar == null) {
                titleBar = titleBarType.createView(listView);
            }
            titleBar.setListener(headerListener);
            // The sticky copy is bound with true, whereas the in-list title bar section passes
            // false.
            titleBar.bindData(this.groupData, true);

            // The order of additions is the top-to-bottom row order: parallax header, title bar,
            // members bar, composer, description, join bar, progress, NUX, friends nag, pinned
            // posts and locked notice.
            newSections.add(new TreehouseMallHeaderAdapter$7(this, parallaxHeaderType, this.groupData));

            newSections.add(new TreehouseMallHeaderAdapter$8(this, titleBarType, this.groupData));

            // The members bar needs fetched info; with only fallback data the rows skip it.
            if (groupInfo != null) {
                newSections.add(new TreehouseMallHeaderAdapter$9(this, membersBarType, groupInfo));
            }

            if (canPost(groupInfo)) {
                newSections.add(new TreehouseMallHeaderAdapter$10(this, composerBarType, groupInfo));
            }

            // Checked against the chosen group data, so a fallback object can show a description
            // before groupInfo arrives.
            if(shouldShowDescription(this.groupData)) {
                newSections.add(new TreehouseMallHeaderAdapter$11(this, descriptionType, this.groupData));
            }

            if (shouldShowJoinBar(groupInfo)) {
                newSections.add(new TreehouseMallHeaderAdapter$12(this, joinBarType, groupInfo));
            }

            if (loading) {
                newSections.add(new StaticAdapter$StaticSection<View>(progressBarType));
            }

            if (showAddToHomeNux) {
                // Each optional card after the progress row is preceded by its own gap row.
                newSections.add(new StaticAdapter$StaticSection<View>(itemGapType));
                newSections.add(addToHomeNuxSectionProvider.createNuxSection(
                        new TreehouseMallHeaderAdapter$13(this, groupInfo, fbMainGroupData, loading), this.groupData));
            }

            if (showFriendsNag) {
                newSections.add(new StaticAdapter$StaticSection<View>(itemGapType));
                // The listener keeps the original arguments, which it passes back to bindHeaders
                // once the nag finishes.
                newSections.add(friendsNagSectionProvider.createFriendsNagSection(
                        new TreehouseMallHeaderAdapter$14(this, groupInfo, fbMainGroupData, loading), this.groupData));
            }

            if (hasPinnedPosts(groupInfo)) {
                newSections.add(new StaticAdapter$StaticSection<View>(itemGapType));
                newSections.add(new TreehouseMallHeaderAdapter$15(this, pinnedPostBarType, groupInfo));
            }

            if (shouldShowClosedGroupBar(groupInfo)) {
                // Locked-posts notice, added last.
                newSections.add(new StaticAdapter$StaticSection<View>(lockedPostsType));
            }

            this.sections = newSections.build();
            // The list is swapped before notifying, so the list view re-reads count, types and
            // rows from the new sections.
            notifyDataSetChanged();
        }
    }

    // Lazily builds the clickable "expand" text appended to a collapsed description.
    Spannable buildExpandDescription(Resources resources){

        // Built only once: later calls return the same SpannableString, even when given different
        // Resources, so the span keeps the first Resources for its color.
        if (expandDescription == null) {
            ClickableSpan expandClickable = new TreehouseMallHeaderAdapter$16(this, resources);

            expandDescription = SpannableString.valueOf(resources.
                    getString(R.string.group_mall_expand_description));
            // The span covers the whole string, so a tap anywhere on the expand text marks the
            // description expanded.
            expandDescription.setSpan(
                    expandClickable,
                    0,
                    expandDescription.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return expandDescription;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    /**
     * Every row reports disabled, so the list treats none of them as selectable items.
     */
    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    /**
     * For example, a section built with membersBarType returns 2, its index in viewTypes.
     */
    @Override
    public int getItemViewType(int position) {
        final StaticAdapter$Section section = sections.get(position);
        return viewTypes.indexOf(section.getViewType());
    }

    @Override
    public int getViewTypeCount() {
        return viewTypes.size();
    }

    /**
     * Inverse of getItemViewType: turns the index back into its ViewType, which builds a fresh
     * view for bindView to fill.
     */
    public final View createView(int viewType, ViewGroup parent) {
        StaticAdapter$ViewType vt = viewTypes.get(viewType);
        return vt.createView(parent);
    }

    /**
     * item is the section from getItem. The view must come from that section's own view type, or
     * the cast inside bind fails.
     */
    public final void bindView(Object item, View view, int position, ViewGroup parent) {
        StaticAdapter$Section section = (StaticAdapter$Section) item;
        section.bind(view);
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
     * Positions serve as ids, so ids shift whenever a rebuild inserts or removes sections.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Composer shows when posting is allowed with or without approval; null info yields false.
     */
    private static boolean canPost(FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel item) {
        return (item != null) && (item.getPostStatus() == GraphQLGroupPostStatus.CAN_POST_AFTER_APPROVAL || item.getPostStatus() == GraphQLGroupPostStatus.CAN_POST_WITHOUT_APPROVAL);
    }

    /**
     * Null info yields false, so the join bar needs fetched data.
     */
    private static boolean shouldShowJoinBar(FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel item) {
        return item != null && TreehouseJoinBar.shouldShow(item.getJoinState());
    }

    /**
     * Reads the description from getDescription2 and shows it only when non-empty and the join bar
     * would also show.
     */
    private static boolean shouldShowDescription(GroupsCommonDataInterfaces$GroupCommonData item) {
        return item != null && !StringUtil.isNullOrEmpty(item.getDescription2()) &&
                TreehouseJoinBar.shouldShow(item.getJoinState());
    }

    /**
     * Shown for closed groups where the join bar would also show.
     */
    private static boolean shouldShowClosedGroupBar(FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel item) {
        return item != null && TreehouseJoinBar.shouldShow(item.getJoinState()) &&
                item.getVisibility() == GraphQLGroupVisibility.CLOSED;
    }

    /**
     * Pinned posts show for open groups or for members, and only with a non-null list whose count
     * is positive. For example, a closed group viewed by a non-member gets none.
     */
    private static boolean hasPinnedPosts(FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel item) {
        return (item != null &&
                (item.getVisibility() == GraphQLGroupVisibility.OPEN || item.getJoinState() == GraphQLGroupJoinState.MEMBER) &&
                item.getPinnedPosts() != null &&
                item.getPinnedPosts().getCount() > 0);
    }

    @Override
    public final View getStickyHeaderView(int position, View convertView, ViewGroup parent) {
        // Returns null for position 0, where the in-list title bar sits, and before the first
        // bindHeaders creates titleBar.
        return position > 0 ? titleBar : null;
    }

    /**
     * No position counts as a header row; stickiness comes only from getStickyHeaderView.
     */
    public final boolean isHeaderAt(int position) {
        return false;
    }

    @Override
    public final int getStickyHeaderViewType(int position) {
        // A single sticky type, since only the one title bar instance is ever returned.
        return 0;
    }

    @Override
    public final int getHeaderHeight(int position) {
        // Zero for the first row or before the title bar exists, matching getStickyHeaderView returning
        // null.
        return
                (position > 0 && titleBar != null) ?
                        listView.getResources().getDimensionPixelSize(R.dimen.treehouse_header_information_height) :
                        0;
    }

    /**
     * Zero header rows, consistent with isHeaderAt always returning false.
     */
    public final int getHeaderCount() {
        return 0;
    }
}
