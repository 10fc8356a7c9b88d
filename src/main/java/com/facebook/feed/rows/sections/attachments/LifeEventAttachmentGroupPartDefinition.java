/*
 * Decides whether a life event attachment can be shown as feed rows and, if so, which row parts
 * make it up. The header part always comes first, followed by either a collage part or a single
 * photo part when the attachment has photos. matches and getParts both consult the collage
 * definition, so the two answers should agree for attachments with photos. getInstance keeps one
 * instance per Android context in that context's property bag.
 */
package com.facebook.feed.rows.sections.attachments;

import android.content.Context;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.core.parts.GroupPartDefinition;
import com.facebook.feed.rows.core.parts.PartDefinition;
import com.facebook.feed.ui.attachments.PhotoGridProperties;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;

/**
 * GroupPartDefinition that combines Life Event attachments
 */
@ContextScoped
public class LifeEventAttachmentGroupPartDefinition
    implements GroupPartDefinition<GraphQLStoryAttachment> {
  /**
   * Holds the shared instance, used only when the current context has no property bag.
   */
  private static LifeEventAttachmentGroupPartDefinition instance;
  /**
   * Key under which the instance is stored in each context's property bag; it also serves as the
   * lock for lookup and creation, and is volatile so the double-checked creation publishes it to
   * every thread.
   */
  private static volatile Object scopeKey;

  private final LifeEventAttachmentHeaderPartDefinition headerPartDefinition;
  private final PhotoAttachmentPartDefinition photoAttachmentPartDefinition;
  private final PhotoGridProperties photoGridProperties;
  private final CollageAttachmentPartDefinition collageAttachmentPartDefinition;

  @Inject
  public LifeEventAttachmentGroupPartDefinition(
      LifeEventAttachmentHeaderPartDefinition headerPartDefinition,
      PhotoGridProperties photoGridProperties,
      PhotoAttachmentPartDefinition photoAttachmentPartDefinition,
      CollageAttachmentPartDefinition collageAttachmentPartDefinition) {
    this.headerPartDefinition = headerPartDefinition;
    this.photoGridProperties = photoGridProperties;
    this.photoAttachmentPartDefinition = photoAttachmentPartDefinition;
    this.collageAttachmentPartDefinition = collageAttachmentPartDefinition;
  }

  @Override
  public final boolean matches(GraphQLStoryAttachment graphQLStoryAttachment) {
    // Invalid attachments never match, whatever their photos.
    if (!graphQLStoryAttachment.isValid()) {
      return false;
    }
    if (!graphQLStoryAttachment.hasPhotos()) {
      // With no photos the attachment still matches, and getParts then returns the header alone.
      return true;
    }
    // Example: a valid attachment whose photos form a grid matches only if the collage part
    // accepts it; photos that are not a grid match only when multi-row photo rendering is enabled.
    if (photoGridProperties.isPhotoGrid(graphQLStoryAttachment)) {
      return collageAttachmentPartDefinition.matches(graphQLStoryAttachment);
    }
    else {
      return photoAttachmentPartDefinition.isMultiRowEnabled();
    }
  }

  @Override
  public final ImmutableList<PartDefinition<GraphQLStoryAttachment>> getParts(
      GraphQLStoryAttachment graphQLStoryAttachment) {
    // The result holds one or two parts: the header, then at most one photo-type part.
    ImmutableList.Builder builder = ImmutableList.builder();
    builder.add(headerPartDefinition);
    if (graphQLStoryAttachment.hasPhotos()) {
      // Unlike matches, this check does not ask about the photo grid first; whichever of collage
      // or single photo the collage definition rejects falls to the photo part.
      if (collageAttachmentPartDefinition.matches(graphQLStoryAttachment)) {
        builder.add(collageAttachmentPartDefinition);
      }
      else {
        builder.add(photoAttachmentPartDefinition);
      }
    }
    return builder.build();
  }

  private static LifeEventAttachmentGroupPartDefinition createInstance(InjectorLike injector) {
    return new LifeEventAttachmentGroupPartDefinition(
        LifeEventAttachmentHeaderPartDefinition.getInstance(injector),
        PhotoGridProperties.getInstance(injector),
        PhotoAttachmentPartDefinition.getInstance(injector),
        CollageAttachmentPartDefinition.getInstance(injector));
  }

  // One instance per context, kept in the context's property bag; falls back to a
  // single shared instance when the context has no property bag.
  public static LifeEventAttachmentGroupPartDefinition getInstance(InjectorLike injector) {
    // Double-checked creation, so the key is made once even when several threads arrive first
    // together.
    if (scopeKey == null) {
      synchronized (LifeEventAttachmentGroupPartDefinition.class) {
        if (scopeKey == null) {
          scopeKey = new Object();
        }
      }
    }
    ScopeSet scopeSet = ScopeSet.get();
    // Enters the context scope for the nested lookups; the finally block restores the previous
    // scope even when provisioning throws.
    byte previousScope = scopeSet.enterScope(ScopeSet.CONTEXT);
    LifeEventAttachmentGroupPartDefinition definition;
    try {
      Context context = injector.getScopeAwareInjector().getInjectorThreadStack().getContext();
      if (context == null) {
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }
      injector.getInstance(ContextScope.class);
      PropertyBag propertyBag = ContextScope.getPropertyBag(context);
      // Lookup and creation run under one lock, so two threads in the same context cannot each
      // build an instance.
      synchronized (scopeKey) {
        if (propertyBag != null) {
          definition = (LifeEventAttachmentGroupPartDefinition) propertyBag.getProperty(scopeKey);
        } else {
          definition = instance;
        }
        if (definition == null) {
          definition = createInstance(injector);
          if (propertyBag != null) {
            propertyBag.setProperty(scopeKey, definition);
          } else {
            instance = definition;
          }
        }
      }
    } finally {
      scopeSet.restoreScope(previousScope);
    }
    return definition;
  }
}
