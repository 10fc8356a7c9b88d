/*
 * Maps a location token to its display text: apply casts its argument to a location token, and the
 * fragment uses this to join the names of overlapping picks into its dialog message.
 */
package com.facebook.pages.promotion.ui;

import com.google.common.base.Function;

import javax.annotation.Nonnull;

class LocationTargetingFragment$TokenTextFunction implements Function {
	final LocationTargetingFragment fragment;

	LocationTargetingFragment$TokenTextFunction(final LocationTargetingFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public Object apply(final Object token) {
		return this.getTokenText((LocationTargetingFragment$LocationToken) token);
	}

	@Nonnull
	private static String getTokenText(@Nonnull final LocationTargetingFragment$LocationToken input) {
		return input.getDisplayText();
	}
}
