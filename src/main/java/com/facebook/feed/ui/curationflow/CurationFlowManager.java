/*
 * Drives a negative-feedback curation flow for feed units, keyed by each unit's GraphQL token.
 * performCurationAction sends the chosen action with the unit's last feedback token;
 * CurationFlowManager$2 saves the returned token and calls fetchCurationFlow, whose query result
 * goes to CurationFlowManager$3. undoCurationStep sends an undo for the action of the step on top
 * of the unit's stack; CurationFlowManager$1 saves the new token, pops that step and hands the new
 * top to the caller. Two maps hold the state: a stack of steps per unit and the latest feedback
 * token per unit.
 */
package com.facebook.feed.ui.curationflow;

import com.facebook.api.feed.service.GraphPostService;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.common.executors.FbListeningScheduledExecutorService_ForUiThreadMethodAutoProvider;
import com.facebook.common.executors.ForUiThread;
import com.facebook.common.negativefeedback.NegativeFeedbackExperienceLocation;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.feed.protocol.FetchCurationFlowGraphQL;
import com.facebook.feed.protocol.FetchCurationFlowGraphQLModels;
import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.model.GraphQLNegativeFeedbackAction;
import com.facebook.graphql.model.GraphQLNegativeFeedbackAction$Builder;
import com.facebook.graphql.model.NegativeFeedbackActionsUnit;
import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.collect.Maps;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.Map;
import java.util.Stack;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;
import com.facebook.feed.protocol.FetchCurationFlowGraphQLModels$FetchCurationFlowModel;
import com.facebook.feed.protocol.FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel;

/**
 * Manages the execution of a GraphQL query that returns FetchCurationFlowGraphQL.  The pages of
 * that response are held in a stack, keyed by GraphQL token.
 */
@Singleton
public class CurationFlowManager {
  /**
   * volatile so that the double-checked read in getInstance sees a fully built instance without
   * taking the lock.
   */
  private static volatile CurationFlowManager instance;
  /**
   * The simple class name, used as the category when CurationFlowManager$1 reports an undo
   * failure.
   */
  final static String TAG = CurationFlowManager.class.getSimpleName();
  final FbErrorReporter errorReporter;
  /**
   * Every Futures.addCallback here runs its callback on this executor.
   */
  private final ListeningExecutorService uiExecutor;
  private final GraphQLQueryExecutor queryExecutor;
  final AndroidThreadUtil threadUtil;
  private final GraphPostService graphPostService;

  /**
   * One stack per unit token: pushStep adds to it, peekStep reads its top, and the undo callback
   * pops it. A unit's stack is created on its first push.
   */
  Map<String, Stack<FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel>>
      curationStacks;

  /**
   * Maps each unit token to the latest feedback token the server returned; getUnitToken reads it
   * with an empty-string fallback and setUnitToken overwrites it.
   */
  private Map<String, String> unitTokens;

  @Inject
  public CurationFlowManager(FbErrorReporter errorReporter,
        @ForUiThread ListeningExecutorService uiExecutor,
        GraphQLQueryExecutor queryExecutor,
        AndroidThreadUtil threadUtil,
        GraphPostService graphPostService) {
    this.errorReporter = errorReporter;
    this.uiExecutor = uiExecutor;
    this.queryExecutor = queryExecutor;
    this.threadUtil = threadUtil;
    this.graphPostService = graphPostService;
    this.curationStacks = Maps.newHashMap();
    this.unitTokens = Maps.newHashMap();
  }

