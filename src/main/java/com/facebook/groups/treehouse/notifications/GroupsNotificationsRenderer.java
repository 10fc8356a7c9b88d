/*
 * Builds and fills rows of the groups notification list: createView makes a NotificationRowView,
 * and bindView fills it from a GraphQLStory. A single process-wide instance is created lazily
 * through getInstance under singleton scope. It holds the story helper used for notification text
 * and the error reporter used when a null story is bound. bindView gathers the actor's picture
 * URL, the read state, the text and a relative timestamp. It hides the view if the story is null
 * or the view is not a row view.
 */
package com.facebook.groups.treehouse.notifications;

import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.timeformat.DefaultTimeFormatUtil;
import com.facebook.common.timeformat.TimeFormatUtil;
import com.facebook.common.timeformat.TimeFormatUtil$TimeFormatStyle;
import com.facebook.graphql.enums.GraphQLStorySeenState;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.groups.widget.notificationrow.NotificationRowView;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.notifications.util.NotificationStoryHelper;
import com.facebook.notifications.widget.NotificationsRenderer;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;
import com.facebook.notifications.util.NotificationStoryHelper$NotificationLocation;

@Singleton
public class GroupsNotificationsRenderer implements NotificationsRenderer {

  private static volatile GroupsNotificationsRenderer instance;
  protected final NotificationStoryHelper storyHelper;
  protected final FbErrorReporter errorReporter;

  private static GroupsNotificationsRenderer createInstance(InjectorLike injector) {
    return new GroupsNotificationsRenderer(
        NotificationStoryHelper.getInstance(injector),
        (FbErrorReporter) FbErrorReporterImpl.getInstance(injector));
  }

  /**
   * Uses double-checked locking on the volatile field; a null injector before first creation
   * leaves instance null, and null is returned. The scope set is saved and restored around
   * entering singleton scope, so creation leaves the caller's scope state unchanged even if it
   * throws.
   */
  public static GroupsNotificationsRenderer getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (GroupsNotificationsRenderer.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte previousState = scopeSet.save();
          try {
            InjectorThreadStack stack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = createInstance(injector.getScopedInjector());
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restore(previousState);
          }
        }
      }
    }
    return instance;
  }

  @Inject
  public GroupsNotificationsRenderer(
      NotificationStoryHelper storyHelper,
      FbErrorReporter errorReporter) {
    this.storyHelper = storyHelper;
    this.errorReporter = errorReporter;
  }

  public final View createView(ViewGroup parent) {
    return new NotificationRowView(parent.getContext());
  }

  public final void bindView(View view, GraphQLStory story) {
    if (story == null) {
      view.setVisibility(View.GONE);
      errorReporter.report("notification", "Can't bind null FeedStory");

    } else {
      String profileUrl = null;
      GraphQLActor primaryActor = story.getPrimaryActor();
      if (primaryActor != null && primaryActor.getProfilePicture() != null) {
        profileUrl = primaryActor.getProfilePicture().getUriString();
      }
      // Only SEEN_AND_READ counts as read; any other state, including null, renders as unread.
      boolean isRead = GraphQLStorySeenState.SEEN_AND_READ.equals(story.getSeenState());

      Spannable statement = storyHelper.getNotificationText(story,
          NotificationStoryHelper$NotificationLocation.JEWEL);

      // Creation time is in seconds, and multiplying by 1000L converts it to milliseconds in long
      // arithmetic; for example, 1500000000 becomes 1500000000000 without int overflow.
      String timestamp = DefaultTimeFormatUtil.formatWithContext(view.getContext(),
          TimeFormatUtil$TimeFormatStyle.STREAM_RELATIVE_STYLE,
          story.getCreationTime() * 1000L);

      if (view instanceof NotificationRowView) {
        ((NotificationRowView) view).bind(statement, profileUrl, timestamp, isRead);
        view.setVisibility(View.VISIBLE);
      } else {
        view.setVisibility(View.GONE);
      }
    }
  }
}
