/*
 * Tracks the subscriptions one binder makes on an EventsStream so they can all be dropped
 * together. Each subscribed action is wrapped so that, when an event arrives, it is handed the
 * view that the stream's ViewBindingsMap currently maps to this binder.
 */
package com.facebook.feed.rows.core.events;

import android.view.View;

import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.BinderAction;
import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;

public class EventsStream$BinderEndPoint<V extends View> {
   final EventsStream eventsStream;
   final Binder<V> binder;
   private final List<Subscription<?, ?>> subscriptions;

   public EventsStream$BinderEndPoint(EventsStream eventsStream, Binder<V> binder) {
      this.eventsStream = eventsStream;
      this.binder = binder;
      this.subscriptions = Lists.newArrayList();
   }

   public final <E extends KeyedEvent<K>, K> void subscribe(Class<E> eventClass, K key, final BinderAction<E, V> binderAction) {
      // Hands each event to the binder action together with the view currently bound to the binder.
      Action<E> viewAction = new Action<E>() {
         @Override
         public final void handle(E event) {
            binderAction.handle(event, eventsStream.viewBindingsMap.getView(binder));
         }
      };
      // The returned token is kept so unsubscribeAll can remove this same listener later.
      Subscription subscription = this.eventsStream.subscribe(eventClass, key, viewAction);
      this.subscriptions.add(subscription);
   }

   public final void unsubscribeAll() {
      Iterator<Subscription<?, ?>> iterator = this.subscriptions.iterator();

      while(iterator.hasNext()) {
         Subscription subscription = iterator.next();
         this.eventsStream.unsubscribe(subscription);
      }

      this.subscriptions.clear();
      // Removing itself from the stream's map means the next getEndPoint call for this binder
      // builds a fresh end point.
      this.eventsStream.endPoints.remove(this.binder);
   }
}
