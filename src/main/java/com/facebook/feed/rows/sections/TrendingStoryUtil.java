/*
 * Decides whether a story should show a trending topic row by combining a topic feature flag, the
 * story's shape and the topic pivots quick experiment. The experiment config is fetched once in
 * the constructor and only its isEnabled result is consulted per story. Exposure is logged only
 * for stories that pass every other check. getInstance builds one application-wide instance inside
 * the singleton scope.
 */
package com.facebook.feed.rows.sections;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.feed.annotations.IsTopicEnabled;
import com.facebook.feed.feature.TopicPivotsQuickExperiment;
import com.facebook.feed.module.Boolean_IsTopicEnabledMethodAutoProvider;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TrendingStoryUtil {
    /**
     * Volatile so the unlocked null check in getInstance sees a fully built instance.
     */
    private static volatile TrendingStoryUtil instance;
    public static final String TAG = TrendingStoryUtil.class.getSimpleName();
    private final QuickExperimentController quickExperimentController;
    private final TopicPivotsQuickExperiment topicPivotsQuickExperiment;
    /**
     * Fetched once at construction from the controller for the topic pivots experiment.
     */
    private final TopicPivotsQuickExperiment.Config config;
    @IsTopicEnabled
    private final boolean isTopicEnabled;

    private static TrendingStoryUtil createInstance(InjectorLike injectorLike) {
        return new TrendingStoryUtil(QuickExperimentControllerImpl.getInstance(injectorLike), TopicPivotsQuickExperiment.getInstance(), Boolean_IsTopicEnabledMethodAutoProvider.getValue());
    }

    @Inject
    public TrendingStoryUtil(QuickExperimentController quickExperimentController, TopicPivotsQuickExperiment topicPivotsQuickExperiment, @IsTopicEnabled Boolean bool) {
        this.quickExperimentController = quickExperimentController;
        this.topicPivotsQuickExperiment = topicPivotsQuickExperiment;
        this.config = quickExperimentController.getConfig(this.topicPivotsQuickExperiment);
        // Auto-unboxing: a null Boolean here throws NullPointerException.
        this.isTopicEnabled = bool;
    }

    public static TrendingStoryUtil getInstance(@Nullable InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (TrendingStoryUtil.class) {
                // With a null injector nothing is created, and null is returned while no instance
                // exists yet.
                if (instance == null && injectorLike != null) {
                    ScopeSet scopeSet = ScopeSet.get();
                    byte previousScope = scopeSet.push();
                    try {
                        // Built inside the singleton scope and from the application injector, so
                        // its dependencies are resolved there rather than from the caller's
                        // injector; the nested finally blocks restore both scopes in reverse
                        // order.
                        InjectorThreadStack stack = injectorLike.getInstance(SingletonScope.class).enterScope();
                        try {
                            instance = createInstance(injectorLike.getApplicationInjector());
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

    public final boolean shouldShowTrending(GraphQLStory graphQLStory) {
        boolean result = false;
        // Only top-level stories without sub-stories that carry a trending or pivotal topic qualify
        if (this.isTopicEnabled && graphQLStory.getParentFeedUnit() == null && graphQLStory.getSubStories().isEmpty() && (graphQLStory.hasTrendingTopic() || graphQLStory.hasPivotalTopic())) {
            // Exposure is logged only for stories that pass all four checks, before the experiment
            // decides the result; for example, with topics disabled nothing is logged and false is
            // returned.
            this.quickExperimentController.logExposure(this.topicPivotsQuickExperiment);
            result = this.config.isEnabled();
        }
        return result;
    }
}
