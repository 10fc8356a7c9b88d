/*
 * Decides whether a story attachment gets a link-opening call-to-action button, and builds that
 * button. isEligible asks the renderer for the URL of the attachment's LinkOpenActionLink and also
 * requires a call to action. bindView inflates one of two layouts when no view is recycled, then
 * hands the attachment to LinkOpenActionButtonView, which does the binding. getInstance gives one
 * instance per context and throws ProvisioningException if no context is current.
 */
package com.facebook.feed.ui.attachments.angora.actionbutton;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.annotations.UseFbButtonForCTA;
import com.facebook.feed.module.Boolean_UseFbButtonForCTAGatekeeperAutoProvider;
import com.facebook.feed.renderer.DefaultFeedUnitRenderer;
import com.facebook.feed.renderer.IFeedUnitRenderer;
import com.facebook.feed.ui.attachments.angora.LinkOpenActionButtonView;
import com.facebook.feed.util.CallToActionUtil;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.google.common.base.Strings;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@ContextScoped
public class LinkOpenActionButton implements AngoraActionButton {
  private static LinkOpenActionButton instance;
  /**
   * Created lazily and never replaced, so one object acts both as the monitor for the lookup and
   * as this class's key in each context's property bag.
   */
  private static volatile Object lock;
  private final Context context;
  private final IFeedUnitRenderer renderer;
  private final Provider<Boolean> useFbButtonProvider;

  private static LinkOpenActionButton createInstance(InjectorLike injectorLike) {
    return new LinkOpenActionButton(
        injectorLike.getInstance(Context.class),
        DefaultFeedUnitRenderer.getInstance(injectorLike),
        Boolean_UseFbButtonForCTAGatekeeperAutoProvider.getProvider(injectorLike));
  }

  // One instance per context, kept in the context's property bag (or in a static field without one).
  public static LinkOpenActionButton getInstance(InjectorLike injectorLike) {
	  if (lock == null) {
		  synchronized (LinkOpenActionButton.class) {
			  if (lock == null) {
				  lock = new Object();
			  }
		  }
	  }
	    ScopeSet scopeSet = ScopeSet.get();
	    // enterScope returns the scope that was active before, which the finally block restores
	    // even when the missing-context check throws.
	    byte previousScope = scopeSet.enterScope(ScopeSet.CONTEXT);
	    LinkOpenActionButton button;
	    try {
	      Context context = injectorLike.getInjector().getContextStack().getCurrentContext();
	      if (context == null) {
	        throw new ProvisioningException("Called context scoped provider outside of context scope");
	      }
	      injectorLike.getInstance(ContextScope.class);
	      PropertyBag propertyBag = ContextScope.getPropertyBag(context);
	      // Checking and storing under the same lock means two threads in one context cannot both
	      // see null and each build an instance.
	      synchronized (lock) {
	        if (propertyBag != null) {
	          button = (LinkOpenActionButton) propertyBag.getProperty(lock);
	        } else {
	          // With no property bag, every such context shares this one static instance, created
	          // on first use.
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

  @Inject
  public LinkOpenActionButton(
      Context context,
      IFeedUnitRenderer renderer,
      @UseFbButtonForCTA Provider<Boolean> useFbButtonProvider) {
    this.context = context;
    this.renderer = renderer;
    this.useFbButtonProvider = useFbButtonProvider;
  }

  @Override
  public final boolean isEligible(final GraphQLStoryAttachment attachment) {
    // The one-element type array limits the lookup to LinkOpenActionLink, so action links of other
    // types never make the button eligible.
    GraphQLStoryActionLink actionLink = attachment.getActionLink(new GraphQLObjectType$ObjectType[] {GraphQLObjectType$ObjectType.LinkOpenActionLink});

    // Both a non-empty URL for the LinkOpenActionLink and a call to action are required.
    return !Strings.isNullOrEmpty(this.renderer.getActionLinkUrl(attachment, actionLink)) && CallToActionUtil.hasCallToAction(attachment);
  }

  @Override
  public final View bindView(@Nullable View view, GraphQLStoryAttachment attachment, ViewGroup parentView) {
    // A null view means nothing can be recycled, so a new one is inflated. Otherwise the given
    // view is reused as is.
    if (view == null) {
      // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
      LayoutInflater inflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
      // The gatekeeper is read only when a view is inflated. Recycled views keep whichever layout
      // they were built with.
      int i = this.useFbButtonProvider.get().booleanValue() ? R.layout.feed_fbui_style_link_open_button : R.layout.feed_angora_attachment_style_link_open_button;
      // With attachToRoot false, the parent only supplies layout params, and the caller adds the
      // view.
      View metaView = inflater.inflate(i, parentView, false);
      view = metaView;
    }

    ((LinkOpenActionButtonView) view).bindAttachment(attachment);
    // The cast above applies to both branches, so the root of each inflated layout must also be a
    // LinkOpenActionButtonView.
    return view;
  }

  @Override
  public final Class<? extends View> getViewClass() {
    // Must stay in line with the cast in bindView: a recycled view of another class would throw
    // ClassCastException.
    return LinkOpenActionButtonView.class;
  }

  @Override
  public final boolean isPersistent() {
    // Unlike the other action buttons, this one reports false.
    return false;
  }
}
