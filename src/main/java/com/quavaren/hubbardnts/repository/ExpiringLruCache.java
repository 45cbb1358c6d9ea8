package com.quavaren.hubbardnts.repository;

import android.util.LruCache;

import androidx.collection.ArrayMap;

import java.util.Map;

/**
 * NOTE: This class is not thread safe.
 */
public class ExpiringLruCache<K, V> {
    /**
     * Expiry is checked only when an entry is read. Stale entries that are never read keep their
     * size until LRU eviction drops them.
     */
    private final LruCache<K, V> _cache;
    private final Map<K, Long> _ages = new ArrayMap<>();
    private final long _maxAge;

    public ExpiringLruCache(int maxSize, long maxAge) {
        _maxAge = maxAge;
        _cache = new LruCache<K, V>(maxSize) {
            @Override
            protected V create(K key) {
                V value = ExpiringLruCache.this.create(key);
                if (value != null) {
                    _ages.put(key, System.currentTimeMillis());
                }
                return value;
            }

            @Override
            protected void entryRemoved(boolean evicted, K key, V oldValue, V newValue) {
                // A replacement keeps its age entry because put() has already stored the new time.
                // Removal and eviction both drop it.
                if (newValue == null) {
                    _ages.remove(key);
                }
                ExpiringLruCache.this.entryRemoved(evicted, key, oldValue, newValue);
            }

            @Override
            protected int sizeOf(K key, V value) {
                return ExpiringLruCache.this.sizeOf(key, value);
            }
        };
    }

    public final V get(K key) {
        V value = _cache.get(key);
        //noinspection ConstantConditions
        if (value != null) {
            long age = _ages.get(key);
            // With _maxAge 60000, an entry put at 1000 is still returned at 61000 and expires from
            // 61001 on.
            if (age + _maxAge < System.currentTimeMillis()) {
                value = null;
                _cache.remove(key);
                _ages.remove(key);
            }
        }

        return value;
    }

    public final V put(K key, V value) {
        // Android's LruCache rejects null values, so no age is stored for them.
        if (value != null) {
            _ages.put(key, System.currentTimeMillis());
        }
        return _cache.put(key, value);
    }

    public final V remove(K key) {
        _ages.remove(key);
        return _cache.remove(key);
    }

    public final int size() {
        // This is the sum of sizeOf() over all entries, not the entry count, unless sizeOf() keeps
        // its default of 1.
        return _cache.size();
    }

    /**
     * Called on a cache miss to compute a value for the key. Returns {@code null} by default.
     */
    protected V create(K key) {
        return null;
    }

    /**
     * Called when an entry has been evicted, removed or replaced.
     *
     * @param oldValue The value removed from cache.
     * @param newValue The new mapping just added to the cache. May be {@code null} if the entry is
     *                 being removed rather than replaced.
     */
    @SuppressWarnings("unused")
    protected void entryRemoved(boolean evicted, K key, V oldValue, V newValue) {
        // No default implementation
    }

    /**
     * Returns the size of the entry.
     *
     * By default the size of one entry is 1.
     *
     * @param key   the key.
     * @param value the value.
     * @return the size of the entry.
     */
    @SuppressWarnings("unused")
    protected int sizeOf(K key, V value) {
        return 1;
    }
}
