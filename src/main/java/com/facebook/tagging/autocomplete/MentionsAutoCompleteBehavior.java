/*
 * Tokenizer for a mentions field. findTokenStart walks back from the cursor to a space or '@',
 * findTokenEnd walks forward to a space, and isLongEnough applies the config's thresholds to the
 * token between them. Whether a plain word may be a mention is fixed for each instance.
 */
package com.facebook.tagging.autocomplete;

import android.widget.MultiAutoCompleteTextView;

import com.facebook.tagging.abtest.TaggingFeatureConfig;

/**
 * Finds the mention being typed at the cursor: the word after an '@', or, where allowed, a plain
 * word. A mention is looked up only once it has the config's minimum number of characters
 * (minCharsWithAt after an '@', minCharsWithoutAt for a plain word).
 */
public class MentionsAutoCompleteBehavior implements MultiAutoCompleteTextView.Tokenizer {
    private static final char AT = '@';

    private final TaggingFeatureConfig taggingFeatureConfig;
    private final boolean allowMentionsWithoutAt;

    public MentionsAutoCompleteBehavior(TaggingFeatureConfig taggingFeatureConfig, boolean allowMentionsWithoutAt) {
        this.taggingFeatureConfig = taggingFeatureConfig;
        this.allowMentionsWithoutAt = allowMentionsWithoutAt;
    }

    /**
     * The start of the word that ends at the cursor, including an '@' before it. Without an '@'
     * and where plain words don't start mentions, the cursor itself (an empty token).
     */
    @Override
    public int findTokenStart(CharSequence text, int cursor) {
        int start = cursor;
        // Example: with "hi @jo" and cursor 6, the walk stops at 4 because charAt(3) is '@', and 3
        // is returned; an '@' inside a word, as in "a@jo", also starts a token.
        while (start > 0 && !Character.isWhitespace(text.charAt(start - 1)) && text.charAt(start - 1) != AT) {
            start--;
        }
        if (start > 0 && text.charAt(start - 1) == AT) {
            return start - 1;
        }
        // For "hi jo" with cursor 5, this returns 3 when plain words are allowed and 5 otherwise.
        return allowMentionsWithoutAt ? start : cursor;
    }

    @Override
    public int findTokenEnd(CharSequence text, int cursor) {
        int end = cursor;
        // Goes past the cursor to the end of the word and does not stop at '@'.
        while (end < text.length() && !Character.isWhitespace(text.charAt(end))) {
            end++;
        }
        return end;
    }

    /** The chosen name replaces the token as it is; the mention span is set by the text view. */
    @Override
    public CharSequence terminateToken(CharSequence text) {
        return text;
    }

    /** Whether a token found by findTokenStart/findTokenEnd is long enough to be looked up. */
    public boolean isLongEnough(CharSequence token) {
        if (token.length() > 0 && token.charAt(0) == AT) {
            // Example: "@jo" has 2 characters after the '@', so with minCharsWithAt 2 it is long
            // enough.
            return token.length() - 1 >= taggingFeatureConfig.minCharsWithAt;
        }
        // A token without '@' never qualifies unless plain words are allowed.
        return allowMentionsWithoutAt && token.length() >= taggingFeatureConfig.minCharsWithoutAt;
    }
}
