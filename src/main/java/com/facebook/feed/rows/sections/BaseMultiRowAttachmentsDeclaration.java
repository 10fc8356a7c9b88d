/*
 * Builds, caches per context, and supplies a table of attachment parts keyed by attachment style.
 * getInstance must run inside a context; it builds the fourteen part fields once per property bag,
 * or once in a static slot when the context has no bag. registerAttachmentParts then hands those
 * parts to a MultiRowFeedAttachmentsManager under sixteen styles, two parts each serving two
 * styles. The attachment row builder later asks that manager for a part per style and tries the
 * styles in order until one has a part.
 */
package com.facebook.feed.rows.sections;

import android.content.Context;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.sections.attachments.AvatarAttachmentPartDefinition;
import com.facebook.feed.rows.sections.attachments.AvatarListAttachmentPartDefinition;
import com.facebook.feed.rows.sections.attachments.BroadcastRequestAttachmentPartDefinition;
import com.facebook.feed.rows.sections.attachments.CollageAttachmentPartDefinition;
import com.facebook.feed.rows.sections.attachments.EventAttachmentPartDefinition;
import com.facebook.feed.rows.sections.attachments.ImageShareAttachmentPartDefinition;
import com.facebook.feed.rows.sections.attachments.LifeEventAttachmentGroupPartDefinition;
import com.facebook.feed.rows.sections.attachments.NoteAttachmentPartDefinition;
import com.facebook.feed.rows.sections.attachments.PhotoAttachmentPartDefinition;
import com.facebook.feed.rows.sections.attachments.linkshare.ShareAttachmentImageFormatSelector;
import com.facebook.feed.rows.sections.attachments.linkshare.VideoShareAttachmentPartDefinition;
import com.facebook.feed.rows.sections.attachments.linkshare.VideoShareHighlightedAttachmentPartDefinition;
import com.facebook.feed.rows.sections.attachments.multishare.MultiShareAttachmentGroupPartDefinition;
import com.facebook.feed.rows.sections.attachments.videos.VideoAttachmentGroupDefinition;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;

import javax.inject.Inject;

/**
 * Maps attachment styles to the parts that render them; the manager consults these when building
 * attachment rows.
 */
@ContextScoped
public class BaseMultiRowAttachmentsDeclaration implements MultiRowFeedAttachmentsDeclaration {

  /**
   * Holds the instance shared by every call whose context has no property bag; contexts with a bag
   * keep their own instance under scopeKey instead.
   */
  private static BaseMultiRowAttachmentsDeclaration instance;
  /**
   * Volatile so that a key written by one thread under the class lock is seen by others taking the
   * unlocked fast path.
   */
  private static volatile Object scopeKey;
  /**
   * These fields are set once in the constructor and read only by registerAttachmentParts.
   */
  private final PhotoAttachmentPartDefinition photoPart;
  private final ShareAttachmentImageFormatSelector shareImageFormatSelector;
  private final VideoAttachmentGroupDefinition videoGroup;
  private final AvatarAttachmentPartDefinition avatarPart;
  private final AvatarListAttachmentPartDefinition avatarListPart;
  private final BroadcastRequestAttachmentPartDefinition broadcastPart;
  private final CollageAttachmentPartDefinition collagePart;
  private final EventAttachmentPartDefinition eventPart;
  private final LifeEventAttachmentGroupPartDefinition lifeEventGroup;
  private final MultiShareAttachmentGroupPartDefinition multiShareGroup;
  private final ImageShareAttachmentPartDefinition imageSharePart;
  private final VideoShareAttachmentPartDefinition videoSharePart;
  private final VideoShareHighlightedAttachmentPartDefinition highlightedVideoSharePart;
  private final NoteAttachmentPartDefinition notePart;

