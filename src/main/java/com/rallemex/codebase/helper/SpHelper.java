/*
 * Stores and reads the signed-in user's session and some app settings in SharedPreferences, under
 * the names in Keys. Every write goes through a private put method that commits at once, using the
 * single editor made in the constructor. Reads fall back to 0, false, null or a default when a key
 * is absent. Session changes are wrapped in deferred Observables, so nothing is written until
 * something subscribes, and any exception is emitted as false. saveUserSession copies the current
 * session to the old keys so that restoreOldUserSession can copy it back later.
 */
package com.rallemex.codebase.helper;

import android.content.SharedPreferences;
import android.text.TextUtils;

import io.reactivex.Observable;

import unnamed.AppDefaults;
import unnamed.StringUtils;
import androidx.annotation.NonNull;

public class SpHelper {
    public final String charsetName = "UTF-8";
    public final SharedPreferences preferences;
    /**
     * This one editor serves all writes. The synchronized put methods keep two threads of this
     * helper from using it at the same moment, but a multi-key save does not hold the lock across
     * all of its writes.
     */
    public final SharedPreferences.Editor editor;

    public SpHelper(SharedPreferences preferences) {
        this.preferences = preferences;
        this.editor = this.preferences.edit();
    }

    /**
     * On each subscription it first copies the current type, id, token and name to the old keys,
     * then writes the new type, token and id. The current name stays under the name key. Each put
     * commits on its own, so a failure partway leaves the earlier writes in place and emits false.
     */
    public Observable<Boolean> saveUserSession(String token, int userType, int userId) {
        return Observable.defer(() -> {
            boolean result;
            try {
                putInt(getInt(Keys.userTypeKey), Keys.oldUserTypeKey);
                putInt(getInt(Keys.userIdKey), Keys.oldUserIdKey);
                // getString gives null for an absent key, and the editor treats a null string
                // value as a removal, so an absent current token also clears the old token.
                putString(getString(Keys.tokenKey), Keys.oldTokenKey);
                putString(getString(Keys.userNameKey), Keys.oldUserNameKey);
                putInt(userType, Keys.userTypeKey);
                putString(token, Keys.tokenKey);
                putInt(userId, Keys.userIdKey);
                result = true;
            } catch (Exception e) {
                result = false;
            }

            return Observable.just(result);
        });
    }

    /**
     * Writes empty strings and zeros instead of removing keys, so later string reads see "" rather
     * than null. The endpoint, language, UUID, web URL, saved username and logout flag are left as
     * they are.
     */
    public void clearUserData() {
        putString("", Keys.userNameKey);
        putInt(0, Keys.userTypeKey);
        putString("", Keys.tokenKey);
        putInt(0, Keys.userIdKey);
        putString("", Keys.oldUserNameKey);
        putInt(0, Keys.oldUserTypeKey);
        putString("", Keys.oldTokenKey);
        putInt(0, Keys.oldUserIdKey);
        editor.commit();
    }

    public synchronized String getEndPoint() {
        return getString(Keys.endPointKey);
    }

    public synchronized String getLanguage() {
        return getString(Keys.languageKey);
    }

    /**
     * Falls back to AppDefaults.LANGUAGE_CODE_3_DIGIT when the stored value is null or empty, so
     * callers never get an empty code.
     */
    public synchronized String getLanguageCode3Digit() {
        String s = getString(Keys.languageCode3DigitKey);
        if (!TextUtils.isEmpty(s))
            return s;
        else
            return AppDefaults.LANGUAGE_CODE_3_DIGIT;
    }

    /**
     * defer reads the value when something subscribes, not when the Observable is built, so each
     * subscriber sees the latest stored value, or 0 if absent.
     */
    public Observable<Integer> getOldUserTypeObservable() {
        return Observable.defer(() -> Observable.just(getInt(Keys.oldUserTypeKey)));
    }

    /**
     * Reads directly with "" as the fallback instead of going through getString, so an absent name
     * gives "" rather than null.
     */
    public synchronized String getSavedUsername() {
        return preferences.getString(Keys.savedUsernameKey, "");
    }

    public synchronized void setWebUrl(String url) {
        putString(url, Keys.webUrlKey);
    }

    public Observable<Integer> getUserIdObservable() {
        return Observable.defer(() -> Observable.just(getInt(Keys.userIdKey)));
    }

    public Observable<String> getUserNameObservable() {
        return Observable.defer(() -> Observable.just(getString(Keys.userNameKey)));
    }

    public Observable<Integer> getUserTypeObservable() {
        return Observable.defer(() -> Observable.just(getInt(Keys.userTypeKey)));
    }

    public synchronized String getWebUrl() {
        return getString(Keys.webUrlKey);
    }

