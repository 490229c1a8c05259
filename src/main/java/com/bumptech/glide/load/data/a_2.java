package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

/**
 * Glide's local-URI fetchers under one name: kind 0 reads a stream, 1 a file descriptor, any
 * other an asset file descriptor.
 */
public final class a_2 implements DataFetcher<Object> {
    private final DataFetcher fetcher;

    public a_2(ContentResolver contentResolver, Uri uri, int kind) {
        switch (kind) {
            case 0:
                fetcher = new StreamLocalUriFetcher(contentResolver, uri);
                break;
            case 1:
                fetcher = new FileDescriptorLocalUriFetcher(contentResolver, uri);
                break;
            default:
                fetcher = new AssetFileDescriptorLocalUriFetcher(contentResolver, uri);
                break;
        }
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super Object> callback) {
        fetcher.loadData(priority, callback);
    }

    @Override
    public void cleanup() {
        fetcher.cleanup();
    }

    @Override
    public void cancel() {
        fetcher.cancel();
    }

    @Override
    public Class<Object> getDataClass() {
        return fetcher.getDataClass();
    }

    @Override
    public DataSource getDataSource() {
        return fetcher.getDataSource();
    }
}
