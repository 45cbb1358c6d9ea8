package com.quavaren.hubbardnts.di;

import com.quavaren.hubbardnts.feed.data.Headline;
import com.quavaren.hubbardnts.feed.data.Story;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * Supplies custom adapters for Headline, Story and Story.AuthorDetail.
 */
class CustomJsonAdapterFactory implements JsonAdapter.Factory {
    /**
     * Return the model specific adapter for types that need a custom one.
     *
     * @param type model class being adapted
     * @param annotations annotations applied to the model being adapted
     * @param moshi JSON marshalling utility
     * @return model specific JsonAdapter or null
     */
    @Nullable
    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        // Any qualifier annotation makes these types fall through to other factories, which
        // bypasses the custom adapters.
        if (!annotations.isEmpty()) {
            return null;
        }
        // Types must match exactly, so subclasses and parameterized types are not handled here;
        // any other type returns null and Moshi tries its next factory.
        if (type.equals(Headline.class)) {
            return new Headline.CustomMoshiJsonAdapter(moshi);
        }
        if (type.equals(Story.class)) {
            return Story.jsonAdapter(moshi);
        }
        if (type.equals(Story.AuthorDetail.class)) {
            return new Story.AuthorDetail.CustomAuthorDetailsMoshiJsonAdapter(moshi);
        }
        return null;
    }
}
