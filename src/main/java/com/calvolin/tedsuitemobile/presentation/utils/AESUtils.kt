/*
 * Encrypts text with AES using a key taken directly from a string's bytes and returns it as
 * Base64. Separately, it builds random alphanumeric strings from a cryptographic random source.
 */
package com.calvolin.tedsuitemobile.presentation.utils

import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object AESUtils {
    fun encryptAES(plainText: String, key: String): String {
        // The key string's byte length must be a valid AES key size (16, 24 or 32 bytes), or init
        // throws.
        val keySpec = SecretKeySpec(key.toByteArray(), "AES")
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, keySpec)
        val encryptedBytes = cipher.doFinal(plainText.toByteArray())
        return Base64.encodeToString(encryptedBytes, Base64.DEFAULT)
    }

    fun generateRandomKey(length: Int = 10): String {
        val random = SecureRandom()
        val letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        // Each of the length characters is drawn independently from the 62 letters and digits, and
        // a length of 0 or less gives an empty string.
        return (1..length)
            .map { letters[random.nextInt(letters.length)] }
            .joinToString("")
    }
}
