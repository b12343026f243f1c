/*
 * Robolectric tests for the rules under sign-in: AES encryption with a key handed out by the
 * server, the password validator, how AuthViewModel routes user and KVKK statuses, how
 * LoginEventHandler turns login replies into events, the login form's own input checks, and how
 * CustomEnvironmentManager builds and edits its server list. Tests that need the backend start one
 * themselves inside try/finally, since the class has no `@After`. Status routing swaps in
 * hand-written repositories, so it needs no network.
 */
package com.calvolin.tedsuitemobile

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.widget.TextView
import com.calvolin.tedsuitemobile.data.dto.authentication.LoginResponse
import com.calvolin.tedsuitemobile.data.local.CustomEnvironment
import com.calvolin.tedsuitemobile.data.local.CustomEnvironmentManager
import com.calvolin.tedsuitemobile.data.local.TokenManager
import com.calvolin.tedsuitemobile.domain.eventHandlers.LoginEventHandler
import com.calvolin.tedsuitemobile.domain.events.LoginEvent
import com.calvolin.tedsuitemobile.domain.models.KvkkStatus
import com.calvolin.tedsuitemobile.domain.models.SecretKeyRequest
import com.calvolin.tedsuitemobile.domain.models.SecretKeyResponse
import com.calvolin.tedsuitemobile.domain.models.User
import com.calvolin.tedsuitemobile.domain.models.UserStatus
import com.calvolin.tedsuitemobile.domain.repositories.authentication.AuthRepository
import com.calvolin.tedsuitemobile.domain.repositories.authentication.KVKKRepository
import com.calvolin.tedsuitemobile.domain.usecases.authentication.CheckKvkkStatusUseCase
import com.calvolin.tedsuitemobile.domain.usecases.authentication.CheckUserStatusUseCase
import com.calvolin.tedsuitemobile.domain.usecases.authentication.LoginUseCase
import com.calvolin.tedsuitemobile.domain.utils.PasswordValidator
import com.calvolin.tedsuitemobile.presentation.components.CustomEditText
import com.calvolin.tedsuitemobile.presentation.feature.authentication.AuthViewModel
import com.calvolin.tedsuitemobile.presentation.feature.authentication.AuthViewModel.AuthState
import com.calvolin.tedsuitemobile.presentation.utils.AESUtils
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Response
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/** Rules the sign-in jobs rest on: AES with the server's key, password rules, status routing, login errors, environment list. */
@RunWith(RobolectricTestRunner::class)
class SignInRulesTest {
    /**
     * A getter, so each use reads the application of the test currently running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** AESUtils encrypts with the key the server hands out so that the server decrypts it: the login succeeds; UTF-8 and wrapped Base64 survive. */
    @Test
    fun aesRoundTripWithTheServersKey() {
        // Stopped in the finally block, so a failed assertion does not leave the backend running.
        val server = AppHarness.startBackend()
        try {
            val keyId = AESUtils.generateRandomKey()
            // Keys are exactly 10 ASCII letters or digits.
            assertTrue(keyId.matches(Regex("[A-Za-z0-9]{10}")))
            // A second call giving another key shows the keys are not fixed.
            assertNotEquals(keyId, AESUtils.generateRandomKey())
            // The server answers the key id with the AES key it will use to decrypt, found under
            // "data".
            val key = post(server, "user/generate-key", """{"key":"$keyId"}""").get("data").asString
            val captchaId = AESUtils.generateRandomKey()
            // Registers the captcha id so that the server knows its code; the reply is not parsed
            // (`json = false`).
            post(server, "user/generate-captcha", """{"captchaId":"$captchaId"}""", json = false)
            // The cipher text goes through Gson so that its line breaks are escaped inside the
            // JSON string. `verifyCode` is the server's code for this captcha id, inserted without
            // quotes as a number.
            val body = """{"email":"creator@tedsuite.local","password":${com.google.gson.Gson().toJson(AESUtils.encryptAES("Creator1!", key))},""" +
                """"key":"$keyId","data":"{}","verifyCode":${server.captchaCode(captchaId)},"captchaId":"$captchaId"}"""
            val login = post(server, "user/login", body)
            // A non-empty access token means the server decrypted the password to the right value.
            assertTrue(login.toString(), login.getAsJsonObject("data").get("access_token").asString.isNotEmpty())

            // A long Turkish text: Base64.DEFAULT wraps lines; the server's MIME decoding and UTF-8 bring it back.
            val text = "Çok uzun bir şifre: ğüşıöç ĞÜŞİÖÇ 0123456789 !@#\$%^&*() — sonu"
            val cipherText = AESUtils.encryptAES(text, key)
            // The long text proves that the output is line-wrapped Base64.
            assertTrue(cipherText.contains('\n'))
            // The key string's bytes are used directly as the AES key, so its length must be 16,
            // 24 or 32 bytes or `init` throws.
            val c = Cipher.getInstance("AES/ECB/PKCS5Padding").apply { init(Cipher.DECRYPT_MODE, SecretKeySpec(key.toByteArray(), "AES")) }
            // The MIME decoder skips the line breaks that the basic decoder would reject; decoding
            // the bytes as UTF-8 must give back the Turkish letters.
            assertEquals(text, String(c.doFinal(Base64.getMimeDecoder().decode(cipherText)), Charsets.UTF_8))
        } finally {
            server.stop()
        }
    }

