/*
 * Builds the binder for a regular story header by combining six binders: the title from
 * HeaderPartDataProcessor, a subtitle built from the formatter and the time info, the menu, the
 * resolved header styler, the story link, and the top-of-story background. matches accepts every
 * story that is not a flash post. FlashPostHeaderBinder reuses this getBinder inside its own
 * combined binder. One instance is kept per context property bag, or a static one when the context
 * has none.
 */
package com.facebook.feed.rows.sections.header;

import android.content.Context;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.HeaderSubtitleFormatterMethodAutoProvider;
import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.Binders;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.rows.sections.header.ui.HeaderView;
import com.facebook.feed.rows.styling.BackgroundStyler;
import com.facebook.feed.rows.styling.BackgroundStyler$Position;
import com.facebook.feed.rows.styling.PaddingStyle;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.feedplugins.graphqlstory.TextLinkHelper;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.groups.treehouse.feed.rows.TreehouseRowsBackgroundStyler;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;

import javax.inject.Inject;

/**
 * The header row of a story that isn't a flash post: the title line, the subtitle (time and what
 * the feed adds to it), the story menu, the header design and the link to the story.
 */
@ContextScoped
public class HeaderPartDefinition implements SinglePartDefinition<GraphQLStory, HeaderView> {
  /**
   * Used only when the current context has no property bag.
   */
  private static HeaderPartDefinition instance;
  /**
   * Doubles as the key for this class's entry in a context's property bag, so it must exist before
   * any lookup.
   */
  private static volatile Object instanceLock;

  private final HeaderPartDataProcessor headerPartDataProcessor;
  private final HeaderSubtitleFormatter subtitleFormatter;
  private final HeaderTimeInfoFormatter timeInfoFormatter;
  /**
   * Typed for HeaderView; createInstance casts the provider from MenuBinderProvider.getInstance
   * without a type check.
   */
  private final MenuBinderProvider<HeaderView> menuBinderProvider;
  private final HeaderStylerResolver headerStylerResolver;
  private final TextLinkHelper textLinkHelper;
  private final BackgroundStyler backgroundStyler;

  @Inject
  public HeaderPartDefinition(
      HeaderPartDataProcessor headerPartDataProcessor,
      HeaderSubtitleFormatter subtitleFormatter,
      HeaderTimeInfoFormatter timeInfoFormatter,
      MenuBinderProvider<HeaderView> menuBinderProvider,
      HeaderStylerResolver headerStylerResolver,
      TextLinkHelper textLinkHelper,
      BackgroundStyler backgroundStyler) {
    this.headerPartDataProcessor = headerPartDataProcessor;
    this.subtitleFormatter = subtitleFormatter;
    this.timeInfoFormatter = timeInfoFormatter;
    this.menuBinderProvider = menuBinderProvider;
    this.headerStylerResolver = headerStylerResolver;
    this.textLinkHelper = textLinkHelper;
    this.backgroundStyler = backgroundStyler;
  }

  @SuppressWarnings("unchecked")
  private static HeaderPartDefinition createInstance(InjectorLike injector) {
    // Fixes the implementations used for every context: DefaultHeaderTimeInfoFormatter for time
    // info and TreehouseRowsBackgroundStyler for the background.
    return new HeaderPartDefinition(
        HeaderPartDataProcessor.getInstance(injector),
        HeaderSubtitleFormatterMethodAutoProvider.getInstance(injector),
        DefaultHeaderTimeInfoFormatter.getInstance(injector),
        (MenuBinderProvider<HeaderView>) MenuBinderProvider.getInstance(injector),
        HeaderStylerResolver.getInstance(injector),
        TextLinkHelper.getInstance(injector),
        TreehouseRowsBackgroundStyler.getInstance(injector));
  }

  @Override
  public final FeedRowType getRowType() {
    return HeaderView.rowType;
  }

  /** Flash posts have a header of their own (FlashPostHeaderPartDefinition). */
  @Override
  public final boolean matches(GraphQLStory story) {
    return !story.isFlashPost();
  }

  @Override
  public final Binder<HeaderView> getBinder(GraphQLStory story) {
    // Each binder handles one element of the header, and FlashPostHeaderBinder combines this whole
    // result with its own binder, so a change here also reaches flash post headers.
    return Binders.<HeaderView>combine(
        headerPartDataProcessor.<HeaderView>createBinder(story),
        createSubtitleBinder(story),
        menuBinderProvider.createBinder(story),
        headerStylerResolver.<HeaderView>createBinder(story),
        textLinkHelper.<HeaderView>createBinder(story),
        backgroundStyler.getStoryBinder(story, BackgroundStyler$Position.TOP, PaddingStyle.STORY_HEADER));
  }

  /** The time is read on each bind, so a recycled or refreshed row shows the current one. */
  final Binder<HeaderView> createSubtitleBinder(final GraphQLStory story) {
    return new BaseBinder<HeaderView>() {
      @Override
      public final void bind(HeaderView view) {
        // The time info is computed first and passed into getSubtitle, which returns the full
        // subtitle text for the view.
        view.setSubtitle(subtitleFormatter.getSubtitle(story, timeInfoFormatter.getTimeInfo(story)));
      }
    };
  }

  public static HeaderPartDefinition getInstance(InjectorLike injector) {
    // Lazily creates the lock under the class monitor; the second null check keeps two threads
    // from making different locks, which would store instances under different keys.
    if (instanceLock == null) {
      synchronized (HeaderPartDefinition.class) {
        if (instanceLock == null) {
          instanceLock = new Object();
        }
      }
    }
    ScopeSet scopeSet = ScopeSet.get();
    // The previous scope is restored in finally, so a ProvisioningException or a failing
    // createInstance still leaves the scope set as it was.
    byte previousScope = scopeSet.enter(ScopeSet.CONTEXT);
    try {
      Context context = injector.getScopeAwareInjector().getContextStack().getContext();
      if (context == null) {
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }
      injector.getInstance(ContextScope.class);
      PropertyBag propertyBag = ContextScope.getPropertyBag(context);
      HeaderPartDefinition definition;
      synchronized (instanceLock) {
        // The first call from an activity with a bag finds nothing under instanceLock, creates the
        // definition and stores it; later calls from that activity return the same object, while
        // another activity gets its own.
        definition = propertyBag != null ? (HeaderPartDefinition) propertyBag.getProperty(instanceLock) : instance;
        if (definition == null) {
          definition = createInstance(injector);
          if (propertyBag != null) {
            propertyBag.setProperty(instanceLock, definition);
          } else {
            instance = definition;
          }
        }
      }
      return definition;
    } finally {
      scopeSet.exit(previousScope);
    }
  }
}
