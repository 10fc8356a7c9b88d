/*
 * Builds the configuration for the cancel-upload survey, either from quick experiment parameters
 * or, through createDefaultConfig, from an activity's string resources. Both paths pass twenty-two
 * constructor arguments in the same order: the enable flag, the question, seven random answers,
 * three final answers, then seven random codes and three final codes. The instance is a lazily
 * built singleton with no state, so getConfig depends only on its parameters.
 */
package com.facebook.photos.upload.abtest;

import android.app.Activity;

import com.facebook.R;
import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Experiment that supplies the text of the cancel-upload survey. Each shown answer pairs with a
 * logged code of the same slot.
 */
@Singleton
public class CancelSurveyQuickExperiment implements QuickExperiment<CancelSurveyQuickExperiment$Config> {
    /**
     * Volatile, so a thread that reads it outside the lock sees a fully built instance once it is
     * set.
     */
    private static volatile CancelSurveyQuickExperiment instance;

    private static CancelSurveyQuickExperiment createInstance() {
        return new CancelSurveyQuickExperiment();
    }

    /**
     * Keeps no state and builds a new config on each call from the given parameters.
     */
    @Override // com.facebook.abtest.qe.bootstrap.framework.QuickExperiment
    public final CancelSurveyQuickExperiment$Config getConfig(QuickExperimentParameters quickExperimentParameters) {
        return buildConfig(quickExperimentParameters);
    }

    /**
     * Double-checked lazy creation: the unlocked check skips the lock once the instance is built,
     * and the locked check stops two threads from both building it. A null injector returns null
     * before any build, while later calls return the instance whatever injector they pass.
     */
    public static CancelSurveyQuickExperiment getInstance(@Nullable InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (CancelSurveyQuickExperiment.class) {
                if (instance == null && injectorLike != null) {
                    ScopeSet scopeSet = ScopeSet.get();
                    // The scope state is saved before entering the singleton scope and restored in
                    // the finally below, so even a failed construction leaves this thread's scope
                    // unchanged.
                    byte savedState = scopeSet.save();
                    try {
                        InjectorThreadStack stack = injectorLike.getInstance(SingletonScope.class).enterScope();
                        try {
                            // The application injector is fetched but its result is not used,
                            // because the constructor takes no dependencies.
                            injectorLike.getApplicationInjector();
                            instance = createInstance();
                        } finally {
                            SingletonScope.exitScope(stack);
                        }
                    } finally {
                        scopeSet.restore(savedState);
                    }
                }
            }
        }
        return instance;
    }

    @Inject
    public CancelSurveyQuickExperiment() {
    }

    private static CancelSurveyQuickExperiment$Config buildConfig(QuickExperimentParameters quickExperimentParameters) {
        // Every missing string becomes empty, and the survey is off by default. The answer and
        // code argument orders must stay aligned, with random answers first and final answers
        // after.
        return new CancelSurveyQuickExperiment$Config(quickExperimentParameters.getBoolean("enable", false), quickExperimentParameters.getString("question", ""), quickExperimentParameters.getString("random_answer_1", ""), quickExperimentParameters.getString("random_answer_2", ""), quickExperimentParameters.getString("random_answer_3", ""), quickExperimentParameters.getString("random_answer_4", ""), quickExperimentParameters.getString("random_answer_5", ""), quickExperimentParameters.getString("random_answer_6", ""), quickExperimentParameters.getString("random_answer_7", ""), quickExperimentParameters.getString("final_answer_1", ""), quickExperimentParameters.getString("final_answer_2", ""), quickExperimentParameters.getString("final_answer_3", ""), quickExperimentParameters.getString("random_code_1", ""), quickExperimentParameters.getString("random_code_2", ""), quickExperimentParameters.getString("random_code_3", ""), quickExperimentParameters.getString("random_code_4", ""), quickExperimentParameters.getString("random_code_5", ""), quickExperimentParameters.getString("random_code_6", ""), quickExperimentParameters.getString("random_code_7", ""), quickExperimentParameters.getString("final_code_1", ""), quickExperimentParameters.getString("final_code_2", ""), quickExperimentParameters.getString("final_code_3", ""));
    }

    /**
     * Unlike buildConfig, this fallback turns the survey on and reads its text from the activity's
     * resources, so it needs an activity. The codes are literal strings, so only the shown answers
     * follow the resources.
     */
    public static CancelSurveyQuickExperiment$Config createDefaultConfig(Activity activity) {
        // Fallback config built from resources. Slots 6 and 7 and final slot 3 are empty in both
        // answers and codes, so the pairs stay aligned. For example, "too long" pairs with
        // "too_long".
        return new CancelSurveyQuickExperiment$Config(true, activity.getString(R.string.upload_cancel_survey_question), activity.getString(R.string.upload_cancel_survey_change_post), activity.getString(R.string.upload_cancel_survey_do_not_post), activity.getString(R.string.upload_cancel_survey_too_long), activity.getString(R.string.upload_cancel_survey_upload_error), activity.getString(R.string.upload_cancel_survey_accidentally_clicked), "", "", activity.getString(R.string.upload_cancel_survey_other), activity.getString(R.string.upload_cancel_survey_close), "", "change_post", "decided_not_to", "too_long", "upload_error", "accidentally_clicked", "", "", "other", "close", "");
    }
}
