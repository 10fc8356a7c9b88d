/*
 * Wraps one location result from the targeting typeahead as a suggestion token, with the node's
 * name as display text and the node itself as the value. Equality and hashing both use the node's
 * location type, country code, name and key, so two tokens built from separate but matching nodes
 * count as the same pick. TEXT_COMPARATOR supplies a name-only ordering that the fragment combines
 * with a key tie-breaker.
 */
package com.facebook.pages.promotion.ui;

import com.facebook.pages.promotion.protocol.FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel;
import com.facebook.widget.tokenizedtypeahead.model.BaseToken;
import com.facebook.widget.tokenizedtypeahead.model.BaseToken$Type;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.util.Comparator;

import javax.annotation.Nonnull;

public class LocationTargetingFragment$LocationToken extends BaseToken {
	public static final Comparator<LocationTargetingFragment$LocationToken> TEXT_COMPARATOR = new LocationTargetingFragment$LocationToken$TextComparator();
	public final FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel node;

	public LocationTargetingFragment$LocationToken(@Nonnull final FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel node) {
		super(BaseToken$Type.SUGGESTION);
		// The node is required, because display text, equality and hashing all read from it.
		Preconditions.checkNotNull(node);
		this.node = node;
	}

	@Override
	public final Object getValue() {
		// The fragment casts this value back to the node type when it checks overlaps between
		// picked locations.
		return this.getNode();
	}

	public final FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel getNode() {
		return this.node;
	}

	@Override
	public final String getDisplayText() {
		return this.node.getName();
	}

	/**
	 * These are fixed values with no lookup on the node: every location token reports -1 here and
	 * for the icon resource, and a null icon URI.
	 */
	@Override
	public final int getMemberCount() {
		return -1;
	}

	@Override
	public final int getIconResId() {
		return -1;
	}

	@Override
	public final String getIconUri() {
		return null;
	}

	@Override
	public boolean equals(final Object other) {
		boolean result;

		if ((other != null) && (other instanceof LocationTargetingFragment$LocationToken)) {
			final FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel otherNode = ((LocationTargetingFragment$LocationToken) other).node;

			if (other == this) {
				result = true;
			} else {
				// For example, two tokens for a city named "Paris" with different keys are
				// unequal, which keeps same-named places apart.
				result = (this.node.getLocationType() == otherNode.getLocationType() &&
						Objects.equal(this.node.getCountryCode(), otherNode.getCountryCode()) &&
						Objects.equal(this.node.getName(), otherNode.getName()) &&
						Objects.equal(this.node.getKey(), otherNode.getKey()));
			}
		} else {
			result = false;
		}

		return result;
	}

	@Override
	public int hashCode() {
		// Uses the same four fields as equals, so equal tokens always have equal hash codes.
		return Objects.hashCode(new Object[]{this.node.getKey(), this.node.getName(), this.node.getCountryCode(), this.node.getLocationType()});
	}
}
