/*
 * Extends the listenable cache so that its current entry count is published to the error reporter
 * as custom data under its id, and so that a memory trim empties it. Name and id must be
 * non-empty. The cache joins the memory manager's trim list only when registerForMemoryTrim is
 * called.
 */
package com.facebook.notifications.cache;

import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.memory.MemoryManager;
import com.facebook.common.memory.MemoryTrimType;
import com.facebook.common.memory.MemoryTrimmable;
import com.facebook.common.util.StringUtil;
import com.google.common.base.Preconditions;

import java.util.Comparator;

import javax.annotation.Nullable;

public abstract class BaseSyndicatedListenableCache<K, V> extends BaseListenableCache<K, V> implements MemoryTrimmable {
    private final FbErrorReporter errorReporter;
    private final String id;
    private final MemoryManager memoryManager;
    private final String name;

    public BaseSyndicatedListenableCache(@Nullable Comparator<V> comparator, AndroidThreadUtil androidThreadUtil, String name, String id, MemoryManager memoryManager, FbErrorReporter errorReporter) {
        super(comparator, androidThreadUtil);
        Preconditions.checkArgument(!StringUtil.isEmpty(name), "Can't have null or empty name");
        this.name = name;
        Preconditions.checkArgument(!StringUtil.isEmpty(id), "Can't have null or empty id");
        this.id = id;
        this.memoryManager = Preconditions.checkNotNull(memoryManager);
        this.errorReporter = errorReporter;
    }

    @Override
    protected final void onContentChanged() {
        super.onContentChanged();
        if (size() > 0) {
            this.errorReporter.putCustomData(this.id, Integer.toString(size()));
        } else {
            this.errorReporter.removeCustomData(this.id);
        }
    }

    public final void registerForMemoryTrim() {
        this.memoryManager.registerTrimmable(this);
    }

    /**
     * Every trim type clears all entries. Through onContentChanged, that also removes the reported
     * count.
     */
    public final void trim(MemoryTrimType memoryTrimType) {
        clear();
    }
}
