/*
 * Declares headline reads as LiveData lists, either all or filtered by category, plus insert,
 * update, single delete and delete-all writes.
 */
package com.quavaren.hubbardnts.feed.data;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * Data access object for headlines.
 */
public interface HeadlineDao {

    LiveData<List<Headline>> getAll();

    LiveData<List<Headline>> findByCategory(String category);

    void insertEntries(Headline... headlines);

    void insertEntries(List<Headline> entries);

    void updateEntries(Headline... headlines);

    void delete(Headline entry);

    void deleteAll();
}
