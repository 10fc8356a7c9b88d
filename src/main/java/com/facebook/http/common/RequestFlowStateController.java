/*
 * Runs an Apache HttpClient request through an executor and reports its lifecycle to flow
 * observers. execute stores target host and request in the context, then creates statistics that
 * can be appended to a caller list. It builds a flow state and tells it the request was created
 * and started, then wraps and filters the request and records the network type. It runs the
 * executor and passes either the response or the IOException to the flow state. When a response
 * arrives, its entity is replaced with a tracking wrapper so reading the body is reported too.
 * getInstance shares one instance using double-checked locking.
 */
package com.facebook.http.common;

import com.facebook.common.hardware.FbNetworkManager;
import com.facebook.http.common.executorimpl.apache.AbortForwardingEntityEnclosingRequestWrapper;
import com.facebook.http.common.executorimpl.apache.AbortForwardingRequestWrapper;
import com.facebook.http.common.observerimpl.HttpFlowState;
import com.facebook.http.common.observerimpl.ResponseTrackingEntity;
import com.facebook.http.engine.HttpRequestExecutor;
import com.facebook.http.interfaces.RequestState;
import com.facebook.http.observer.DownloadBandwidthManager;
import com.facebook.http.observer.FbHttpFlowObserver;
import com.facebook.http.observer.HttpFlowStatistics;
import com.facebook.http.observer.STATICDI_MULTIBIND_PROVIDER$FbHttpFlowObserver;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.ProtocolException;
import org.apache.http.client.methods.AbortableHttpRequest;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.EntityEnclosingRequestWrapper;
import org.apache.http.impl.client.RequestWrapper;
import org.apache.http.protocol.HttpContext;

@Singleton
public class RequestFlowStateController {
    private static volatile RequestFlowStateController instance;
    /**
     * Holds the provider wrapped by filteredProvider with a not-null predicate, not the raw
     * injected provider.
     */
    private final Provider<Set<FbHttpFlowObserver>> flowObservers;
    private final HttpFilterProcessor httpFilterProcessor;
    private final FbNetworkManager fbNetworkManager;
    private final DownloadBandwidthManager downloadBandwidthManager;

    private static RequestFlowStateController createInstance(InjectorLike injectorLike) {
        return new RequestFlowStateController(STATICDI_MULTIBIND_PROVIDER$FbHttpFlowObserver.getProviderSet(injectorLike), HttpFilterProcessor.getInstance(injectorLike), FbNetworkManager.getInstance(injectorLike), DownloadBandwidthManager.getInstance(injectorLike));
    }

    @Inject
    public RequestFlowStateController(Provider<Set<FbHttpFlowObserver>> provider, HttpFilterProcessor httpFilterProcessor, FbNetworkManager fbNetworkManager, DownloadBandwidthManager downloadBandwidthManager) {
        // Flow states receive this wrapped provider, which pairs the injected one with
        // Predicates.notNull().
        this.flowObservers = filteredProvider(provider, Predicates.notNull());
        this.httpFilterProcessor = httpFilterProcessor;
        this.fbNetworkManager = fbNetworkManager;
        this.downloadBandwidthManager = downloadBandwidthManager;
    }

    public final HttpResponse execute(HttpUriRequest httpUriRequest, RequestState requestState, HttpContext httpContext, HttpRequestExecutor httpRequestExecutor, Optional<List<HttpFlowStatistics>> optional) throws IOException {
        // The caller's context is modified in place and the same object is returned.
        HttpContext context = prepareContext(httpContext, httpUriRequest);
        HttpFlowStatistics httpFlowStatistics = new HttpFlowStatistics(httpRequestExecutor.getEngineName(), this.downloadBandwidthManager);
        // The statistics are added before execution, so the caller's list also holds entries for
        // requests that later fail.
        if (optional.isPresent()) {
            ((List) optional.get()).add(httpFlowStatistics);
        }
        // The flow state is created from the original request before wrapping, so observers see
        // the unwrapped request in both start callbacks.
        HttpFlowState flowState = createFlowState(context, httpUriRequest, httpFlowStatistics);
        // Filters change the wrapper, and only the wrapper is sent to the executor.
        HttpUriRequest wrappedRequest = wrapAndFilterRequest(httpUriRequest, context);
        if (this.fbNetworkManager != null) {
            // Locale.US keeps the lowercasing independent of the device locale; for example,
            // "MOBILE" becomes "mobile".
            httpFlowStatistics.setNetworkType(this.fbNetworkManager.getNetworkType().toLowerCase(Locale.US));
            httpFlowStatistics.setNetworkSubtype(this.fbNetworkManager.getNetworkSubtype());
        }
        HttpResponse response;
        try {
            response = httpRequestExecutor.execute(wrappedRequest, requestState, context, httpFlowStatistics);
        } catch (IOException e) {
            // reportError always throws the same IOException after calling onError; the throw here
            // only tells the compiler this branch ends.
            throw reportError(flowState, e);
        }
        // On success the flow state is given the response before onResponseReceived, and the
        // entity is wrapped after both.
        flowState.setResponse(response);
        flowState.onResponseReceived(response, context);
        trackResponseEntity(flowState, response);
        return response;
    }

