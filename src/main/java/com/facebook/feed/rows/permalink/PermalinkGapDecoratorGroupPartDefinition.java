/*
 * Wraps one root part so that it renders with a gap part before it, while leaving the decision to
 * match entirely to the wrapped part.
 */
package com.facebook.feed.rows.permalink;

import com.facebook.feed.rows.core.parts.GroupPartDefinition;
import com.facebook.feed.rows.core.parts.PartDefinition;
import com.facebook.feed.rows.sections.GapPartDefinition;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.inject.Assisted;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;

// Puts a gap part in front of the decorated part.
public class PermalinkGapDecoratorGroupPartDefinition implements GroupPartDefinition {
    /**
     * Gap part first, then the decorated part; fixed at construction.
     */
    private final ImmutableList<PartDefinition<FeedUnit>> partDefinitions;
    private final PartDefinition<FeedUnit> decoratedPart;

    @Override
    public final ImmutableList getParts(Object obj) {
        return getPartDefinitions();
    }

    @Override
    public final boolean matches(Object obj) {
        // The cast throws ClassCastException for any object that is not a FeedUnit.
        return matchesFeedUnit((FeedUnit) obj);
    }

    @Inject
    public PermalinkGapDecoratorGroupPartDefinition(@Assisted PartDefinition partDefinition, GapPartDefinition gapPartDefinition) {
        this.decoratedPart = partDefinition;
        // The gap part comes from injection, and the decorated part is the assisted argument
        // supplied by the caller.
        this.partDefinitions = ImmutableList.of(gapPartDefinition, this.decoratedPart);
    }

    public final boolean matchesFeedUnit(FeedUnit feedUnit) {
        // The gap part has no say here; the result is whatever the wrapped part answers.
        return this.decoratedPart.matches(feedUnit);
    }

    private ImmutableList<PartDefinition<FeedUnit>> getPartDefinitions() {
        return this.partDefinitions;
    }
}
