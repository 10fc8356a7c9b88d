/*
 * Builds and sends reaction GraphQL queries for the logged-in user and reports their progress on
 * the reaction event bus. fetchReaction first turns away requests whose filters are all empty.
 * sendRequest then checks the surface against experiment flags, builds the trigger data in
 * buildRequest, executes the query and registers it with the task manager under the request id. It
 * attaches a ReactionSuccessCallback that posts the outcome. fetchSessionUnits, fetchSingleUnit
 * and fetchUnits skip these events and hand results straight to the caller's callback. One shared
 * instance is created lazily through the injector.
 */
package com.facebook.reaction;

import com.facebook.R;
import android.content.Context;

import com.facebook.auth.annotations.LoggedInUserId;
import com.facebook.auth.module.String_LoggedInUserIdMethodAutoProvider;
import com.facebook.common.futures.DisposableFutureCallback;
import com.facebook.common.time.Clock;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.common.util.CollectionUtil;
import com.facebook.graphql.calls.ReactionTriggerInputTriggerData;
import com.facebook.graphql.enums.GraphQLReactionUnitStyle;
import com.facebook.graphql.executor.GraphQLCachePolicy;
import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.facebook.graphql.querybuilder.common.GraphQlQueryDefaults;
import com.facebook.graphql.util.GraphQLImageHelper;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.photos.data.protocol.SizeAwareImageUtil;
import com.facebook.reaction.abtest.ReactionExperimentController;
import com.facebook.reaction.attachment.style.ReactionAttachmentStyleMapper;
import com.facebook.reaction.event.ReactionEventBus;
import com.facebook.reaction.event.ReactionFetchEvents$ReactionEmptyRequestEvent;
import com.facebook.reaction.event.ReactionFetchEvents$ReactionRequestEvent;
import com.facebook.reaction.protocol.graphql.FetchReactionGraphQL;
import com.facebook.reaction.util.ReactionSurfaceUtil;
import com.facebook.ui.futures.TasksManager;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.Callables;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;
import com.facebook.graphql.calls.ReactionTriggerInputTriggerData$Surface;
import com.facebook.graphql.calls.ReactionTriggerInputTriggerData$RequestType;

@Singleton
public class ReactionUtil {
    /**
     * Package-private so ReactionSuccessCallback can stamp its start time.
     */
    final Clock clock;
    private final Context context;
    private final GraphQLQueryExecutor queryExecutor;
    private final GraphQLImageHelper imageHelper;
    private final ReactionAttachmentStyleMapper attachmentStyleMapper;
    /**
     * Package-private so ReactionSuccessCallback can post outcome events.
     */
    final ReactionEventBus eventBus;
    private final ReactionExperimentController experimentController;
    /**
     * Runs futures keyed by a string, here the request id or the unit id.
     */
    private final TasksManager<String> tasksManager;
    private final Provider<String> loggedInUserIdProvider;
    /**
     * Fixed list holding only the STORY style name, sent as the unit styles of every reaction
     * query.
     */
    private final ImmutableList<String> unitStyles;
    private final SizeAwareImageUtil sizeAwareImageUtil;
    /**
     * volatile so a thread that sees a non-null value outside the lock also sees a fully built
     * object.
     */
    private static volatile ReactionUtil instance;

    /**
     * Resolves each dependency from the given injector and passes them to the injecting
     * constructor in its parameter order.
     */
    private static ReactionUtil createInstance(InjectorLike injector) {
        return new ReactionUtil((Clock) SystemClockMethodAutoProvider.getInstance(injector), injector.getInstance(Context.class),
                GraphQLQueryExecutor.getInstance(injector), GraphQLImageHelper.getInstance(injector),
                String_LoggedInUserIdMethodAutoProvider.getProvider(injector),
                ReactionAttachmentStyleMapper.getInstance(injector),
                ReactionEventBus.getInstance(injector),
                ReactionExperimentController.getInstance(injector),
                TasksManager.getInstance(injector), SizeAwareImageUtil.getInstance(injector));
    }

