/*
 * Shows an edit history for a story node and carries an optional suffix text from the factory to
 * the list adapter. newInstance stores the node id, module and suffix in the fragment arguments,
 * onCreate reads the suffix back into a field, and getAdapter passes that field to the shared
 * adapter, so the suffix is only set once onCreate has run.
 */
package com.facebook.feed.history;

import com.facebook.R;
import android.os.Bundle;

import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.ui.edithistory.EditHistoryAdapter;
import com.facebook.ui.edithistory.EditHistoryFragment;

import javax.annotation.Nullable;

public class StoryEditHistoryFragment extends EditHistoryFragment {
    private GraphQLTextWithEntities suffix;

    public static StoryEditHistoryFragment newInstance(String nodeId, String module, @Nullable GraphQLTextWithEntities graphQLTextWithEntities) {
        StoryEditHistoryFragment storyEditHistoryFragment = new StoryEditHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("node_id", nodeId);
        bundle.putString("module", module);
        bundle.putParcelable("suffix", graphQLTextWithEntities);
        storyEditHistoryFragment.setArguments(bundle);
        return storyEditHistoryFragment;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The suffix can be null, because newInstance accepts a null value and stores it
        // unchanged.
        this.suffix = (GraphQLTextWithEntities) getArguments().getParcelable("suffix");
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.feed_story_history;
    }

    @Override
    protected final EditHistoryAdapter getAdapter() {
        EditHistoryAdapter adapter = (EditHistoryAdapter) StoryEditHistoryAdapter.getInstance(getInjector());
        // The adapter comes from the injector rather than being built here, so this call replaces
        // whatever suffix it held before, even with null.
        adapter.setSuffix(this.suffix);
        return adapter;
    }
}
