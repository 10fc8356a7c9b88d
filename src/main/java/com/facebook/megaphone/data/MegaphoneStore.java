/*
 * Caches one megaphone per location with an expiry time and notifies registered listeners when an
 * entry changes. fetchMegaphone starts a fetch only when none is in flight for the location and
 * the cached entry is absent or expired. The result callback goes through onMegaphoneFetched,
 * which may wait for extra layout data before putEntry stores it. Listeners are notified by
 * posting one runnable each to a lazily created Handler.
 */
package com.facebook.megaphone.data;

import android.os.Handler;

import com.facebook.auth.privacy.IHaveUserData;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.common.time.Clock;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.graphql.enums.GraphQLMegaphoneLocation;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.megaphone.fetcher.MegaphoneExtraDataFetcher;
import com.facebook.megaphone.fetcher.MegaphoneFetcher;
import com.facebook.megaphone.model.MegaphoneWithLayout;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;
import com.google.common.collect.Multimaps;
import com.google.common.collect.Sets;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MegaphoneStore implements IHaveUserData {
	private static final String TAG = MegaphoneFetcher.class.getSimpleName();
	/**
	 * Expiry 0 means any clock reading counts as expired, so a cleared location is fetched again
	 * on the next fetchMegaphone call.
	 */
	private static final MegaphoneStore$MegaphoneEntry EMPTY_ENTRY = new MegaphoneStore$MegaphoneEntry(null, 0L);

	private static volatile MegaphoneStore sInstance = null;

	final Clock clock;
	private final MegaphoneFetcher fetcher;
	final Lazy<MegaphoneExtraDataFetcher> extraDataFetcher;
	private Handler handler;
	private AndroidThreadUtil threadUtil;
	final FbErrorReporter errorReporter;
	private Map<GraphQLMegaphoneLocation, MegaphoneStore$MegaphoneEntry> entries;
	private Multimap<GraphQLMegaphoneLocation, MegaphoneStore$MegaphoneUpdateListener> listeners;
	/**
	 * Locations with a fetch in flight; the callbacks remove a location on both success and
	 * failure.
	 */
	Set<GraphQLMegaphoneLocation> fetchingLocations;


	private static MegaphoneStore createInstance(InjectorLike injector) {
		return new MegaphoneStore((Clock)SystemClockMethodAutoProvider.getInstance(injector), MegaphoneFetcher.getInstance(injector), MegaphoneExtraDataFetcher.getLazy(injector), (AndroidThreadUtil)DefaultAndroidThreadUtil.getInstance(injector), (FbErrorReporter)FbErrorReporterImpl.getInstance(injector));
	}

	public static MegaphoneStore getInstance(@Nullable InjectorLike like) {
		if(sInstance == null) {
			synchronized(MegaphoneStore.class) {
				if(sInstance == null && like != null) {
					ScopeSet scopeSet = ScopeSet.getInstance();
					byte savedState = scopeSet.saveState();

					try {
						SingletonScope singletonScope = like.getInstance(SingletonScope.class);
						InjectorThreadStack stack = singletonScope.enterScope();

						try {
							sInstance = createInstance(like.getCurrentInjector());
						} finally {
							SingletonScope.exitScope(stack);
						}
					} finally {
						scopeSet.restoreState(savedState);
					}
				}
			}
		}

		return sInstance;
	}

	@Inject
	public MegaphoneStore(Clock clock, MegaphoneFetcher fetcher, Lazy<MegaphoneExtraDataFetcher> extraDataFetcher, AndroidThreadUtil threadUtil, FbErrorReporter errorReporter) {
		this.clock = clock;
		this.fetcher = fetcher;
		this.extraDataFetcher = extraDataFetcher;
		this.threadUtil = threadUtil;
		this.errorReporter = errorReporter;
		this.entries = Maps.newHashMap();
		// Only the listener multimap is wrapped in a synchronized view; entries and
		// fetchingLocations are plain hash collections.
		this.listeners = Multimaps.synchronizedMultimap(HashMultimap.<GraphQLMegaphoneLocation, MegaphoneStore$MegaphoneUpdateListener>create());
		this.fetchingLocations = Sets.newSetFromMap(Maps.newHashMap());
	}

	public static Lazy<MegaphoneStore> getLazy(InjectorLike like) {
		return new Provider_MegaphoneStore__com_facebook_megaphone_data_MegaphoneStore__INJECTED_BY_TemplateInjector(like);
	}

	/**
	 * A repeated call while a fetch is pending does nothing. With an entry expiring at 5000, a
	 * call at 4999 keeps the entry and a call at 5000 refetches.
	 */
	public final void fetchMegaphone(GraphQLMegaphoneLocation location) {
		if(!this.fetchingLocations.contains(location)) {
			MegaphoneStore$MegaphoneEntry entry = this.entries.get(location);
			if(entry == null || this.clock.now() >= entry.expirationTime) {
				this.fetchingLocations.add(location);
				threadUtil.addCallback(this.fetcher.fetch(location), new MegaphoneStore$1(this, location));
			}
		}
	}

	/**
	 * Created on first use, so the Handler binds to the Looper of the thread that first notifies
	 * listeners, and every later listener call runs on that thread.
	 */
	private Handler getHandler() {
		if(this.handler == null) {
			this.handler = new Handler();
		}

		return this.handler;
	}

	// Stored entries expire after one hour.
	final void onMegaphoneFetched(GraphQLMegaphoneLocation location, @Nullable MegaphoneWithLayout megaphoneWithLayout) {
		// A null megaphone, or one without a layout, is stored right away. Otherwise the layout's
		// cache id is used to ask for extra data; a null future means nothing more is needed, and
		// any other result makes storage wait for the extra-data callback.
		if(megaphoneWithLayout != null && megaphoneWithLayout.getLayout() != null) {
			String cacheId = megaphoneWithLayout.getLayout().getCacheId();
			ListenableFuture extraFuture = this.extraDataFetcher.get().fetch(cacheId);
			if(extraFuture == null) {
				this.putEntry(location, megaphoneWithLayout, this.clock.now() + 3600000L);
			} else {
				threadUtil.addCallback(extraFuture, new MegaphoneStore$2(this, cacheId, location, megaphoneWithLayout));
			}
		} else {
			this.putEntry(location, megaphoneWithLayout, this.clock.now() + 3600000L);
		}

	}

	/**
	 * Always replaces the entry and notifies, even when the new value equals the old one.
	 */
	public final void putEntry(GraphQLMegaphoneLocation location, @Nullable MegaphoneWithLayout megaphoneWithLayout, long expirationTime) {
		this.entries.put(location, new MegaphoneStore$MegaphoneEntry(megaphoneWithLayout, expirationTime));
		this.notifyListeners(location);
	}

	public final void clearEntry(GraphQLMegaphoneLocation location) {
		// Only a location that already had an entry is touched. That entry is replaced by the
		// empty entry and listeners are told, so they see a null megaphone.
		if(this.entries.remove(location) != null) {
			this.entries.put(location, EMPTY_ENTRY);
			this.notifyListeners(location);
		}

	}

	public final void notifyListeners(GraphQLMegaphoneLocation location) {
		// A location with no registered listeners gets no posts.
		Iterator iterator = this.listeners.get(location).iterator();

		while(iterator.hasNext()) {
			MegaphoneStore$MegaphoneUpdateListener listener = (MegaphoneStore$MegaphoneUpdateListener)iterator.next();
			this.getHandler().post(new MegaphoneStore$3(this, listener));
		}

	}

	/**
	 * Listeners stay registered. A fetch already in flight still reaches its callback afterward
	 * and can store a new entry.
	 */
	public final void clearUserData() {
		this.entries.clear();
		this.fetchingLocations.clear();
	}
}
