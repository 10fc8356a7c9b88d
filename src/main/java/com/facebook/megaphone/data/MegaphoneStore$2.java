/*
 * Callback for the extra-data fetch tied to a layout's cache id, which finishes storing the
 * megaphone once the data is in.
 */
package com.facebook.megaphone.data;

import com.facebook.graphql.enums.GraphQLMegaphoneLocation;
import com.facebook.megaphone.model.MegaphoneWithLayout;
import com.google.common.util.concurrent.FutureCallback;

class MegaphoneStore$2 implements FutureCallback {
	final MegaphoneStore store;
	final String cacheId;
	final GraphQLMegaphoneLocation location;
	final MegaphoneWithLayout megaphoneWithLayout;

	MegaphoneStore$2(MegaphoneStore store, String cacheId, GraphQLMegaphoneLocation location, MegaphoneWithLayout megaphoneWithLayout) {
		this.store = store;
		this.cacheId = cacheId;
		this.location = location;
		this.megaphoneWithLayout = megaphoneWithLayout;
	}

	@Override
	public final void onSuccess(Object result) {
		// The result goes to the extra-data fetcher first. The entry is stored only once that
		// fetcher reports the cache id complete, expiring at now plus 3600000 ms, so a clock
		// reading of 1000 gives 3601000.
		this.store.extraDataFetcher.get().setData(this.cacheId, result);
		if(this.store.extraDataFetcher.get().isComplete(this.cacheId)) {
			this.store.putEntry(this.location, this.megaphoneWithLayout, this.store.clock.now() + 3600000L);
		}

	}

	@Override
	public final void onFailure(Throwable throwable) {
		// On failure no entry is stored and listeners are not notified, so a later fetchMegaphone
		// call fetches again.
		this.store.errorReporter.report("megaphone", "Failure fetching megaphone extra data for location" + this.location, throwable);
	}
}
