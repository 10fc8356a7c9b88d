/*
 * Supplies the visibility list with three fixed rows, in the order secret, closed, open. getView
 * inflates a row only when none is recycled and keeps its child views in a holder in the view's
 * tag. bindView then fills the icon from the fragment's purpose model and the texts from
 * resources, and highlights the row that matches the fragment's selectedVisibility.
 * getVisibilityAt and getPosition map row index to visibility and back, and the click listener
 * uses the same mapping.
 */
package com.facebook.groups.treehouse.create;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.facebook.widget.images.UrlImage;

class SelectVisibilityFragment$GroupVisibilityListAdapter extends BaseAdapter {
    final SelectVisibilityFragment fragment;

    public SelectVisibilityFragment$GroupVisibilityListAdapter(SelectVisibilityFragment selectVisibilityFragment) {
        this.fragment = selectVisibilityFragment;
    }

    @Override // android.widget.Adapter
    public int getCount() {
        // Fixed to match cases 0 to 2 of getVisibilityAt. A larger count would yield UNSET rows,
        // and bindView throws on those.
        return 3;
    }

    @Override // android.widget.Adapter
    public Object getItem(int position) {
        return getVisibilityAt(position);
    }

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        // The position serves as the id, which stays stable because the rows never change order.
        return (long) position;
    }

    @Override // android.widget.Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a newly inflated view needs its children looked up. A recycled view already carries
        // its holder in the tag that bindView reads.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.group_visibility_row, parent, false);
            SelectVisibilityFragment$GroupVisibilityListAdapter$ViewHolder viewHolder = new SelectVisibilityFragment$GroupVisibilityListAdapter$ViewHolder(this, (byte) 0);
            viewHolder.title = (TextView) convertView.findViewById(R.id.group_type_title);
            viewHolder.description = (TextView) convertView.findViewById(R.id.group_type_desc);
            viewHolder.icon = (UrlImage) convertView.findViewById(R.id.group_type_icon);
            viewHolder.selector = (ViewGroup) convertView.findViewById(R.id.group_selector);
            viewHolder.checkmark = (ImageView) convertView.findViewById(R.id.selected_checkmark);
            // The checkmark is tinted once per inflated view. SRC_IN keeps the icon's shape and
            // replaces its colour with the highlight colour.
            viewHolder.checkmark.setColorFilter(new PorterDuffColorFilter(this.fragment.resources.getColor(R.color.groups_highlight_color), PorterDuff.Mode.SRC_IN));
            convertView.setTag(viewHolder);
        }
        bindView(convertView, position);
        return convertView;
    }

    private void bindView(View view, int position) {
        SelectVisibilityFragment$GroupVisibilityListAdapter$ViewHolder viewHolder = (SelectVisibilityFragment$GroupVisibilityListAdapter$ViewHolder) view.getTag();
        GraphQLGroupVisibility visibility = getVisibilityAt(position);
        // The icon may be null when the purpose model has no setting for this visibility. This
        // call also needs the fragment's purposeModel to be non-null.
        viewHolder.icon.setImageParams(SelectVisibilityFragment.getIconUri(this.fragment, visibility));
        switch (visibility) {
            case SECRET:
                viewHolder.title.setText(this.fragment.resources.getString(R.string.group_type_secret));
                viewHolder.description.setText(this.fragment.resources.getString(R.string.group_desc_secret));
                break;
            case CLOSED:
                viewHolder.title.setText(this.fragment.resources.getString(R.string.group_type_closed));
                viewHolder.description.setText(this.fragment.resources.getString(R.string.group_desc_closed));
                break;
            case OPEN:
                viewHolder.title.setText(this.fragment.resources.getString(R.string.group_type_public));
                viewHolder.description.setText(this.fragment.resources.getString(R.string.group_desc_open));
                break;
            default:
                // Reached only when getVisibilityAt returned UNSET, that is, for a position
                // outside 0 to 2.
                throw new IllegalArgumentException("Tried to bind an unknown privacy item");
        }
        // For example, if selectedVisibility is CLOSED, getPosition returns 1 and only row 1 is
        // selected. If it is UNSET, -1 matches no row and nothing is highlighted.
        boolean selected = position == getPosition(this.fragment.selectedVisibility);
        // Every selected state and the checkmark are set both ways. A recycled row may still show
        // the highlight of the row it was last bound to.
        viewHolder.selector.setSelected(selected);
        viewHolder.title.setSelected(selected);
        viewHolder.description.setSelected(selected);
        viewHolder.checkmark.setVisibility(selected ? View.VISIBLE : View.GONE);
    }

    /**
     * Any index other than 0, 1 or 2 falls back to UNSET rather than throwing.
     */
    public static GraphQLGroupVisibility getVisibilityAt(int position) {
        switch (position) {
            case 0:
                return GraphQLGroupVisibility.SECRET;
            case 1:
                return GraphQLGroupVisibility.CLOSED;
            case 2:
                return GraphQLGroupVisibility.OPEN;
            default:
                return GraphQLGroupVisibility.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
        }
    }

    /**
     * This is the inverse of getVisibilityAt. UNSET, and any other value, gives -1 so that no row
     * compares equal.
     */
    private static int getPosition(GraphQLGroupVisibility visibility) {
        switch (visibility) {
            case SECRET:
                return 0;
            case CLOSED:
                return 1;
            case OPEN:
                return 2;
            default:
                return -1;
        }
    }
}
