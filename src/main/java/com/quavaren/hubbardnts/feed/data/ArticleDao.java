package com.quavaren.hubbardnts.feed.data;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * Data access object for the top article.
 */
public interface ArticleDao {

    LiveData<List<Article>> getAll();

    LiveData<List<Article>> findByCategory(String category);

    void insertEntries(Article... articles);

    void deleteAll();
}
