/*
 * Supplies MegaphoneServiceHandler instances to the injector: get() hands off to a private
 * factory, which passes this provider in as the injector for the runner and method dependencies.
 * Nothing is cached between calls.
 */
package com.facebook.megaphone.api;

import com.facebook.http.protocol.ApiMethodRunner;
import com.facebook.http.protocol.ApiMethodRunnerImpl;
import com.facebook.http.protocol.SingleMethodRunnerImpl;
import com.facebook.inject.AbstractProvider;

/**
 * Builds a new MegaphoneServiceHandler on every get(); only LogMegaphoneMethod is fetched without
 * the injector.
 */
public final class MegaphoneServiceHandlerAutoProvider extends AbstractProvider<MegaphoneServiceHandler> {
	@Override
	public final MegaphoneServiceHandler get() {
		return createServiceHandler();
	}

	private MegaphoneServiceHandler createServiceHandler() {
		// The single-method runner is passed through getLazy, unlike the other dependencies, which
		// come from getInstance.
		return new MegaphoneServiceHandler(SingleMethodRunnerImpl.getLazy(this), FetchMegaphoneMethod.getInstance(this), FetchMegaphoneLayoutMethod.getInstance(this), LogMegaphoneMethod.getInstance(), (ApiMethodRunner) ApiMethodRunnerImpl.getInstance(this));
	}
}
