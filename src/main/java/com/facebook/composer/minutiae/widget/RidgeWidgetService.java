/*
 * Runs the home-screen widget. Each start command resets the background, stops the fingerprinting
 * session and clears queued handler callbacks. It then either shows the initial prompt or starts a
 * new fingerprinting session whose callbacks lead to showFingerprintProgress,
 * showTaggableSuggestion or showFailedPrompt. Each of these renders through a controller built per
 * command over every placed widget id. Prompt and retry targets use createFingerprintingIntent, so
 * a tap restarts this service with START_FINGERPRINTING.
 */
package com.facebook.composer.minutiae.widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;

import com.facebook.R;
import com.facebook.audiofingerprinting.AudioFingerprintingSession;
import com.facebook.base.service.FbService;
import com.facebook.common.uri.UriIntentMapper;
import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.linkutil.GraphQLLinkExtractor;
import com.facebook.groups.treehouse.chrome.GroupsUriIntentMapper;
import com.facebook.inject.FbInjector;
import com.facebook.ipc.composer.intent.ComposerIntentBuilder;
import com.facebook.ipc.composer.intent.DefaultComposerIntentBuilder;
import com.facebook.ipc.composer.model.ComposerSourceType;
import com.google.common.base.Optional;

import java.util.Random;

import javax.inject.Inject;
import com.facebook.composer.minutiae.graphql.MinutiaeSuggestionDefaultsGraphQLInterfaces$MinutiaeTaggableSuggestions;

public class RidgeWidgetService extends FbService {

  /**
   * 5000 ms delay before the runnable posted by showFailedPrompt runs.
   */
  private static final long DELAY_TO_INITIAL_SCREEN_MS = 5 * 1000L;
  /**
   * Upper bound of the random jitter in showFingerprintProgress, which both lowers the cap and
   * raises the strength.
   */
  private static final float BG_COLOR_VARIANCE = 0.4f;

  private AudioFingerprintingSession audioFingerprintingSession;
  RidgeWidgetBackgroundMaker backgroundMaker;
  private RidgeWidgetProfilePictureFetcher profilePictureFetcher;
  private UriIntentMapper uriIntentMapper;
  private ComposerIntentBuilder composerIntentBuilder;
  private GraphQLLinkExtractor linkExtractor;
  private Random random;
  private Handler handler;

  @Override
  public IBinder onBind(Intent intent) {
    // Binding is not supported; the service is driven only by started intents.
    return null;
  }

  @Inject
  private void injectDependencies(
      AudioFingerprintingSession audioFingerprintingSession,
      RidgeWidgetBackgroundMaker backgroundMaker,
      RidgeWidgetProfilePictureFetcher profilePictureFetcher,
      UriIntentMapper uriIntentMapper,
      ComposerIntentBuilder composerIntentBuilder,
      GraphQLLinkExtractor linkExtractor) {

    this.audioFingerprintingSession = audioFingerprintingSession;
    this.backgroundMaker = backgroundMaker;
    this.profilePictureFetcher = profilePictureFetcher;
    this.uriIntentMapper = uriIntentMapper;
    this.composerIntentBuilder = composerIntentBuilder;
    this.linkExtractor = linkExtractor;

    // new Handler() binds to the looper of the thread running injection, which is the thread that
    // calls onStartCommand.
    this.random = new Random();
    this.handler = new Handler();
  }

  @Override
  public int onStartCommand(final Intent intent, int flags, int startId) {
    // A null intent carries no action, so only the superclass runs.
    if (intent == null) {
      return super.onStartCommand(intent, flags, startId);
    }

    // A null session field marks that injection has not happened yet.
    if (audioFingerprintingSession == null) {
      injectMe(this);
    }

    int[] appWidgetIds = AppWidgetManager.getInstance(this)
        .getAppWidgetIds(new ComponentName(this, RidgeWidgetProvider.class));
    // With no placed widgets there is nothing to update.
    if (appWidgetIds == null || appWidgetIds.length == 0) {
      return super.onStartCommand(intent, flags, startId);
    }

    // valueOf throws if the action is null or does not exactly match a constant name.
    final RidgeWidgetService$Commands command = RidgeWidgetService$Commands.valueOf(intent.getAction());
    final RidgeWidgetController controller =
        new RidgeWidgetController(appWidgetIds, this.getApplicationContext());

    // Each command starts from a clean state: removeCallbacksAndMessages(null) drops every pending
    // runnable, including the one posted by showFailedPrompt, so it cannot overwrite the new view.
    backgroundMaker.reset();
    audioFingerprintingSession.stop();
    handler.removeCallbacksAndMessages(null);

    switch (command) {
      case INITIALIZE:
        showInitialPrompt(controller);
        break;
      case START_FINGERPRINTING:
        // Integer division of 15000 by the update interval; for example, an interval of 200 gives
        // 75. This assumes the interval is nonzero.
        audioFingerprintingSession.start(
            new RidgeWidgetService$1(this, controller),
            Optional.absent(),
            Optional.of(15000L / (long) backgroundMaker.getUpdateInterval()));
        break;
    }

    return super.onStartCommand(intent, flags, startId);
  }

  /**
   * Enabled prompt on a freshly reset background, where a tap sends START_FINGERPRINTING.
   */
  final void showInitialPrompt(final RidgeWidgetController controller) {
    controller
        .getViewFactory()
        .newPromptView()
        .enable()
        .setPrompt(RidgeWidgetController$RidgePrompt.WHAT_ARE_YOU_DOING)
        .setBackground(backgroundMaker.reset().makeBackground())
        .setServiceIntent(RidgeWidgetController.PROMPT_TARGET, createFingerprintingIntent())
        .update();
  }

