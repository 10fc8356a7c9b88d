package com.facebook.entitycards.model.event;

import com.facebook.content.event.FbEvent;
import com.facebook.content.event.FbEventBus;
import com.facebook.content.event.FbEventSubscriber;

/**
 * The events of one entity cards data source, such as a card's model being replaced; each data
 * source has its own bus, which the cards' presenters subscribe to.
 */
public class EntityCardsDatasourceEventBus extends FbEventBus<FbEventSubscriber, FbEvent> {
}
