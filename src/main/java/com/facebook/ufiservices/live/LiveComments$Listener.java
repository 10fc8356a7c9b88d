package com.facebook.ufiservices.live;

/**
 * A subscriber to the live comments of one feedback, kept by LiveComments under its caller's key.
 */
public interface LiveComments$Listener {
}
