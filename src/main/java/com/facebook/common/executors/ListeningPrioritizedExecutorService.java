package com.facebook.common.executors;

import com.google.common.util.concurrent.ListeningExecutorService;

/**
 * A ListeningExecutorService that does not run waiting work in the order submitted, but the most
 * wanted first.
 */
public interface ListeningPrioritizedExecutorService extends ListeningExecutorService {
}
