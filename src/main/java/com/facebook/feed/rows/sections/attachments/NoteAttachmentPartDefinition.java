/*
 * Renders note attachments as an AngoraAttachmentView row when a quick experiment enables it. The
 * experiment config is read and exposure logged in the constructor, so matches gives the same
 * answer for every attachment throughout an instance's life. getBinder builds a list binder from
 * image, label, attachment, action and default binders. The image and label binders are
 * NoteAttachmentPartDefinition$1 and $2, which reach back into this object through package-visible
 * fields, buildTitle and buildDescription. getInstance caches one instance per context.
 */
package com.facebook.feed.rows.sections.attachments;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.analytics.tagging.AnalyticsTagContext;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.drawablehierarchy.controller.DrawableHierarchyControllerBuilder;
import com.facebook.feed.rows.abtest.MultiRowNoteAttachmentExperiment;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.Binders;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.rows.sections.attachments.ui.AngoraAttachment;
import com.facebook.feed.rows.sections.attachments.ui.AngoraAttachmentView;
import com.facebook.feed.ui.attachments.angora.LegacyAngoraAttachmentUtil;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.groups.treehouse.text.TreehouseCustomFontUtil;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.facebook.text.CustomFontUtil;
import com.google.common.base.Strings;

import javax.inject.Inject;
import com.facebook.feed.rows.abtest.MultiRowAttachmentExperiment$Config;
import com.facebook.feed.rows.core.binding.Binders$ListBinderBuilder;

/**
 * {@link com.facebook.feed.rows.core.parts.SinglePartDefinition} that renders {@link
 * AngoraAttachmentView} with an Image
 */
