/*
 * Constant names are sent in analytics events and error categories, so renaming one changes those
 * records.
 */
package com.facebook.sync.model;

/**
 * The sync queues the app keeps in step with the server, one per kind of data.
 */
public enum IrisQueueTypes {
  CONTACTS_QUEUE_TYPE
}
