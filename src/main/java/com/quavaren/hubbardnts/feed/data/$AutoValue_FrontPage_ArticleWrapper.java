/*
 * Wraps a single required article, with equality and hashing based only on that article.
 */
package com.quavaren.hubbardnts.feed.data;

abstract class $AutoValue_FrontPage_ArticleWrapper extends FrontPage.ArticleWrapper {
    private final Article article;

    $AutoValue_FrontPage_ArticleWrapper(Article article) {
        // A null article fails here, so later calls to getArticle, equals and hashCode never see
        // null.
        if (article == null) {
            throw new NullPointerException("Null article");
        }
        this.article = article;
    }

    @Override
    Article getArticle() {
        return article;
    }

    @Override
    public String toString() {
        return "ArticleWrapper{"
                + "article=" + article
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FrontPage.ArticleWrapper) {
            FrontPage.ArticleWrapper that = (FrontPage.ArticleWrapper) o;
            return (this.article.equals(that.getArticle()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The result is 1000003 ^ article.hashCode(), so equal articles give equal wrapper hashes.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= article.hashCode();
        return h$;
    }
}
