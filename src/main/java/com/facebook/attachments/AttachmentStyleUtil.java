/*
 * Keeps the styles that renderers registered and, for each attachment, a cursor into that
 * attachment's style list as filtered to those styles. getStyle resets the cursor and returns the
 * first match. Each getNextStyle returns the next match and advances the cursor. The cursor map
 * holds attachments weakly, so an entry goes once nothing else refers to its attachment. Every
 * method that touches either collection holds the instance lock.
 */
package com.facebook.attachments;

import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.google.common.collect.Iterators;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Picks how an attachment is rendered: the first of its styles, in the server's order of
 * preference, that a renderer has declared support for. When that renderer is not ready,
 * getNextStyle moves on to the attachment's next supported style.
 */
public class AttachmentStyleUtil {
  /**
   * A set, so registering a style twice has no effect.
   */
  private final Set<GraphQLStoryAttachmentStyle> supportedStyles = Sets.newHashSet();
  private final Map<GraphQLStoryAttachment, Integer> nextStyleIndex =
      new WeakHashMap<GraphQLStoryAttachment, Integer>();

  /**
   * Field initializers have already run, so a declaration that registers styles during this loop
   * finds the set ready.
   */
  public AttachmentStyleUtil(Set<AttachmentStyleSupportDeclaration> declarations) {
    for (AttachmentStyleSupportDeclaration declaration : declarations) {
      declaration.declareSupportedStyles(this);
    }
  }

  public final synchronized void registerStyles(Iterable<GraphQLStoryAttachmentStyle> styles) {
    for (GraphQLStoryAttachmentStyle style : styles) {
      supportedStyles.add(style);
    }
  }

  /** The attachment's supported styles, most preferred first. */
  public final synchronized Iterator<GraphQLStoryAttachmentStyle> getStyles(
      GraphQLStoryAttachment attachment) {
    return Iterators.unmodifiableIterator(supportedStylesOf(attachment).iterator());
  }

  /** The preferred supported style, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE when there is none. */
  public final synchronized GraphQLStoryAttachmentStyle getStyle(
      GraphQLStoryAttachment attachment) {
    nextStyleIndex.put(attachment, 0);
    return getNextStyle(attachment);
  }

  /** The supported style after the one last returned for this attachment. */
  public final synchronized GraphQLStoryAttachmentStyle getNextStyle(
      GraphQLStoryAttachment attachment) {
    List<GraphQLStoryAttachmentStyle> styles = supportedStylesOf(attachment);
    Integer index = nextStyleIndex.get(attachment);
    int position = index == null ? 0 : index;
    // Example: style list [A, B, C] with A and C registered filters to [A, C]. getStyle gives A,
    // getNextStyle gives C, and every later call gives UNSET with the cursor left at 2.
    if (position >= styles.size()) {
      return GraphQLStoryAttachmentStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
    // The cursor is a position in the list as filtered on this call, so styles registered between
    // calls can change which style comes next.
    nextStyleIndex.put(attachment, position + 1);
    return styles.get(position);
  }

  /** The padding level of the story an attachment is shown in: its level in the story tree. */
  public final int getStoryPadding(GraphQLStory story) {
    return FeedStoryUtil.getStoryLevel(story);
  }

  public final synchronized boolean hasStyle(
      GraphQLStoryAttachment attachment, GraphQLStoryAttachmentStyle style) {
    return supportedStylesOf(attachment).contains(style);
  }

  private List<GraphQLStoryAttachmentStyle> supportedStylesOf(GraphQLStoryAttachment attachment) {
    List<GraphQLStoryAttachmentStyle> styles = Lists.newArrayList();
    List<GraphQLStoryAttachmentStyle> styleList = attachment.getStyleList();
    // A null style list yields an empty list, so getStyle returns UNSET and hasStyle returns
    // false.
    if (styleList != null) {
      for (GraphQLStoryAttachmentStyle style : styleList) {
        if (supportedStyles.contains(style)) {
          styles.add(style);
        }
      }
    }
    return styles;
  }
}