    /** PasswordValidator: length 8–15, ASCII upper/lower, digit, listed special char, match, not the current one. */
    @Test
    fun passwordRules() {
        // Lists the `ruleKey` of each unsatisfied rule in the validator's order. By default the
        // confirmation equals the new password and the current one is "Eski1234!".
        fun failed(new: String, confirm: String = new, current: String = "Eski1234!") =
            PasswordValidator.validatePasswords(current, new, confirm).filter { !it.isSatisfied }.map { it.ruleKey }
        // The length bounds: "Abcdef1!" has 8 characters and "Abcdefgh123456!" has 15, and both
        // pass.
        assertEquals(emptyList<String>(), failed("Abcdef1!"))
        assertEquals(emptyList<String>(), failed("Abcdefgh123456!"))
        // 7 characters fail at the low end and 16 ("Abcdefgh1234567!") at the high end; nothing
        // else fails.
        assertEquals(listOf("length"), failed("Abcde1!"))
        assertEquals(listOf("length"), failed("Abcdefgh1234567!"))
        // Non-ASCII letters count as neither upper nor lower case.
        assertEquals(listOf("uppercase", "lowercase"), failed("çğüşöı12!"))
        // A space is not one of the listed special characters, and the text has no digit.
        assertEquals(listOf("number", "specialChar"), failed("Abcdefgh "))
        assertEquals(listOf("passwordsMatch"), failed("Abcdef1!", "Abcdef1?"))
        assertEquals(listOf("notSameAsCurrent"), failed("Eski1234!"))
        // An empty password fails every rule, including `passwordsMatch` even though both fields
        // are empty, and the failures come in the order `getPasswordRules` lists them.
        assertEquals(PasswordValidator.getPasswordRules().map { it.ruleKey }, failed(""))

        // The reset screen's variant has no "not the current one" rule, and two empty fields count as matching.
        val reset = PasswordValidator.validateNewAndConfirmOnly("", "")
        assertFalse(reset.any { it.ruleKey == "notSameAsCurrent" })
        // Unlike the full validator, this variant counts two empty fields as matching.
        assertTrue(reset.single { it.ruleKey == "passwordsMatch" }.isSatisfied)
        assertTrue(PasswordValidator.validateNewAndConfirmOnly("Abcdef1!", "Abcdef1!").all { it.isSatisfied })
    }

