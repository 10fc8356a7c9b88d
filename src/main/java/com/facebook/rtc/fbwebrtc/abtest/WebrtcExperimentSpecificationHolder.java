/*
 * Collects the A/B experiments for calling into one fixed set, each entry pairing an experiment
 * name string with the class that implements it. The set is served through the
 * QuickExperimentSpecificationHolder interface. It is built in the constructor and never changes
 * afterwards, so getSpecifications hands back the same object for the life of a holder.
 * getInstance does not cache: each call goes through createInstance and constructs a new holder
 * with its own freshly built set.
 */
package com.facebook.rtc.fbwebrtc.abtest;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

public class WebrtcExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {
    /**
     * A Guava ImmutableSet, so callers that try to add or remove entries get an exception instead
     * of changing the registry.
     */
    private final Set<QuickExperimentSpecification> specifications;

    private static WebrtcExperimentSpecificationHolder createInstance() {
        return new WebrtcExperimentSpecificationHolder();
    }

    @Inject
    public WebrtcExperimentSpecificationHolder() {
        // Fifteen builder chains, one per experiment, each giving a name and an implementing
        // class. ImmutableSet.of keeps this order when the set is iterated. Adding an experiment
        // means adding one more chain here.
        specifications = ImmutableSet.of(QuickExperimentSpecification.newBuilder().setName("android_webrtc").setExperimentClass(WebrtcExperiment.class).build(), QuickExperimentSpecification.newBuilder().setName("voip_android_audio").setExperimentClass(WebrtcAudioOptionExperiment.class).build(), QuickExperimentSpecification.newBuilder().setName("ispx").setExperimentClass(WebrtcIspxExperiment.class).build(), QuickExperimentSpecification.newBuilder().setName("voip_icerestart_exp").setExperimentClass(WebrtcIceRestartExperiment.class).build(), QuickExperimentSpecification.newBuilder().setName("voip_survey").setExperimentClass(WebrtcSurveyExperiment.class).build(), QuickExperimentSpecification.newBuilder().setName("voip_native_survey").setExperimentClass(WebrtcNativeSurveyExperiment.class).build(), QuickExperimentSpecification.newBuilder().setName("voip_native_survey_video").setExperimentClass(WebrtcNativeSurveyVideoExperiment.class).build(), QuickExperimentSpecification.newBuilder().setName("voip_connection_exp").setExperimentClass(WebrtcConnectionExperiment.class).build(), QuickExperimentSpecification.newBuilder().setName("voip_infer_answer").setExperimentClass(WebrtcInferAnswerExperiment.class).build(), QuickExperimentSpecification.newBuilder().setName("voip_thread_list").setExperimentClass(WebrtcThreadListExperiment.class).build(), QuickExperimentSpecification.newBuilder().setName("voip_audio_mode").setExperimentClass(WebrtcAudioModeExperiment.class).build(), QuickExperimentSpecification.newBuilder().setName("voip_mic_attenuation_exp").setExperimentClass(WebrtcVoipMicAttenuationExperiment.class).build(), QuickExperimentSpecification.newBuilder().setName("voip_android_videoparams").setExperimentClass(WebrtcVideoStartParamsExperiment.class).build(), QuickExperimentSpecification.newBuilder().setName("webrtc_video_prompt_experiment").setExperimentClass(WebrtcVideoPromptExperiment.class).build(), QuickExperimentSpecification.newBuilder().setName("rtc_warning_dialog").setExperimentClass(RtcWarningDialogExperiment.class).build());
    }

    /**
     * Returns a new holder on every call, unlike the experiment classes below, whose getInstance
     * methods reuse one shared object.
     */
    public static WebrtcExperimentSpecificationHolder getInstance() {
        return createInstance();
    }

    public final Set<QuickExperimentSpecification> getSpecifications() {
        return specifications;
    }
}
