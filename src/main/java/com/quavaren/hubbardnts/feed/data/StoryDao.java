/*
 * Declares storage access for Story rows: LiveData lookups by id, by slug or by bookmark state,
 * varargs insert and update, several delete methods, a bookmark setter, and counts by id or by
 * slug.
 */
package com.quavaren.hubbardnts.feed.data;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface StoryDao {
    LiveData<Story> findById(int id);

    LiveData<Story> findBySlug(String slug);

    LiveData<List<Story>> getBookmarkedStories();

    void insertEntries(Story... stories);

    void updateEntries(Story... stories);

    void deleteNonBookmarkedStories();

    void deleteAll();

    void delete(Story story);

    void setBookmark(int id, int bookmark);

    int getStoryCount(int id);

    int getSlugCount(String slug);
}
