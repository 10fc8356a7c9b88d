package com.facebook.common.executors;

import com.google.common.util.concurrent.ListeningExecutorService;

/**
 * A ListeningExecutorService that holds submitted work in its own queue until it has room to run
 * it on the executor beneath.
 */
public interface QueueingListeningExecutorService extends ListeningExecutorService {
}
