/*
 * Fragment factory for the reaction show-more-profiles screen. It rebuilds a
 * ReactionProfileAttachmentListFragment from the surface, story title and unit id carried as
 * intent extras, and reports the fragment type it stands for.
 */
package com.facebook.reaction;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.facebook.common.fragmentconstants.FragmentConstants;
import com.facebook.common.fragmentfactory.IFragmentFactory;
import com.facebook.graphql.calls.ReactionTriggerInputTriggerData;
import com.facebook.reaction.fragment.ReactionProfileAttachmentListFragment;
import com.facebook.graphql.calls.ReactionTriggerInputTriggerData$Surface;

class ReactionFragmentFactoryInitializer$ShowMoreProfilesFragmentFactory implements IFragmentFactory {
    private ReactionFragmentFactoryInitializer$ShowMoreProfilesFragmentFactory() {
    }

    /**
     * The byte argument is unused; this constructor lets code in the same package create instances
     * while the no-argument constructor stays private.
     */
    ReactionFragmentFactoryInitializer$ShowMoreProfilesFragmentFactory(byte ignored) {
        this();
    }

    public final Fragment createFragment(Intent intent) {
        return ReactionProfileAttachmentListFragment.newInstance((ReactionTriggerInputTriggerData$Surface) intent.getSerializableExtra("reaction_surface"), intent.getStringExtra("profile_story_title"), intent.getStringExtra("reaction_unit_id"));
    }

    public final int getFragmentType() {
        return FragmentConstants.reactionShowMoreProfilesFragmentType;
    }
}
