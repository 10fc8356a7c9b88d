/*
 * Runs one city search when the executor calls it: it gets a SingleMethodRunner from the runner's
 * provider at call time, then runs the runner's city method with the captured parameter and shared
 * caller context, and returns the list of places.
 */
package com.facebook.places.create.citypicker;

import com.facebook.http.protocol.SingleMethodRunner;
import com.facebook.ipc.katana.model.FacebookPlace;

import java.util.ArrayList;
import java.util.concurrent.Callable;

class FetchCityRunner$1 implements Callable {
    final FetchCityRunner runner;
    final FetchCityParam param;
    
    FetchCityRunner$1(final FetchCityRunner runner, final FetchCityParam param) {
        this.runner = runner;
        this.param = param;
    }
    
    @Override
    public Object call() {
        return this.fetch();
    }
    
    private ArrayList<FacebookPlace> fetch() {
        // The provider is asked at call time, on whatever thread the executor uses, not when the
        // task is built.
        return this.runner.singleMethodRunnerProvider.get().run(this.runner.method, this.param, FetchCityRunner.callerContext);
    }
}
