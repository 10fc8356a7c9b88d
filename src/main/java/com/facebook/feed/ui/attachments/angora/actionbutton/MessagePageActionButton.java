/*
 * Supplies an attachment button that lets the viewer message the page that posted a story, shown
 * only while an experiment config is enabled. bindView reuses or creates a
 * GenericActionButtonImageView, stores the attachment on it, sets a new click listener and picks
 * one of two messaging icons. On a click, a viewer who is not acting as a page goes to
 * sendMessage. It either hands off to sendAsMessageUtil or opens a post-message URL, then logs a
 * click event. A viewer acting as a page only gets a toast. getInstance keeps one instance per
 * context.
 */
package com.facebook.feed.ui.attachments.angora.actionbutton;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.auth.module.ViewerContextMethodAutoProvider;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.common.fblinks.FBLinks;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.feed.analytics.NewsFeedAnalyticsEventBuilder;
import com.facebook.feed.rows.abtest.ShowMessageCTAButtonExperiment;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.facebook.intent.feed.DefaultFeedIntentBuilder;
import com.facebook.intent.feed.IFeedIntentBuilder;
import com.facebook.messaging.util.MessengerAppUtils;
import com.facebook.messaging.util.SendAsMessageUtil;
import com.facebook.ui.toaster.Toaster;
import com.facebook.ui.toaster.ToastBuilder;

import javax.inject.Inject;
import javax.inject.Provider;
import com.facebook.feed.rows.abtest.ShowMessageCTAButtonExperiment$Config;

@ContextScoped
public class MessagePageActionButton implements AngoraActionButton {
  /**
   * Fallback cache, used only when the current context has no property bag.
   */
  private static MessagePageActionButton instance;
  /**
   * Created once; serves as the property-bag key and as the monitor for lookup and creation.
   */
  private static volatile Object lock;

  private final AnalyticsLogger analyticsLogger;
  private final NewsFeedAnalyticsEventBuilder eventBuilder;
  private final Context context;
  private final MessengerAppUtils messengerAppUtils;
  /**
   * Read once in the constructor, so this cached instance keeps that config's answer for its
   * lifetime.
   */
  private final ShowMessageCTAButtonExperiment$Config ctaConfig;
  private final IFeedIntentBuilder feedIntentBuilder;
  private final SendAsMessageUtil sendAsMessageUtil;
  /**
   * Queried on each click, so the viewer context current at click time decides the branch.
   */
  final Provider<ViewerContext> viewerContextProvider;
  final Toaster toaster;

  private static MessagePageActionButton createInstance(InjectorLike injectorLike) {
    return new MessagePageActionButton(
        DefaultAnalyticsLogger.getInstance(injectorLike),
        NewsFeedAnalyticsEventBuilder.getInstance(injectorLike),
        injectorLike.getInstance(Context.class),
        MessengerAppUtils.getInstance(injectorLike),
        QuickExperimentControllerImpl.getInstance(injectorLike),
        ShowMessageCTAButtonExperiment.getInstance(),
        DefaultFeedIntentBuilder.getInstance(injectorLike),
        SendAsMessageUtil.getInstance(injectorLike),
        ViewerContextMethodAutoProvider.getProvider(injectorLike),
        Toaster.getInstance(injectorLike));
  }

