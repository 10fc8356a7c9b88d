/*
 * Starts city searches in the background. fetchCities wraps the search parameter in a callable and
 * hands it to the executor together with the caller's FutureCallback. The callable reads the
 * package-visible method, provider and caller context fields of this runner to make the request.
 * cancel calls the executor's cancelAll, so it covers the work started through that executor, not
 * one chosen search.
 */
package com.facebook.places.create.citypicker;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.http.protocol.SingleMethodRunner;
import com.facebook.http.protocol.SingleMethodRunnerImpl;
import com.facebook.inject.InjectorLike;
import com.facebook.ipc.katana.model.FacebookPlace;
import com.facebook.places.future.SimpleExecutor;
import com.google.common.util.concurrent.FutureCallback;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Provider;

public class FetchCityRunner {
    private static final Class<?> callerClass = FetchCityRunner.class;
    /**
     * One context shared by every request this class sends, built from the class itself.
     */
    static final CallerContext callerContext = new CallerContext((Class) callerClass);
    final FetchCityMethod method;
    private final SimpleExecutor executor;
    /**
     * Held as a provider so that get is only called when a search actually runs.
     */
    final Provider<SingleMethodRunner> singleMethodRunnerProvider;

    private static FetchCityRunner createInstance(InjectorLike injector) {
        // Builds a new runner on each call; getInstance only forwards here, so two callers never
        // share an instance.
        return new FetchCityRunner(SimpleExecutor.getInstance(injector), FetchCityMethod.getInstance(), SingleMethodRunnerImpl.getProvider(injector));
    }

    public static FetchCityRunner getInstance(InjectorLike injector) {
        return createInstance(injector);
    }

    @Inject
    public FetchCityRunner(SimpleExecutor executor, FetchCityMethod method, Provider<SingleMethodRunner> singleMethodRunnerProvider) {
        this.executor = executor;
        this.method = method;
        this.singleMethodRunnerProvider = singleMethodRunnerProvider;
    }

    public final void fetchCities(FetchCityParam param, FutureCallback<ArrayList<FacebookPlace>> callback) {
        // Returns at once; the places or the failure reach the callback through the executor.
        this.executor.execute(new FetchCityRunner$1(this, param), callback);
    }

    public final void cancel() {
        this.executor.cancelAll();
    }
}
