/*
 * Runs a Retrofit configured like the app's over an OkHttp interceptor that answers every call
 * with one fixed HTTP 200 JSON body. It checks how HubbardEnvelope's converter and Moshi factory
 * unwrap that body. A success envelope yields only its data. One whose success is false or missing
 * throws HubbardException, with the data text as its message.
 */
package com.quavaren.hubbardnts.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.squareup.moshi.Moshi;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.http.GET;

/** The listen-live envelope as the app's Retrofit set-up unwraps it. */
public class HubbardEnvelopeTest {

    /**
     * A single call whose declared type is the data type, not the envelope, so the envelope must
     * be unwrapped for the body to convert.
     */
    interface Api {
        @GET("list") Call<List<String>> list();
    }

    private static Api apiAnswering(String json) {
        // The interceptor builds the response without calling chain.proceed, so no request leaves
        // the process.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> new Response.Builder()
                        .request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                        .body(ResponseBody.create(MediaType.get("application/json"), json))
                        .build())
                .build();
        Moshi moshi = new Moshi.Builder().add(new HubbardEnvelope.HubbardEnvelopeJsonAdapterFactory()).build();
        // Retrofit asks converter factories in the order they were added, so the envelope
        // converter is offered each body before Moshi's own converter.
        return new Retrofit.Builder()
                .baseUrl("http://localhost/")
                .client(client)
                .addConverterFactory(new HubbardEnvelope.HubbardEnvelopeConverter())
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build()
                .create(Api.class);
    }

    @Test
    public void successBodyIsUnwrappedToItsData() throws Exception {
        assertEquals(List.of("a", "b"),
                apiAnswering("{\"success\":true,\"data\":[\"a\",\"b\"]}").list().execute().body());
    }

    @Test
    public void failureBodyBecomesHubbardExceptionWithTheServerMessage() throws Exception {
        try {
            // A failed envelope makes execute throw instead of returning a Response, so fail runs
            // only if no exception is thrown.
            apiAnswering("{\"success\":false,\"data\":\"Invalid password\"}").list().execute();
            fail("a failed envelope must throw");
        } catch (HubbardException e) {
            assertEquals("Invalid password", e.getMessage());
        }
    }

    @Test
    public void missingSuccessCountsAsFailure() throws Exception {
        try {
            // An envelope that lacks the success field is treated the same as success false.
            apiAnswering("{\"data\":\"no flag\"}").list().execute();
            fail("an envelope without success must throw");
        } catch (HubbardException e) {
            assertEquals("no flag", e.getMessage());
        }
    }
}