    // Notifies the flow state of the failure and rethrows it.
    private static IOException reportError(HttpFlowState httpFlowState, IOException iOException) throws IOException {
        httpFlowState.onError(iOException);
        throw iOException;
    }

    private static void trackResponseEntity(HttpFlowState httpFlowState, HttpResponse httpResponse) {
        // Without an entity, an empty body is reported at once, because no tracking wrapper would
        // otherwise report one.
        if (httpResponse.getEntity() != null) {
            httpResponse.setEntity(new ResponseTrackingEntity(httpFlowState, httpResponse.getEntity()));
        } else {
            httpFlowState.onResponseBody(new byte[0]);
        }
    }

    private HttpUriRequest wrapAndFilterRequest(HttpUriRequest httpUriRequest, HttpContext httpContext) {
        RequestWrapper wrapper = wrapRequest(httpUriRequest);
        this.httpFilterProcessor.applyFilters(wrapper);
        return wrapper;
    }

    private static HttpContext prepareContext(HttpContext httpContext, HttpUriRequest httpUriRequest) {
        // java.net.URI returns port -1 when the URI has none, and the HttpHost is built with that
        // -1.
        httpContext.setAttribute("http.target_host", new HttpHost(httpUriRequest.getURI().getHost(), httpUriRequest.getURI().getPort(), httpUriRequest.getURI().getScheme()));
        // The context records the original request, not the wrapper that is actually executed.
        httpContext.setAttribute("http.request", httpUriRequest);
        return httpContext;
    }

    private HttpFlowState createFlowState(HttpContext httpContext, HttpUriRequest httpUriRequest, HttpFlowStatistics httpFlowStatistics) {
        HttpFlowState flowState = HttpFlowState.create(httpContext, httpUriRequest, this.flowObservers);
        flowState.onRequestCreated(httpUriRequest, httpContext, httpFlowStatistics);
        flowState.onRequestStarted(httpUriRequest, httpContext);
        return flowState;
    }

    /**
     * Chooses among four wrapper classes by two traits, entity-enclosing and abortable, so a body
     * and abort support both carry over to the wrapper.
     */
    private static RequestWrapper wrapRequest(HttpUriRequest httpUriRequest) {
        try {
            RequestWrapper abortForwardingRequestWrapper;
            if (httpUriRequest instanceof HttpEntityEnclosingRequest) {
                if (httpUriRequest instanceof AbortableHttpRequest) {
                    abortForwardingRequestWrapper = new AbortForwardingEntityEnclosingRequestWrapper((AbortableHttpRequest) httpUriRequest, (HttpEntityEnclosingRequest) httpUriRequest);
                } else {
                    abortForwardingRequestWrapper = new EntityEnclosingRequestWrapper((HttpEntityEnclosingRequest) httpUriRequest);
                }
            } else if (httpUriRequest instanceof AbortableHttpRequest) {
                abortForwardingRequestWrapper = new AbortForwardingRequestWrapper((AbortableHttpRequest) httpUriRequest, httpUriRequest);
            } else {
                abortForwardingRequestWrapper = new RequestWrapper(httpUriRequest);
            }
            // resetHeaders copies the original request's headers into the wrapper, and the filters
            // then edit that copy.
            abortForwardingRequestWrapper.resetHeaders();
            return abortForwardingRequestWrapper;
        } catch (ProtocolException e) {
            // The checked ProtocolException from the wrapper constructors is rethrown unchecked,
            // so execute declares only IOException.
            throw new RuntimeException(e);
        }
    }

    private static <T> Provider<Set<T>> filteredProvider(Provider<Set<T>> provider, Predicate predicate) {
        // The predicate is passed as a raw type, so it is applied to set elements without generic
        // type checks.
        return new RequestFlowStateController$1(provider, predicate);
    }

    public static RequestFlowStateController getInstance(@Nullable InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (RequestFlowStateController.class) {
                // With a null injector and no instance yet, nothing is built and null is returned.
                if (instance == null && injectorLike != null) {
                    // The instance is created inside the singleton scope; the previous scope state is restored afterwards.
                    ScopeSet scopeSet = ScopeSet.getInstance();
                    byte savedState = scopeSet.saveState();
                    try {
                        InjectorThreadStack stack = injectorLike.getInstance(SingletonScope.class).enterScope();
                        try {
                            // Dependencies come from the application injector, not from the
                            // caller's injector.
                            instance = createInstance(injectorLike.getApplicationInjector());
                        } finally {
                            SingletonScope.exitScope(stack);
                        }
                    } finally {
                        scopeSet.restoreState(savedState);
                    }
                }
            }
        }
        return instance;
    }
}
