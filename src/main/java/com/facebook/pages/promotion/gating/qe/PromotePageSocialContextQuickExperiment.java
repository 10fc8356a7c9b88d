/*
 * Turns quick-experiment parameters into a Config holding one social-context flag: getConfig hands
 * the parameters to buildConfig, which reads a boolean and wraps it.
 */
package com.facebook.pages.promotion.gating.qe;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.experimental.Accessors;

@Singleton
public class PromotePageSocialContextQuickExperiment
        implements QuickExperiment<PromotePageSocialContextQuickExperiment.Config> {
    /**
     * Builds a new Config on every call and returns it as Object, so callers must cast it to
     * Config.
     */
    @Override
    final public Object getConfig(QuickExperimentParameters param) {
        return buildConfig(param);
    }

    @Inject
    public PromotePageSocialContextQuickExperiment(){
    }

    /**
     * Reads the key "enabled" but stores it as the social-context flag; the value defaults to
     * false when absent.
     */
    private static Config buildConfig(QuickExperimentParameters param) {
        boolean isEnabled = param.getBoolean("enabled", false);
        return new Config(isEnabled);
    }

    /**
     * With the "m" prefix stripped, Lombok names the getter isSocialContextEnabled, and the
     * private constructor leaves buildConfig as the only creator.
     */
    @Data
    @AllArgsConstructor(access = AccessLevel.PRIVATE)
    @Accessors(prefix = "m")
    public static class Config {
        private boolean mIsSocialContextEnabled;
    }
}
