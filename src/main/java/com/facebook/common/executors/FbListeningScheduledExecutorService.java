package com.facebook.common.executors;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

/**
 * A ListeningScheduledExecutorService that runs its work on one thread's Handler.
 */
public interface FbListeningScheduledExecutorService extends ListeningScheduledExecutorService {
}
