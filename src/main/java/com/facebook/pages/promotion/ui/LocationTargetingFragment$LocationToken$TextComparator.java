/*
 * Orders location tokens by their display text, which is the location node's name; compare casts
 * both arguments to location tokens and rejects nulls before comparing the strings.
 */
package com.facebook.pages.promotion.ui;

import com.google.common.base.Preconditions;

import java.util.Comparator;

import javax.annotation.Nonnull;

final class LocationTargetingFragment$LocationToken$TextComparator implements Comparator {
	@Override
	public final int compare(final Object first, final Object second) {
		return compareTokens((LocationTargetingFragment$LocationToken) first, (LocationTargetingFragment$LocationToken) second);
	}

	private static int compareTokens(@Nonnull final LocationTargetingFragment$LocationToken lhs, @Nonnull final LocationTargetingFragment$LocationToken rhs) {
		Preconditions.checkNotNull(lhs);
		Preconditions.checkNotNull(rhs);
		// Plain String ordering is case-sensitive, so "Zurich" sorts before "amsterdam".
		return lhs.getDisplayText().compareTo(rhs.getDisplayText());
	}
}
