/*
 * Holds login session data in memory first and writes it to storage only when persistToken is
 * called. The access token and its save time go to an EncryptedSharedPreferences file whose key
 * comes from a MasterKey. Role, email, user id and name go to a plain private preferences file.
 * Every getter prefers the in-memory value, so unsaved values shadow stored ones until
 * persistToken or discardTransient clears them. isTokenExpired measures a 24-hour session from the
 * token timestamp.
 */
package com.calvolin.tedsuitemobile.data.local

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TokenManager @Inject constructor(@ApplicationContext context: Context) {

    private val encryptedSharedPreferences: SharedPreferences
    private val rolePreferences: SharedPreferences

    /**
     * Both preference files are opened once at construction; as a Hilt singleton, this instance
     * and its in-memory fields are shared across the app.
     */
    init {
        val masterKey = MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        encryptedSharedPreferences = EncryptedSharedPreferences.create(
            context,
            "secure_prefs",
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
        rolePreferences = context.getSharedPreferences("app_role_prefs", Context.MODE_PRIVATE)
    }

    // Geçici değişkenler
    private var temporaryToken: String? = null
    private var temporaryTimestamp: Long? = null
    private var temporaryRole: String? = null
    private var temporaryEmail: String? = null
    private var temporaryUserId: Int? = null
    private var temporaryUserName: String? = null

    fun saveToken(token: String) {
        temporaryToken = token
        // The session clock starts when the token is received here, not when it is persisted.
        temporaryTimestamp = System.currentTimeMillis()
    }

    // Rol'ü bellekte tut
    fun saveRole(role: String) {
        temporaryRole = role
    }

    // Email'i bellekte tut
    fun saveEmail(email: String) {
        temporaryEmail = email
    }

    // User ID'yi bellekte tut
    fun saveUserId(userId: Int) {
        temporaryUserId = userId
    }

    // User Name'i bellekte tut
    fun saveUserName(name: String) {
        temporaryUserName = name
    }

    // Tüm geçici verileri kalıcı olarak kaydet
    fun persistToken() {
        // Each value is written only if set, so a null field leaves the previously stored value in
        // place; each edit block applies asynchronously by default.
        temporaryToken?.let {
            encryptedSharedPreferences.edit {
                putString("access_token", it)
                putLong("token_timestamp", temporaryTimestamp ?: System.currentTimeMillis())
            }
        }
        temporaryRole?.let {
            rolePreferences.edit { putString("user_role", it) }
        }
        temporaryEmail?.let {
            rolePreferences.edit { putString("user_email", it) }
        }
        temporaryUserId?.let {
            rolePreferences.edit { putInt("user_id", it) }
        }
        temporaryUserName?.let {
            rolePreferences.edit { putString("user_name", it) }
        }
        // Kalıcı olarak kaydedildikten sonra geçici verileri temizle
        clearTemporaryData()
    }

    // Token'ı al (Önce geçiciye, sonra kalıcıya bak)
    fun getToken(): String? {
        return temporaryToken ?: encryptedSharedPreferences.getString("access_token", null)
    }

    // Rol bilgisini al (Önce geçiciye, sonra kalıcıya bak)
    fun getRole(): String? {
        return temporaryRole ?: rolePreferences.getString("user_role", null)
    }

    // Email bilgisini al (Önce geçiciye, sonra kalıcıya bak)
    fun getEmail(): String? {
        return temporaryEmail ?: rolePreferences.getString("user_email", null)
    }

    // User ID bilgisini al (Önce geçiciye, sonra kalıcıya bak)
    fun getUserId(): Int? {
        // A stored -1 is treated as missing, so a real user id of -1 would read as null.
        return temporaryUserId ?: rolePreferences.getInt("user_id", -1).takeIf { it != -1 }
    }

    // User Name bilgisini al (Önce geçiciye, sonra kalıcıya bak)
    fun getUserName(): String? {
        return temporaryUserName ?: rolePreferences.getString("user_name", null)
    }

    private fun getTokenTimestamp(): Long? {
        // A missing timestamp reads as null, which isTokenExpired treats as expired.
        return temporaryTimestamp ?: encryptedSharedPreferences.getLong("token_timestamp", -1).takeIf { it != -1L }
    }

    fun clearToken() {
        // Only the token and timestamp are removed; role, email, id and name remain stored and are
        // still returned by their getters.
        encryptedSharedPreferences.edit {
            remove("access_token")
            remove("token_timestamp")
        }
        clearTemporaryData()
    }

    private fun clearTemporaryData() {
        temporaryToken = null
        temporaryTimestamp = null
        temporaryRole = null
        temporaryEmail = null
        temporaryUserId = null
        temporaryUserName = null
    }

    fun isTokenExpired(): Boolean {
        return getTokenTimestamp()?.let {
            // 24 * 60 * 60 * 1000 = 86,400,000 ms; a token saved at time t counts as expired from
            // t + 86,400,001 ms.
            val sessionExpiryTime = 24 * 60 * 60 * 1000 // 24 saat
            System.currentTimeMillis() - it > sessionExpiryTime
        } ?: true
    }

    /**
     * Drops unsaved values without writing them, so the getters fall back to whatever is stored.
     */
    fun discardTransient() {
        clearTemporaryData()
    }
}
