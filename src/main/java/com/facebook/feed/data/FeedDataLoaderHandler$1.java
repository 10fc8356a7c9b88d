package com.facebook.feed.data;

class FeedDataLoaderHandler$1 implements Runnable {
    final FeedDataLoaderHandler handler;

    FeedDataLoaderHandler$1(FeedDataLoaderHandler feedDataLoaderHandler) {
        this.handler = feedDataLoaderHandler;
    }

    @Override
    public void run() {
        // Asks for the preferred feed type, so the factory hands back its reused loader. prepare
        // is called before load on that loader.
        FeedDataLoader feedDataLoader = ((FeedDataLoaderFactory) this.handler.feedDataLoaderFactoryProvider.get()).getFeedDataLoader(this.handler.preferredFeedTypeManager.getPreferredFeedType());
        feedDataLoader.prepare();
        feedDataLoader.load();
    }
}
