/*
 * Handles a tap on a visibility row: it stores the tapped row's visibility in the fragment,
 * redraws every row so the checkmark moves, and reports the privacy stage as completed with the
 * fragment's new state.
 */
package com.facebook.groups.treehouse.create;

import android.view.View;
import android.widget.AdapterView;

import com.facebook.groups.treehouse.editing.GroupEditFragmentInterface$Stage;

class SelectVisibilityFragment$2 implements AdapterView.OnItemClickListener {
    final SelectVisibilityFragment fragment;

    SelectVisibilityFragment$2(SelectVisibilityFragment selectVisibilityFragment) {
        this.fragment = selectVisibilityFragment;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SelectVisibilityFragment$GroupVisibilityListAdapter adapter = (SelectVisibilityFragment$GroupVisibilityListAdapter) parent.getAdapter();
        // The row index maps straight to a visibility, so row 1 gives CLOSED. setVisibility also
        // refreshes the nav header buttons.
        SelectVisibilityFragment.setVisibility(this.fragment, SelectVisibilityFragment$GroupVisibilityListAdapter.getVisibilityAt(position));
        adapter.notifyDataSetChanged();
        // Runs on every tap, even a repeat tap on the selected row. editListener must already be
        // set, since it is used here without a null check.
        this.fragment.editListener.onStageCompleted(GroupEditFragmentInterface$Stage.SELECT_PRIVACY, this.fragment.getState());
    }
}
