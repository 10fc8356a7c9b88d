/*
 * Completion callback for a megaphone fetch at one location. In both outcomes it first drops the
 * location from the store's in-flight set, so fetchMegaphone can start a new fetch later. It then
 * either passes the result on for storage or reports the error.
 */
package com.facebook.megaphone.data;

import com.facebook.graphql.enums.GraphQLMegaphoneLocation;
import com.facebook.megaphone.model.MegaphoneWithLayout;
import com.google.common.util.concurrent.FutureCallback;

class MegaphoneStore$1 implements FutureCallback {
	final MegaphoneStore store;
	final GraphQLMegaphoneLocation location;


	MegaphoneStore$1(MegaphoneStore store, GraphQLMegaphoneLocation location) {
		this.store = store;
		this.location = location;
	}

	@Override
	public final void onSuccess(Object result) {
		this.onLayoutFetched((MegaphoneWithLayout) result);
	}

	private void onLayoutFetched(MegaphoneWithLayout megaphoneWithLayout) {
		this.store.fetchingLocations.remove(this.location);
		this.store.onMegaphoneFetched(this.location, megaphoneWithLayout);
	}

	@Override
	public final void onFailure(Throwable throwable) {
		this.store.fetchingLocations.remove(this.location);
		this.store.errorReporter.report("megaphone", "Failure fetching megaphone for location" + this.location, throwable);
	}
}
