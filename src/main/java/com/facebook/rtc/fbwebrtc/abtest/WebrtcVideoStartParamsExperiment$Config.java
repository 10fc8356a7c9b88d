/*
 * Holds one immutable set of video-send and audio-driven video pause/resume tuning values read
 * from an experiment, and hands each back with a fallback. Every getter treats a stored number at
 * or below zero, or a boosted-networks string that StringUtil.isEmpty reports empty, as unset. In
 * that case it returns either the caller's default or a fixed default.
 * WebrtcVideoStartParamsExperiment.readConfig calls the package-private constructor, which
 * forwards all values to the private constructor that only assigns fields. Because the reader
 * passes 0, -1.0 or null for absent keys, an absent key and a non-positive configured value behave
 * the same.
 */
package com.facebook.rtc.fbwebrtc.abtest;

import com.facebook.common.util.StringUtil;

public class WebrtcVideoStartParamsExperiment$Config
{

    /**
     * Each field is the raw experiment value, and 0 or a negative number means unset, so a genuine
     * zero cannot be configured and reaches callers as their default instead.
     */
    private final int minBitrate;
    private final int startBitrate;
    private final int maxBitrate;
    /**
     * Holds null when the experiment has no boosted_networks key, since readConfig passes null as
     * that key's default.
     */
    private final String boostedNetworks;
    private final float startBitrateBoostRate;
    private final int frameRate;
    private final int frameWidth;
    private final int frameHeight;
    private final int localVideoTriggerNoIncomingAudioMs;
    private final int remoteVideoTriggerNoIncomingAudioMs;
    private final float localVideoTriggerAudioLossPercentage;
    private final float remoteVideoTriggerAudioLossPercentage;
    private final int localVideoResumeTestIntervalMs;
    private final int remoteVideoResumeTestIntervalMs;
    private final int localVideoResumeMaxAudioIntervalMs;
    private final int remoteVideoResumeMaxAudioIntervalMs;
    private final float localVideoResumeMaxPacketLoss;
    private final float remoteVideoResumeMaxPacketLoss;
    private final int localVideoResumeMinAudioBwe;
    private final int remoteVideoResumeMinAudioBwe;
    private final int localVideoResumeThrottlingTimeMs;
    private final int localVideoResumeThrottledBwBps;

    /**
     * Takes the same values as the private constructor plus a trailing byte that is ignored; the
     * extra argument only gives this entry point a signature distinct from the private one.
     */
    WebrtcVideoStartParamsExperiment$Config(int minBitrate, int startBitrate, int maxBitrate, String boostedNetworks, float startBitrateBoostRate, int frameRate, int frameWidth, 
            int frameHeight, int localVideoTriggerNoIncomingAudioMs, int remoteVideoTriggerNoIncomingAudioMs, float localVideoTriggerAudioLossPercentage, float remoteVideoTriggerAudioLossPercentage, int localVideoResumeTestIntervalMs, int remoteVideoResumeTestIntervalMs, int localVideoResumeMaxAudioIntervalMs, int remoteVideoResumeMaxAudioIntervalMs, 
            float localVideoResumeMaxPacketLoss, float remoteVideoResumeMaxPacketLoss, int localVideoResumeMinAudioBwe, int remoteVideoResumeMinAudioBwe, int localVideoResumeThrottlingTimeMs, int localVideoResumeThrottledBwBps, byte unused)
    {
        // Delegates so that field assignment lives in a single constructor.
        this(minBitrate, startBitrate, maxBitrate, boostedNetworks, startBitrateBoostRate, frameRate, frameWidth,
                frameHeight, localVideoTriggerNoIncomingAudioMs, remoteVideoTriggerNoIncomingAudioMs, localVideoTriggerAudioLossPercentage, remoteVideoTriggerAudioLossPercentage, localVideoResumeTestIntervalMs, remoteVideoResumeTestIntervalMs, localVideoResumeMaxAudioIntervalMs, remoteVideoResumeMaxAudioIntervalMs,
                localVideoResumeMaxPacketLoss, remoteVideoResumeMaxPacketLoss, localVideoResumeMinAudioBwe, remoteVideoResumeMinAudioBwe, localVideoResumeThrottlingTimeMs, localVideoResumeThrottledBwBps);
    }

