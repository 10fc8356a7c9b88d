/*
 * Plays back over successive frames from a choreographer. The frame callback raises
 * completedFrames toward targetFrames, walks the frames in valuesByFrame that lie within
 * values.size() of currentIndex, then either reposts itself or marks playback complete. The
 * listener, if set, hears when the last frame starts and when playback ends. getInstance builds a
 * fresh instance on each call, using the default choreographer.
 */
package com.facebook.springs;

import com.facebook.inject.InjectorLike;
import com.facebook.ui.choreographer.ChoreographerWrapper;
import com.facebook.ui.choreographer.DefaultChoreographerWrapper;
import com.facebook.ui.choreographer.FrameCallbackWrapper;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

public class SpringCurve {
    final List<Double> values;
    int completedFrames;
    int targetFrames;
    int currentIndex;
    final Map valuesByFrame;
    final ChoreographerWrapper choreographer;
    /**
     * May be null; each use in the callback checks it first.
     */
    SpringCurve$SpringCurvePlaybackListener playbackListener;
    boolean completed;
    final FrameCallbackWrapper frameCallback;
    
    private static SpringCurve createInstance(InjectorLike providerLike) {
        return new com.facebook.springs.SpringCurve(DefaultChoreographerWrapper.getInstance(providerLike));
    }
    
    public static SpringCurve getInstance(InjectorLike providerLike) {
        return createInstance(providerLike);
    }
    
    public static Provider<SpringCurve> getProvider(InjectorLike injectorLike) {
        return new Provider_SpringCurve__com_facebook_springs_SpringCurve__INJECTED_BY_TemplateInjector(injectorLike);
    }
    
    @Inject
    SpringCurve(final ChoreographerWrapper choreographer) {
        super();
        // Starts as completed, with all int counters at their default of zero.
        this.completed = true;
        this.frameCallback = new FrameCallbackWrapper() {
            @Override
            public final void doFrame() {
                // completedFrames stops at targetFrames, so onAllFramesStarted fires once per run,
                // on the frame where the count first reaches it.
                if (SpringCurve.this.completedFrames < SpringCurve.this.targetFrames) {
                    ++SpringCurve.this.completedFrames;
                    if (SpringCurve.this.completedFrames == SpringCurve.this.targetFrames && SpringCurve.this.playbackListener != null) {
                        SpringCurve.this.playbackListener.onAllFramesStarted();
                    }
                }
                // The lower bound keeps currentIndex - i at most values.size() - 1; for example,
                // currentIndex 5 with 3 values starts at frame 3. The bound is clamped at 0 and
                // runs up to completedFrames.
                for (int i = Math.max(0, SpringCurve.this.currentIndex - SpringCurve.this.values.size() + 1); i < SpringCurve.this.completedFrames; ++i) {
                    final List<Double> list = (List<Double>) SpringCurve.this.valuesByFrame.get(i);
                    if (list != null) {
                        for (int j = 0; j < list.size(); ++j) {
                            list.get(j);
                            SpringCurve.this.values.get(SpringCurve.this.currentIndex - i).doubleValue();
                            final int currentIndex = SpringCurve.this.currentIndex;
                        }
                    }
                }
                // Continues until currentIndex reaches targetFrames + values.size() - 1; for
                // example, 10 target frames and 4 values end at index 13. Each step posts the
                // callback again for the next frame.
                if (SpringCurve.this.currentIndex < SpringCurve.this.targetFrames + SpringCurve.this.values.size() - 1) {
                    ++SpringCurve.this.currentIndex;
                    SpringCurve.this.choreographer.postFrameCallback(SpringCurve.this.frameCallback);
                }
                else {
                    SpringCurve.this.completed = true;
                    if (SpringCurve.this.playbackListener != null) {
                        final SpringCurve$SpringCurvePlaybackListener springCurve$SpringCurvePlaybackListener = SpringCurve.this.playbackListener;
                        final boolean completed = SpringCurve.this.completed;
                        springCurve$SpringCurvePlaybackListener.onPlaybackComplete();
                    }
                }
            }
        };
        this.choreographer = choreographer;
        this.values = Lists.newArrayList();
        this.valuesByFrame = Maps.newHashMap();
    }
}
