/*
 * A notification list view that adds context to one kind of drawing crash. When drawing a child
 * throws StringIndexOutOfBoundsException, it looks up the adapter item at that child's position
 * tag. If the item is a notification edge, it reports the story's text, then rethrows. The error
 * reporter is set in every constructor through injectSelf, injectFields and injectErrorReporter,
 * so it is in place before any draw.
 */
package com.facebook.notifications.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;

import com.facebook.R;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.graphql.model.GraphQLNotificationStoriesEdge;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.FbInjector;
import com.facebook.widget.animatablebar.ScrollAwayBarOverlapListView;

import javax.inject.Inject;

public class NotificationsListView extends ScrollAwayBarOverlapListView {

  private FbErrorReporter errorReporter;

  public NotificationsListView(Context context) {
    super(context);
    // Injection runs in each constructor so that errorReporter is set before drawChild can need
    // it.
    injectSelf(this);
  }

  public NotificationsListView(Context context, AttributeSet attrs) {
    super(context, attrs);
    injectSelf(this);
  }

  @Inject
  private void injectErrorReporter(FbErrorReporter errorReporter) {
    this.errorReporter = errorReporter;
  }

  @Override
  protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
    try {
      return super.drawChild(canvas, child, drawingTime);
    } catch (StringIndexOutOfBoundsException ex) {
      ListAdapter adapter = getAdapter();
      if (adapter instanceof NotificationsAdapter) {
        // The lookup depends on each row carrying its adapter position as an Integer under
        // tag_position_key.
        Object o = adapter.getItem((Integer) child.getTag(R.id.tag_position_key));
        if (o instanceof GraphQLNotificationStoriesEdge) {
          GraphQLStory story = ((GraphQLNotificationStoriesEdge) o).getNode();
          errorReporter.reportError("notification_out_of_bounds_category", story.toString());
        }
      }
      // The exception is always rethrown: reporting only records the offending story and does not
      // recover the draw.
      throw ex;
    }
  }

  private static <T extends View> void injectSelf(T view) {
    injectFields(view, view.getContext());
  }

  private static void injectFields(Object object, Context context) {
    FbInjector injector = FbInjector.get(context);
    NotificationsListView view = (NotificationsListView) object;
    view.injectErrorReporter((FbErrorReporter) FbErrorReporterImpl.getInstance(injector));
  }
}