    /** check-user-status → AuthState: ACTIVE goes through the KVKK check; reset/first sign-up → password; blocked; anything else or a failure → login. */
    @Test
    fun userStatusRouting() {
        AppHarness.idle(1)   // installs the keystore stand-in TokenManager needs
        // A new view model for each case, so no state carries over from the previous one.
        fun stateAfterLogin(status: Int?, kvkkApproved: Boolean?): AuthState {
            val vm = authViewModel(status, kvkkApproved)
            vm.checkUserStatus()
            // Lets the coroutines started by `checkUserStatus` finish before the state is read.
            AppHarness.idle(2)
            return vm.authState.value
        }
        // Status 10 goes on to the KVKK check: approved leads to Authenticated, not approved to
        // KvkkApprovalRequired, and a failed KVKK request falls back to Unauthenticated.
        assertEquals(AuthState.Authenticated, stateAfterLogin(10, true))
        assertEquals(AuthState.KvkkApprovalRequired, stateAfterLogin(10, false))
        assertEquals(AuthState.Unauthenticated, stateAfterLogin(10, null))
        assertEquals(AuthState.FirstSignUp, stateAfterLogin(2, true))
        assertEquals(AuthState.PasswordChangeRequired, stateAfterLogin(5, true))
        assertEquals(AuthState.Blocked, stateAfterLogin(3, true))
        // A status code with no route of its own falls back to Unauthenticated.
        assertEquals(AuthState.Unauthenticated, stateAfterLogin(9, true))
        assertEquals(UserStatus.INACTIVE, UserStatus.fromCode(4))
        // A null status makes the fake repository throw IOException, which is treated like a
        // failed request.
        assertEquals(AuthState.Unauthenticated, stateAfterLogin(null, true))

        // At creation (a stored session), ACTIVE still needs the KVKK approval.
        val atStart = authViewModel(10, false)
        AppHarness.idle(2)
        assertEquals(AuthState.KvkkApprovalRequired, atStart.authState.value)
    }

    /** Login replies → events: the server's captcha message before its general one; 4xx/5xx/other codes; no token; a body Gson can't read. */
    @Test
    fun loginRepliesBecomeEvents() = runBlocking {
        // Wraps a JSON body and an HTTP code in a Retrofit error response and returns the event
        // LoginEventHandler makes from it.
        suspend fun error(code: Int, json: String) = LoginEventHandler(Response.error<LoginResponse>(
            json.toResponseBody("application/json".toMediaType()),
            okhttp3.Response.Builder().code(code).message("x").protocol(okhttp3.Protocol.HTTP_1_1)
                .request(okhttp3.Request.Builder().url("http://127.0.0.1/user/login").build()).build()))
        // When the reply carries both, the `verifyCode` message wins over the general `error` one.
        assertEquals(LoginEvent.Error(400, "Kod hatalı"),
            error(400, """{"message":"x","data":[{"error":["Genel"],"verifyCode":["Kod hatalı"]}]}"""))
        assertEquals(LoginEvent.Error(401, "E-posta adresi veya şifre hatalı."),
            error(401, """{"message":"x","data":[{"error":["E-posta adresi veya şifre hatalı."]}]}"""))
        // A 5xx reply with no message, or with an empty body as in the 502 case, becomes
        // ServerError with a fixed fallback text.
        assertEquals(LoginEvent.ServerError(500, "Bilinmeyen hata"), error(500, """{"message":"x","data":[]}"""))
        assertEquals(LoginEvent.ServerError(502, "Bilinmeyen hata"), error(502, ""))
        // A code outside the 4xx and 5xx ranges becomes UnknownError, with the server's message
        // added after a fixed prefix.
        assertEquals(LoginEvent.UnknownError("Kod belirtilmemiş: Yönlendirme"),
            error(302, """{"message":"x","data":[{"error":["Yönlendirme"]}]}"""))
        // Here `data` is an object, not a list, so the body does not parse into the expected shape
        // and the result is UnknownError.
        assertTrue(error(422, """{"message":"x","data":{"email":["y"]}}""") is LoginEvent.UnknownError)
        val noToken = LoginEventHandler(Response.success(com.google.gson.Gson().fromJson(
            """{"message":"OK","data":{"access_token":"","user_role":"creator"}}""", LoginResponse::class.java)))
        // A successful reply with an empty access token still counts as an error.
        assertEquals(LoginEvent.UnknownError("Access token boş döndü"), noToken)
    }

