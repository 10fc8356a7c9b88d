/*
 * Passes each stage of one request on to a set of FbHttpFlowObserver objects taken from the
 * provider once, in create. The calls for creation, start and response go straight through. Of the
 * two ending calls, onResponseBody and onError, only the first is delivered, because a
 * synchronized finished flag rejects the other, even when the two race on different threads.
 */
package com.facebook.http.common.observerimpl;

import com.facebook.http.observer.FbHttpFlowObserver;
import com.facebook.http.observer.HttpFlowStatistics;

import java.io.IOException;
import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Provider;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.protocol.HttpContext;

/**
 * The state of one request's flow: hands each step on to the flow observers, which are read once
 * when the flow is created. The flow ends with its body or its error; later reports are dropped.
 */
public class HttpFlowState {
  private final Set<FbHttpFlowObserver> observers;
  @Nullable private HttpResponse response;
  /**
   * Guarded by this object's lock; once true it never turns back, so observers see at most one
   * ending per flow.
   */
  private boolean finished;

  private HttpFlowState(Set<FbHttpFlowObserver> observers) {
    this.observers = observers;
  }

  public static HttpFlowState create(
      HttpContext context,
      HttpUriRequest request,
      Provider<Set<FbHttpFlowObserver>> observers) {
    // The request and context reach the observers with each step, so the state keeps neither.
    return new HttpFlowState(observers.get());
  }

  /**
   * Neither synchronized nor checked against finished, so this and the other non-ending calls
   * still reach observers after the flow has ended.
   */
  public void onRequestCreated(
      HttpUriRequest request, HttpContext context, HttpFlowStatistics flowStatistics) {
    for (FbHttpFlowObserver observer : observers) {
      observer.onRequestCreated(request, context, flowStatistics);
    }
  }

  public void onRequestStarted(HttpUriRequest request, HttpContext context) {
    for (FbHttpFlowObserver observer : observers) {
      observer.onRequestStarted(request, context);
    }
  }

  public void setResponse(HttpResponse response) {
    this.response = response;
  }

  public void onResponseReceived(HttpResponse response, HttpContext context) {
    for (FbHttpFlowObserver observer : observers) {
      observer.onResponseReceived(response, context);
    }
  }

  /** Whether any observer listens, so a body need only be kept for them when one does. */
  public boolean hasObservers() {
    // ResponseTrackingEntity asks this once per stream, when the stream is made, to decide whether
    // to buffer the body.
    return !observers.isEmpty();
  }

  public synchronized void onResponseBody(byte[] body) {
    if (finished) {
      return;
    }
    // Set before the loop, so an observer that throws, or that calls back into this flow (the lock
    // is reentrant), cannot cause a second delivery.
    finished = true;
    for (FbHttpFlowObserver observer : observers) {
      observer.onResponseBody(body);
    }
  }

  public synchronized void onError(IOException e) {
    if (finished) {
      return;
    }
    finished = true;
    for (FbHttpFlowObserver observer : observers) {
      observer.onError(e);
    }
  }
}
