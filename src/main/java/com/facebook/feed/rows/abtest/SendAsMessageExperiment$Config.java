/*
 * Immutable bundle of experiment values; every field is public and final, so readers take them
 * directly and nothing changes after construction.
 */
package com.facebook.feed.rows.abtest;

import com.facebook.messaging.util.MessengerAppUtils;

/**
 * Whether stories can be sent as a message, the button's text, the least Messenger version that
 * can take them, and whether to come back to the app afterwards.
 */
public class SendAsMessageExperiment$Config {
    public final boolean sendMessageEnabled;
    public final String sendAsMessageText;
    /**
     * Kept as the string given; it is not parsed or compared here.
     */
    public final String messengerMinVersion;
    public final boolean returnToFb4a;
    /**
     * A helper object carried along with the values rather than an experiment value itself.
     */
    public final MessengerAppUtils messengerAppUtils;

    public SendAsMessageExperiment$Config(boolean sendMessageEnabled, String sendAsMessageText,
            String messengerMinVersion, boolean returnToFb4a, MessengerAppUtils messengerAppUtils) {
        this.sendMessageEnabled = sendMessageEnabled;
        this.sendAsMessageText = sendAsMessageText;
        this.messengerMinVersion = messengerMinVersion;
        this.returnToFb4a = returnToFb4a;
        this.messengerAppUtils = messengerAppUtils;
    }
}
