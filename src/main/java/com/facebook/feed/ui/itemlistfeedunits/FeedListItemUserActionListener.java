package com.facebook.feed.ui.itemlistfeedunits;

/**
 * A list unit's view that hears what the user does on the unit's items; HScrollFeedUnitView is one
 * and hands itself to its pager adapter. The first commit's implementer declares no action
 * members, so none is declared here.
 */
public interface FeedListItemUserActionListener {
}