    // Lazily creates the singleton inside the injector's singleton scope.
    public static ReactionUtil getInstance(@Nullable InjectorLike injector) {
        // The fast path skips the lock once the instance exists.
        if (instance == null) {
            synchronized (ReactionUtil.class) {
                // Re-checked under the lock so two racing threads build only one instance; with a
                // null injector, whatever instance exists is returned, possibly null.
                if (instance == null && injector != null) {
                    ScopeSet scopeSet = ScopeSet.get();
                    // Scope state is restored in the finally, so a failure during construction
                    // still leaves the caller's scope as it was.
                    byte scopeState = scopeSet.saveState();
                    try {
                        InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
                        try {
                            instance = createInstance(injector.getApplicationInjector());
                        } finally {
                            SingletonScope.exitScope(stack);
                        }
                    } finally {
                        scopeSet.restoreState(scopeState);
                    }
                }
            }
        }
        return instance;
    }

    @Inject
    public ReactionUtil(Clock clock, Context context, GraphQLQueryExecutor graphQLQueryExecutor, GraphQLImageHelper graphQLImageHelper, @LoggedInUserId Provider<String> provider, ReactionAttachmentStyleMapper reactionAttachmentStyleMapper, ReactionEventBus reactionEventBus, ReactionExperimentController reactionExperimentController, TasksManager tasksManager, SizeAwareImageUtil sizeAwareImageUtil) {
        this.clock = clock;
        this.context = context;
        this.queryExecutor = graphQLQueryExecutor;
        this.imageHelper = graphQLImageHelper;
        this.loggedInUserIdProvider = provider;
        this.attachmentStyleMapper = reactionAttachmentStyleMapper;
        this.eventBus = reactionEventBus;
        this.experimentController = reactionExperimentController;
        this.tasksManager = tasksManager;
        this.sizeAwareImageUtil = sizeAwareImageUtil;
        this.unitStyles = ImmutableList.of(GraphQLReactionUnitStyle.STORY.name());
    }

    public final void fetchReaction(@Nonnull ReactionTriggerInputTriggerData$Surface surface, @Nonnull ReactionTriggerInputTriggerData$RequestType callerType, @Nullable List<String> largeImageBlacklist, @Nullable ImmutableList<Long> profilePictureWhitelist, @Nullable String latitude, @Nullable String longitude, @Nullable Long topicId, @Nullable String searchQuery, @Nullable Set<Long> localProfileIdBlacklist, @Nullable List<String> unitTypeWhitelist, String requestId) {
        // An empty request posts only an empty-request event; surface and caller type play no part
        // in this check.
        if (isEmptyRequest(largeImageBlacklist, profilePictureWhitelist, latitude, longitude, topicId, searchQuery, localProfileIdBlacklist, unitTypeWhitelist)) {
            this.eventBus.post(new ReactionFetchEvents$ReactionEmptyRequestEvent(requestId));
        } else {
            sendRequest(surface, callerType, largeImageBlacklist, profilePictureWhitelist, latitude, longitude, topicId, searchQuery, localProfileIdBlacklist, unitTypeWhitelist, requestId);
        }
    }

    private void sendRequest(@Nonnull ReactionTriggerInputTriggerData$Surface surface, @Nonnull ReactionTriggerInputTriggerData$RequestType callerType, @Nullable List<String> largeImageBlacklist, @Nullable ImmutableList<Long> profilePictureWhitelist, @Nullable String latitude, @Nullable String longitude, @Nullable Long topicId, @Nullable String searchQuery, @Nullable Set<Long> localProfileIdBlacklist, @Nullable List<String> unitTypeWhitelist, @Nonnull String requestId) {
        // A null requestId or a disabled surface returns with no event posted, so listeners hear
        // nothing for this request.
        if (requestId != null && isSurfaceEnabled(surface)) {
            // The last two arguments, unit ids and unit component whitelist, are null for a
            // trigger-driven fetch.
            GraphQLRequest request = buildRequest(requestId, surface, callerType, largeImageBlacklist, profilePictureWhitelist, latitude, longitude, topicId, searchQuery, localProfileIdBlacklist, unitTypeWhitelist, null, null);
            ListenableFuture future = this.queryExecutor.execute(request);
            // The callback posts the result, invalid-response or failure event under the same
            // request id.
            this.tasksManager.startTask(requestId, future, new ReactionUtil$ReactionSuccessCallback(this, requestId));
            // The request event is posted only after the query is executed and its task
            // registered.
            this.eventBus.post(new ReactionFetchEvents$ReactionRequestEvent(requestId));
        }
    }

