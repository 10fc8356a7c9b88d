/*
 * Dispatches on the operation type string. Each known type takes its argument from the operation
 * bundle, runs the matching API method through a SingleMethodRunner obtained from the provider on
 * that call, and wraps the parsed TagSearch in a successful OperationResult. Any other type throws
 * IllegalArgumentException.
 */
package com.facebook.tagging.server;

import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.OperationParams;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.http.protocol.SingleMethodRunner;
import com.facebook.inject.ContextScoped;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Runs the operations that TaggingModule routes to the TaggingQueue: the members of a group and
 * the profiles matching typed text, both answered as TagSearchGraphQLInterfaces$TagSearch.
 */
@ContextScoped
public class TaggingServiceHandler implements BlueServiceHandler {
    /** Bundle key of the group id (a long) for "fetch_group_members". */
    public static final String GROUP_ID_KEY = "group_id";
    /** Bundle key of the typed text for "graphql_tags_search". */
    public static final String QUERY_KEY = "query";

    /**
     * A provider, so a runner is obtained for each operation rather than kept in the handler.
     */
    private final Provider<SingleMethodRunner> singleMethodRunnerProvider;
    private final FetchGroupMembersMethod fetchGroupMembersMethod;
    private final TagSearchMethod tagSearchMethod;

    @Inject
    public TaggingServiceHandler(Provider<SingleMethodRunner> singleMethodRunnerProvider, FetchGroupMembersMethod fetchGroupMembersMethod, TagSearchMethod tagSearchMethod) {
        this.singleMethodRunnerProvider = singleMethodRunnerProvider;
        this.fetchGroupMembersMethod = fetchGroupMembersMethod;
        this.tagSearchMethod = tagSearchMethod;
    }

    @Override
    public final OperationResult handleOperation(OperationParams operationParams) {
        String type = operationParams.getType();
        if ("fetch_group_members".equals(type)) {
            // Bundle.getLong gives 0 when the group id is missing, so such an operation asks for
            // group 0 instead of failing here.
            return OperationResult.successWithData(singleMethodRunnerProvider.get().run(
                    fetchGroupMembersMethod, Long.valueOf(operationParams.getBundle().getLong(GROUP_ID_KEY))));
        }
        if ("graphql_tags_search".equals(type)) {
            // Bundle.getString gives null when the query key is missing.
            return OperationResult.successWithData(singleMethodRunnerProvider.get().run(
                    tagSearchMethod, operationParams.getBundle().getString(QUERY_KEY)));
        }
        // Reached by every other type, null included; the type is put in the message.
        throw new IllegalArgumentException("Unknown operation type: " + type);
    }
}