  void showTaggableSuggestion(
      RidgeWidgetController controller,
      MinutiaeSuggestionDefaultsGraphQLInterfaces$MinutiaeTaggableSuggestions suggestion) {
    final MinutiaeObject minutiaeObject = MinutiaeObject.fromSuggestion(suggestion);
    final Intent composerIntent =
        composerIntentBuilder.buildIntent(ComposerSourceType.RIDGE_WIDGET, minutiaeObject);

    // The node's id and GraphQL type name go to linkExtractor to build the link used for the
    // result's link target.
    final String placeId = suggestion.getNode().getTaggableObjectFields().getId();
    final String placeRawType = suggestion.getNode().getTaggableObjectFields().getGraphqlObjectType().getTypeName();
    final String placeOpenGraphUri = linkExtractor.getLink(new GraphQLObjectType(placeRawType), placeId);

    RidgeWidgetController$RidgeResultViewDelegate resultViewDelegate =
        buildResultView(controller, suggestion, composerIntent, placeOpenGraphUri);
    // A placeholder drawable is shown at once. RidgeWidgetService$2 receives the fetch result
    // together with what it needs to rebuild the view.
    resultViewDelegate.setImageResource(R.drawable.photo_downloading).update();

    final Uri uri = Uri.parse(suggestion.getNode().getTaggableObjectFields().getProfilePicture().getUri());
    profilePictureFetcher.fetchProfilePicture(
        uri,
        new RidgeWidgetService$2(this, controller, suggestion, composerIntent, placeOpenGraphUri));
  }

  /**
   * Builds a result view with title, subtitle and three targets: composer activity, retry through
   * the service, and the place link mapped to an intent.
   */
  final RidgeWidgetController$RidgeResultViewDelegate buildResultView(
      RidgeWidgetController controller,
      MinutiaeSuggestionDefaultsGraphQLInterfaces$MinutiaeTaggableSuggestions suggestion,
      Intent composerIntent,
      String placeOpenGraphUri) {
    return (RidgeWidgetController$RidgeResultViewDelegate) controller
        .getViewFactory()
        .newResultView()
        .setTitle(suggestion.getDisplayName())
        .setSubtitle(suggestion.getSubtext().getText())
        .setActivityIntent(RidgeWidgetController.RESULT_COMPOSER_TARGET, composerIntent)
        .setServiceIntent(RidgeWidgetController.RESULT_RETRY_TARGET, createFingerprintingIntent())
        .setActivityIntent(
            RidgeWidgetController.RESULT_LINK_TARGET,
            uriIntentMapper.getIntentForUri(this, placeOpenGraphUri));
  }

  /**
   * The strength is converted as sqrt(10^(s/10))*1000/100, that is 10*10^(s/20), plus jitter, then
   * capped by maxStrength. Example: s=-40 gives 0.1; with jitter 0.2 that is 0.3, and a cap draw
   * of 0.25 gives a max of 0.9, so the intensity is 0.3. At s=0 the value of 10 or more is always
   * capped.
   */
  void showFingerprintProgress(double strength, RidgeWidgetController controller) {
    // Convert the level to a linear scale and add some random jitter.
    final double maxStrength = 1.0 - random.nextFloat() * (double) BG_COLOR_VARIANCE;
    final double adjustedStrength =
        Math.abs(Math.sqrt(Math.pow(10.0, strength / 10.0)) * 1000) / 100
            + random.nextFloat() * (double) BG_COLOR_VARIANCE;

    // The prompt is disabled and blank while listening, so only the background shows progress.
    backgroundMaker.setIntensity(Math.min(adjustedStrength, maxStrength));
    controller
        .getViewFactory()
        .newPromptView()
        .disable()
        .setPrompt(RidgeWidgetController$RidgePrompt.BLANK)
        .setBackground(backgroundMaker.makeBackground())
        .update();
  }

  /**
   * Shows the failed prompt with a retry target, then posts RidgeWidgetService$3 to run after the
   * delay unless the next command clears it first.
   */
  void showFailedPrompt(RidgeWidgetController controller) {
    controller
        .getViewFactory()
        .newPromptView()
        .enable()
        .setPrompt(RidgeWidgetController$RidgePrompt.FAILED)
        .setBackground(backgroundMaker.reset().makeBackground())
        .setServiceIntent(RidgeWidgetController.PROMPT_TARGET, createFingerprintingIntent())
        .update();

    handler.postDelayed(
        new RidgeWidgetService$3(this, controller),
        DELAY_TO_INITIAL_SCREEN_MS);
  }

  /**
   * The action is the enum constant's name, which onStartCommand turns back into a command with
   * valueOf.
   */
  private Intent createFingerprintingIntent() {
    Intent intent = new Intent(this.getApplicationContext(), RidgeWidgetService.class);
    intent.setAction(RidgeWidgetService$Commands.START_FINGERPRINTING.name());
    return intent;
  }

  private static <T extends Context> void injectMe(T context) {
    injectInto(context, context);
  }

  /**
   * The caller's object is cast to this service. GroupsUriIntentMapper and
   * DefaultComposerIntentBuilder fill the mapper and builder slots, and the link extractor is
   * obtained without the injector.
   */
  private static void injectInto(Object service, Context context) {
    FbInjector injector = FbInjector.get(context);
    ((RidgeWidgetService) service).injectDependencies(
        AudioFingerprintingSession.getInstance(injector),
        RidgeWidgetBackgroundMaker.getInstance(injector),
        RidgeWidgetProfilePictureFetcher.getInstance(injector),
        GroupsUriIntentMapper.getInstance(injector),
        DefaultComposerIntentBuilder.getInstance(injector),
        GraphQLLinkExtractor.getInstance());
  }
}
