/*
 * Binds the find-friends footer row: attachContext creates the click listener, bind sets the
 * footer text and installs that listener, and unbind removes it. attachContext must run before
 * bind, or bind installs a null listener.
 */
package com.facebook.feedplugins.graphqlstory.footer;

import android.view.View;

import com.facebook.R;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.BinderContext;
import com.facebook.feedplugins.base.footer.ui.OneButtonFooterView;

class FindFriendsFooterPartDefinition$FindFriendsFooterBinder implements Binder {
    /**
     * Null until attachContext runs, then replaced with a new listener on every attachContext
     * call.
     */
    private View.OnClickListener clickListener;
    final FindFriendsFooterPartDefinition definition;

    private FindFriendsFooterPartDefinition$FindFriendsFooterBinder(FindFriendsFooterPartDefinition findFriendsFooterPartDefinition) {
        this.definition = findFriendsFooterPartDefinition;
    }

    // Package-private entry point; the marker argument is ignored.
    FindFriendsFooterPartDefinition$FindFriendsFooterBinder(FindFriendsFooterPartDefinition findFriendsFooterPartDefinition, byte marker) {
        this(findFriendsFooterPartDefinition);
    }

    @Override
    public final void bind(View view) {
        // The view is cast without a check, so this binder works only with OneButtonFooterView
        // rows; any other view throws ClassCastException.
        OneButtonFooterView oneButtonFooterView = (OneButtonFooterView) view;
        oneButtonFooterView.setFooterText(R.string.find_friends);
        oneButtonFooterView.setOnClickListener(this.clickListener);
    }

    @Override
    public final void unbind(View view) {
        ((OneButtonFooterView) view).setOnClickListener(null);
    }

    @Override
    public final void attachContext(BinderContext binderContext) {
        this.clickListener = new FindFriendsFooterPartDefinition$FindFriendsFooterBinder$1(this);
    }
}
