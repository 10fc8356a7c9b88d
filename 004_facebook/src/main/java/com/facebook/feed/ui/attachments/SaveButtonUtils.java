package com.facebook.feed.ui.attachments;

import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * Decides whether an attachment offers the save button: it does when the server gave it a save
 * action link.
 */
public class SaveButtonUtils {
  @Inject
  public SaveButtonUtils() {
  }

  public static SaveButtonUtils getInstance(InjectorLike injector) {
    return new SaveButtonUtils();
  }

  public static boolean canSave(GraphQLStoryAttachment attachment) {
    return attachment.getActionLink(GraphQLObjectType$ObjectType.SaveActionLink) != null;
  }

  public final boolean shouldShowSaveButton(GraphQLStoryAttachment attachment) {
    return canSave(attachment);
  }
}
