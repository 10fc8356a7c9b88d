/*
 * HoldoutUnitPartDefinition builds one instance of this part in its constructor and hands it back
 * as its only part, so each holdout unit yields exactly one row that uses the shared hidden view
 * type.
 */
package com.facebook.feed.rows.sections;

import android.view.View;

import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.Binders;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.graphql.model.GraphQLHoldoutAdFeedUnit;

/**
 * Single part for a holdout unit. It binds nothing and reuses the owner's static row type.
 */
class HoldoutUnitPartDefinition$2 implements SinglePartDefinition<GraphQLHoldoutAdFeedUnit, View> {
    final HoldoutUnitPartDefinition owner;

    HoldoutUnitPartDefinition$2(HoldoutUnitPartDefinition owner) {
        this.owner = owner;
    }

    @Override
    public final Binder getBinder(GraphQLHoldoutAdFeedUnit holdoutFeedUnit) {
        return Binders.empty();
    }

    @Override
    public final FeedRowType getRowType() {
        return HoldoutUnitPartDefinition.rowType;
    }

    @Override
    public final boolean matches(GraphQLHoldoutAdFeedUnit feedUnit) {
        // There is no per-unit check, so the row is produced for every holdout unit the group
        // passes in.
        return true;
    }
}