    /**
     * Example: with minBitrate 0 (key absent) and def 150 the result is 150; with minBitrate 300
     * the result is 300 whatever def is.
     */
    public final int getMinBitrate(int def)
    {
        return minBitrate <= 0 ? def : minBitrate;
    }

    public final int getStartBitrate(int def)
    {
        return startBitrate <= 0 ? def : startBitrate;
    }

    public final int getMaxBitrate(int def)
    {
        return maxBitrate <= 0 ? def : maxBitrate;
    }

    /**
     * Falls back to def whenever StringUtil.isEmpty reports the stored value empty; otherwise the
     * stored string is returned unchanged.
     */
    public final String getBoostedNetworks(String def)
    {
        return StringUtil.isEmpty(boostedNetworks) ? def : boostedNetworks;
    }

    /**
     * Unlike most getters this takes no default argument: readConfig's -1.0 for an absent key
     * makes it return the fixed 2.0, while a positive value such as 1.5 is returned as is.
     */
    public final float getStartBitrateBoostRate()
    {
        return startBitrateBoostRate <= 0.0F ? 2.0F : startBitrateBoostRate;
    }

    public final int getFrameRate(int def)
    {
        return frameRate <= 0 ? def : frameRate;
    }

    /**
     * The fixed fallbacks, 320 here and 240 in getFrameHeight, apply independently, so setting
     * only width 640 and leaving height unset yields 640x240.
     */
    public final int getFrameWidth()
    {
        return frameWidth <= 0 ? 320 : frameWidth;
    }

    public final int getFrameHeight()
    {
        return frameHeight <= 0 ? 240 : frameHeight;
    }

    public final int getLocalVideoTriggerNoIncomingAudioMs(int def)
    {
        return localVideoTriggerNoIncomingAudioMs <= 0 ? def : localVideoTriggerNoIncomingAudioMs;
    }

    public final int getRemoteVideoTriggerNoIncomingAudioMs(int def)
    {
        return remoteVideoTriggerNoIncomingAudioMs <= 0 ? def : remoteVideoTriggerNoIncomingAudioMs;
    }

    /**
     * Float thresholds follow the same rule: readConfig's -1.0 for an absent key and a configured
     * 0.0 both fall back to def.
     */
    public final float getLocalVideoTriggerAudioLossPercentage(float def)
    {
        return localVideoTriggerAudioLossPercentage <= 0.0F ? def : localVideoTriggerAudioLossPercentage;
    }

    public final float getRemoteVideoTriggerAudioLossPercentage(float def)
    {
        return remoteVideoTriggerAudioLossPercentage <= 0.0F ? def : remoteVideoTriggerAudioLossPercentage;
    }

    public final int getLocalVideoResumeTestIntervalMs(int def)
    {
        return localVideoResumeTestIntervalMs <= 0 ? def : localVideoResumeTestIntervalMs;
    }

    public final int getRemoteVideoResumeTestIntervalMs(int def)
    {
        return remoteVideoResumeTestIntervalMs <= 0 ? def : remoteVideoResumeTestIntervalMs;
    }

    public final int getLocalVideoResumeMaxAudioIntervalMs(int def)
    {
        return localVideoResumeMaxAudioIntervalMs <= 0 ? def : localVideoResumeMaxAudioIntervalMs;
    }

    public final int getRemoteVideoResumeMaxAudioIntervalMs(int def)
    {
        return remoteVideoResumeMaxAudioIntervalMs <= 0 ? def : remoteVideoResumeMaxAudioIntervalMs;
    }

    /**
     * Local and remote variants are separate fields read from separate keys, so each side can be
     * tuned or left unset on its own.
     */
    public final float getLocalVideoResumeMaxPacketLoss(float def)
    {
        return localVideoResumeMaxPacketLoss <= 0.0F ? def : localVideoResumeMaxPacketLoss;
    }

