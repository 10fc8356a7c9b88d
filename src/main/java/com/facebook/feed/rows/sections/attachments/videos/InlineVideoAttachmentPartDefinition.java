/*
 * Decides whether story attachments are shown as inline video rows and supplies the row type and
 * binders for them. matches does not look at the attachment; it returns true only when the inline
 * player experiment is on and autoplay settings allow autoplay. getBinder combines the inline
 * video binder with a call-to-action link binder and a background binder for the same attachment.
 * getInstance gives out one instance per Android context, kept in the context's property bag or,
 * when there is no bag, in a static field.
 */
package com.facebook.feed.rows.sections.attachments.videos;

import android.content.Context;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.attachments.AttachmentStyleUtil;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.annotations.ForNewsfeed;
import com.facebook.feed.annotations.IsAlwaysPlayVideoUnmutedEnabled;
import com.facebook.feed.module.AttachmentStyleUtil_ForNewsfeedMethodAutoProvider;
import com.facebook.feed.module.Boolean_IsAlwaysPlayVideoUnmutedEnabledMethodAutoProvider;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.Binders;
import com.facebook.feed.rows.core.events.EventsStream;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.rows.links.AttachmentCallToActionButtonLinkBinderFactory;
import com.facebook.feed.rows.links.LinkedViewAdapter;
import com.facebook.feed.rows.sections.attachments.videos.ui.InlineVideoAttachmentView;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.feed.video.settings.VideoAutoPlaySettingsChecker;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.facebook.video.abtest.InlineVideoPlayerExperiment;
import com.facebook.video.engine.VideoLoggingUtils;

import javax.inject.Inject;
import javax.inject.Provider;

@ContextScoped
public class InlineVideoAttachmentPartDefinition implements SinglePartDefinition<GraphQLStoryAttachment, InlineVideoAttachmentView> {
  // Instance used when the context has no property bag.
  private static InlineVideoAttachmentPartDefinition sharedInstance;
  // Key of the instance in a context's property bag; also the lock guarding it.
  private static volatile Object scopeKey;
  /**
   * One row type is shared by all instances and creates InlineVideoAttachmentView rows.
   */
  public static final FeedRowType rowType = new InlineVideoAttachmentRowType();
  private final AttachmentCallToActionButtonLinkBinderFactory callToActionBinderFactory;
  /**
   * Built once per definition and shared by every call-to-action link binder it creates.
   */
  private final LinkedViewAdapter linkedViewAdapter;

  final VideoAttachmentDelegateProvider delegateProvider;
  final VideoAutoPlaySettingsChecker autoPlaySettingsChecker;
  final EventsStream eventsStream;
  private final QuickExperimentController quickExperimentController;
  private final InlineVideoPlayerExperiment playerExperiment;
  final Provider<Boolean> alwaysPlayUnmutedProvider;
  final VideoLoggingUtils videoLoggingUtils;
  private final VideoAttachmentBackgroundStyler backgroundStyler;
  final AttachmentStyleUtil attachmentStyleUtil;

  @Inject
  public InlineVideoAttachmentPartDefinition(
      VideoAttachmentDelegateProvider delegateProvider,
      VideoAutoPlaySettingsChecker autoPlaySettingsChecker,
      QuickExperimentController quickExperimentController,
      InlineVideoPlayerExperiment playerExperiment,
      VideoAttachmentBackgroundStyler backgroundStyler,
      EventsStream eventsStream,
      @IsAlwaysPlayVideoUnmutedEnabled Provider<Boolean> alwaysPlayUnmutedProvider,
      AttachmentCallToActionButtonLinkBinderFactory callToActionBinderFactory,
      VideoLoggingUtils videoLoggingUtils,
      @ForNewsfeed AttachmentStyleUtil attachmentStyleUtil) {
    this.delegateProvider = delegateProvider;
    this.autoPlaySettingsChecker = autoPlaySettingsChecker;
    this.eventsStream = eventsStream;
    this.quickExperimentController = quickExperimentController;
    this.playerExperiment = playerExperiment;
    this.alwaysPlayUnmutedProvider = alwaysPlayUnmutedProvider;
    this.callToActionBinderFactory = callToActionBinderFactory;
    this.linkedViewAdapter = new InlineVideoAttachmentPartDefinition$InlineVideoAttachmentLinkedViewAdapter(this);
    this.videoLoggingUtils = videoLoggingUtils;
    this.backgroundStyler = backgroundStyler;
    this.attachmentStyleUtil = attachmentStyleUtil;
  }

