/*
 * Holds where a tag typeahead appears for one selected face box or tapped point, plus the
 * suggestions shown in it. The two points and the face-box id are fixed at construction, while the
 * suggestion list is swapped whole on each setTagSuggestions call.
 */
package com.facebook.photos.mediagallery.tagging;

import android.graphics.PointF;

import com.facebook.tagging.model.SetTagSuggestionsCallback;
import com.facebook.tagging.model.TaggingProfile;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Receives suggestions as a callback and stores them as an immutable copy.
 */
public class TypeaheadTarget implements SetTagSuggestionsCallback {
    /**
     * Only mutable field, so a list returned by getTagSuggestions before a later callback keeps
     * its old contents.
     */
    private ImmutableList<TaggingProfile> tagSuggestions;
    private final PointF faceBottom;
    private final PointF typeaheadPosition;
    private final Optional<String> faceBoxId;
    /**
     * Set apart from faceBoxId, though the TypeaheadController callers pass true only with a
     * non-null id.
     */
    private final boolean fromFaceBox;

    public TypeaheadTarget(@Nullable String faceBoxId, List<TaggingProfile> list, PointF pointF, PointF pointF2, boolean fromFaceBox) {
        Preconditions.checkNotNull(pointF);
        Preconditions.checkNotNull(pointF2);
        // Absent id means the target came from a tapped point, not a face box.
        this.faceBoxId = Optional.fromNullable(faceBoxId);
        this.faceBottom = pointF;
        this.typeaheadPosition = pointF2;
        this.fromFaceBox = fromFaceBox;
        this.tagSuggestions = ImmutableList.copyOf(list);
    }

    public final Optional<String> getFaceBoxId() {
        return this.faceBoxId;
    }

    /**
     * Returns copies so callers cannot mutate the stored points.
     */
    public final PointF getFaceBottom() {
        return new PointF(this.faceBottom.x, this.faceBottom.y);
    }

    public final PointF getTypeaheadPosition() {
        // Also copies, so each call returns a fresh PointF.
        return new PointF(this.typeaheadPosition.x, this.typeaheadPosition.y);
    }

    public final ImmutableList<TaggingProfile> getTagSuggestions() {
        return this.tagSuggestions;
    }

    public final boolean isFromFaceBox() {
        return this.fromFaceBox;
    }

    @Override
    public void setTagSuggestions(List<TaggingProfile> list) {
        // ImmutableList.copyOf throws on null elements, so the delivered list must have none.
        this.tagSuggestions = ImmutableList.copyOf(list);
    }
}
