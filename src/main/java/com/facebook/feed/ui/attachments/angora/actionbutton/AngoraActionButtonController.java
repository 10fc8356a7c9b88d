/*
 * Picks the single action button to show for a feed attachment. Each context builds it once with
 * every button instance. The constructor keys the buttons by action link object type in an
 * immutable map and keeps the key set as an array, which is used to ask an attachment for a
 * matching link. getButtonFor returns the mapped button for the link it finds. With no link, it
 * falls back to the join event button when that button accepts the attachment, and otherwise
 * returns the noButton sentinel. hasActionLink gives the same answer as a boolean.
 */
package com.facebook.feed.ui.attachments.angora.actionbutton;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.inject.Inject;

/**
 * Controls which action button should be displayed for a certain attachment.
 */
@ContextScoped
public class AngoraActionButtonController {
  private static AngoraActionButtonController sInstance;
  private static volatile Object sLock;

  public static AngoraActionButtonController getInstance(InjectorLike injector) {
    // Same lazy lock and per-context caching as AddFriendActionButton.getInstance.
    if (sLock == null) {synchronized(AngoraActionButtonController.class) {if (sLock == null) {sLock = new Object();}}}
    AngoraActionButtonController obj;
    ScopeSet ss = ScopeSet.get();
    byte oldScope = ss.enterScope(ScopeSet.CONTEXT);
    try {
      Context ctx = injector.getRootInjector().getContextStack().getCurrentContext();
      if (ctx == null) {
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }
      injector.getInstance(ContextScope.class);
      PropertyBag pb = ContextScope.getPropertyBag(ctx);
      synchronized (sLock) {
        if (pb != null) {obj = (AngoraActionButtonController) pb.getProperty(sLock);} else {obj = sInstance;}
        if (obj == null) {
          obj = createInstance(injector);
          if (pb != null) {pb.setProperty(sLock, obj);} else {sInstance = obj;}
        }
      }
    }
    finally {
      ss.restoreScope(oldScope);
    }
    return obj;
  }

  private static AngoraActionButtonController createInstance(InjectorLike injector) {
    // Building the controller also provisions every button it can return, in the same context.
    return new AngoraActionButtonController(
      AddFriendActionButton.getInstance(injector),
      LikePageActionButton.getInstance(injector),
      LinkOpenActionButton.getInstance(injector),
      CollectionSaveActionButton.getInstance(injector),
      MessagePageActionButton.getInstance(injector),
      TimelineCollectionPlusActionButton.getInstance(injector),
      JoinEventActionButton.getInstance(injector)
    );
  }

  /** A button that is never able to show itself. */
  public static final AngoraActionButton noButton = new AngoraActionButton() {
    @Override
    public boolean isEligible(GraphQLStoryAttachment attachment) {
      return false;
    }

    @Override
    public View bindView(View currentView, GraphQLStoryAttachment attachment, ViewGroup parentView) {
      return null;
    }

    @Override
    public Class<? extends View> getViewClass() {
      return null;
    }

    @Override
    public boolean isPersistent() {
      return false;
    }
  };

  private final Map<GraphQLObjectType$ObjectType, AngoraActionButton> buttonsByType;
  private final GraphQLObjectType$ObjectType[] actionLinkTypes;
  private final JoinEventActionButton joinEventButton;

  @Inject
  public AngoraActionButtonController(
      AddFriendActionButton addFriendButton,
      LikePageActionButton likePageButton,
      LinkOpenActionButton linkOpenButton,
      CollectionSaveActionButton collectionSaveButton,
      MessagePageActionButton messagePageButton,
      TimelineCollectionPlusActionButton timelineCollectionPlusButton,
      JoinEventActionButton joinEventButton) {
    // The add-to-collection and remove-from-collection link types map to the same button, so the
    // seven keys hold six distinct buttons.
    buttonsByType = new ImmutableMap.Builder<GraphQLObjectType$ObjectType, AngoraActionButton>()
        .put(GraphQLObjectType$ObjectType.AddFriendActionLink, addFriendButton)
        .put(GraphQLObjectType$ObjectType.LikePageActionLink, likePageButton)
        .put(GraphQLObjectType$ObjectType.LinkOpenActionLink, linkOpenButton)
        .put(GraphQLObjectType$ObjectType.SaveActionLink, collectionSaveButton)
        .put(GraphQLObjectType$ObjectType.MessagePageActionLink, messagePageButton)
        .put(GraphQLObjectType$ObjectType.AddToTimelineAppCollectionActionLink, timelineCollectionPlusButton)
        .put(GraphQLObjectType$ObjectType.RemoveFromTimelineAppCollectionActionLink, timelineCollectionPlusButton)
        .build();
    // Only links of these mapped types are requested from an attachment, so other link types are
    // ignored.
    actionLinkTypes = buttonsByType.keySet().toArray(new GraphQLObjectType$ObjectType[0]);
    this.joinEventButton = joinEventButton;
  }

  @Nonnull
  public final AngoraActionButton getButtonFor(GraphQLStoryAttachment attachment) {
    GraphQLStoryActionLink actionLink = attachment.getActionLink(actionLinkTypes);
    if (actionLink == null) {
      // Special case for Join Event buttons.
      if (joinEventButton.isEligible(attachment)) {
        return joinEventButton;
      }
      return noButton;
    }

    // The link's type is converted to the enum key and looked up in the map.
    return buttonsByType.get(actionLink.getObjectType().toObjectType());
  }

  public final boolean hasActionLink(GraphQLStoryAttachment attachment) {
    // True exactly when getButtonFor would not return noButton. The eligibility of mapped buttons
    // is not checked here.
    return attachment.getActionLink(actionLinkTypes) != null
        || joinEventButton.isEligible(attachment);
  }
}
