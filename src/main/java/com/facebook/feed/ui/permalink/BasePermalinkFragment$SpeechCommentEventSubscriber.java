/*
 * Starts the platform speech recognizer so a comment can be dictated. The recognized text comes
 * back to the fragment later as an activity result; on devices with no recognizer, the failure is
 * only logged.
 */
package com.facebook.feed.ui.permalink;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.facebook.content.event.FbEvent;
import com.facebook.debug.log.BLog;
import com.facebook.feed.util.event.UfiEvents$SpeechCommentEventSubscriber;

class BasePermalinkFragment$SpeechCommentEventSubscriber extends UfiEvents$SpeechCommentEventSubscriber {
    final BasePermalinkFragment fragment;

    private BasePermalinkFragment$SpeechCommentEventSubscriber(BasePermalinkFragment basePermalinkFragment) {
        this.fragment = basePermalinkFragment;
    }

    BasePermalinkFragment$SpeechCommentEventSubscriber(BasePermalinkFragment basePermalinkFragment, byte marker) {
        this(basePermalinkFragment);
    }

    public final void onEvent(FbEvent fbEvent) {
        Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        // The free-form language model is meant for open dictation, not for short search phrases.
        intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
        try {
            // request code for the speech recognition result
            this.fragment.launchActivityForResult(intent, 50002);
        } catch (ActivityNotFoundException e) {
            // Catching the exception here keeps a missing recognizer from crashing the screen, but
            // the user sees no message.
            BLog.d(BasePermalinkFragment.class, "Speech API is not supported by the phone", e);
        }
    }
}