  /**
   * Note that the constructor takes broadcast and collage before the avatar list; the argument
   * order must match the call in createInstance.
   */
  @Inject
  public BaseMultiRowAttachmentsDeclaration(
      PhotoAttachmentPartDefinition photoPart,
      ShareAttachmentImageFormatSelector shareImageFormatSelector,
      VideoAttachmentGroupDefinition videoGroup,
      AvatarAttachmentPartDefinition avatarPart,
      BroadcastRequestAttachmentPartDefinition broadcastPart,
      CollageAttachmentPartDefinition collagePart,
      AvatarListAttachmentPartDefinition avatarListPart,
      EventAttachmentPartDefinition eventPart,
      LifeEventAttachmentGroupPartDefinition lifeEventGroup,
      MultiShareAttachmentGroupPartDefinition multiShareGroup,
      ImageShareAttachmentPartDefinition imageSharePart,
      VideoShareAttachmentPartDefinition videoSharePart,
      VideoShareHighlightedAttachmentPartDefinition highlightedVideoSharePart,
      NoteAttachmentPartDefinition notePart) {
    // Each field takes the parameter of the same name, so the assignments can come in any order;
    // avatarListPart is assigned near the end although it is the seventh parameter.
    this.photoPart = photoPart;
    this.shareImageFormatSelector = shareImageFormatSelector;
    this.videoGroup = videoGroup;
    this.avatarPart = avatarPart;
    this.broadcastPart = broadcastPart;
    this.collagePart = collagePart;
    this.eventPart = eventPart;
    this.lifeEventGroup = lifeEventGroup;
    this.multiShareGroup = multiShareGroup;
    this.imageSharePart = imageSharePart;
    this.videoSharePart = videoSharePart;
    this.highlightedVideoSharePart = highlightedVideoSharePart;
    this.avatarListPart = avatarListPart;
    this.notePart = notePart;
  }

  /**
   * Each dependency comes from its own getInstance on the same injector, so each may itself be
   * cached per context; because every parameter has a distinct type, a misplaced argument here
   * fails to compile.
   */
  private static BaseMultiRowAttachmentsDeclaration createInstance(InjectorLike injector) {
    return new BaseMultiRowAttachmentsDeclaration(
        PhotoAttachmentPartDefinition.getInstance(injector),
        ShareAttachmentImageFormatSelector.getInstance(injector),
        VideoAttachmentGroupDefinition.getInstance(injector),
        AvatarAttachmentPartDefinition.getInstance(injector),
        BroadcastRequestAttachmentPartDefinition.getInstance(injector),
        CollageAttachmentPartDefinition.getInstance(injector),
        AvatarListAttachmentPartDefinition.getInstance(injector),
        EventAttachmentPartDefinition.getInstance(injector),
        LifeEventAttachmentGroupPartDefinition.getInstance(injector),
        MultiShareAttachmentGroupPartDefinition.getInstance(injector),
        ImageShareAttachmentPartDefinition.getInstance(injector),
        VideoShareAttachmentPartDefinition.getInstance(injector),
        VideoShareHighlightedAttachmentPartDefinition.getInstance(injector),
        NoteAttachmentPartDefinition.getInstance(injector));
  }

  // One instance per context; a shared one is used when the context has no property bag.
  public static BaseMultiRowAttachmentsDeclaration getInstance(InjectorLike injector) {
    // Lazily creates the per-class key once, under the class lock; it also serves as the lock for
    // the lookup below.
    if (scopeKey == null) {
      // Double-checked creation: only the thread that still sees null after taking the class lock
      // makes the key, so all threads end up locking the same object.
      synchronized (BaseMultiRowAttachmentsDeclaration.class) {
        if (scopeKey == null) {
          scopeKey = new Object();
        }
      }
    }
    ScopeSet scopeSet = ScopeSet.get();
    // Enters the context scope for the duration of provisioning and always restores the previous scopes in
    // finally.
    byte previousScopes = scopeSet.enter(ScopeSet.CONTEXT);
    // Example: two calls in one context with a bag; the first finds nothing, builds and stores an
    // instance, and the second reads back that same instance.
    BaseMultiRowAttachmentsDeclaration declaration;
    try {
      Context context = injector.getInjector().getContextStack().getCurrentContext();
      if (context == null) {
        // Context-scoped provisioning is only valid when there is a current context.
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }
      injector.getScope(ContextScope.class);
      PropertyBag bag = ContextScope.getPropertyBag(context);
      // One lock covers both lookup and creation, so each bag, or the shared static slot, gets
      // exactly one instance.
      synchronized (scopeKey) {
        if (bag != null) {
          declaration = (BaseMultiRowAttachmentsDeclaration) bag.getProperty(scopeKey);
        } else {
          declaration = instance;
        }
        // Creation runs while the scopeKey lock is held, so the nested getInstance calls in
        // createInstance also run under it and inside the context scope.
        if (declaration == null) {
          declaration = createInstance(injector);
          if (bag != null) {
            bag.setProperty(scopeKey, declaration);
          } else {
            instance = declaration;
          }
        }
      }
    } finally {
      // Runs whether the lookup returned, threw the provisioning error, or failed while building a
      // dependency.
      scopeSet.restore(previousScopes);
    }
    // The returned object may already be held by other callers in the same context, so its fields
    // should not be changed per call.
    return declaration;
  }

