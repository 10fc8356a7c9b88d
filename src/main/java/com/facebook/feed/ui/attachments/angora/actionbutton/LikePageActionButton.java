/*
 * Supplies an attachment button that toggles whether the viewer likes the page in the attachment's
 * first action link. bindView reuses or creates a GenericActionButtonImageView, stores the
 * attachment on it and picks the pressed or plain like icon from the page's current like flag. A
 * single click listener, built in the constructor, is shared by every bound view. It reads the
 * attachment back from the clicked view, flips the page's like flag on the model and redraws the
 * icon from the new value. getInstance keeps one instance per context.
 */
package com.facebook.feed.ui.attachments.angora.actionbutton;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.renderer.DataSetUpdatedAnimationManager;
import com.facebook.feed.util.event.FeedEventBus;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;

import javax.inject.Inject;

@ContextScoped
public class LikePageActionButton implements AngoraActionButton {
  /**
   * Fallback cache, used only when the current context has no property bag.
   */
  private static LikePageActionButton instance;
  /**
   * Created once; serves as the property-bag key and as the monitor for lookup and creation.
   */
  private static volatile Object lock;
  private final Context context;
  final DataSetUpdatedAnimationManager animationManager;
  final FeedEventBus feedEventBus;
  /**
   * Shared by all bound views, so it keeps no per-view state and gets the attachment from the
   * clicked view.
   */
  private final View.OnClickListener clickListener;
  
  private static LikePageActionButton createInstance(InjectorLike injectorLike) {
	    return new LikePageActionButton(
	    		injectorLike.getInstance(Context.class),
	    		DataSetUpdatedAnimationManager.getInstance(injectorLike),
	    		FeedEventBus.getInstance(injectorLike));
  }

  @Inject
  public LikePageActionButton(
      Context context,
      DataSetUpdatedAnimationManager animationManager,
      FeedEventBus feedEventBus) {
    this.context = context;
    this.animationManager = animationManager;
    this.feedEventBus = feedEventBus;
    this.clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        	GenericActionButtonImageView imageView = (GenericActionButtonImageView) v;
        	GraphQLStoryAttachment attachment = imageView.getAttachment();
        	// Flips the flag on the model object: a page with isViewerLiking false becomes true,
        	// and the next line then picks the pressed icon.
        	attachment.getFirstActionLink().getPage().setViewerLikeState(!attachment.getFirstActionLink().getPage().isViewerLiking());
        	imageView.setImageResource(attachment.getFirstActionLink().getPage().isViewerLiking() ? R.drawable.feed_like_icon_pressed_angora : R.drawable.feed_like_icon_angora);
        }
    };
  }
  
  // One instance per context, kept in the context's property bag (or in a static field without one).
  public static LikePageActionButton getInstance(InjectorLike injectorLike) {
	    // Double-checked creation of the lock; the volatile field makes it visible without taking
	    // the class lock on later calls.
	    if (lock == null) {
	      synchronized (LikePageActionButton.class) {
	        if (lock == null) {
	          lock = new Object();
	        }
	      }
	    }
	    ScopeSet scopeSet = ScopeSet.get();
	    byte previousScope = scopeSet.enterScope(ScopeSet.CONTEXT);
	    LikePageActionButton button;
	    try {
	      Context context = injectorLike.getInjector().getContextStack().getCurrentContext();
	      if (context == null) {
	        throw new ProvisioningException("Called context scoped provider outside of context scope");
	      }
	      injectorLike.getInstance(ContextScope.class);
	      PropertyBag propertyBag = ContextScope.getPropertyBag(context);
	      // Lookup and creation under one lock keep each property bag to a single instance.
	      synchronized (lock) {
	        if (propertyBag != null) {
	          button = (LikePageActionButton) propertyBag.getProperty(lock);
	        } else {
	          button = instance;
	        }
	        if (button == null) {
	          button = createInstance(injectorLike);
	          if (propertyBag != null) {
	            propertyBag.setProperty(lock, button);
	          } else {
	            instance = button;
	          }
	        }
	      }
	    } finally {
	      scopeSet.exitScope(previousScope);
	    }
	    return button;
  }
  
  @Override
  public final boolean isEligible(GraphQLStoryAttachment attachment) {
    // Offered for every attachment, so bindView relies on getFirstActionLink().getPage() being
    // present.
    return true;
  }

  @Override
  public final View bindView(final View view, final GraphQLStoryAttachment attachment, ViewGroup parentView) {
	  // A recycled view must be a GenericActionButtonImageView, matching getViewClass.
	  final GenericActionButtonImageView imageView = view != null ? (GenericActionButtonImageView) view : new GenericActionButtonImageView(this.context);

	  imageView.setOnClickListener(this.clickListener);
	  // The shared listener reads the attachment from the view, so the view must hold the current
	  // attachment before it is clicked.
	  imageView.setAttachment(attachment);

	  imageView.setImageResource(attachment.getFirstActionLink().getPage().isViewerLiking() ? R.drawable.feed_like_icon_pressed_angora : R.drawable.feed_like_icon_angora);
	  return imageView;
  }

  @Override
  public final Class<? extends View> getViewClass() {
    return GenericActionButtonImageView.class;
  }

  @Override
  public final boolean isPersistent() {
    return true;
  }
}
