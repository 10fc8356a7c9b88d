/*
 * Starts the platform's speech recognition activity from the fragment when the dictation button is
 * tapped.
 */
package com.facebook.ufiservices.flyout;

import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;

/**
 * The dictation button starts speech recognition; onActivityResult appends the first result
 * (request code 50001) to the comment box.
 */
class BaseUFIFragment$18 implements View.OnClickListener {
    final BaseUFIFragment fragment;

    BaseUFIFragment$18(BaseUFIFragment baseUFIFragment) {
        this.fragment = baseUFIFragment;
    }

    public final void onClick(View view) {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // The free-form model suits dictated sentences rather than short command words.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Started from the fragment, so Android returns the result to the fragment's own
        // onActivityResult, not only to its activity.
        this.fragment.startActivityForResult(intent, 50001);
    }
}
