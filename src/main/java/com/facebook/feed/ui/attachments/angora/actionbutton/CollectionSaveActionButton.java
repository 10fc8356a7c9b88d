/*
 * Shows the save button for attachments that carry a save action link, together with a nux bubble
 * that introduces saving. getInstance caches one instance per context. bindView reuses or creates
 * a SaveButton and binds it to the save link's item, the parent story and the save context.
 * bindSaveState then uses the parent story's optimistic publish state and any pending story to
 * decide whether to attach the nux bubble or remove it. Tapping the button dismisses the bubble
 * through a shared listener.
 */
package com.facebook.feed.ui.attachments.angora.actionbutton;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.analytics.CurationSurface;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.composer.publish.PendingStoryStore;
import com.facebook.composer.publish.common.PendingStory;
import com.facebook.feed.nux.FeedNuxBubbleManager;
import com.facebook.feed.ui.attachments.SaveButton;
import com.facebook.feed.ui.attachments.SaveButtonUtils;
import com.facebook.feed.ui.attachments.SaveNuxItemInfo;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.FeedOptimisticPublishState;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.facebook.nux.NuxBubbleManager$Nux;
import com.facebook.nux.interstitial.SaveNuxBubbleDelegate;
import com.google.common.base.Optional;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

/**
 * Action button responsible for making Collection save requests.
 */
@ContextScoped
public class CollectionSaveActionButton implements AngoraActionButton {
  private static CollectionSaveActionButton sInstance;
  private static volatile Object sLock;

  public static CollectionSaveActionButton getInstance(InjectorLike injector) {
    if (sLock == null) {synchronized(CollectionSaveActionButton.class) {if (sLock == null) {sLock = new Object();}}}
    CollectionSaveActionButton obj;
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
        if (pb != null) {obj = (CollectionSaveActionButton) pb.getProperty(sLock);} else {obj = sInstance;}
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

  private static CollectionSaveActionButton createInstance(InjectorLike injector) {
    return new CollectionSaveActionButton(
      injector.getInstance(Context.class),
      FeedNuxBubbleManager.getInstance(injector),
      SaveNuxBubbleDelegate.getProvider(injector),
      SaveButtonUtils.getInstance(injector),
      PendingStoryStore.getInstance(injector)
    );
  }

  private final Context context;
  final FeedNuxBubbleManager nuxBubbleManager;
  /**
   * A delegate is requested each time a bubble is shown and is given that save link's item info.
   */
  private final Provider<SaveNuxBubbleDelegate> delegateProvider;
  private final View.OnClickListener clickListener;
  private final SaveButtonUtils saveButtonUtils;
  private final PendingStoryStore pendingStoryStore;

  @Inject
  public CollectionSaveActionButton(
      Context context,
      FeedNuxBubbleManager nuxBubbleManager,
      Provider<SaveNuxBubbleDelegate> delegateProvider,
      SaveButtonUtils saveButtonUtils,
      PendingStoryStore pendingStoryStore) {
    this.context = context;
    this.nuxBubbleManager = nuxBubbleManager;
    this.delegateProvider = delegateProvider;
    // Shared by every bound SaveButton; a tap dismisses the nux bubble anchored to the tapped
    // view.
    this.clickListener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        nuxBubbleManager.unbindNux(v);
      }
    };
    this.saveButtonUtils = saveButtonUtils;
    this.pendingStoryStore = pendingStoryStore;
  }

  @Override
  public final boolean isEligible(GraphQLStoryAttachment attachment) {
    // The container reaches this through canHandleAttachment, so an attachment that canSave
    // rejects hides the container.
    return SaveButtonUtils.canSave(attachment);
  }

  @Override
  public final View bindView(
      @Nullable View view, GraphQLStoryAttachment attachment, ViewGroup parentView) {
    SaveButton saveButton;
    if (view != null) {
      // The cast holds because the container passes a view only when SaveButton is assignable from
      // the child's class.
      saveButton = (SaveButton) view;
    } else {
      saveButton = new SaveButton(context);
    }

    // Dereferenced without a null check; the controller returns this button only when the
    // attachment's matched link has the SaveActionLink type.
    GraphQLStoryActionLink saveActionLink = attachment
        .getActionLink(GraphQLObjectType$ObjectType.SaveActionLink);
    saveButton.bind(saveActionLink.getItem(), CurationSurface.NATIVE_STORY,
        attachment.getParentStory(), saveActionLink.getSaveContext(), clickListener);
    // Every rebind re-evaluates the nux, so a recycled button drops a bubble left by its previous
    // attachment when the new one should not show it.
    bindSaveState(saveButton, attachment);

    return saveButton;
  }

  @Override
  public final Class<? extends View> getViewClass() {
    return SaveButton.class;
  }

  @Override
  public final boolean isPersistent() {
    // Returning true makes the container draw its divider beside this button.
    return true;
  }

  private void bindSaveState(SaveButton saveButton, GraphQLStoryAttachment attachment) {
    // Without a parent story there is no publish state to check, so the bubble is always removed.
    if (attachment.getParentStory() == null) {
      nuxBubbleManager.unbindNux(saveButton);
    } else {
      final GraphQLStoryActionLink saveActionLink =
          attachment.getActionLink(GraphQLObjectType$ObjectType.SaveActionLink);
      final GraphQLStory parentStory = attachment.getParentStory();

      // Only show the save nux if the story is not optimistic, or has been
      // successfully published and its pending story isn't saved.
      Optional<PendingStory> pendingStory = pendingStoryStore
          .getPendingStory(parentStory.getComposerSessionId());
      // A null or NONE state shows the nux. SUCCESS shows it unless a pending story exists and is
      // already saved. Every other publish state removes it.
      if (parentStory.getPublishState() == null ||
          parentStory.getPublishState() == FeedOptimisticPublishState.NONE) {
        showSaveNux(saveButton, saveActionLink);
      } else if (parentStory.getPublishState() == FeedOptimisticPublishState.SUCCESS &&
          !(pendingStory.isPresent() && pendingStory.get().isSaved())) {
        showSaveNux(saveButton, saveActionLink);
      } else {
        nuxBubbleManager.unbindNux(saveButton);
      }
    }
  }

  private void showSaveNux(SaveButton saveButton, GraphQLStoryActionLink saveActionLink) {
    // Each bubble gets its own delegate, given item info built from this save link.
    SaveNuxBubbleDelegate delegate = delegateProvider.get();
    delegate.setNuxItemInfo(new SaveNuxItemInfo(saveActionLink));
    // The bubble uses the share-save nux layout and the saved collection's nux message, and is
    // anchored to the button with center gravity. The chained getters assume the link's item and
    // its saved collection are present.
    nuxBubbleManager.bindNux(new NuxBubbleManager$Nux(
        R.layout.feed_story_angora_share_save_nux,
        saveActionLink.getItem().getSavedCollection().getCurationNuxMessage(),
        saveButton,
        delegate,
        true,
        Gravity.CENTER));
  }
}
