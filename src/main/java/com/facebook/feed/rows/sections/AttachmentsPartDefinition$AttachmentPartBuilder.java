/*
 * Mutable accumulator for one pass over a story's attachments: handled attachments add a part,
 * non-unique ones are counted through skip, and anything else adds nothing. count() sums both, so
 * the caller can tell whether some attachment was left unhandled.
 */
package com.facebook.feed.rows.sections;

import com.facebook.feed.rows.core.parts.PartDefinition;
import com.facebook.graphql.model.GraphQLStory;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * Collects the parts of the handled attachments and counts the skipped ones.
 */
class AttachmentsPartDefinition$AttachmentPartBuilder {
  List<PartDefinition<GraphQLStory>> parts;
  int skippedCount;

  private AttachmentsPartDefinition$AttachmentPartBuilder() {
    parts = Lists.newArrayList();
    skippedCount = 0;
  }

  /**
   * The only constructor visible outside the class; its byte argument is ignored.
   */
  AttachmentsPartDefinition$AttachmentPartBuilder(byte ignored) {
    this();
  }

  final void addPart(PartDefinition<GraphQLStory> part) {
    parts.add(part);
  }

  final void skip() {
    skippedCount = 1 + skippedCount;
  }

  final int count() {
    // Example: 3 attachments with 1 part added and 1 skip give 2, which is less than 3 and reveals
    // one unhandled attachment.
    return skippedCount + parts.size();
  }

  final ImmutableList<PartDefinition<GraphQLStory>> getParts() {
    // Builds a new immutable copy on each call, so parts added afterwards do not alter a list
    // already returned.
    return ImmutableList.copyOf(parts);
  }
}
