/*
 * Names its experiment by passing a fixed key through the injected QuickExperimentNameUtil, and
 * gets the enabled flag from the base class. The name util is the only state, kept for every later
 * name request.
 */
package com.facebook.feed.rows.abtest;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentNameUtil;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * Whether note attachments are drawn with multi-row parts.
 */
public class MultiRowNoteAttachmentExperiment extends MultiRowAttachmentExperiment {
    private final QuickExperimentNameUtil nameUtil;

    @Inject
    public MultiRowNoteAttachmentExperiment(QuickExperimentNameUtil quickExperimentNameUtil) {
        this.nameUtil = quickExperimentNameUtil;
    }

    /**
     * Not cached: every call builds a new instance.
     */
    public static MultiRowNoteAttachmentExperiment getInstance(InjectorLike injectorLike) {
        return new MultiRowNoteAttachmentExperiment(QuickExperimentNameUtil.getInstance(injectorLike));
    }

    @Override
    public final String getExperimentName() {
        // The fixed key is resolved again on each call; the result is not stored.
        return this.nameUtil.resolveName("fb4a_multi_row_note_attachment");
    }
}