    public final float getRemoteVideoResumeMaxPacketLoss(float def)
    {
        return remoteVideoResumeMaxPacketLoss <= 0.0F ? def : remoteVideoResumeMaxPacketLoss;
    }

    public final int getLocalVideoResumeMinAudioBwe(int def)
    {
        return localVideoResumeMinAudioBwe <= 0 ? def : localVideoResumeMinAudioBwe;
    }

    public final int getRemoteVideoResumeMinAudioBwe(int def)
    {
        return remoteVideoResumeMinAudioBwe <= 0 ? def : remoteVideoResumeMinAudioBwe;
    }

    public final int getLocalVideoResumeThrottlingTimeMs(int def)
    {
        return localVideoResumeThrottlingTimeMs <= 0 ? def : localVideoResumeThrottlingTimeMs;
    }

    /**
     * Only the local side has throttling values; no remote counterparts exist among the fields.
     */
    public final int getLocalVideoResumeThrottledBwBps(int def)
    {
        return localVideoResumeThrottledBwBps <= 0 ? def : localVideoResumeThrottledBwBps;
    }

    /**
     * Assigns fields with no checks; substitution of defaults happens only at read time in the
     * getters.
     */
    private WebrtcVideoStartParamsExperiment$Config(int minBitrate, int startBitrate, int maxBitrate, String boostedNetworks, float startBitrateBoostRate, int frameRate, int frameWidth, 
            int frameHeight, int localVideoTriggerNoIncomingAudioMs, int remoteVideoTriggerNoIncomingAudioMs, float localVideoTriggerAudioLossPercentage, float remoteVideoTriggerAudioLossPercentage, int localVideoResumeTestIntervalMs, int remoteVideoResumeTestIntervalMs, int localVideoResumeMaxAudioIntervalMs, int remoteVideoResumeMaxAudioIntervalMs, 
            float localVideoResumeMaxPacketLoss, float remoteVideoResumeMaxPacketLoss, int localVideoResumeMinAudioBwe, int remoteVideoResumeMinAudioBwe, int localVideoResumeThrottlingTimeMs, int localVideoResumeThrottledBwBps)
    {
        this.minBitrate = minBitrate;
        this.startBitrate = startBitrate;
        this.maxBitrate = maxBitrate;
        this.boostedNetworks = boostedNetworks;
        this.startBitrateBoostRate = startBitrateBoostRate;
        this.frameRate = frameRate;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        this.localVideoTriggerNoIncomingAudioMs = localVideoTriggerNoIncomingAudioMs;
        this.remoteVideoTriggerNoIncomingAudioMs = remoteVideoTriggerNoIncomingAudioMs;
        this.localVideoTriggerAudioLossPercentage = localVideoTriggerAudioLossPercentage;
        this.remoteVideoTriggerAudioLossPercentage = remoteVideoTriggerAudioLossPercentage;
        this.localVideoResumeTestIntervalMs = localVideoResumeTestIntervalMs;
        this.remoteVideoResumeTestIntervalMs = remoteVideoResumeTestIntervalMs;
        this.localVideoResumeMaxAudioIntervalMs = localVideoResumeMaxAudioIntervalMs;
        this.remoteVideoResumeMaxAudioIntervalMs = remoteVideoResumeMaxAudioIntervalMs;
        this.localVideoResumeMaxPacketLoss = localVideoResumeMaxPacketLoss;
        this.remoteVideoResumeMaxPacketLoss = remoteVideoResumeMaxPacketLoss;
        this.localVideoResumeMinAudioBwe = localVideoResumeMinAudioBwe;
        this.remoteVideoResumeMinAudioBwe = remoteVideoResumeMinAudioBwe;
        this.localVideoResumeThrottlingTimeMs = localVideoResumeThrottlingTimeMs;
        this.localVideoResumeThrottledBwBps = localVideoResumeThrottledBwBps;
    }

}
