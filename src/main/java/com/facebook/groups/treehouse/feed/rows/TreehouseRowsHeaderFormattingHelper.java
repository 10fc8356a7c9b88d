/*
 * Builds the short line shown under a Treehouse story's title: the post time, then an optional
 * near-location, an edited label and a tappable seen-by count. buildHeaderText calls the append
 * steps in a fixed order on one SpannableStringBuilder, so the pieces always appear in that order.
 * Tapping the seen-by span opens a profile list for the story. Instances are kept one per Android
 * context, using the same lock-keyed property bag lookup as the footer and bling bar part
 * definitions.
 */
package com.facebook.groups.treehouse.feed.rows;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.view.View;

import com.facebook.R;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.content.DefaultSecureContextHelper;
import com.facebook.content.SecureContextHelper;
import com.facebook.feed.rows.sections.header.DefaultHeaderTimeInfoFormatter;
import com.facebook.feed.rows.sections.header.HeaderTimeInfoFormatter;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.groups.treehouse.profilelist.TreehouseProfileListIntentBuilder;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.facebook.ufiservices.util.LinkifyUtil;

import javax.inject.Inject;

@ContextScoped
public class TreehouseRowsHeaderFormattingHelper {
  private static TreehouseRowsHeaderFormattingHelper cachedInstance;
  private static volatile Object lock = null;

  final Context context;
  final SecureContextHelper secureContextHelper;
  private final LinkifyUtil linkifyUtil;
  final TreehouseProfileListIntentBuilder profileListIntentBuilder;
  /**
   * Localized separator with a space on each side. It is computed once in the constructor and
   * placed before the edited label and before the seen-by count.
   */
  private final String separatorText;
  private final HeaderTimeInfoFormatter timeInfoFormatter;

  public static TreehouseRowsHeaderFormattingHelper getInstance(final InjectorLike injector) {

    if (lock == null) {
      synchronized (TreehouseRowsHeaderFormattingHelper.class) {
        if (lock == null) {
          lock = new Object();
        }
      }
    }

    // Instances are cached per context in the context's property bag.
    final ScopeSet set = ScopeSet.getInstance();
    final byte previousScope = set.enterScope((byte) 8);
    try {
      Context context = injector.getScopeAwareInjector().getInjectorThreadStack().getContext();
      if (context == null) {
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }
      injector.getInstance(ContextScope.class);
      PropertyBag bagOfHolding = ContextScope.getPropertyBag(context);
      synchronized (lock) {
        TreehouseRowsHeaderFormattingHelper instance = null;
        if (bagOfHolding != null) {
          instance = (TreehouseRowsHeaderFormattingHelper) bagOfHolding.getProperty(lock);
        } else {
          // Static fallback, used only when the current context has no property bag.
          instance = cachedInstance;
        }

        if (instance == null) {
          instance = createInstance(injector);
          if (bagOfHolding != null) {
            bagOfHolding.setProperty(lock, instance);
          } else {
            cachedInstance = instance;
          }
        }

        return instance;
      }
    } finally {
      set.restoreScope(previousScope);
    }
  }

  private static TreehouseRowsHeaderFormattingHelper createInstance(final InjectorLike injector) {
    return new TreehouseRowsHeaderFormattingHelper(
        injector.getInstance(Context.class),
        DefaultSecureContextHelper.getInstance(injector),
        LinkifyUtil.getInstance(injector),
        DefaultHeaderTimeInfoFormatter.getInstance(injector),
        TreehouseProfileListIntentBuilder.getInstance(injector));
  }

  @Inject
  public TreehouseRowsHeaderFormattingHelper(
      Context context,
      SecureContextHelper secureContextHelper,
      LinkifyUtil linkifyUtil,
      HeaderTimeInfoFormatter timeInfoFormatter,
      TreehouseProfileListIntentBuilder profileListIntentBuilder) {
    this.context = context;
    this.secureContextHelper = secureContextHelper;
    this.linkifyUtil = linkifyUtil;
    this.timeInfoFormatter = timeInfoFormatter;
    this.profileListIntentBuilder = profileListIntentBuilder;
    this.separatorText = StringLocaleUtil.format(
        " %s ", context.getString(R.string.groups_rows_feed_story_title_separator));
  }

  /**
   * Example: for a story that has a location, is not edited and was seen by 3 members, the result
   * is the time, then the padded near-location text, then the separator and the plural seen-by
   * text. Only that last piece is clickable.
   */
  public final CharSequence buildHeaderText(GraphQLStory story) {
    SpannableStringBuilder storyHeaderText = new SpannableStringBuilder();
    storyHeaderText.append(timeInfoFormatter.getTimeInfo(story));
    appendNearLocation(story, storyHeaderText);
    appendEditedLabel(story, storyHeaderText);
    appendSeenByCount(story, storyHeaderText);
    return storyHeaderText;
  }

  private void appendNearLocation(GraphQLStory story, SpannableStringBuilder storyHeaderText) {
    String location = LinkifyUtil.getLocationName(story);
    // Stories with no location name add nothing here. When present, the near text is padded with
    // spaces rather than preceded by the separator.
    if (location != null) {
      String storyHeaderNearLocationString = context.getString(
          R.string.groups_rows_feed_story_title_near, location);
      storyHeaderText.append(StringLocaleUtil.format(" %s ", storyHeaderNearLocationString));
    }
  }

  private void appendEditedLabel(GraphQLStory story, SpannableStringBuilder storyHeaderText) {
    if (story.isEdited()) {
      storyHeaderText.append(separatorText);
      String edited_label = context.getString(R.string.groups_rows_feed_story_title_edited);
      storyHeaderText.append(edited_label);
    }
  }

  private void appendSeenByCount(final GraphQLStory story, SpannableStringBuilder storyHeaderText) {
    final int memberCount = story.getSeenByCount();
    // A count of zero or below adds nothing, not even the separator.
    if (memberCount <= 0) {
      return;
    }

    storyHeaderText.append(separatorText);

    // The start is taken after the separator has been appended, so the clickable span covers only
    // the count text.
    int start = storyHeaderText.length();
    // The count both selects the plural form and fills in the string's number argument.
    String memberString = context.getResources().getQuantityString(
        R.plurals.groups_rows_feed_story_title_seen_by,
        memberCount,
        memberCount);
    storyHeaderText.append(memberString);

    // The click handler uses the story captured here, so a tap starts the profile list activity
    // for this story's id from the helper's context.
    storyHeaderText.setSpan(new ClickableSpan() {
      @Override
      public void onClick(View view) {
        secureContextHelper.startFacebookActivity(
            profileListIntentBuilder.createProfileListFacepileIntent(
                context,
                story.getId()
            ),
            context);
      }
    }, start, storyHeaderText.length(), 0x11);
  }
}