  /**
   * Each of the sixteen styles is registered once here; a style missing from this table makes the
   * row builder move to the next style, unless a controller exists for it, in which case the
   * attachment gets no styled part.
   */
  @Override
  public final void registerAttachmentParts(MultiRowFeedAttachmentsManager manager) {
    // PHOTO is the only style served by the photo part.
    manager.registerPartDefinition(GraphQLStoryAttachmentStyle.PHOTO, photoPart);
    // VIDEO and VIDEO_AUTOPLAY share one group definition, so they render the same way.
    manager.registerPartDefinition(GraphQLStoryAttachmentStyle.VIDEO, videoGroup);
    // The autoplay style uses the same group, so autoplay and plain video take the same path
    // through the manager.
    manager.registerPartDefinition(GraphQLStoryAttachmentStyle.VIDEO_AUTOPLAY, videoGroup);
    manager.registerPartDefinition(GraphQLStoryAttachmentStyle.AVATAR, avatarPart);
    manager.registerPartDefinition(GraphQLStoryAttachmentStyle.AVATAR_LIST, avatarListPart);
    // ALBUM attachments are drawn by the collage part; no other style maps to it.
    manager.registerPartDefinition(GraphQLStoryAttachmentStyle.ALBUM, collagePart);
    manager.registerPartDefinition(GraphQLStoryAttachmentStyle.BROADCAST_REQUEST, broadcastPart);
    // SHARE and SHARE_LARGE_IMAGE both go to the format selector, which chooses the image layout.
    manager.registerPartDefinition(GraphQLStoryAttachmentStyle.SHARE, shareImageFormatSelector);
    // Registered a second time so an attachment whose first style is the large-image form still
    // reaches the selector.
    manager.registerPartDefinition(
        GraphQLStoryAttachmentStyle.SHARE_LARGE_IMAGE, shareImageFormatSelector);
    // Plain and highlighted video shares get separate parts, so each style has its own part.
    manager.registerPartDefinition(GraphQLStoryAttachmentStyle.VIDEO_SHARE, videoSharePart);
    manager.registerPartDefinition(
        GraphQLStoryAttachmentStyle.VIDEO_SHARE_HIGHLIGHTED, highlightedVideoSharePart);
    // Events and life events are kept apart: EVENT uses a single part, LIFE_EVENT a group
    // definition.
    manager.registerPartDefinition(GraphQLStoryAttachmentStyle.EVENT, eventPart);
    manager.registerPartDefinition(GraphQLStoryAttachmentStyle.LIFE_EVENT, lifeEventGroup);
    // MULTI_SHARE must stay registered: style iteration stops after it, so without a part it would
    // fall back.
    manager.registerPartDefinition(GraphQLStoryAttachmentStyle.MULTI_SHARE, multiShareGroup);
    // IMAGE_SHARE is separate from SHARE and SHARE_LARGE_IMAGE and does not go through the format
    // selector.
    manager.registerPartDefinition(GraphQLStoryAttachmentStyle.IMAGE_SHARE, imageSharePart);
    // NOTE is the last registration; adding a style means a new line here plus a field,
    // constructor parameter and createInstance argument.
    manager.registerPartDefinition(GraphQLStoryAttachmentStyle.NOTE, notePart);
  }

}
