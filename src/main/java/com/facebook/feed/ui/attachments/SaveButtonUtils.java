/*
 * Gathers save-button helpers. A static check tells whether an attachment carries a
 * SaveActionLink, and an instance method answers the same question. Two methods show toast
 * confirmations after a save or unsave tap. The Toaster arrives through the injected constructor
 * or through getInstance.
 */
package com.facebook.feed.ui.attachments;

import com.facebook.R;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.InjectorLike;
import com.facebook.ui.toaster.Toaster;

import javax.inject.Inject;

/**
 * Decides whether an attachment offers the save button (it does when the server gave it a save
 * action link), and confirms a tap on it.
 */
public class SaveButtonUtils {
  private final Toaster toaster;

  @Inject
  public SaveButtonUtils(Toaster toaster) {
    this.toaster = toaster;
  }

  public static SaveButtonUtils getInstance(InjectorLike injector) {
    // Creates a new instance on every call instead of sharing one.
    return new SaveButtonUtils(Toaster.getInstance(injector));
  }

  /** The viewer saved the item: tells them it is in their saved items. */
  public final void onSaveClicked() {
    toaster.showToast(R.string.feed_item_saved);
  }

  /** The viewer took the item out of their saved items. */
  public final void onUnsaveClicked() {
    toaster.showToast(R.string.feed_item_unsaved);
  }

  public static boolean canSave(GraphQLStoryAttachment attachment) {
    // A null result from getActionLink means there is no save link, and so no button.
    return attachment.getActionLink(GraphQLObjectType$ObjectType.SaveActionLink) != null;
  }

  public final boolean shouldShowSaveButton(GraphQLStoryAttachment attachment) {
    // Gives the same answer as canSave, but is reachable through an injected instance.
    return canSave(attachment);
  }
}
