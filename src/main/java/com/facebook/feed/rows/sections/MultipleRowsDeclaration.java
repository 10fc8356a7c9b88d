/*
 * Registers a fixed list of 59 feed row types with a row controller and registers three recyclable
 * multi-share views with a view pool manager. Each listed row type is added together with the type
 * that the injected OfflinePartRowTypeFactory maps it to. That factory field is the only state the
 * two registration methods share, and neither method depends on the other having run. One instance
 * is created lazily through getInstance, which builds it inside singleton scope with the root
 * injector.
 */
package com.facebook.feed.rows.sections;

import android.content.Context;
import android.view.View;

import com.facebook.feed.model.FeedRowSupportDeclaration;
import com.facebook.feed.renderer.recycle.LegacyFeedRecyclableViewsDeclaration;
import com.facebook.feed.rows.permalink.LikesDescriptionPartDefinition;
import com.facebook.feed.rows.permalink.SeenByPartDefinition;
import com.facebook.feed.rows.sections.attachments.BroadcastRequestAttachmentPartDefinition;
import com.facebook.feed.rows.sections.attachments.CollageAttachmentPartDefinition;
import com.facebook.feed.rows.sections.attachments.FallbackAttachmentPartDefinition;
import com.facebook.feed.rows.sections.attachments.ImageShareAttachmentPartDefinition;
import com.facebook.feed.rows.sections.attachments.LifeEventAttachmentHeaderPartDefinition;
import com.facebook.feed.rows.sections.attachments.PhotoAttachmentPartDefinition;
import com.facebook.feed.rows.sections.attachments.multishare.MultiShareSeeMoreButtonPartDefinition;
import com.facebook.feed.rows.sections.attachments.multishare.ui.MultiShareEndItemGridView;
import com.facebook.feed.rows.sections.attachments.multishare.ui.MultiShareEndItemView;
import com.facebook.feed.rows.sections.attachments.multishare.ui.MultiShareProductItemView;
import com.facebook.feed.rows.sections.attachments.ui.AngoraAttachmentView;
import com.facebook.feed.rows.sections.attachments.ui.EventAttachmentView;
import com.facebook.feed.rows.sections.attachments.ui.LargeSquarePhotoShareAttachmentView;
import com.facebook.feed.rows.sections.attachments.ui.PortraitPhotoShareAttachmentView;
import com.facebook.feed.rows.sections.attachments.videos.FullscreenVideoAttachmentPartDefinition;
import com.facebook.feed.rows.sections.attachments.videos.InlineVideoAttachmentPartDefinition;
import com.facebook.feed.rows.sections.attachments.videos.VideoViewCountPartDefinition;
import com.facebook.feed.rows.sections.attachments.videos.calltoaction.CallToActionAttachmentPartDefinition;
import com.facebook.feed.rows.sections.attachments.videos.calltoaction.SponsorshipVideoAttachmentBottomPartDefinition;
import com.facebook.feed.rows.sections.attachments.videos.calltoaction.SponsorshipVideoAttachmentTopPartDefinition;
import com.facebook.feed.rows.sections.comments.AllCommentsBlingBarPartDefinition;
import com.facebook.feed.rows.sections.comments.InlineCommentComposerPartDefinition;
import com.facebook.feed.rows.sections.comments.InlineCommentPartDefinition;
import com.facebook.feed.rows.sections.header.ExplanationPartDefinition;
import com.facebook.feed.rows.sections.header.FlashPostExplanationPartDefinition;
import com.facebook.feed.rows.sections.header.FriendableHeaderPartDefinition;
import com.facebook.feed.rows.sections.header.LikableHeaderPartDefinition;
import com.facebook.feed.rows.sections.header.PageAdminHeaderPartDefinition;
import com.facebook.feed.rows.sections.header.ui.HeaderView;
import com.facebook.feed.rows.sections.header.ui.TextWithMenuButtonView;
import com.facebook.feed.rows.sections.hidden.FeedHiddenUnitPartDefinition;
import com.facebook.feed.rows.sections.hidden.HiddenUnitPartDefinition;
import com.facebook.feed.rows.sections.location.LocationPartDefinition;
import com.facebook.feed.rows.sections.location.SavableLocationPartDefinition;
import com.facebook.feed.rows.sections.location.ZeroLocationPartDefinition;
import com.facebook.feed.rows.sections.offline.OfflineFailedPartDefinition;
import com.facebook.feed.rows.sections.offline.OfflinePartRowTypeFactory;
import com.facebook.feed.rows.sections.offline.OfflineProgressPartDefinition;
import com.facebook.feed.rows.sections.offline.OfflineRetryPartDefinition;
import com.facebook.feed.rows.sections.pager.HScrollFallbackPartDefinition;
import com.facebook.feed.rows.sections.pager.PagerRowType;
import com.facebook.feed.rows.sections.scissor.ScissorPartDefinition;
import com.facebook.feed.ui.chaining.HScrollChainingView;
import com.facebook.feed.ui.controllers.ListItemRowController;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.feedplugins.base.footer.EmptyFooterPartDefinition;
import com.facebook.feedplugins.base.footer.StoryEmptyFooterPartDefinition;
import com.facebook.feedplugins.base.footer.ui.BorderedOneButtonFooterView;
import com.facebook.feedplugins.base.footer.ui.OneButtonFooterView;
import com.facebook.feedplugins.base.footer.ui.TwoButtonFooterView;
import com.facebook.feedplugins.graphqlstory.footer.BlingBarPartDefinition;
import com.facebook.feedplugins.graphqlstory.footer.InstagramBlingBarPartDefinition;
import com.facebook.feedplugins.graphqlstory.footer.VideoPlaysBlingBarPartDefinition;
import com.facebook.feedplugins.graphqlstory.footer.ui.DefaultFooterView;
import com.facebook.feedplugins.graphqlstory.footer.ui.SendFooterView;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.ui.recyclableviewpool.IRecyclableViewFactory;
import com.facebook.ui.recyclableviewpool.RecyclableViewPoolManager;
import com.facebook.ui.recyclableviewpool.RecyclableViewsDeclaration;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Declares a fixed set of feed row types and the recyclable multi-share views.
 */
