/*
 * Services background operations for group features by matching the operation type string and
 * running the matching protocol method with arguments taken from the operation's Bundle. The
 * group-details fetch goes through a SingleMethodRunner obtained from a provider and returns the
 * fetched data as the result. Pinning, approving posts and changing a subscription go through the
 * shared ApiMethodRunner and report plain success. Any other type fails with an unchecked
 * exception.
 */
package com.facebook.groups.service;

import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.OperationParams;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.groups.protocol.ApprovePostMethod;
import com.facebook.groups.protocol.ApprovePostMethod$Params;
import com.facebook.groups.protocol.FetchGroupDetailsMethod;
import com.facebook.groups.protocol.FetchGroupGraphQLInterfaces$GroupDetailsQuery;
import com.facebook.groups.protocol.PinPostMethod;
import com.facebook.groups.protocol.PinPostMethod$Params;
import com.facebook.groups.protocol.SetGroupSubscriptionMethod;
import com.facebook.groups.protocol.SetGroupSubscriptionMethod$Params;
import com.facebook.http.protocol.ApiMethodRunner;
import com.facebook.http.protocol.SingleMethodRunner;
import com.facebook.inject.ContextScoped;

import javax.inject.Inject;
import javax.inject.Provider;

@ContextScoped
public class GroupsServiceHandler implements BlueServiceHandler {
    private final ApiMethodRunner apiMethodRunner;
    private final FetchGroupDetailsMethod fetchGroupDetailsMethod;
    /**
     * Held as a Provider so that a runner is requested on each fetch rather than fixed at
     * construction.
     */
    private final Provider<SingleMethodRunner> singleMethodRunnerProvider;
    private final PinPostMethod pinPostMethod;
    private final ApprovePostMethod approvePostMethod;
    private final SetGroupSubscriptionMethod setGroupSubscriptionMethod;

    @Inject
    public GroupsServiceHandler(Provider<SingleMethodRunner> singleMethodRunner, ApiMethodRunner apiMethodRunner, FetchGroupDetailsMethod fetchGroupDetailsMethod, ApprovePostMethod approvePostMethod, PinPostMethod pinPostMethod, SetGroupSubscriptionMethod setGroupSubscriptionMethod) {
        this.singleMethodRunnerProvider = singleMethodRunner;
        this.apiMethodRunner = apiMethodRunner;
        this.fetchGroupDetailsMethod = fetchGroupDetailsMethod;
        this.pinPostMethod = pinPostMethod;
        this.approvePostMethod = approvePostMethod;
        this.setGroupSubscriptionMethod = setGroupSubscriptionMethod;
    }

    @Override
    public final OperationResult handleOperation(OperationParams operationParams) {
        String type = operationParams.getType();
        // The type "fetch_group_icon" is routed to the full group-details fetch, so callers must
        // use this exact string to reach it.
        if ("fetch_group_icon".equals(type)) {
            return fetchGroupDetails(operationParams);
        }
        if ("pin_post".equals(type)) {
            return pinPost(operationParams);
        }
        if ("approve_post".equals(type)) {
            return approvePost(operationParams);
        }
        if ("set_group_subscription".equals(type)) {
            return setGroupSubscription(operationParams);
        }
        // Reached for any unmatched type, including null, because the constant-first equals calls
        // never throw. The checked Exception escapes undeclared through sneakyThrow.
        throw sneakyThrow(new Exception("Unknown type"));
    }

    /**
     * Reads the group id as a long under the key "fetchGroupDetails". If the key is absent,
     * Bundle.getLong yields 0, so the id 0 is sent instead of an error being raised. The runner's
     * result becomes the operation's data.
     */
    private OperationResult fetchGroupDetails(OperationParams operationParams) {
        return OperationResult.successWithData((this.singleMethodRunnerProvider.get()).run(this.fetchGroupDetailsMethod, Long.valueOf(operationParams.getBundle().getLong("fetchGroupDetails"))));
    }

    /**
     * The runner's return value is discarded, so the absence of an exception is the only sign of
     * success. A missing "pinPostParams" entry passes null to the method.
     */
    private OperationResult pinPost(OperationParams operationParams) {
        this.apiMethodRunner.run(this.pinPostMethod, (PinPostMethod$Params) operationParams.getBundle().getParcelable("pinPostParams"));
        return OperationResult.success();
    }

    /**
     * Follows the same pattern as pinPost, with parameters under "approvePostParams".
     */
    private OperationResult approvePost(OperationParams operationParams) {
        this.apiMethodRunner.run(this.approvePostMethod, (ApprovePostMethod$Params) operationParams.getBundle().getParcelable("approvePostParams"));
        return OperationResult.success();
    }

    /**
     * Follows the same pattern again, reading "setGroupSubscriptionParams".
     */
    private OperationResult setGroupSubscription(OperationParams operationParams) {
        this.apiMethodRunner.run(this.setGroupSubscriptionMethod, (SetGroupSubscriptionMethod$Params) operationParams.getBundle().getParcelable("setGroupSubscriptionParams"));
        return OperationResult.success();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
