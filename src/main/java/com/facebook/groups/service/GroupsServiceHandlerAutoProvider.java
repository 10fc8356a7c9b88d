/*
 * Calls the GroupsServiceHandler constructor with its six collaborators: the two runners and the
 * group-details method come through the injector, while the approve, pin and subscription methods
 * are built without it.
 */
package com.facebook.groups.service;

import com.facebook.groups.protocol.ApprovePostMethod;
import com.facebook.groups.protocol.FetchGroupDetailsMethod;
import com.facebook.groups.protocol.PinPostMethod;
import com.facebook.groups.protocol.SetGroupSubscriptionMethod;
import com.facebook.http.protocol.ApiMethodRunner;
import com.facebook.http.protocol.ApiMethodRunnerImpl;
import com.facebook.http.protocol.SingleMethodRunnerImpl;
import com.facebook.inject.AbstractProvider;

/**
 * Builds a GroupsServiceHandler from the injector; the binding scopes it per context.
 */
public final class GroupsServiceHandlerAutoProvider extends AbstractProvider<GroupsServiceHandler> {
  @Override
  public final GroupsServiceHandler get() {
    // A new handler on every get(); the arguments must keep the constructor's parameter order.
    return new GroupsServiceHandler(
        SingleMethodRunnerImpl.getProvider(this),
        (ApiMethodRunner) ApiMethodRunnerImpl.getInstance(this),
        FetchGroupDetailsMethod.getInstance(this),
        ApprovePostMethod.getInstance(),
        PinPostMethod.create(),
        SetGroupSubscriptionMethod.getInstance());
  }
}