  // One instance per context, kept in the context's property bag (or in a static field without one).
  public static MessagePageActionButton getInstance(InjectorLike injectorLike) {
	    // Double-checked creation of the lock; volatile lets later calls skip the class lock.
	    if (lock == null) {
	      synchronized (MessagePageActionButton.class) {
	        if (lock == null) {
	          lock = new Object();
	        }
	      }
	    }
	    ScopeSet scopeSet = ScopeSet.get();
	    byte previousScope = scopeSet.enterScope(ScopeSet.CONTEXT);
	    MessagePageActionButton button;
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
	          button = (MessagePageActionButton) propertyBag.getProperty(lock);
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

  @Inject
  public MessagePageActionButton(
      AnalyticsLogger analyticsLogger,
      NewsFeedAnalyticsEventBuilder eventBuilder,
      Context context,
      MessengerAppUtils messengerAppUtils,
      QuickExperimentController quickExperimentController,
      ShowMessageCTAButtonExperiment messageCTAButtonExperiment,
      IFeedIntentBuilder pagesFeedIntentBuilder,
      SendAsMessageUtil sendAsMessageUtil,
      Provider<ViewerContext> viewerContextProvider,
      Toaster toaster) {
    this.analyticsLogger = analyticsLogger;
    this.eventBuilder = eventBuilder;
    this.context = context;
    this.messengerAppUtils = messengerAppUtils;
    this.ctaConfig = quickExperimentController.getConfig(messageCTAButtonExperiment);
    this.feedIntentBuilder = pagesFeedIntentBuilder;
    this.sendAsMessageUtil = sendAsMessageUtil;
    this.viewerContextProvider = viewerContextProvider;
    this.toaster = toaster;
  }

  @Override
  public final boolean isEligible(GraphQLStoryAttachment attachment) {
    // The attachment is ignored; eligibility depends only on the experiment flag.
    return this.ctaConfig.isEnabled();
  }

  @Override
  public final View bindView(View view, GraphQLStoryAttachment attachment, ViewGroup parentView) {
	  final GenericActionButtonImageView imageView = view != null ? (GenericActionButtonImageView) view : new GenericActionButtonImageView(this.context);

	  // Each bind sets a fresh listener, replacing any listener left on a recycled view.
	  setClickListener(imageView);
	  imageView.setAttachment(attachment);

	  // Uses the same availability check as sendMessage, evaluated at bind time, while sendMessage
	  // evaluates it again at click time.
	  imageView.setImageResource(isMessengerAvailable() ? R.drawable.cta_messenger : R.drawable.cta_messages);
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

  private void setClickListener(View view) {
	  view.setOnClickListener(new View.OnClickListener() {
		  @Override
		  public void onClick(View v) {
			  // The story comes from the attachment stored on the view during bind.
			  GraphQLStory graphQLStory = ((GenericActionButtonImageView) v).getAttachment().getParentStory();

			  ViewerContext viewerContext = MessagePageActionButton.this.viewerContextProvider.get();
			  if (!viewerContext.isPageContext()) {
				  sendMessage(graphQLStory);
			  } else {
				  // Acting as a page: messaging is not offered, only a hint is shown.
				  String ownerId = graphQLStory.getPrimaryActor() == null ? null : graphQLStory.getPrimaryActor().getId();
				  // ownerId is null when the story has no primary actor; equals then returns false
				  // and the other-post toast is shown.
				  if (viewerContext.getUserId().equals(ownerId)) {
					  toaster.show(new ToastBuilder(R.string.pages_manager_self_post_message_cta_tap));
				  } else {
					  toaster.show(new ToastBuilder(R.string.pages_manager_others_post_message_cta_tap));
				  }
			  }
		  }
	  });
  }

  private void sendMessage(GraphQLStory graphQLStory) {
    GraphQLActor graphQLActor = graphQLStory.getPrimaryActor();
    // Without an actor, a page id or a post id nothing happens, not even the analytics log.
    if (graphQLActor != null) {
      String pageID = graphQLActor.getId();
      String postID = graphQLStory.getFeedback() == null ? null : graphQLStory.getFeedback().getLegacyApiPostId();
      String pageName = graphQLActor.getNameOrEmpty();
      if ((pageID != null) && (postID != null)) {
        boolean messengerAvailable = isMessengerAvailable();

        if (messengerAvailable) {
          // The page id is parsed as a long, so "12345" becomes 12345L, and a non-numeric id
          // throws NumberFormatException before anything is logged.
          this.sendAsMessageUtil.sendAsMessage(graphQLStory, this.context, pageName, Long.valueOf(pageID).longValue(), postID);
        } else {
          // Fills FBLinks.POST_MESSAGE_FORMAT with the legacy post id, which is the same value
          // already checked as postID.
          String pageMessageUrl = StringLocaleUtil.format(FBLinks.POST_MESSAGE_FORMAT, new Object[] { graphQLStory.getFeedback().getLegacyApiPostId() });

          this.feedIntentBuilder.openUrl(this.context, pageMessageUrl);
        }

        NewsFeedAnalyticsEventBuilder eventBuilder = this.eventBuilder;
        // Logged on both routes; messengerAvailable records which route was taken, along with the
        // page and post ids.
        HoneyClientEvent mutableClickEvent = NewsFeedAnalyticsEventBuilder.createMessageButtonClickEvent(graphQLStory.getTrackingCodes(), messengerAvailable, pageID, postID);

        this.analyticsLogger.logEvent(mutableClickEvent);
      }
    }
  }

  private boolean isMessengerAvailable() {
    // Both conditions must hold: the messaging app meets the minimum version "16.0" and is
    // enabled. If either fails, the URL route and the generic messages icon are used.
    return (this.messengerAppUtils.hasMinimumVersion("16.0")) && (this.messengerAppUtils.isMessengerEnabled());
  }
}
