/*
 * Builds the part list for a story's attachments: one mapped part per attachment it can style, or
 * a fallback part when any attachment is left unhandled. buildParts passes each attachment to
 * addAttachmentPart, which skips attachments that are not unique in their parent and otherwise
 * calls tryAddStyledPart. That method walks the attachment's styles, takes the part definition the
 * manager has for a style, wraps it so it receives this attachment, and records the chosen style
 * on the attachment. These calls change each attachment's style as a side effect. getInstance
 * caches one instance per context, or a shared one when the context has no property bag.
 */
package com.facebook.feed.rows.sections;

import android.content.Context;

import com.facebook.attachments.AttachmentStyleUtil;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.annotations.ForNewsfeed;
import com.facebook.feed.module.AttachmentStyleUtil_ForNewsfeedMethodAutoProvider;
import com.facebook.feed.rows.core.parts.GroupPartDefinition;
import com.facebook.feed.rows.core.parts.PartDefinition;
import com.facebook.feed.rows.core.parts.PartDefinitions;
import com.facebook.feed.rows.sections.attachments.FallbackAttachmentPartDefinition;
import com.facebook.feed.ui.attachments.FeedAttachmentControllersManager;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Renders the attachments of a GraphQLStory. If some attachment can't be handled,
 * the subparts are:
 *   - Primary Attachment (the part of the first attachment, if there is one)
 *   - Fallback Attachment
 */
@ContextScoped
public class AttachmentsPartDefinition implements GroupPartDefinition<GraphQLStory> {

  /**
   * Used as both lock and property-bag key once getInstance has created it; instance below holds
   * the definition for contexts without a bag.
   */
  private static volatile Object scopeKey;
  private static AttachmentsPartDefinition instance;
  private final FallbackAttachmentPartDefinition fallbackPart;
  private final AttachmentStyleUtil styleUtil;
  private final FeedStoryUtil feedStoryUtil;
  private final MultiRowFeedAttachmentsManager manager;
  private final FeedAttachmentControllersManager controllersManager;

  @Override
  public final ImmutableList<PartDefinition<GraphQLStory>> getParts(GraphQLStory input) {
    // The list is rebuilt on every call, and the build sets or clears the style on each attachment
    // it visits.
    return buildParts(input);
  }

  @Override
  public final boolean matches(GraphQLStory input) {
    return hasAttachments(input);
  }

  @Inject
  public AttachmentsPartDefinition(
      FallbackAttachmentPartDefinition fallbackPart,
      @ForNewsfeed AttachmentStyleUtil styleUtil,
      FeedStoryUtil feedStoryUtil,
      MultiRowFeedAttachmentsManager manager,
      FeedAttachmentControllersManager controllersManager) {
    this.fallbackPart = fallbackPart;
    this.styleUtil = styleUtil;
    this.feedStoryUtil = feedStoryUtil;
    this.manager = manager;
    this.controllersManager = controllersManager;
  }

  private static boolean hasAttachments(GraphQLStory feedUnit) {
    return feedUnit.hasAttachments();
  }

  private ImmutableList<PartDefinition<GraphQLStory>> buildParts(GraphQLStory feedUnit) {
    List<GraphQLStoryAttachment> attachments = feedUnit.getNotNullAttachments();

    AttachmentsPartDefinition$AttachmentPartBuilder partBuilder =
        new AttachmentsPartDefinition$AttachmentPartBuilder((byte) 0);
    // Each attachment adds a part, counts as skipped, or adds nothing. Example: [A primary and
    // styled, B a duplicate, C with no matching style] gives count() 2 against size 3, so the
    // result is [A's part, fallback]. If C had matched, count() would be 3 and the result [A's
    // part, C's part].
    for (GraphQLStoryAttachment attachment : attachments) {
      addAttachmentPart(partBuilder, attachment);
    }
    // if some parts couldn't be handled, make sure we have a fallback
    return partBuilder.count() != attachments.size()
        ? withFallback(selectFirstPart(attachments, partBuilder))
        : partBuilder.getParts();
  }

  /**
   * If the first part is a primary, return it.
   */
  private static PartDefinition<GraphQLStory> selectFirstPart(
      List<GraphQLStoryAttachment> attachments,
      AttachmentsPartDefinition$AttachmentPartBuilder partBuilder) {

    // Parts are only added for handled attachments, so parts.get(0) belongs to the first
    // attachment that produced a part. That attachment is attachments.get(0) only when the first
    // attachment was itself handled.
    return !attachments.isEmpty() && !partBuilder.getParts().isEmpty()
        ? attachments.get(0).isPrimary()
            ? partBuilder.getParts().get(0)
            : null
        : null;
  }

  /**
   * Build a list of parts with fallback. Will add the primary part as first if it exists, see
   * {@link #selectFirstPart}.
   */
  private ImmutableList<PartDefinition<GraphQLStory>> withFallback(
      @Nullable PartDefinition<GraphQLStory> primaryPart) {
    // The result has one or two elements, and the fallback part is always last.
    return primaryPart == null
        ? ImmutableList.<PartDefinition<GraphQLStory>> of(fallbackPart)
        : ImmutableList.of(primaryPart, fallbackPart);
  }

