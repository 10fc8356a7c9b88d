/*
 * Supplies an action button that renders a TimelineCollectionPlusButtonView for story attachments,
 * with one instance per Android context obtained through getInstance. isEligible admits only
 * attachments that have a target. bindView reuses a recycled view or builds a new one, then binds
 * it to the attachment together with the shared collection update listener and the NATIVE_STORY
 * curation surface.
 */
package com.facebook.feed.ui.attachments.angora.actionbutton;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.analytics.CurationSurface;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.ui.attachments.TimelineCollectionPlusButtonView;
import com.facebook.feed.ui.attachments.angora.util.AngoraCollectionUpdateRequestListener;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;

import javax.annotation.Nullable;
import javax.inject.Inject;

@ContextScoped
public class TimelineCollectionPlusActionButton implements AngoraActionButton {
  /**
   * Fallback instance, used only when the current context has no property bag; every such context
   * shares it.
   */
  private static TimelineCollectionPlusActionButton instance;
  /**
   * Created lazily and volatile so the double-checked creation below is visible to other threads;
   * it serves both as the property-bag key and as the lock that guards instance creation.
   */
  private static volatile Object scopeKey;

  private final Context context;
  private final AngoraCollectionUpdateRequestListener collectionUpdateRequestListener;

  private static TimelineCollectionPlusActionButton createInstance(InjectorLike injectorLike) {
    return new TimelineCollectionPlusActionButton(injectorLike.getInstance(Context.class),
        AngoraCollectionUpdateRequestListener.getInstance(injectorLike));
  }

  @Inject
  public TimelineCollectionPlusActionButton(
      Context context,
      AngoraCollectionUpdateRequestListener angoraCollectionUpdateRequestListener) {
    this.context = context;
    collectionUpdateRequestListener = angoraCollectionUpdateRequestListener;
  }

  @Override
  public final boolean isPersistent() {
    // Returns false for every attachment; the value does not depend on any state.
    return false;
  }

  @Override
  public final boolean isEligible(@Nullable GraphQLStoryAttachment graphQLStoryAttachment) {
    // A null attachment short-circuits to false before getTarget is called, so both the attachment
    // and its target must be non-null.
    return graphQLStoryAttachment != null
        && graphQLStoryAttachment.getTarget() != null;
  }

  // One instance per context, kept in the context's property bag when there is one.
  public static TimelineCollectionPlusActionButton getInstance(InjectorLike injector) {
    // Double-checked creation of the key: only the first caller across all threads allocates it,
    // and later calls skip the class lock.
    if (scopeKey == null) {
      synchronized (TimelineCollectionPlusActionButton.class) {
        if (scopeKey == null) {
          scopeKey = new Object();
        }
      }
    }
    ScopeSet scopeSet = ScopeSet.get();
    // Enters the context scope for the duration of the lookup; the finally block restores the previous
    // scope even if provisioning throws.
    byte previousScope = scopeSet.enter(ScopeSet.CONTEXT);
    TimelineCollectionPlusActionButton button;
    try {
      Context scopeContext = injector.getScopeAwareInjector().getInjectorThreadStack().getContext();
      // Without a context on the injector thread stack there is no scope to store the instance in,
      // so provisioning fails here rather than creating an unscoped button.
      if (scopeContext == null) {
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }
      injector.getInstance(ContextScope.class);
      PropertyBag bag = ContextScope.getPropertyBag(scopeContext);
      // Locking on the shared key keeps two threads in the same context from both seeing null and
      // creating two buttons.
      synchronized (scopeKey) {
        if (bag != null) {
          button = (TimelineCollectionPlusActionButton) bag.getProperty(scopeKey);
        } else {
          button = instance;
        }
        // The first lookup in a context creates the button and stores it either in that context's
        // bag or in the shared static field; later lookups return the stored one.
        if (button == null) {
          button = createInstance(injector);
          if (bag != null) {
            bag.setProperty(scopeKey, button);
          } else {
            instance = button;
          }
        }
      }
    } finally {
      scopeSet.restore(previousScope);
    }
    return button;
  }

  @Override
  public final View bindView(@Nullable View recycled, final GraphQLStoryAttachment attachment,
      ViewGroup parent) {
    TimelineCollectionPlusButtonView collectionPlusButton;
    // The cast expects the recycled view to be of the type reported by getViewClass; a view of any
    // other type throws ClassCastException.
    if (recycled != null) {
      collectionPlusButton = (TimelineCollectionPlusButtonView) recycled;
    } else {
      collectionPlusButton = new TimelineCollectionPlusButtonView(context);
    }
    // Binding runs on both paths, so a recycled view always shows the new attachment rather than
    // the one it last displayed.
    collectionPlusButton.bind(attachment, collectionUpdateRequestListener, CurationSurface.NATIVE_STORY);
    return collectionPlusButton;
  }

  @Override
  public final Class<? extends View> getViewClass() {
    // Reports the view type bindView produces, the same type it casts recycled views to.
    return TimelineCollectionPlusButtonView.class;
  }
}
