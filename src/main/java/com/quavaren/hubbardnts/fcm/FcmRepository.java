/*
 * Persists push-registration state in a private SharedPreferences file: the last FCM token and two
 * flags that record whether the token and the advertising ID last reached the server. The
 * registration service writes these after each server attempt. Reads go straight to the file, so
 * the state survives restarts. Writes use apply(), which updates memory at once and writes to disk
 * in the background.
 */
package com.quavaren.hubbardnts.fcm;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FcmRepository {

        private static final String PREFS_NAME = "fcm";
        private static final String PREFS_SENT_TOKEN_TO_SERVER = "sentTokenToServer";
        private static final String PREFS_FCM_TOKEN = "token";
        private static final String PREF_SENT_ID_TO_SERVER = "sentIdToServer";

        private final SharedPreferences _sharedPreferences;

        @Inject
        public FcmRepository(Context context) {
            _sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }

        /**
         * Returns false when the flag was never written, so a fresh install counts as
         * unregistered.
         */
        public boolean isTokenSentToServer() {
            return _sharedPreferences
                    .getBoolean(PREFS_SENT_TOKEN_TO_SERVER, false);
        }

        public void setTokenSentToServer(boolean isSentToServer) {
            _sharedPreferences
                    .edit()
                    .putBoolean(PREFS_SENT_TOKEN_TO_SERVER, isSentToServer)
                    .apply();
        }

        public boolean isAdIdSentToServer() {
            return _sharedPreferences
                    .getBoolean(PREF_SENT_ID_TO_SERVER, false);
        }

        public void setIdSentToServer(boolean isSentToServer) {
            _sharedPreferences
                    .edit()
                    .putBoolean(PREF_SENT_ID_TO_SERVER, isSentToServer)
                    .apply();
        }

        /**
         * Returns null until a token has been stored.
         */
        public String getFcmToken() {
            return _sharedPreferences.getString(PREFS_FCM_TOKEN, null);
        }

        public void setFcmToken(String token) {
            _sharedPreferences.edit()
                    .putString(PREFS_FCM_TOKEN, token)
                    .apply();
        }

    }
