/*
 * Defines the thumbnail decoding sequence: one ThumbnailDecodingSequence is built when the class
 * loads, and getSequence hands out a shared NoOpSequence typed to that definition.
 */
package com.facebook.photos.thumbnailsource;

import com.facebook.sequencelogger.AbstractSequenceDefinition;
import com.facebook.sequencelogger.NoOpSequence;
import com.google.common.collect.ImmutableSet;

public class ThumbnailSourceSequences {
    public static final ThumbnailSourceSequences.ThumbnailDecodingSequence decodingSequence;
    private static NoOpSequence<ThumbnailSourceSequences.ThumbnailDecodingSequence> sequence;

    static {
        decodingSequence = new ThumbnailSourceSequences.ThumbnailDecodingSequence();
    }

    public ThumbnailSourceSequences() {
    }

    /**
     * Creates the NoOpSequence on the first call and returns that same object on every later call,
     * so callers share one sequence.
     */
    public static NoOpSequence<ThumbnailSourceSequences.ThumbnailDecodingSequence> getSequence() {
        if (sequence == null) {
            sequence = new NoOpSequence();
        }

        return sequence;
    }

    public static final class ThumbnailDecodingSequence extends AbstractSequenceDefinition {
        private ThumbnailDecodingSequence() {
            // Gives the base definition the sequence name, a false flag and a one-element set
            // holding ThumbnailSource's class name.
            super("ThumbnailDecodingSequence", false, ImmutableSet.of(ThumbnailSource.class.getName()));
        }

    }
}
