package core;

import store.EventStore;

public final class StoreInitializer {
    public final EventStore eventStore;

    public StoreInitializer(EventStore eventStore) {
        this.eventStore = eventStore;
    }
}
