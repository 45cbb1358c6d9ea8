/*
 * Common contract for repositories that return lists as LiveData, plus an enum giving each
 * repository kind a fixed integer code.
 */
package com.quavaren.hubbardnts.network;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface BaseRepository <T> {

    enum RepositoryType {
        ARTICLE_REPO(0),
        HEADLINE_REPO(1),
        STORY_REPO(2),
        POPULAR_STORY_REPO(3),
        LATEST_STORY_REPO(4);

        private int val;

        public int getVal() {
            return val;
        }
        RepositoryType(int val){
            this.val = val;
        }

        /**
         * Linear search over the constants that returns null when no constant has the code, e.g.
         * 7; being an instance method, it is called on some existing constant.
         */
        public  RepositoryType byVal(int val) {
            for (RepositoryType e : values()) {
                if (e.getVal() == val) {
                    return e;
                }
            }
            return null;
        }
    }

    RepositoryType getType();

    LiveData<List<T>> getAll();

    /**
     * In the repositories shown, true resets the refresh timer so that a network request is made.
     */
    LiveData<List<T>> getAll(boolean forceRefresh);

    LiveData<List<T>> getByCategory(String category);

}