  @Override
  public FeedRowType getRowType() {
    return rowType;
  }

  @Override
  public boolean matches(GraphQLStoryAttachment feedUnit) {
    // The same result holds for every attachment at a given moment, because only global experiment
    // and settings state is read.
    return canAutoPlay();
  }

  private boolean canAutoPlay() {
    boolean isInlinePlayerEnabled = playerExperiment.isEnabled(quickExperimentController);
    boolean canAutoPlay = autoPlaySettingsChecker.canAutoPlay();
    return isInlinePlayerEnabled && canAutoPlay;
  }

  @Override
  public Binder getBinder(GraphQLStoryAttachment model) {
    return createBinder(model);
  }

  private Binder<InlineVideoAttachmentView> createBinder(GraphQLStoryAttachment storyAttachment) {
    // Each call builds a fresh inline binder, so playback state is kept per attachment model and
    // not shared between rows.
    return Binders.combine(new InlineVideoAttachmentPartDefinition$InlineVideoBinder(this, storyAttachment),
        callToActionBinderFactory.createLinkBinder(storyAttachment, linkedViewAdapter),
        backgroundStyler.createBinder(storyAttachment));
  }

  private static InlineVideoAttachmentPartDefinition createDefinition(InjectorLike injector) {
    // Each dependency is fetched from the given injector, except the experiment, which is a global
    // instance.
    return new InlineVideoAttachmentPartDefinition(
        injector.getInstance(VideoAttachmentDelegateProvider.class),
        VideoAutoPlaySettingsChecker.getInstance(injector),
        QuickExperimentControllerImpl.getInstance(injector),
        InlineVideoPlayerExperiment.getInstance(),
        VideoAttachmentBackgroundStyler.getInstance(injector),
        EventsStream.getInstance(injector),
        Boolean_IsAlwaysPlayVideoUnmutedEnabledMethodAutoProvider.getProvider(injector),
        AttachmentCallToActionButtonLinkBinderFactory.getInstance(injector),
        VideoLoggingUtils.getInstance(injector),
        AttachmentStyleUtil_ForNewsfeedMethodAutoProvider.getInstance(injector));
  }

  public static InlineVideoAttachmentPartDefinition getInstance(InjectorLike injector) {
    // Double-checked creation with a volatile field gives one key object for the whole process.
    if (scopeKey == null) {
      synchronized (InlineVideoAttachmentPartDefinition.class) {
        if (scopeKey == null) {
          scopeKey = new Object();
        }
      }
    }
    ScopeSet scopeSet = ScopeSet.get();
    // The context scope is entered before the lookup and exited in finally, so it is restored even
    // when provisioning throws.
    byte scopeId = scopeSet.enterScope(ScopeSet.CONTEXT);
    InlineVideoAttachmentPartDefinition inlineVideoAttachmentPartDefinition;
    try {
      Context context = injector.getScopedInjector().getContextStack().getContext();
      if (context == null) {
        // A context must be on the injector's stack, otherwise no per-context instance can be
        // found.
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }
      injector.getInstance(ContextScope.class);
      PropertyBag propertyBag = ContextScope.getPropertyBag(context);
      // The lookup and the creation run under one lock, so two threads in the same context cannot
      // each create an instance.
      synchronized (scopeKey) {
        if (propertyBag != null) {
          inlineVideoAttachmentPartDefinition =
              (InlineVideoAttachmentPartDefinition) propertyBag.getProperty(scopeKey);
        } else {
          inlineVideoAttachmentPartDefinition = sharedInstance;
        }
        if (inlineVideoAttachmentPartDefinition == null) {
          // An instance is created only on the first request for a bag, or on the first request
          // ever when there is no bag; later calls reuse the stored one.
          inlineVideoAttachmentPartDefinition = createDefinition(injector);
          if (propertyBag != null) {
            propertyBag.setProperty(scopeKey, inlineVideoAttachmentPartDefinition);
          } else {
            sharedInstance = inlineVideoAttachmentPartDefinition;
          }
        }
      }
    } finally {
      scopeSet.exitScope(scopeId);
    }
    return inlineVideoAttachmentPartDefinition;
  }
}