    public final void fetchSessionUnits(String sessionId, String requestId, DisposableFutureCallback callback) {
        // Fetches by session id with a count of 10 and the scaled profile picture size; no events
        // are posted, and the caller's callback gets the result.
        GraphQLRequest request = GraphQLRequest.create((TypedGraphQlQueryString) FetchReactionGraphQL.sessionUnitsQuery().setSessionId(sessionId).setProfilePicSize(getProfilePicSize()).setRequestId(requestId).setCount(Integer.toString(10)));
        ListenableFuture task = this.queryExecutor.execute(request);
        this.tasksManager.startTask(requestId, task, callback);
    }

    public final void fetchSingleUnit(@Nonnull String reactionId, @Nonnull ReactionTriggerInputTriggerData$Surface surface, @Nonnull String reactionUnitId, @Nonnull DisposableFutureCallback callback) {
        // Asks for one unit by passing its id as the sole unit id with request type SINGLE_UNIT;
        // every filter is null, and neither the empty-request check nor the surface gate runs
        // here.
        ListenableFuture task = this.queryExecutor.execute(buildRequest(reactionId, surface, ReactionTriggerInputTriggerData$RequestType.SINGLE_UNIT, null, null, null, null, null, null, null, null, ImmutableList.of(reactionUnitId), null));
        // Keyed by the unit id, not the reaction id, so each unit's fetch has its own key.
        this.tasksManager.startTask(reactionUnitId, task, callback);
    }

    public final void fetchUnits(String reactionId, String requestId, DisposableFutureCallback callback) {
        // Uses the reaction id as the session id with a count of 5; unlike fetchSessionUnits, no
        // profile picture size is set.
        GraphQLRequest request = GraphQLRequest.create((TypedGraphQlQueryString) FetchReactionGraphQL.unitsQuery().setSessionId(reactionId).setCount(Integer.toString(5)).setRequestId(requestId));
        ListenableFuture task = this.queryExecutor.execute(request);
        // The query is already running once execute returns; Callables.returning only wraps that
        // future so restartTask can take a callable.
        this.tasksManager.restartTask(requestId, Callables.returning(task), callback);
    }

    private String getProfilePicSize() {
        // Reads the dimension resource in pixels, scales it with the image helper and renders it
        // as a decimal string for the query variable.
        return Integer.toString(this.imageHelper.scaleImageSize(this.context.getResources().getDimensionPixelSize(R.dimen.reaction_profile_pic_size)));
    }

