/*
 * Click handler for the find-friends footer: each click launches the find-friends target through
 * the part definition's feed intent builder, using the clicked view's context. Its binder creates
 * a new handler on each attachContext call.
 */
package com.facebook.feedplugins.graphqlstory.footer;

import android.view.View;

import com.facebook.feed.ui.footer.FriendStoryFeedbackView;

class FindFriendsFooterPartDefinition$FindFriendsFooterBinder$1 implements View.OnClickListener {
    final FindFriendsFooterPartDefinition$FindFriendsFooterBinder binder;

    FindFriendsFooterPartDefinition$FindFriendsFooterBinder$1(FindFriendsFooterPartDefinition$FindFriendsFooterBinder findFriendsFooterBinder) {
        this.binder = findFriendsFooterBinder;
    }

    @Override
    public void onClick(View view) {
        this.binder.definition.feedIntentBuilder.launch(view.getContext(), FriendStoryFeedbackView.FIND_FRIENDS_TARGET);
    }
}