    /** The login form's own checks refuse an empty or malformed e-mail, an empty or script-like password and an empty captcha, sending nothing. */
    @Test
    fun loginFormRefusesBadInputWithoutARequest() {
        val server = AppHarness.startBackend()
        try {
            val auth = AppHarness.startToLogin()
            assertTrue(AppHarness.waitFor { server.lastCaptchaCode() != null })
            val captcha = server.lastCaptchaCode()
            // Fills all three fields, presses login and returns the error shown on `field`, or
            // null when there is none.
            fun refused(email: String, password: String, code: String, field: Int): String? {
                for ((id, text) in listOf(R.id.emailInputField to email, R.id.passwordInputField to password, R.id.captchaInputField to code))
                    auth.findViewById<CustomEditText>(id).editText.setText(text)
                auth.findViewById<android.view.View>(R.id.btnLogin).performClick()
                AppHarness.idle(2)
                return auth.findViewById<CustomEditText>(field).editText.error?.toString()
            }
            assertEquals("E-Posta boş olamaz", refused("", "Creator1!", "1", R.id.emailInputField))
            assertEquals("Lütfen doğru bir E-Posta girin", refused("creator", "Creator1!", "1", R.id.emailInputField))
            assertEquals("Şifre boş olamaz", refused("creator@tedsuite.local", "", "1", R.id.passwordInputField))
            assertEquals("Şifre uygun olmayan karakter içeriyor", refused("creator@tedsuite.local", "<b>Creator1!", "1", R.id.passwordInputField))
            // A captcha made only of a space counts as empty.
            assertEquals("Captcha boş olamaz", refused("creator@tedsuite.local", "Creator1!", " ", R.id.captchaInputField))
            // No login reached the server: the captcha shown is still unused.
            assertEquals(captcha, server.lastCaptchaCode())
            // Once the refusals' time is up, the button reads its own text again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            assertEquals("Giriş Yap", auth.findViewById<TextView>(R.id.btnLogin).text.toString())
        } finally {
            server.stop()
        }
    }