@ContextScoped
public class NoteAttachmentPartDefinition<V extends View & AngoraAttachment>
    implements SinglePartDefinition<GraphQLStoryAttachment, V> {

  /**
   * Shared fallback instance for contexts with no property bag.
   */
  private static NoteAttachmentPartDefinition instance;
  /**
   * Property bag key and lock for instance lookup, created lazily by getInstance.
   */
  private static volatile Object scopeKey;
  /**
   * Analytics tag context attached to every large-image controller built by
   * NoteAttachmentPartDefinition$1.
   */
  final static AnalyticsTagContext analyticsTagContext =
      new AnalyticsTagContext(
          AnalyticsTag.NEWSFEED_ANGORA_ATTACHMENT_VIEW,
          new CallerContext(AvatarAttachmentPartDefinition.class, "large_photo"));

  private final CustomFontUtil fontUtil;
  private final MultiRowAttachmentExperiment$Config experimentConfig;
  /**
   * Package-visible so the image binder can check image usability.
   */
  final LegacyAngoraAttachmentUtil legacyAttachmentUtil;
  private final AngoraAttachmentUtil attachmentUtil;
  /**
   * Package-visible builder that the image binder uses for large-image controllers.
   */
  final DrawableHierarchyControllerBuilder controllerBuilder;

  @Inject
  public NoteAttachmentPartDefinition(
      LegacyAngoraAttachmentUtil legacyAttachmentUtil,
      AngoraAttachmentUtil attachmentUtil,
      DrawableHierarchyControllerBuilder imageControllerBuilder,
      CustomFontUtil fontUtil,
      QuickExperimentController quickExperimentController,
      MultiRowNoteAttachmentExperiment experiment) {
    this.legacyAttachmentUtil = legacyAttachmentUtil;
    this.attachmentUtil = attachmentUtil;
    this.controllerBuilder = imageControllerBuilder;
    this.fontUtil = fontUtil;
    // The config is fetched once per instance, and exposure is logged each time an instance is
    // constructed, so once per context instance.
    this.experimentConfig =
        quickExperimentController.getConfig(experiment);
    quickExperimentController.logExposure(experiment);
  }

  @Override
  public final boolean matches(GraphQLStoryAttachment attachment) {
    // Ignores the attachment; only the experiment decides.
    return isEnabled();
  }

  @Override
  public final FeedRowType getRowType() {
    return AngoraAttachmentView.rowType;
  }

  @Override
  public final Binder<V> getBinder(GraphQLStoryAttachment attachment) {
    return createBinder(attachment);
  }

  private Binder<V> createBinder(GraphQLStoryAttachment attachment) {
    // Each call builds new binders, so the title, description and image controller they capture
    // belong to this attachment only.
    return new Binders$ListBinderBuilder()
        .add(createImageBinder(attachment))
        .add(createLabelBinder(attachment))
        .add(attachmentUtil.createAttachmentBinder(attachment))
        .add(attachmentUtil.createActionBinder(attachment))
        .add(attachmentUtil.createDefaultBinder())
        .build();
  }

  /**
   * Example: with the experiment disabled, matches returns false for every attachment.
   */
  private boolean isEnabled() {
    return experimentConfig.isEnabled();
  }

  private Binder<V> createImageBinder(final GraphQLStoryAttachment attachment) {
    return new NoteAttachmentPartDefinition$1(this, attachment);
  }

  private Binder<V> createLabelBinder(final GraphQLStoryAttachment attachment) {
    return new NoteAttachmentPartDefinition$2(this, attachment);
  }

  final Spannable buildTitle(final GraphQLStoryAttachment attachment) {
    SpannableStringBuilder title = SpannableStringBuilder.valueOf(attachment.getTitle());
    // Example: the title "Trip" gets the font span over 0 to 4; inclusive-exclusive means text
    // inserted at the start takes the span and text added at the end does not. Null or empty
    // titles get no span.
    if (!Strings.isNullOrEmpty(attachment.getTitle())) {
      title.setSpan(
          fontUtil.createFontSpan(), 0, attachment.getTitle().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }
    return title;
  }

  static Spannable buildDescription(final GraphQLStoryAttachment attachment) {
    // Returns null rather than an empty spannable when there is no description.
    return attachment.getDescription() != null
        ? SpannableStringBuilder.valueOf(attachment.getDescription().getText())
        : null;
  }

  private static NoteAttachmentPartDefinition createInstance(InjectorLike injector) {
    // The font util passed in is the Treehouse custom font util, so title spans use its font.
    return new NoteAttachmentPartDefinition<>(
        LegacyAngoraAttachmentUtil.getInstance(injector),
        AngoraAttachmentUtil.getInstance(injector),
        DrawableHierarchyControllerBuilder.getInstance(injector),
        TreehouseCustomFontUtil.getInstance(injector),
        QuickExperimentControllerImpl.getInstance(injector),
        MultiRowNoteAttachmentExperiment.getInstance(injector));
  }

  // One instance per context, kept in the context's property bag; falls back to a
  // single shared instance when the context has no property bag.
  public static NoteAttachmentPartDefinition getInstance(InjectorLike injector) {
    // Creates the property bag key once, under the class lock.
    if (scopeKey == null) {
      synchronized (NoteAttachmentPartDefinition.class) {
        if (scopeKey == null) {
          scopeKey = new Object();
        }
      }
    }
    ScopeSet scopeSet = ScopeSet.get();
    byte previousScope = scopeSet.enterScope(ScopeSet.CONTEXT);
    NoteAttachmentPartDefinition definition;
    try {
      Context context = injector.getScopeAwareInjector().getInjectorThreadStack().getContext();
      // Provisioning outside a context scope fails rather than falling back to the shared
      // instance.
      if (context == null) {
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }
      injector.getInstance(ContextScope.class);
      PropertyBag propertyBag = ContextScope.getPropertyBag(context);
      // Holding the key's lock across lookup and creation keeps one instance per property bag, and
      // one shared instance otherwise.
      synchronized (scopeKey) {
        if (propertyBag != null) {
          definition = (NoteAttachmentPartDefinition) propertyBag.getProperty(scopeKey);
        } else {
          definition = instance;
        }
        if (definition == null) {
          definition = createInstance(injector);
          if (propertyBag != null) {
            propertyBag.setProperty(scopeKey, definition);
          } else {
            instance = definition;
          }
        }
      }
    } finally {
      // Restores the caller's scope whether or not provisioning succeeded.
      scopeSet.restoreScope(previousScope);
    }
    return definition;
  }
}
