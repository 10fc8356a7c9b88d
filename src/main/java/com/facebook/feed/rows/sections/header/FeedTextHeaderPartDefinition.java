/*
 * Decides whether a story gets a text header row and, if so, builds the binder that fills a
 * TextWithMenuButtonView. matches defers to the static TextHeaderSectionHelper.isNeeded check.
 * getBinder merges the section helper's binder with a link binder from TextLinkHelper. getInstance
 * keeps one instance per Context, and createInstance picks the concrete collaborators that the
 * constructor receives.
 */
package com.facebook.feed.rows.sections.header;

import android.content.Context;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.annotations.ForNewsfeed;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.Binders;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.rows.sections.header.ui.MenuBinderFactory;
import com.facebook.feed.rows.sections.header.ui.TextWithMenuButtonView;
import com.facebook.feed.rows.styling.BackgroundStyler;
import com.facebook.feed.ui.BaseFeedStoryMenuHelper;
import com.facebook.feed.ui.EmptyFeedStoryMenuHelper;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.feed.util.FeedStoryUtil;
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
 * Feed row part that shows a text header with a menu button for stories where
 * TextHeaderSectionHelper says a header is needed.
 */
@ContextScoped
public class FeedTextHeaderPartDefinition implements SinglePartDefinition<GraphQLStory, TextWithMenuButtonView> {
  /**
   * Fallback holder, used only when the current context has no property bag, so every such context
   * shares this one instance.
   */
  private static FeedTextHeaderPartDefinition instance;
  /**
   * Created once under the class lock. It serves as both the monitor and the property-bag key, and
   * volatile lets threads that skip the class lock still see the created object.
   */
  private static volatile Object instanceLock;
  private final TextHeaderSectionHelper sectionHelper;
  /**
   * Supplies the link binder that buildBinder merges into every binder this part returns.
   */
  private final TextLinkHelper textLinkHelper;

  @Override
  public final Binder getBinder(GraphQLStory obj) {
    return buildBinder(obj);
  }

  @Override
  public final boolean matches(GraphQLStory obj) {
    return shouldShowHeader(obj);
  }

  @Inject
  public FeedTextHeaderPartDefinition(Context context, BackgroundStyler defaultBackgroundStyler, FeedStoryUtil feedStoryUtil, @ForNewsfeed BaseFeedStoryMenuHelper feedStoryMenuHelper, MenuBinderFactory menuBinderFactory, HeaderPartDataProcessor headerPartDataProcessor, TextLinkHelper textLinkHelper) {
    // The helper is built here rather than injected, so every part definition instance owns its
    // own helper.
    this.sectionHelper = new TextHeaderSectionHelper(feedStoryUtil, feedStoryMenuHelper, defaultBackgroundStyler, menuBinderFactory, headerPartDataProcessor);
    this.textLinkHelper = textLinkHelper;
  }

  /**
   * Must run while the injector has a current context, otherwise a ProvisioningException is
   * thrown. The lookup and the creation sit in one synchronized block, so two threads in the same
   * context cannot create two instances.
   */
  public static FeedTextHeaderPartDefinition getInstance(InjectorLike injector) {
    Object SINGLETON_RESULT = null;
    if (instanceLock == null) {
      synchronized (FeedTextHeaderPartDefinition.class) {
        if (instanceLock == null) {
          instanceLock = new Object();
        }
      }
    }
    ScopeSet rootScopeSet = ScopeSet.getInstance();
    // The previous scope state is kept in this byte so the finally block can restore it even when
    // provisioning throws.
    byte currentScopeThreadState = rootScopeSet.enterScope(ScopeSet.CONTEXT);
    try {
      Context context = injector.getScopeAwareInjector().getInjectorThreadStack().getContext();
      if (context == null) {
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }
      // The returned ContextScope is not used. The bag is read through the static helper on the
      // next line.
      injector.getInstance(ContextScope.class);
      // One instance per context, stored in the context's property bag under the lock object
      PropertyBag propertyBag = ContextScope.getPropertyBag(context);
      synchronized (instanceLock) {
        if (propertyBag != null) {
          SINGLETON_RESULT = propertyBag.getProperty(instanceLock);
        } else {
          SINGLETON_RESULT = instance;
        }
        // Only the first request in a context builds the instance. Later requests find it under
        // the same key.
        if (SINGLETON_RESULT == null) {
          SINGLETON_RESULT = createInstance(injector);
          if (propertyBag != null) {
            propertyBag.setProperty(instanceLock, SINGLETON_RESULT);
          } else {
            instance = (FeedTextHeaderPartDefinition) SINGLETON_RESULT;
          }
        }
      }
      return (FeedTextHeaderPartDefinition) SINGLETON_RESULT;
    } finally {
      rootScopeSet.restoreScope(currentScopeThreadState);
    }
  }

  private static FeedTextHeaderPartDefinition createInstance(InjectorLike injector) {
    // Wires in the Treehouse background styler and the empty menu helper as this part's
    // BackgroundStyler and @ForNewsfeed menu helper.
    return new FeedTextHeaderPartDefinition(injector.getInstance(Context.class), (BackgroundStyler) TreehouseRowsBackgroundStyler.getInstance(injector), FeedStoryUtil.getInstance(injector), (BaseFeedStoryMenuHelper) EmptyFeedStoryMenuHelper.getInstance(injector), MenuBinderFactory.getInstance(injector), HeaderPartDataProcessor.getInstance(injector), TextLinkHelper.getInstance(injector));
  }

  @Override
  public final FeedRowType getRowType() {
    // Every story this part matches is drawn with the TextWithMenuButtonView row type, whatever
    // the story's content.
    return TextWithMenuButtonView.ROW_TYPE;
  }

  private Binder<TextWithMenuButtonView> buildBinder(GraphQLStory feedUnit) {
    // The same story is passed as both arguments to createBinder. The link binder is combined with
    // it so both bind onto one view.
    return Binders.combine(this.sectionHelper.createBinder(feedUnit, feedUnit), this.textLinkHelper.createLinkBinder(feedUnit));
  }

  /**
   * Depends only on the story and no instance state, so matches gives the same answer from any
   * instance.
   */
  private static boolean shouldShowHeader(GraphQLStory feedUnit) {
    return TextHeaderSectionHelper.isNeeded(feedUnit);
  }
}
