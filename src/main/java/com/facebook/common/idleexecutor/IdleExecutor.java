package com.facebook.common.idleexecutor;

import java.util.concurrent.Executor;

/**
 * Runs tasks when its thread has nothing else to do, so they never hold up the work on it.
 */
public interface IdleExecutor extends Executor {
}