    /**
     * False until setRequireLogout stores true. Nothing in this class sets it back to false.
     */
    public boolean isRequireLogout() {
        return getBoolean(Keys.requireLogoutKey);
    }

    public void setRequireLogout() {
        putBoolean(true, Keys.requireLogoutKey);
    }

    private synchronized long getLong(@NonNull String key) {
        return preferences.getLong(key, 0);
    }

    private synchronized String getString(@NonNull String key) {
        return preferences.getString(key, null);
    }

    public synchronized void setEndPoint(String endPoint) {
        putString(endPoint, Keys.endPointKey);
    }

    public synchronized void setLanguage(String language) {
        putString(language, Keys.languageKey);
    }

    public Observable<Boolean> saveUsername(String username) {
        return Observable.defer(() -> {
            boolean result;
            try {
                putString(username, Keys.savedUsernameKey);
                result = true;
            } catch (Exception e) {
                result = false;
            }

            return Observable.just(result);
        });
    }

    public synchronized void setUuid(String uuid) {
        putString(uuid, Keys.uuidKey);
    }

    public synchronized String getUuid() {
        return getString(Keys.uuidKey);
    }

    /**
     * A null or empty stored token both come back as "", so callers get no null.
     */
    public synchronized String getToken() {
        String token = getString(Keys.tokenKey);
        return StringUtils.isNullOrEmpty(token) ? "" : token;
    }

    public synchronized void setLanguageCode3Digit(String code) {
        putString(code, Keys.languageCode3DigitKey);
    }

    /**
     * Copies the old token, name, type and id back to the current keys and leaves the old keys as
     * they are, so restoring twice gives the same session. With no earlier save, the ints become 0
     * and the strings are removed.
     */
    public Observable<Boolean> restoreOldUserSession() {
        return Observable.defer(() -> {
            boolean result;
            try {
                putString(getString(Keys.oldTokenKey), Keys.tokenKey);
                putString(getString(Keys.oldUserNameKey), Keys.userNameKey);
                putInt(getInt(Keys.oldUserTypeKey), Keys.userTypeKey);
                putInt(getInt(Keys.oldUserIdKey), Keys.userIdKey);
                result = true;
            } catch (Exception e) {
                result = false;
            }

            return Observable.just(result);
        });
    }

    /**
     * The 0 default means an absent id or type looks the same as a stored 0.
     */
    public synchronized int getInt(@NonNull String key) {
        return preferences.getInt(key, 0);
    }

    /**
     * Unlike saveUserSession, it writes all four current values and leaves the old keys untouched,
     * so restoreOldUserSession returns to whatever was backed up before.
     */
    public Observable<Boolean> saveUserSessionWithName(String name, String token, int userRole, int userId) {
        return Observable.defer(() -> {
            boolean result;
            try {
                putString(name, Keys.userNameKey);
                putInt(userRole, Keys.userTypeKey);
                putString(token, Keys.tokenKey);
                putInt(userId, Keys.userIdKey);
                result = true;
            } catch (Exception e) {
                result = false;
            }

            return Observable.just(result);
        });
    }

    private synchronized void putBoolean(boolean value, @NonNull String key) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    private synchronized void putInt(int value, @NonNull String key) {
        editor.putInt(key, value);
        editor.commit();
    }

    private synchronized void putLong(long value, @NonNull String key) {
        editor.putLong(key, value);
        editor.commit();
    }

    private synchronized void putString(@NonNull String value, @NonNull String key) {
        editor.putString(key, value);
        editor.commit();
    }

    private synchronized boolean getBoolean(@NonNull String key) {
        return preferences.getBoolean(key, false);
    }

    /**
     * These are the preference names the values are stored under. Changing a string here makes
     * values saved under the old name unreadable.
     */
    public static class Keys {
        public static final String userIdKey = "USER_ID";
        public static final String uuidKey = "UUID";
        public static final String savedUsernameKey = "P1";
        public static final String requireLogoutKey = "REQUIRE_LOGOUT";
        public static final String tokenKey = "TOKEN";
        public static final String oldTokenKey = "OLD_TOKEN";
        public static final String userTypeKey = "USER_TYPE";
        public static final String userNameKey = "USER_NAME";
        public static final String oldUserNameKey = "OLD_USER_NAME";
        public static final String oldUserTypeKey = "OLD_USER_TYPE";
        public static final String oldUserIdKey = "OLD_USER_ID";
        public static final String endPointKey = "END_POINT";
        public static final String rememberUserNameKey = "REMEMBER_USER_NAME";
        public static final String languageKey = "LANGUAGE";
        public static final String languageCode3DigitKey = "LANGUAGE_CODE_3_DIGIT";
        public static final String oneTimeKey = "ONE_TIME";
        public static final String webUrlKey = "Web_Url";
    }
}
