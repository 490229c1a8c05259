package core;

import store.EventStore;

public final class EventUploader {
    public final EventStore eventStore;
    public final UploadScheduler scheduler;

    public EventUploader(EventStore eventStore, UploadScheduler scheduler) {
        this.eventStore = eventStore;
        this.scheduler = scheduler;
    }
}