  public static CurationFlowManager getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (CurationFlowManager.class) {
        // With a null injector and no instance yet, nothing is created and null is returned; a
        // later call with an injector still creates the instance.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte previousScope = scopeSet.enter();
          try {
            SingletonScope scope = injector.getInstance(SingletonScope.class);
            InjectorThreadStack stack = scope.enterScope();
            try {
              // Built from the application injector inside the singleton scope. Both the singleton
              // scope and the scope set are restored in finally, even if construction throws.
              instance = createInstance(injector.getApplicationInjector());
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restore(previousScope);
          }
        }
      }
    }
    return instance;
  }

  /**
   * Static entry point to the private pushStep, taking the manager as an argument.
   */
  static void pushStepFor(CurationFlowManager manager, String unitToken,
        FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel step) {
    manager.pushStep(unitToken, step);
  }

  private void pushStep(String unitToken,
        FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel step) {
    if (!curationStacks.containsKey(unitToken)) {
      // create a new stack
      curationStacks.put(unitToken,
        new Stack<FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel>());
    }

    curationStacks.get(unitToken).push(step);
  }

  public final FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel
      peekStep(String unitToken) {
    // Returns null both for a unit with no stack and for one whose stack is empty.
    if (!curationStacks.containsKey(unitToken)) {
      return null;
    }

    Stack<FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel> stack =
        curationStacks.get(unitToken);
    return stack.empty() ? null : stack.peek();
  }

  public final void undoCurationStep(
        NegativeFeedbackActionsUnit feedUnit,
        final FutureCallback<FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel> callback) {

    final String unitToken = feedUnit.getGraphQLTokenForUnit();

    // With no stack for the unit, nothing is sent and the callback is never called.
    if (!curationStacks.containsKey(unitToken)) {
      return;
    }

    // Only the action type of the top step's current action is carried over; a fresh action is
    // built from it below.
    GraphQLNegativeFeedbackActionType actionType =
        curationStacks.get(unitToken).peek().getCurrentAction().getNegativeFeedbackActionType();

    GraphQLNegativeFeedbackAction modifiedAction = new GraphQLNegativeFeedbackAction$Builder()
        .setNegativeFeedbackActionType(actionType).build();

    // An empty string is used when no feedback token has been stored for the unit yet.
    String lastFeedbackToken = getUnitToken(unitToken);

    ListenableFuture<OperationResult> operationResult = graphPostService.undoNegativeFeedbackAction(
      feedUnit,
      modifiedAction,
      NegativeFeedbackExperienceLocation.NEWSFEED.stringValueOf(), lastFeedbackToken);

    Futures.addCallback(
        operationResult,
        new CurationFlowManager$1(this, unitToken, callback),
        uiExecutor);
  }

  public final void performCurationAction(NegativeFeedbackActionsUnit feedUnit,
        GraphQLNegativeFeedbackActionType actionType,
        final FutureCallback<FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel>
            callback) {
    final String unitToken = feedUnit.getGraphQLTokenForUnit();

    GraphQLNegativeFeedbackAction modifiedAction = new GraphQLNegativeFeedbackAction$Builder()
      .setNegativeFeedbackActionType(actionType)
      .build();

    String lastFeedbackToken = getUnitToken(unitToken);

    ListenableFuture<OperationResult> operationResult = graphPostService.sendNegativeFeedbackAction(
      feedUnit,
      modifiedAction,
      NegativeFeedbackExperienceLocation.NEWSFEED.stringValueOf(), lastFeedbackToken);

    // On success, CurationFlowManager$2 stores the returned token and fetches the next step.
    Futures.addCallback(
        operationResult,
        new CurationFlowManager$2(this, unitToken, actionType, callback),
        uiExecutor);
  }

  public final void fetchCurationFlow(final String unitToken,
        GraphQLNegativeFeedbackActionType negativeFeedbackActionType,
        final FutureCallback<FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel> callback) {
    // When called from CurationFlowManager$2, this reads the token that the action returned and
    // that was stored just before.
    String latestFeedbackToken = getUnitToken(unitToken);
    // The query carries the unit token, the action type as its enum constant name, and the latest
    // feedback token.
    TypedGraphQlQueryString queryString =
        (TypedGraphQlQueryString) FetchCurationFlowGraphQL.createQueryString()
            .setToken(unitToken)
            .setActionType(negativeFeedbackActionType.name())
            .setFeedbackToken(latestFeedbackToken);

    GraphQLRequest<FetchCurationFlowGraphQLModels$FetchCurationFlowModel> request =
        GraphQLRequest
            .create(queryString);

    // The result goes to CurationFlowManager$3 with the unit token and callback, run on
    // uiExecutor.
    Futures.addCallback(
        queryExecutor.execute(request),
        new CurationFlowManager$3(this, unitToken, callback),
        uiExecutor);
  }

  public final void setUnitToken(String unitToken, String feedbackstoryToken) {
    // A repeated call for the same unit replaces the earlier token.
    unitTokens.put(unitToken, feedbackstoryToken);
  }

  private String getUnitToken(String unitToken) {
    String temp = unitTokens.get(unitToken);

    if (temp == null) {
      temp = "";
    }

    return temp;
  }

  private static CurationFlowManager createInstance(InjectorLike injector) {
    return new CurationFlowManager(
        FbErrorReporterImpl.getInstance(injector),
        (ListeningExecutorService) FbListeningScheduledExecutorService_ForUiThreadMethodAutoProvider.getInstance(injector),
        GraphQLQueryExecutor.getInstance(injector),
        DefaultAndroidThreadUtil.getInstance(injector),
        GraphPostService.getInstance(injector)
      );
  }

}
