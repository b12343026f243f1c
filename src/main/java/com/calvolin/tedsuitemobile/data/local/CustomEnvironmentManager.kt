/*
 * Keeps a list of server environments and the chosen one as Gson JSON strings in one private
 * SharedPreferences file. refreshDefaultEnvironments merges the bundled asset list with user-added
 * entries. The add and delete methods read the whole list, change it and write it back. baseUrl
 * serves as the identity of an entry, and duplicates by baseUrl are dropped on merge and on add.
 * getSelectedEnvironment falls back to the first stored entry, and if the list is empty it
 * creates, stores and selects a built-in default.
 */
package com.calvolin.tedsuitemobile.data.local

import android.content.Context
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.InputStreamReader

object CustomEnvironmentManager {
    private const val KEY_PREFS = "custom_env_prefs"
    private const val KEY_ENV_LIST = "custom_env_list"
    private const val KEY_SELECTED_ENV = "selected_env"
    private const val KEY_DEFAULTS_LOADED = "defaults_loaded"
    private val gson = Gson()

    fun refreshDefaultEnvironments(context: Context) {
        val prefs = context.getSharedPreferences(KEY_PREFS, Context.MODE_PRIVATE)

        val inputStream = context.assets.open("custom_env.json")
        val reader = InputStreamReader(inputStream)
        val type = object : TypeToken<List<CustomEnvironment>>() {}.type
        // Every asset entry is marked fromAssets = true whatever the JSON says, which is what
        // getDefaultEnvironments and the delete guard rely on; use closes the reader after
        // parsing.
        val assetEnvironments: List<CustomEnvironment> = reader.use { gson.fromJson<List<CustomEnvironment>>(reader, type) }
            .map { it.copy(fromAssets = true) }

        // Only non-asset entries are carried over from storage, so asset entries missing from the
        // new file disappear.
        val userEnvs = getUserEnvironments(context)
        // Asset entries come first, so distinctBy keeps the asset version on a baseUrl clash; for
        // example, asset A and user B both with URL x leave only A.
        val allEnvironments = (assetEnvironments + userEnvs).distinctBy { it.baseUrl }

        prefs.edit()
            .putString(KEY_ENV_LIST, gson.toJson(allEnvironments))
            .putBoolean(KEY_DEFAULTS_LOADED, true)
            .commit()

        // An existing selection is kept even if its baseUrl is no longer in the merged list; the
        // first entry is chosen only when nothing is selected.
        val selectedEnvStr = prefs.getString(KEY_SELECTED_ENV, null)
        if (!selectedEnvStr.isNullOrEmpty()) {
            return
        }

        if (allEnvironments.isNotEmpty()) {
            setSelectedEnvironment(context, allEnvironments.first())
        }
    }

    fun getAllEnvironments(context: Context): List<CustomEnvironment> {
        val prefs = context.getSharedPreferences(KEY_PREFS, Context.MODE_PRIVATE)
        // Before any refresh or add has stored a list, this returns an empty list.
        val json = prefs.getString(KEY_ENV_LIST, null) ?: return emptyList()
        val type = object : TypeToken<List<CustomEnvironment>>() {}.type
        return gson.fromJson<List<CustomEnvironment>>(json, type) ?: emptyList()
    }

    fun addCustomEnvironment(context: Context, environment: CustomEnvironment): Boolean {
        val list = getAllEnvironments(context).toMutableList()
        // Removing the same baseUrl first makes adding act as an update; the entry moves to the
        // end and is always marked user-added, even if it replaced an asset entry.
        list.removeAll { it.baseUrl == environment.baseUrl }
        list.add(environment.copy(fromAssets = false))

        val distinct = list.distinctBy { it.baseUrl }
        val result = gson.toJson(distinct)
        return context.getSharedPreferences(KEY_PREFS, Context.MODE_PRIVATE)
            .edit()
            .putString(KEY_ENV_LIST, result)
            .commit()
    }

    fun deleteCustomEnvironment(context: Context, baseUrl: String): Boolean {
        // This call can itself store a selection when none exists, so deleting that first entry is
        // then refused.
        val selected = getSelectedEnvironment(context)
        if (selected?.baseUrl == baseUrl) return false

        val list = getAllEnvironments(context).toMutableList()
        // Returns false when the URL is absent, is the current selection, or belongs to an asset
        // entry.
        val env = list.find { it.baseUrl == baseUrl } ?: return false
        if (env.fromAssets) return false

        list.removeAll { it.baseUrl == baseUrl }
        val result = gson.toJson(list)
        return context.getSharedPreferences(KEY_PREFS, Context.MODE_PRIVATE)
            .edit()
            .putString(KEY_ENV_LIST, result)
            .commit()
    }

    fun getSelectedEnvironment(context: Context): CustomEnvironment? {
        val prefs = context.getSharedPreferences(KEY_PREFS, Context.MODE_PRIVATE)
        val selectedJson = prefs.getString(KEY_SELECTED_ENV, null)

        // The selection is a full JSON copy, so later edits to the list entry with the same
        // baseUrl do not change it; unreadable JSON gives null with no fallback.
        if (!selectedJson.isNullOrEmpty()) {
            return try {
                gson.fromJson(selectedJson, CustomEnvironment::class.java)
            } catch (e: Exception) {
                null
            }
        }

        // With no stored selection, the first list entry is persisted as the selection and
        // returned.
        val envList = getAllEnvironments(context)
        if (envList.isNotEmpty()) {
            setSelectedEnvironment(context, envList.first())
            return envList.first()
        }
        
        val defaultEnv = CustomEnvironment(
            name = "Varsayılan Sunucu",
            baseUrl = "https://cloud-addon.example",
            fromAssets = false,
            allowInsecure = false
        )
        // Both the list and the selection are empty here, so the default is stored in both.
        addCustomEnvironment(context, defaultEnv)
        setSelectedEnvironment(context, defaultEnv)
        
        // This flag goes to a different preferences file from the one used by the rest of this
        // object.
        val envPrefs = context.getSharedPreferences("env_prefs", Context.MODE_PRIVATE)
        envPrefs.edit {
            putBoolean("shouldShowDefaultEnvDialog", true)
        }
        
        return defaultEnv
    }

    /**
     * Stores whatever environment is passed, whether or not it is in the list; the result is
     * commit's success flag.
     */
    fun setSelectedEnvironment(context: Context, environment: CustomEnvironment): Boolean {
        return context.getSharedPreferences(KEY_PREFS, Context.MODE_PRIVATE)
            .edit()
            .putString(KEY_SELECTED_ENV, gson.toJson(environment))
            .commit()
    }

    private fun getUserEnvironments(context: Context): List<CustomEnvironment> {
        return getAllEnvironments(context).filter { !it.fromAssets }
    }

    fun getDefaultEnvironments(context: Context): List<CustomEnvironment> {
        return getAllEnvironments(context).filter { it.fromAssets }
    }
}
