/*
 * Backs a list of group members with a count header at position 0, one row per loaded member, and
 * a loading-bar position after them. setMembers and setLoadingBarVisible replace state and refresh
 * the list. The list then asks getCount and getItemViewType for its layout, createView for a view
 * per type ordinal, and bindView to fill that view. The header layout also serves as a floating
 * sticky header through getStickyHeaderView, which uses the same count binding.
 */
package com.facebook.groups.widget.memberlist;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.groups.widget.membersbar.protocol.MembersBarDataModels$MembersBarDataModel$EdgesModel;
import com.facebook.inject.InjectorLike;
import com.facebook.widget.listview.FbBaseAdapter;
import com.facebook.widget.listview.StickyHeader$StickyHeaderAdapter;
import com.google.common.collect.ImmutableList;

import java.text.NumberFormat;
import java.util.Locale;

import javax.inject.Inject;

public class MemberListAdapter extends FbBaseAdapter implements StickyHeader$StickyHeaderAdapter {
    private final Resources resources;
    /**
     * Starts empty so getCount and getMember work before setMembers is first called.
     */
    private ImmutableList<MembersBarDataModels$MembersBarDataModel$EdgesModel> members = ImmutableList.of();
    private boolean loadingBarVisible;
    /**
     * Kept apart from members.size(), so the header shows the total the caller passes rather than
     * how many rows are loaded.
     */
    private int memberCount;

    private static MemberListAdapter createInstance(InjectorLike injector) {
        return new MemberListAdapter(ResourcesMethodAutoProvider.getResources(injector));
    }

    public static MemberListAdapter getInstance(InjectorLike injector) {
        return createInstance(injector);
    }

    @Override
    public Object getItem(int position) {
        // Null for the header and loading-bar positions; bindView does not read the item for those
        // types.
        return getMember(position);
    }

    @Inject
    public MemberListAdapter(Resources resources) {
        this.resources = resources;
    }

    private boolean isLoadingBarVisible() {
        return loadingBarVisible;
    }

    public final void setLoadingBarVisible(boolean loadingBarVisible) {
        // Notifies only on a real change, so repeated calls with the same value do not rebind the
        // list.
        if (loadingBarVisible != this.loadingBarVisible) {
            this.loadingBarVisible = loadingBarVisible;
            notifyDataSetChanged();
        }
    }

    /**
     * The list is replaced, not merged, so it must hold every member row to show, not just a new
     * page.
     */
    public final void setMembers(ImmutableList<MembersBarDataModels$MembersBarDataModel$EdgesModel> members, int memberCount) {
        this.members = members;
        this.memberCount = memberCount;
        notifyDataSetChanged();
    }

    public final View createView(int itemTypeOrdinal, ViewGroup parent) {
        // The ordinal indexes the enum values, so it must come from getItemViewType; an
        // out-of-range ordinal throws.
        MemberListAdapter$ItemTypes itemType = MemberListAdapter$ItemTypes.values()[itemTypeOrdinal];
        switch (itemType) {
            case MEMBER_COUNT:
                return LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.member_list_header, parent, false);
            case MEMBER_ROW:
                return new MemberRow(parent.getContext());
            case LOADING_BAR:
                LayoutInflater flater = LayoutInflater.from(parent.getContext());
                View loadMoreView = flater.inflate(R.layout.treehouse_loadmore_bar, parent, false);
                return loadMoreView;
            default:
                return new View(parent.getContext());
        }
    }

    public final void bindView(Object item, View view, int position, ViewGroup parent) {
        MemberListAdapter$ItemTypes itemType = MemberListAdapter$ItemTypes.values()[getItemViewType(position)];
        switch (itemType) {
            case MEMBER_COUNT:
                bindMemberCount(view);
                return;
            case MEMBER_ROW:
                ((MemberRow) view).bind((MembersBarDataModels$MembersBarDataModel$EdgesModel) item);
                return;
            case LOADING_BAR:
                // The loading-bar row stays in the count and is hidden with GONE rather than
                // removed.
                view.setVisibility(isLoadingBarVisible() ? View.VISIBLE : View.GONE);
                return;
        }
    }
    private void bindMemberCount(View view) {
        TextView memberCountView = (TextView) view.findViewById(R.id.member_count);
        // Formats with the default locale's grouping, e.g. 1234 becomes 1,234 in a US English
        // locale, while the raw count picks the plural form.
        NumberFormat numberFormat = NumberFormat.getInstance(Locale.getDefault());
        memberCountView.setText(resources.getQuantityString(R.plurals.groups_members_count, memberCount,
                numberFormat.format(memberCount)));
    }

    @Override
    public int getCount() {
        // MEMBER_ROW stands for all members, and each other type adds one position: with 10
        // members, position 0 is the header, 1 to 10 are members, and later positions are the
        // loading bar.
        return members.size() + MemberListAdapter$ItemTypes.values().length - 1;
    }

    public final MembersBarDataModels$MembersBarDataModel$EdgesModel getMember(int position) {
        // The header takes position 0, so members are shifted by one: position 1 maps to
        // members.get(0).
        if (position > 0 && position <= members.size()) {
            return members.get(position - 1);
        } else {
            return null;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return MemberListAdapter$ItemTypes.MEMBER_COUNT.ordinal();
        } else if ((position > 0) && (position <= members.size())) {
            return MemberListAdapter$ItemTypes.MEMBER_ROW.ordinal();
        }
        return MemberListAdapter$ItemTypes.LOADING_BAR.ordinal();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        // Must cover every ordinal getItemViewType returns, because the list recycles views by
        // type.
        return MemberListAdapter$ItemTypes.values().length;
    }

    /**
     * No in-list sticky headers; the floating header comes only from getStickyHeaderView.
     */
    public final int getStickyHeaderCount() {
        return 0;
    }

    public final boolean isStickyHeader(int position) {
        return false;
    }

    @Override
    public final View getStickyHeaderView(int positions, View recycled, ViewGroup container) {
        // Inflates the header layout only when there is no view to reuse; the count is rebound
        // either way so it follows memberCount.
        if (recycled == null) {
            recycled = LayoutInflater.from(container.getContext()).inflate(R.layout.member_list_header, container, false);
        }
        bindMemberCount(recycled);
        return recycled;
    }

    @Override
    public final int getStickyHeaderViewType(int position) {
        return 0;
    }

    @Override
    public final int getHeaderHeight(int position) {
        return resources.getDimensionPixelSize(R.dimen.member_list_section_header_height);
    }
}