    /** CustomEnvironmentManager: assets/custom_env.json first, user entries kept, asset URL wins; add replaces by URL; delete refuses selected/asset/unknown; empty store → default. */
    @Test
    fun environmentListRules() {
        val ctx: Context = app
        // Nothing stored at all: the default server is added, selected and its one-time notice flagged.
        assertEquals("https://cloud-addon.example", CustomEnvironmentManager.getSelectedEnvironment(ctx)!!.baseUrl)
        assertTrue(ctx.getSharedPreferences("env_prefs", 0).getBoolean("shouldShowDefaultEnvDialog", false))

        CustomEnvironmentManager.addCustomEnvironment(ctx, CustomEnvironment("Kendi", "http://10.0.0.5/"))
        // This URL is the same as the asset entry's, so the asset entry replaces it at refresh.
        CustomEnvironmentManager.addCustomEnvironment(ctx, CustomEnvironment("Aynı", "http://127.0.0.1:18080/"))
        CustomEnvironmentManager.refreshDefaultEnvironments(ctx)
        val all = CustomEnvironmentManager.getAllEnvironments(ctx)
        // Asset entries come first, then the stored default, then user entries. "Aynı" is gone
        // because the asset entry with the same URL wins.
        assertEquals(listOf("Yerel Sunucu" to true, "Varsayılan Sunucu" to false, "Kendi" to false), all.map { it.name to it.fromAssets })
        assertEquals("http://127.0.0.1:18080/", CustomEnvironmentManager.getDefaultEnvironments(ctx).single().baseUrl)
        // The existing selection is kept.
        assertEquals("https://cloud-addon.example", CustomEnvironmentManager.getSelectedEnvironment(ctx)!!.baseUrl)

        assertFalse(CustomEnvironmentManager.deleteCustomEnvironment(ctx, "https://cloud-addon.example"))   // selected
        assertFalse(CustomEnvironmentManager.deleteCustomEnvironment(ctx, "http://127.0.0.1:18080/"))       // from assets
        assertFalse(CustomEnvironmentManager.deleteCustomEnvironment(ctx, "http://nowhere/"))
        // Only an existing user entry that is not selected can be deleted.
        assertTrue(CustomEnvironmentManager.deleteCustomEnvironment(ctx, "http://10.0.0.5/"))

        // Adding an existing URL replaces that entry: it moves to the end as a user entry, so it can then be deleted.
        CustomEnvironmentManager.addCustomEnvironment(ctx, CustomEnvironment("Üzerine", "http://127.0.0.1:18080/", fromAssets = true))
        // The stored entry equals one built without the flag, so the `fromAssets = true` given
        // here is not kept; it is stored as a user entry.
        assertEquals(CustomEnvironment("Üzerine", "http://127.0.0.1:18080/"), CustomEnvironmentManager.getAllEnvironments(ctx).last())
        assertTrue(CustomEnvironmentManager.deleteCustomEnvironment(ctx, "http://127.0.0.1:18080/"))
        // Only the selected default entry remains.
        assertEquals(listOf("Varsayılan Sunucu"), CustomEnvironmentManager.getAllEnvironments(ctx).map { it.name })
    }

    // ------------------------------------------------------------------ helpers

    /** AuthViewModel over repositories answering [status] (null: the request fails) and [kvkkApproved] (null: fails). */
    private fun authViewModel(status: Int?, kvkkApproved: Boolean?): AuthViewModel {
        // Only `checkUserStatus` is used by these tests; the other members throw
        // IllegalStateException through `error("unused")` if called.
        val auth = object : AuthRepository {
            override suspend fun login(email: String, password: String, key: String, verifyCode: Int, captchaId: String): Response<LoginResponse> = error("unused")
            override suspend fun logout(jsonBody: String): Result<Any> = error("unused")
            override fun clearCredentials() {}
            override suspend fun checkUserStatus(): User = User(1, UserStatus.fromCode(status ?: throw IOException("offline")))
            override suspend fun getCaptcha(captchaId: String): Result<Bitmap> = error("unused")
            override suspend fun fetchSecretKey(request: SecretKeyRequest): SecretKeyResponse = error("unused")
            override fun getAccessToken(): String? = null
        }
        val kvkk = object : KVKKRepository {
            // A null approval throws IOException, which is how a failed KVKK request is simulated.
            override suspend fun checkKvkkStatus() = KvkkStatus(kvkkApproved ?: throw IOException("offline"))
            override suspend fun sendKvkkLog() {}
            override suspend fun downloadKvkkPdf(): File? = null
        }
        // The two use cases that check status read from the same fake `auth`, and TokenManager
        // uses the real application context.
        return AuthViewModel(LoginUseCase(auth), CheckUserStatusUseCase(auth), CheckKvkkStatusUseCase(kvkk), TokenManager(app))
    }

    private fun post(server: backendstub.BackendServer, path: String, body: String, json: Boolean = true): com.google.gson.JsonObject {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(body.toByteArray()) }
        // HttpURLConnection throws when the input stream is read after a 4xx or 5xx reply, so such
        // bodies are read from `errorStream`.
        val bytes = (if (c.responseCode < 400) c.inputStream else c.errorStream).readBytes()
        // With `json = false` the body is read and then dropped, and an empty object is returned.
        return if (json) JsonParser.parseString(String(bytes)).asJsonObject else com.google.gson.JsonObject()
    }
}
