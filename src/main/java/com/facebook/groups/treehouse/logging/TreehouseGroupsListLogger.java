package com.facebook.groups.treehouse.logging;

import android.widget.AbsListView;

import com.facebook.analytics.InteractionLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.inject.Assisted;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.collect.Sets;

import java.util.Set;

import javax.inject.Inject;

/**
 * Logs impressions of the groups shown in a list.
 */
public class TreehouseGroupsListLogger {
  /**
   * Each group id is logged at most once until reset.
   */
  private InteractionLogger interactionLogger;
  private String eventName;
  private AnalyticsTag analyticsTag;
  private final Set<String> loggedGroupIds = Sets.newHashSet();
  private int firstVisiblePosition = 0;
  private int lastVisiblePosition = 0;
  private boolean isFirstUpdate = true;

  @Inject
  public TreehouseGroupsListLogger(
      @Assisted String eventName,
      @Assisted AnalyticsTag analyticsTag,
      InteractionLogger interactionLogger
  ) {

    this.eventName = eventName;
    this.analyticsTag = analyticsTag;
    this.interactionLogger = interactionLogger;
  }

  /**
   * Based on the list positioning at the time, get the fully visible positions, filter and log them.
   * @param delegate a TreehouseGroupsListLoggerDelegate
   * @param absListView the listening absListView
   */
  public final void logVisibleGroups(TreehouseGroupsListLoggerDelegate delegate, AbsListView absListView) {
    if(delegate.getCount() == 0) {
      return;
    }

    int firstPosition = absListView.getFirstVisiblePosition();
    int lastPosition = absListView.getLastVisiblePosition();

    // A partly clipped first or last child is not counted as visible.
    if (absListView.getChildAt(0).getTop() < 0) {
      firstPosition += 1;
    }

    if (absListView.getChildAt(absListView.getChildCount() - 1).getBottom() > absListView.getHeight()) {
      lastPosition -= 1;
    }

    // Constrain the last position to the delegate's count
    if(lastPosition >= delegate.getCount()) {
      lastPosition = delegate.getCount() - 1;
    }

    // return if no additional positions visible
    if(firstPosition == firstVisiblePosition && lastPosition == lastVisiblePosition) {
      return;
    }

    // Get the new ranges, and log them
    int startPosition, endPosition;
    if(firstPosition < firstVisiblePosition) {
      // On the first update the new range is joined with the previous bounds.
      if(isFirstUpdate) {
        endPosition = lastVisiblePosition;
        isFirstUpdate = false;
      }else{
        // When scrolling up, the range runs from the new first position to the old first position.
        endPosition = firstVisiblePosition;
      }

      startPosition = firstPosition;
    }else{
      if(isFirstUpdate) {
        startPosition = firstVisiblePosition;
        isFirstUpdate = false;
      }else{
        // When scrolling down, the range runs from the old last position to the new last position;
        // the overlap is filtered by loggedGroupIds.
        startPosition = lastVisiblePosition;
      }

      endPosition = lastPosition;
    }
    // Update the tracking ranges
    this.firstVisiblePosition = firstPosition;
    this.lastVisiblePosition = lastPosition;

    // Log the newly visible range.
    logImpressions(delegate, startPosition, endPosition);
  }

  /**
   * For each group id in the range defined by startPosition and endPosition, if we have not logged yet,
   * then create a sub event of {"pos": pos, "sig": signature} and add to a map of all group
   * impressions. If at least one item in the range qualified, we create an event for logging, setting
   * event name and analytics tag, then log it with the interaction logger.
   *
   * @param delegate group list delegate which holds the visible element id and signature lookups
   * @param startPosition index to start at when checking elements.
   * @param endPosition index to stop at when checking elements.
   */
  private void logImpressions(TreehouseGroupsListLoggerDelegate delegate, int startPosition, int endPosition) {
    ObjectNode allGroupImpressionsNode = new ObjectNode(JsonNodeFactory.instance);
    for(int i = startPosition; i <= endPosition; i++) {
      String groupId = delegate.getGroupId(i);
      // A null id or one already logged is skipped, so repeated or overlapping ranges log nothing
      // twice.
      if(groupId == null || loggedGroupIds.contains(groupId)) {
        continue;
      }

      loggedGroupIds.add(groupId);
      ObjectNode groupImpressionNode = new ObjectNode(JsonNodeFactory.instance);
      groupImpressionNode.put("pos", String.valueOf(i));
      String signature = delegate.getGroupSignature(i);
      if(signature != null) {
        groupImpressionNode.put("sig", signature);
      }
      allGroupImpressionsNode.set(groupId, groupImpressionNode);
    }

    // No event is sent when every id in the range was skipped.
    if(allGroupImpressionsNode.size() > 0) {
      HoneyClientEvent event =
          new HoneyClientEvent(getEventName()).setAnalyticsTag(getAnalyticsTag());

      event.addParameter("group_impressions", allGroupImpressionsNode);

      interactionLogger.logEvent(event);
    }
  }

  /**
   * Resets the logging of the groups
   */
  public final void reset() {
    loggedGroupIds.clear();
    // Clears logged ids but keeps the visible range, so the next update merges with it.
    isFirstUpdate = true;
  }

  private String getEventName() {
    return eventName;
  }

  private AnalyticsTag getAnalyticsTag() {
    return analyticsTag;
  }
}