  private void addAttachmentPart(AttachmentsPartDefinition$AttachmentPartBuilder partBuilder,
      GraphQLStoryAttachment attachment) {
    // A skipped attachment still counts toward count(), so duplicates alone never cause the
    // fallback.
    if (!feedStoryUtil.isUniqueAttachmentInParent(attachment)) {
      partBuilder.skip();
    } else if (!tryAddStyledPart(partBuilder, attachment)) {
      // When no part was added, the style is cleared, so the attachment is left with no style set.
      attachment.setStyle((GraphQLStoryAttachmentStyle) null);
    }
  }

  private boolean tryAddStyledPart(AttachmentsPartDefinition$AttachmentPartBuilder partBuilder,
      GraphQLStoryAttachment attachment) {
    // Starts as null so the first hasMoreStyles check passes the MULTI_SHARE test.
    GraphQLStoryAttachmentStyle style = null;
    PartDefinition<GraphQLStoryAttachment> part = null;
    // Styles are tried in the order styleUtil returns them; the first style that has a part
    // definition decides the outcome.
    Iterator<GraphQLStoryAttachmentStyle> styles = styleUtil.getStyles(attachment);
    while (hasMoreStyles(style, styles)) {
      style = styles.next();
      part = manager.getPartDefinition(style);
      // a style with a controller but no part definition is not rendered as a part
      if (part == null && controllersManager.getController(style) != null) {
        return false;
      }
      // Once a style has a part, the loop ends whether or not it matches. With styles [X, Y], if
      // X's part rejects the attachment, the result is false and Y is never tried.
      if (part != null) {
        boolean matches = part.matches(attachment);
        if (matches) {
          // The part is wrapped so it receives this attachment, not the story, when the group
          // hands it a story.
          partBuilder.addPart(wrapAttachmentPart(part, attachment));
          attachment.setStyle(style);
        }
        return matches;
      }
    }
    // Reached when the styles run out, or when a MULTI_SHARE style had neither a part nor a
    // controller.
    return false;
  }

  private static boolean hasMoreStyles(@Nullable GraphQLStoryAttachmentStyle style,
      Iterator<GraphQLStoryAttachmentStyle> styles) {
    // The loop stops after a MULTI_SHARE style. With styles [MULTI_SHARE, Y], if MULTI_SHARE has
    // no part and no controller, Y is never read.
    return !GraphQLStoryAttachmentStyle.MULTI_SHARE.equals(style) && styles.hasNext();
  }

  /**
   * Wrap the attachment part to map the GraphQLStory to the proper attachment.
   *
   * @return a part mapped from GraphQLStory to GraphQLStoryAttachment
   */
  private PartDefinition<GraphQLStory> wrapAttachmentPart(
      final PartDefinition<GraphQLStoryAttachment> part,
      final GraphQLStoryAttachment attachment) {
    // must wrap the attachment to select the proper entry
    return PartDefinitions.<GraphQLStory, GraphQLStoryAttachment> map(part,
        new AttachmentsPartDefinition$1(this, attachment));
  }

  private static AttachmentsPartDefinition createInstance(InjectorLike injector) {
    return new AttachmentsPartDefinition(FallbackAttachmentPartDefinition.getInstance(injector), AttachmentStyleUtil_ForNewsfeedMethodAutoProvider.getInstance(injector), FeedStoryUtil.getInstance(injector), MultiRowFeedAttachmentsManager.getInstance(injector), FeedAttachmentControllersManager.getInstance(injector));
  }

  // One instance per context; a shared one is used when the context has no property bag.
  public static AttachmentsPartDefinition getInstance(InjectorLike injector) {
    if (scopeKey == null) {
      synchronized (AttachmentsPartDefinition.class) {
        if (scopeKey == null) {
          scopeKey = new Object();
        }
      }
    }
    ScopeSet scopeSet = ScopeSet.get();
    byte previousScopes = scopeSet.enter(ScopeSet.CONTEXT);
    AttachmentsPartDefinition definition;
    try {
      Context context = injector.getInjector().getContextStack().getCurrentContext();
      if (context == null) {
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }
      injector.getScope(ContextScope.class);
      PropertyBag bag = ContextScope.getPropertyBag(context);
      // Lookup and creation share one lock, so a context never ends up with two instances.
      synchronized (scopeKey) {
        if (bag != null) {
          definition = (AttachmentsPartDefinition) bag.getProperty(scopeKey);
        } else {
          definition = instance;
        }
        if (definition == null) {
          definition = createInstance(injector);
          if (bag != null) {
            bag.setProperty(scopeKey, definition);
          } else {
            instance = definition;
          }
        }
      }
    } finally {
      scopeSet.restore(previousScopes);
    }
    return definition;
  }
}