@Singleton
public class MultipleRowsDeclaration implements FeedRowSupportDeclaration,
    RecyclableViewsDeclaration {
  /**
   * Maps each listed row type to its counterpart in registerRowTypes; set once in the constructor
   * and never reassigned.
   */
  private final OfflinePartRowTypeFactory rowTypeFactory;

  @Inject
  public MultipleRowsDeclaration(OfflinePartRowTypeFactory rowTypeFactory) {
    this.rowTypeFactory = rowTypeFactory;
  }

  /**
   * Builds the list once per call and adds every entry plus its mapped counterpart to the
   * controller.
   */
  @Override
  public final void registerRowTypes(ListItemRowController row) {
 // ImmutableList.of throws NullPointerException on any null element, so a row type constant that
 // is still null when this runs stops the whole registration before any addRowType call.
 List<FeedRowType> multipleRowTypes = ImmutableList.of(
            OfflineProgressPartDefinition.rowType,
            OfflineRetryPartDefinition.rowType,
            OfflineFailedPartDefinition.rowType,
            TrendingPartDefinition.ROW_TYPE,
            ExplanationPartDefinition.rowType,
            FlashPostExplanationPartDefinition.ROW_TYPE,
            HeaderView.rowType,
            TextWithMenuButtonView.ROW_TYPE,
            LikableHeaderPartDefinition.rowType,
            FriendableHeaderPartDefinition.ROW_TYPE,
            BaseTextPartDefinition.rowType,
            FallbackAttachmentPartDefinition.rowType,
            LocationPartDefinition.rowType,
            SavableLocationPartDefinition.rowType,
            SubStoriesGalleryPartDefinition.rowType,
            BlingBarPartDefinition.ROW_TYPE,
            AllCommentsBlingBarPartDefinition.rowType,
            InstagramBlingBarPartDefinition.rowType,
            VideoPlaysBlingBarPartDefinition.rowType,
            StoryEmptyFooterPartDefinition.rowType,
            OneButtonFooterView.ROW_TYPE,
            EmptyFooterPartDefinition.emptyFooterRowType,
            BorderedOneButtonFooterView.ROW_TYPE,
            DefaultFooterView.ROW_TYPE,
            SendFooterView.ROW_TYPE,
            GapPartDefinition.rowType,
            HoldoutUnitPartDefinition.rowType,
            ScissorPartDefinition.ROW_TYPE,
            PhotoAttachmentPartDefinition.feedRowType,
            AngoraAttachmentView.rowType,
            EventAttachmentView.rowType,
            LargeSquarePhotoShareAttachmentView.VIEW_TYPE,
            PortraitPhotoShareAttachmentView.rowType,
            LikesDescriptionPartDefinition.ROW_TYPE,
            SeenByPartDefinition.ROW_TYPE,
            HScrollChainingView.rowType,
            HScrollFallbackPartDefinition.rowType,
            FullscreenVideoAttachmentPartDefinition.rowType,
            InlineVideoAttachmentPartDefinition.rowType,
            BroadcastRequestAttachmentPartDefinition.ROW_TYPE,
            HiddenUnitPartDefinition.ROW_TYPE,
            FeedHiddenUnitPartDefinition.ROW_TYPE,
            CollageAttachmentPartDefinition.ROW_TYPE,
            PageAdminHeaderPartDefinition.rowType,
            AnimatedGapPartDefinition.rowType,
            PagerRowType.ROW_TYPE,
            LifeEventAttachmentHeaderPartDefinition.rowType,
            ZeroLocationPartDefinition.ROW_TYPE,
            StoryPromotionPartDefinition.ROW_TYPE,
            InlineCommentComposerPartDefinition.viewType,
            InlineCommentPartDefinition.rowType,
            ImageShareAttachmentPartDefinition.rowType,
            CallToActionAttachmentPartDefinition.ROW_TYPE,
            SponsorshipVideoAttachmentTopPartDefinition.ROW_TYPE,
            SeeTranslationPartDefinition.ROW_TYPE,
            SponsorshipVideoAttachmentBottomPartDefinition.ROW_TYPE,
            VideoViewCountPartDefinition.ROW_TYPE,
            MultiShareSeeMoreButtonPartDefinition.rowType,
            TwoButtonFooterView.ROW_TYPE);

    // Each row type is registered together with its offline counterpart.
    for (FeedRowType rowType : multipleRowTypes) {
      // The original type is added before its mapped counterpart, so the 59 listed types lead to
      // 118 addRowType calls in list order.
      row.addRowType(rowType);
      // The factory is asked for every entry, including the offline progress, retry and failed
      // types at the head of the list; whatever it returns is registered without a check.
      row.addRowType(rowTypeFactory.mapRowType(rowType));
    }
  }

  /**
   * All three view classes use the same limit and prefill constants from
   * LegacyFeedRecyclableViewsDeclaration, so changing one of those constants changes the pool
   * sizing for all three.
   */
  @Override
  public final void registerViews(RecyclableViewPoolManager manager) {
    // The class is the pool key, and the anonymous factory is what the pool calls whenever it
    // needs a new view of that class.
    manager.register(
        MultiShareProductItemView.class,
        LegacyFeedRecyclableViewsDeclaration.digitalGoodViewLimit,
        LegacyFeedRecyclableViewsDeclaration.digitalGoodPrefill,
        new IRecyclableViewFactory<MultiShareProductItemView>() {
          @Override
          public final MultiShareProductItemView createView(Context context) {
            // The view is built from the Context the pool passes in, not from a stored one.
            return new MultiShareProductItemView(context);
          }
        });

    // Same limits as the product item view; only the class and the factory differ.
    manager.register(
        MultiShareEndItemView.class,
        LegacyFeedRecyclableViewsDeclaration.digitalGoodViewLimit,
        LegacyFeedRecyclableViewsDeclaration.digitalGoodPrefill,
        new IRecyclableViewFactory<MultiShareEndItemView>() {
          @Override
          public final MultiShareEndItemView createView(Context context) {
            return new MultiShareEndItemView(context);
          }
        });
    // Grid variant of the end item, registered with the same limit and prefill as the other two.
    manager.register(
        MultiShareEndItemGridView.class,
        LegacyFeedRecyclableViewsDeclaration.digitalGoodViewLimit,
        LegacyFeedRecyclableViewsDeclaration.digitalGoodPrefill,
        new IRecyclableViewFactory<MultiShareEndItemGridView>() {
          @Override
          public final MultiShareEndItemGridView createView(Context context) {
            return new MultiShareEndItemGridView(context);
          }
        });
  }

  /**
   * Volatile so that the unlocked first null check in getInstance sees a fully constructed object
   * that another thread published inside the lock.
   */
  private static volatile MultipleRowsDeclaration instance;

  /**
   * Uses double-checked locking to avoid taking the lock once the instance exists. If the injector
   * is null and nothing is cached yet, it returns null and caches nothing, so a later call with an
   * injector still creates the instance.
   */
  public static MultipleRowsDeclaration getInstance(
      @Nullable final InjectorLike injector) {
    if (instance == null) {
      synchronized (MultipleRowsDeclaration.class) {
        if (instance == null && injector != null) {
          // Marks the current thread as inside singleton construction and keeps the previous scope
          // byte, so the outer finally can restore it even if creation throws.
          ScopeSet set$ = ScopeSet.get();
          final byte oldScope$ = set$.enterSingleton();
          try {
            // Enters the injector's SingletonScope. The inner finally exits it before the ScopeSet
            // state is restored, so the two scopes unwind in the reverse order of entry.
            InjectorThreadStack stack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              // Uses the root injector so the singleton's dependencies are resolved from the root
              // and not from whatever scoped injector the caller passed in.
              instance = createInstance(injector.getRootInjector());
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            set$.restore(oldScope$);
          }
        }
      }
    }
    return instance;
  }

  /**
   * Resolves the factory through its own getInstance with the same injector; the constructor needs
   * no other dependency.
   */
  private static MultipleRowsDeclaration createInstance(final InjectorLike injector) {
    return new MultipleRowsDeclaration(
        OfflinePartRowTypeFactory.getInstance(injector));
  }
}
