/*
 * Picks the tokenizer a text field uses to cut out the text to look up. Each call to create
 * returns a new tokenizer, and allowMentionsWithoutAt matters only when tagsPeople is true.
 */
package com.facebook.tagging.autocomplete;

import android.widget.MultiAutoCompleteTextView;

/**
 * Gives a text field the behavior that splits its text into what is looked up: mentions for a
 * field that tags people, else the whole text after the last comma.
 */
public class AutoCompleteBehaviorFactory {
    private final MentionsAutoCompleteBehaviorProvider mentionsAutoCompleteBehaviorProvider;

    public AutoCompleteBehaviorFactory(MentionsAutoCompleteBehaviorProvider mentionsAutoCompleteBehaviorProvider) {
        this.mentionsAutoCompleteBehaviorProvider = mentionsAutoCompleteBehaviorProvider;
    }

    public final MultiAutoCompleteTextView.Tokenizer create(boolean tagsPeople, boolean allowMentionsWithoutAt) {
        if (tagsPeople) {
            return mentionsAutoCompleteBehaviorProvider.get(allowMentionsWithoutAt);
        }
        // Android's CommaTokenizer, which also appends ", " when a result is picked.
        return new MultiAutoCompleteTextView.CommaTokenizer();
    }
}