    @VisibleForTesting
    private GraphQLRequest buildRequest(@Nonnull String sessionId, @Nonnull ReactionTriggerInputTriggerData$Surface surface, @Nonnull ReactionTriggerInputTriggerData$RequestType callerType, @Nullable List<String> largeImageBlacklist, @Nullable ImmutableList<Long> profilePictureWhitelist, @Nullable String latitude, @Nullable String longitude, @Nullable Long topicId, @Nullable String searchQuery, @Nullable Set<Long> localProfileIdBlacklist, @Nullable List<String> unitTypeWhitelist, @Nullable List<String> unitIds, @Nullable List<String> unitComponentWhitelist) {
        ReactionTriggerInputTriggerData trigger = new ReactionTriggerInputTriggerData();
        trigger.setRequestType(callerType);
        // The actor id is read from the provider at build time, so it reflects the user logged in
        // at that moment.
        trigger.setActorId(this.loggedInUserIdProvider.get());
        trigger.setSurface(surface);
        // unitTypeWhitelist and unitIds are set even when empty, unlike the collections below,
        // which are skipped when empty.
        if (unitTypeWhitelist != null) {
            trigger.setUnitTypeWhitelist(unitTypeWhitelist);
        }
        if (unitIds != null) {
            trigger.setUnitIds(unitIds);
        }
        if (CollectionUtil.isNotEmpty(largeImageBlacklist)) {
            // Joined with single spaces, e.g. ["a", "b"] becomes "a b".
            trigger.setLargeImageBlacklist(Joiner.on(" ").join(largeImageBlacklist));
        }
        if (CollectionUtil.isNotEmpty(profilePictureWhitelist)) {
            List<String> profileIds = Lists.newArrayList();
            // Each id becomes its decimal string, e.g. 42L becomes "42".
            for (Long profileId : profilePictureWhitelist) {
                profileIds.add(profileId.toString());
            }
            trigger.setProfilePictureWhitelist(profileIds);
        }
        // Coordinates are sent only as a pair; one without the other is dropped.
        if (!(latitude == null || longitude == null)) {
            trigger.setLatitude(latitude);
            trigger.setLongitude(longitude);
        }
        if (topicId != null) {
            trigger.setTopicId(topicId.toString());
        }
        // An empty search string is treated like null and left unset.
        if (!Strings.isNullOrEmpty(searchQuery)) {
            trigger.setSearchQuery(searchQuery);
        }
        if (CollectionUtil.isNotEmpty(localProfileIdBlacklist)) {
            List<String> localProfileIds = Lists.newArrayList();
            for (Long localProfileId : localProfileIdBlacklist) {
                localProfileIds.add(localProfileId.toString());
            }
            trigger.setLocalProfileIdBlacklist(localProfileIds);
        }
        // Attaches the trigger to the reaction query along with the supported action styles,
        // attachment style names, unit styles, regular and small scaled profile picture sizes and
        // the density scale, using the standard cache policy.
        GraphQLRequest request = GraphQLRequest.create((TypedGraphQlQueryString) FetchReactionGraphQL.reactionQuery().setSessionId(sessionId).setTriggerData(trigger).setSupportedActionStyles(ReactionSupportedActionStyles.getSupportedStyles()).setAttachmentStyles(this.attachmentStyleMapper.getStyleNames()).setUnitStyles(this.unitStyles).setProfilePicSize(getProfilePicSize()).setSmallProfilePicSize(Integer.toString(this.imageHelper.scaleImageSize(this.context.getResources().getDimensionPixelSize(R.dimen.reaction_profile_pic_size_small)))).setScale(GraphQlQueryDefaults.getDensityScale())).setCachePolicy(GraphQLCachePolicy.STANDARD);
        // Size parameters are added to the query params of the already created request.
        this.sizeAwareImageUtil.addSizeParams(request.getQueryParams());
        return request;
    }

    @VisibleForTesting
    private boolean isSurfaceEnabled(@Nonnull ReactionTriggerInputTriggerData$Surface surface) {
        // Composer surfaces are checked first, so they depend only on the composer flag.
        if (ReactionSurfaceUtil.isAnyComposerSurface(surface)) {
            return this.experimentController.isComposerEnabled();
        }
        // App-install surfaces are always enabled; any other surface needs the Android flag.
        return ReactionSurfaceUtil.isAppInstallSurface(surface) || this.experimentController.isAndroidEnabled();
    }

    // True when none of the request filters carries a value.
    private static boolean isEmptyRequest(@Nullable List<String> largeImageBlacklist, @Nullable ImmutableList<Long> profilePictureWhitelist, @Nullable String latitude, @Nullable String longitude, @Nullable Long topicId, @Nullable String searchQuery, @Nullable Set<Long> localProfileIdBlacklist, @Nullable List<String> unitTypeWhitelist) {
        // Latitude counts only when longitude is also set: latitude "1.0" with a null longitude
        // and every other filter empty still counts as empty. This matches buildRequest, which
        // would drop the lone coordinate.
        return CollectionUtil.isEmpty(largeImageBlacklist) && CollectionUtil.isEmpty(profilePictureWhitelist) && ((latitude == null || longitude == null) && topicId == null && Strings.isNullOrEmpty(searchQuery) && CollectionUtil.isEmpty(localProfileIdBlacklist) && CollectionUtil.isEmpty(unitTypeWhitelist));
    }
}
