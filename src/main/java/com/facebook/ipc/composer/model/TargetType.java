/*
 * Enumerates the kinds of destination a post can be aimed at.
 */
package com.facebook.ipc.composer.model;

/**
 * Where a post goes: the poster's own timeline (undirected), or another user's, a group's, a
 * page's or an event's.
 */
public enum TargetType {
  UNDIRECTED,
  USER,
  GROUP,
  PAGE,
  EVENT
}
