/*
 * Stateless readers of one attachment each; every method is a plain lookup on the attachment
 * passed in.
 */
package com.facebook.feed.rows.links;

import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.InjectorLike;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/** Reads what the link binders need to know about an attachment's link. */
@Singleton
public class AttachmentLinkInspector {
  /**
   * Created eagerly at class load; getInstance always hands out this one object, whatever injector
   * is passed.
   */
  private static final AttachmentLinkInspector INSTANCE = new AttachmentLinkInspector();

  @Inject
  public AttachmentLinkInspector() {
  }

  public static AttachmentLinkInspector getInstance(InjectorLike injector) {
    return INSTANCE;
  }

  @Nullable
  public final String getAttachmentUrl(GraphQLStoryAttachment attachment) {
    return attachment.getURL();
  }

  /** An attachment about an open graph object, whose click opens the object. */
  public final boolean isOpenGraph(GraphQLStoryAttachment attachment) {
    // Each step of the chain is null-checked, so an attachment without a target or object type
    // answers false instead of throwing.
    return attachment.getTarget() != null
        && attachment.getTarget().getObjectType() != null
        && attachment.getTarget().getObjectType().getType() == GraphQLObjectType$ObjectType.OpenGraphObject;
  }

  /** The kind of link that was clicked, for the click's event: the attachment's main style. */
  @Nullable
  public final String getLinkEventInfo(GraphQLStoryAttachment attachment) {
    List<GraphQLStoryAttachmentStyle> styles = attachment.getStyleList();
    // Null for a missing or empty style list; otherwise only the first style's enum name, e.g.
    // styles [A, B] give "A".
    return styles == null || styles.isEmpty() ? null : styles.get(0).name();
  }
}
