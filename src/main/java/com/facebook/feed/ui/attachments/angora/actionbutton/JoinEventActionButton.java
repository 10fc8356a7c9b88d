/*
 * Supplies the feed attachment button that lets the viewer join or leave an event. bindView reuses
 * or creates an EventActionButtonView, shows the event's start day, draws the icon from the
 * model's joined flag and attaches a click handler. A click flips the icon at once and sends a
 * toggle request through ufiService, and futuresManager tracks the future. On success the
 * requested state is written to the model; on a service exception the icon is redrawn from the
 * unchanged model. getInstance keeps one instance per context.
 */
package com.facebook.feed.ui.attachments.angora.actionbutton;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.api.ufiservices.ToggleEventJoinParams;
import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.attachments.AttachmentStyleUtil;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.common.futures.FutureAndCallbackHolder;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.annotations.ForNewsfeed;
import com.facebook.feed.module.AttachmentStyleUtil_ForNewsfeedMethodAutoProvider;
import com.facebook.fbservice.ops.OperationResultFutureCallback;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.facebook.ufiservices.UFIService;
import com.facebook.ui.futures.FuturesManager;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Date;

import javax.annotation.Nullable;
import javax.inject.Inject;

@ContextScoped
public class JoinEventActionButton implements AngoraActionButton {
  /**
   * Fallback cache, used only when the current context has no property bag.
   */
  private static JoinEventActionButton instance;
  /**
   * Created once, then used both as the key under which each context's property bag stores the
   * instance and as the monitor for lookup and creation.
   */
  private static volatile Object lock;
  private final Context context;
  private final AttachmentStyleUtil attachmentStyleUtil;
  final AndroidThreadUtil androidThreadUtil;
  final UFIService ufiService;
  final FuturesManager futuresManager;

  private static JoinEventActionButton createInstance(InjectorLike injectorLike) {
    return new JoinEventActionButton(
        injectorLike.getInstance(Context.class),
        AttachmentStyleUtil_ForNewsfeedMethodAutoProvider.getInstance(injectorLike),
        DefaultAndroidThreadUtil.getInstance(injectorLike),
        UFIService.getInstance(injectorLike),
        FuturesManager.createInstance());
  }

  // One instance per context, kept in the context's property bag (or in a static field without one).
  public static JoinEventActionButton getInstance(InjectorLike injectorLike) {
    // Double-checked creation: the volatile field lets later calls skip the class lock once the
    // object exists.
    if (lock == null) {
      synchronized (JoinEventActionButton.class) {
        if (lock == null) {
          lock = new Object();
        }
      }
    }
    ScopeSet scopeSet = ScopeSet.get();
    // The previous scope is restored in the finally block, even when provisioning throws.
    byte previousScope = scopeSet.enterScope(ScopeSet.CONTEXT);
    JoinEventActionButton button;
    try {
      Context context = injectorLike.getInjector().getContextStack().getCurrentContext();
      if (context == null) {
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }
      injectorLike.getInstance(ContextScope.class);
      PropertyBag propertyBag = ContextScope.getPropertyBag(context);
      // Lookup and creation happen under one lock, so two threads cannot each create an instance
      // for the same bag.
      synchronized (lock) {
        if (propertyBag != null) {
          button = (JoinEventActionButton) propertyBag.getProperty(lock);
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
  public JoinEventActionButton(
      Context context,
      @ForNewsfeed AttachmentStyleUtil attachmentStyleUtil,
      AndroidThreadUtil androidThreadUtil,
      UFIService ufiService,
      FuturesManager futuresManager) {
    this.context = context;
    this.attachmentStyleUtil = attachmentStyleUtil;
    this.androidThreadUtil = androidThreadUtil;
    this.ufiService = ufiService;
    this.futuresManager = futuresManager;
  }

  @Override
  public final boolean isEligible(GraphQLStoryAttachment attachment) {
    // The && chain checks hasTarget before getTarget is dereferenced, so an attachment without a
    // target is simply ineligible.
    return this.attachmentStyleUtil.getStyle(attachment) == GraphQLStoryAttachmentStyle.EVENT &&
        attachment.hasTarget() &&
        attachment.getTarget().getCanViewerJoin();
  }

  @Override
  public final View bindView(@Nullable View view, final GraphQLStoryAttachment attachment, ViewGroup parentView) {
    // A recycled view is cast to the class that getViewClass reports; a view of another class
    // would throw ClassCastException.
    final EventActionButtonView actionView = view != null ? (EventActionButtonView) view : new EventActionButtonView(this.context);

    // The label is the two-digit day of month of the start date, so a start on the 7th shows "07".
    // Without a time range or start date the text is not set on this bind.
    if (attachment.getTarget().hasEventTimeRange()) {
      Date eventDate = attachment.getTarget().getTimeRange().getStartDate();
      if (eventDate != null) {
        actionView.setText(DateFormat.format("dd", eventDate));
      }
    }

    // The initial icon follows the model, which changes only after a successful request.
    updateIcon(attachment.getTarget().isViewerJoined(), actionView);

    actionView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        	// The icon is switched at once and restored if the request fails.
        	JoinEventActionButton.updateIcon(!attachment.getTarget().isViewerJoined(), actionView);
        	FeedbackLoggingParams feedbackLoggingParams = new FeedbackLoggingParams(attachment.getTrackingCodes(), null, AnalyticsTag.UNKNOWN);
        	// isJoining is the negation of the model state at click time. The model itself is
        	// set only after the server succeeds.
        	final boolean isJoining = !attachment.getTarget().isViewerJoined();
        	// setIsJoining is given the same negation as the isJoining local, so the request and
        	// the later model update agree.
        	final ListenableFuture future = JoinEventActionButton.this.ufiService.toggleEventJoin(ToggleEventJoinParams.newBuilder().setEventId(attachment.getTarget().getId()).setIsJoining(!attachment.getTarget().isViewerJoined()).setFeedbackLoggingParams(feedbackLoggingParams).build());

        	OperationResultFutureCallback callback = new OperationResultFutureCallback() {
				
				@Override
				public final void onSuccessfulResult(Object result) {
					applyToggle();
				}
				
				// Writes the state captured at click time rather than negating again, so the write
				// does not depend on the model's value when the callback runs.
				private void applyToggle() {
					// The model takes the state requested at click time.
					attachment.getTarget().setViewerJoined(isJoining);
					futuresManager.unregister(future);
				}
				
				@Override
				protected final void onServiceException(ServiceException e) {
					// The model was never changed on this path, so redrawing from it brings back
					// the icon shown before the click.
					JoinEventActionButton.updateIcon(attachment.getTarget().isViewerJoined(), actionView);
					futuresManager.unregister(future);
				}
			};
			// Registering the future with its callback lets futuresManager track the pending
			// request; both callback paths unregister it.
			futuresManager.register(FutureAndCallbackHolder.of(future, callback));
			androidThreadUtil.addCallback(future, callback);
        }
    });

    return actionView;
  }

  @Override
  public final Class<? extends View> getViewClass() {
    return EventActionButtonView.class;
  }

  @Override
  public final boolean isPersistent() {
    return true;
  }

  /**
   * Joined shows the check icon and the joined state; otherwise the join icon and the not-joined
   * state.
   */
  static void updateIcon(boolean isEventJoined, EventActionButtonView actionButtonView) {
    if (isEventJoined) {
      actionButtonView.setImageResource(R.drawable.feed_check_icon);
      actionButtonView.setJoinedState();
    } else {
      actionButtonView.setImageResource(R.drawable.attachment_event_join_icon_fallback);
      actionButtonView.setNotJoinedState();
    }
  }
}
