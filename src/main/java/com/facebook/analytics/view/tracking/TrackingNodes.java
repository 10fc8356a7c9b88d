/*
 * Keeps a weak map from views to tracking nodes, guarded by its own lock, and reads it while
 * walking a view's parent chain.
 */
package com.facebook.analytics.view.tracking;

import android.view.View;
import android.view.ViewParent;

import com.facebook.analytics.logger.HoneyClientEvent;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Marks views with the story part they stand for, and adds to a click's event the path of marked
 * views from the clicked view up to the window, innermost first.
 */
public final class TrackingNodes {
  /**
   * Event parameter that holds the path; hasTrackingNodes checks the same key.
   */
  private static final String PATH_PARAMETER = "tn";
  private static final Map<View, TrackingNodes$TrackingNode> sNodes =
      new WeakHashMap<View, TrackingNodes$TrackingNode>();

  private TrackingNodes() {
  }

  public static void setTrackingNode(View view, TrackingNodes$TrackingNode node) {
    synchronized (sNodes) {
      sNodes.put(view, node);
    }
  }

  public static void addTrackingPath(HoneyClientEvent event, View view) {
    ArrayNode path = JsonNodeFactory.instance.arrayNode();
    synchronized (sNodes) {
      Object current = view;
      // The walk ends when getParent returns null or a parent that is not a View. Unmarked views
      // are skipped, so a tapped view with node A inside a view with node B gives the names of A
      // then B.
      while (current instanceof View) {
        TrackingNodes$TrackingNode node = sNodes.get(current);
        if (node != null) {
          path.add(node.name());
        }
        ViewParent parent = ((View) current).getParent();
        current = parent;
      }
    }
    // An empty path adds no parameter, which is how hasTrackingNodes tells apart an event with no
    // marked views.
    if (path.size() > 0) {
      event.addParameter(PATH_PARAMETER, path);
    }
  }

  public static boolean hasTrackingNodes(HoneyClientEvent event) {
    return event.getParameter(PATH_PARAMETER) != null;
  }
}
