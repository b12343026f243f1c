/*
 * Provides a Fragment for a debug panel that reads and writes one user's presence node under
 * realtimeUserStatus in a Firebase Realtime Database, shows the FCM token and the .info/connected
 * state, and keeps a running text log. As shown, onViewCreated shows a short toast and hides the
 * inflated root view. The other methods need bindViews to run first, since every view field is
 * lateinit and reading one earlier throws. Every write goes through currentUserRefOrNull, which
 * builds the path from the userId field, and sendForm gathers the form into one map that is sent
 * with a single updateChildren call, after first fetching the server time offset when lastSeen is
 * "now".
 */
package com.calvolin.tedsuitemobile.presentation.feature.profile.debug

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.getValue
import com.google.firebase.messaging.FirebaseMessaging
import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.presentation.activities.MainActivity

class DebugFragment : Fragment() {

    /**
     * Both getInstance calls in this class take this URL, so it picks which database every read
     * and write targets.
     */
    private val dbUrl = "https://sample-project-default-rtdb.example/"
    /**
     * Parent node for all user presence writes; each user's data lives at
     * /realtimeUserStatus/{userId}.
     */
    private val userStatusRoot = "realtimeUserStatus"

    // FCM
    private lateinit var tvFcmToken: TextView
    private lateinit var btnFcmRefresh: Button
    private lateinit var btnFcmCopy: Button

    // .info/connected
    private lateinit var tvInfoConnected: TextView
    /**
     * Nullable so that observeInfoConnected does nothing when initFirebase has not run, through
     * its safe call.
     */
    private var infoConnectedRef: DatabaseReference? = null

    // /realtimeUserStatus/{userId}
    private lateinit var tvUserPath: TextView
    /**
     * Created lazily: initFirebase sets it, and currentUserRefOrNull also creates it if it is
     * still null.
     */
    private var db: FirebaseDatabase? = null

    // Quick updates
    private lateinit var btnSetConnectedTrue: Button
    private lateinit var btnSetConnectedFalse: Button
    private lateinit var btnSetLastSeenNow: Button

    // Full-set form
    private lateinit var btnSendForm: Button
    private lateinit var btnWriteAllDefault: Button
    private lateinit var etConnected: EditText
    private lateinit var etLastSeen: EditText
    private lateinit var etUserType: EditText
    private lateinit var etAction: EditText
    private lateinit var etUserId: EditText
    private lateinit var etUsername: EditText
    private lateinit var etName: EditText
    private lateinit var cbDidOperatorStarted: CheckBox
    private lateinit var tvDeviceInfo: TextView

    // Log
    private lateinit var tvLog: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_debug, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Toast.makeText(requireContext(), "Debug ekranı sadece DEBUG build’lerde görünür.", Toast.LENGTH_SHORT).show()
        view.visibility = View.GONE
    }

    /**
     * The back action pops this fragment off the navigation back stack.
     */
    private fun setupToolbar() {
        (requireActivity() as MainActivity).toolbarHelper.setupToolbar(
            "Debug Page",
            true,
            { findNavController().popBackStack() }
        )
    }

    private fun bindViews(v: View) {
        tvFcmToken = v.findViewById(R.id.tvFcmToken)
        btnFcmRefresh = v.findViewById(R.id.btnFcmRefresh)
        btnFcmCopy = v.findViewById(R.id.btnFcmCopy)

        tvInfoConnected = v.findViewById(R.id.tvInfoConnected)

        tvUserPath = v.findViewById(R.id.tvUserPath)

        btnSetConnectedTrue = v.findViewById(R.id.btnSetConnectedTrue)
        btnSetConnectedFalse = v.findViewById(R.id.btnSetConnectedFalse)
        btnSetLastSeenNow = v.findViewById(R.id.btnSetLastSeenNow)

        btnSendForm = v.findViewById(R.id.btnSendForm)
        btnWriteAllDefault = v.findViewById(R.id.btnWriteAllDefault)

        etConnected = v.findViewById(R.id.etConnected)
        etLastSeen = v.findViewById(R.id.etLastSeen)
        etUserType = v.findViewById(R.id.etUserType)
        etAction = v.findViewById(R.id.etAction)
        etUserId = v.findViewById(R.id.etUserId)
        etUsername = v.findViewById(R.id.etUsername)
        etName = v.findViewById(R.id.etName)
        cbDidOperatorStarted = v.findViewById(R.id.cbDidOperatorStarted)
        tvDeviceInfo = v.findViewById(R.id.tvDeviceInfo)

        tvLog = v.findViewById(R.id.tvLog)

        // Keeps the path label in step with every edit of the userId field, so the label always
        // shows the node that the next write will target.
        etUserId.addTextChangedListener(object: android.text.TextWatcher {
            override fun afterTextChanged(s: android.text.Editable?) = updatePathLabel()
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun initFirebase() {
        db = FirebaseDatabase.getInstance(dbUrl)
        // .info/connected is a client-side node that reports whether this client is connected to
        // the database.
        infoConnectedRef = db!!.getReference(".info/connected")
    }

    private fun setupUi() {
        // FCM
        btnFcmRefresh.setOnClickListener { loadFcmToken() }
        btnFcmCopy.setOnClickListener {
            val cm = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cm.setPrimaryClip(ClipData.newPlainText("FCM Token", tvFcmToken.text.toString()))
            toast("Kopyalandı")
        }

        // Quick
        btnSetConnectedTrue.setOnClickListener { write("connected", true) }
        btnSetConnectedFalse.setOnClickListener { write("connected", false) }
        btnSetLastSeenNow.setOnClickListener { write("lastSeen", ServerValue.TIMESTAMP) }

        // Full set
        btnSendForm.setOnClickListener { sendForm() }
        btnWriteAllDefault.setOnClickListener { fillFormDefaults() }
        // Returning true consumes the long click, so the plain click that fills the form without
        // sending does not fire as well.
        btnWriteAllDefault.setOnLongClickListener { // long-click: doldur ve gönder
            fillFormDefaults(); sendForm(); true
        }
    }

    /** Formdaki alanları örnek değerlerle doldurur */
    private fun fillFormDefaults() {
        // userId bağla (opsiyonel)
        prefillUserMetaFromPrefs()

        // Filling in "now" sends sendForm down the server-time path, so an auto-filled form writes
        // lastSeen in seconds by server time.
        etConnected.setText("true")
        etLastSeen.setText("now") // ← saniye (10 hane) Server saatine göre
        // userType and action are only filled when blank, so values the user typed survive a
        // refill.
        if (etUserType.text.isNullOrBlank()) etUserType.setText("creator")
        if (etAction.text.isNullOrBlank()) etAction.setText("IDLE")

        // Called here only to refresh the device info label; the returned map is dropped, and
        // fillRestAndUpdate collects it again when sending.
        collectDeviceInfo()

        appendLog("Form otomatik dolduruldu")
    }

    private fun prefillUserMetaFromPrefs() {
        val prefs = requireActivity().getSharedPreferences("app_role_prefs", Context.MODE_PRIVATE)
        // -1 stands for a missing user id and becomes an empty string, so no id is prefilled then.
        val uid = prefs.getInt("user_id", -1).let { if (it == -1) "" else it.toString() }
        val email = prefs.getString("user_email", "") ?: ""
        val name  = prefs.getString("user_name",  "") ?: ""

        // Each field is prefilled only when it is blank and the stored value is not; typed text is
        // never overwritten. The stored email goes into the username field.
        if (etUserId.text.isNullOrBlank() && uid.isNotBlank()) etUserId.setText(uid)
        if (etUsername.text.isNullOrBlank() && email.isNotBlank()) etUsername.setText(email)
        if (etName.text.isNullOrBlank() && name.isNotBlank()) etName.setText(name)
        updatePathLabel()
    }

    private fun updatePathLabel() {
        // A blank field shows the {uid} placeholder, e.g. an empty field gives "Path:
        // /realtimeUserStatus/{uid}".
        val uid = etUserId.text.toString().trim().ifBlank { "{uid}" }
        tvUserPath.text = "Path: /$userStatusRoot/$uid"
    }

    private fun loadFcmToken() {
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener {
                tvFcmToken.text = it
                appendLog("FCM token alındı")
            }
            .addOnFailureListener {
                tvFcmToken.text = "Hata: ${it.message}"
                appendLog("FCM token hatası: ${it.message}")
            }
    }

    private fun observeInfoConnected() {
        infoConnectedRef?.addValueEventListener(object: ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // A missing value counts as offline, because comparing with true turns null into
                // false.
                val online = snapshot.getValue<Boolean>() == true
                tvInfoConnected.text = ".info/connected: $online"
            }
            override fun onCancelled(error: DatabaseError) {
                tvInfoConnected.text = ".info/connected: error"
                appendLog("info/connected hata: ${error.message}")
            }
        })
    }

    /**
     * On an empty userId this shows a toast and returns null, and write and update then return
     * without writing.
     */
    private fun currentUserRefOrNull(): DatabaseReference? {
        val uid = etUserId.text.toString().trim()
        if (uid.isEmpty()) {
            toast("userId boş")
            return null
        }
        if (db == null)
            db = FirebaseDatabase.getInstance(dbUrl)
        return db!!.getReference(userStatusRoot).child(uid)
    }

    /**
     * Writes a single child of the user node. ServerValue.TIMESTAMP is replaced by the server with
     * epoch milliseconds, unlike the seconds that sendForm writes to the same key.
     */
    private fun write(key: String, value: Any) {
        val ref = currentUserRefOrNull() ?: return
        ref.child(key).setValue(value)
            .addOnSuccessListener { toast("$key yazıldı"); appendLog("$key ✓") }
            .addOnFailureListener { toast("Hata: ${it.message}"); appendLog("$key hata: ${it.message}") }
    }

    /**
     * updateChildren replaces only the keys in the map; other children of the user node stay as
     * they are. A nested map such as deviceInfo replaces that whole child.
     */
    private fun update(map: Map<String, Any>) {
        val ref = currentUserRefOrNull() ?: return
        ref.updateChildren(map)
            .addOnSuccessListener { toast("Güncellendi"); appendLog("update ✓ $map") }
            .addOnFailureListener { toast("Hata: ${it.message}"); appendLog("update hata: ${it.message}") }
    }

    @SuppressLint("SetTextI18n")
    private fun collectDeviceInfo(): Map<String, Any> {
        val pInfo = requireContext().packageManager
            .getPackageInfo(requireContext().packageName, 0)

        // Falls back to the version code as text when versionName is null.
        val versionName = pInfo.versionName ?: (pInfo.longVersionCode.toString())

        val bm = requireContext().getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        val batteryPct = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)

        val info = mapOf(
            "batteryPct" to batteryPct,
            "androidVersion" to (Build.VERSION.RELEASE ?: ""),
            "sdkInt" to Build.VERSION.SDK_INT,
            "brand" to (Build.BRAND ?: ""),
            "model" to (Build.MODEL ?: ""),
            "appVersion" to versionName
        )
        tvDeviceInfo.text = "deviceInfo: $info"
        return info
    }

    /** "1761031503" (10 hane) veya "1761031503123" (13 hane) → epoch seconds (Long) üretir. Diğer durumlarda null döner. */
    private fun parseEpochSeconds(raw: String): Long? {
        val s = raw.trim()
        // Non-numeric input gives null. A leading sign also parses, which sendForm's digit-only
        // check rules out before calling this.
        val n = s.toLongOrNull() ?: return null
        // The length picks the unit, e.g. "1700000000000" (13 digits) gives 1700000000 and
        // "1700000000" stays as is, while an 11-digit value gives null.
        return when (s.length) {
            10 -> n                  // already seconds
            13 -> n / 1000L          // millis -> seconds
            else -> null             // geçersiz uzunluk
        }
    }

    /**
     * Server saatine göre şimdiki epoch'u SANİYE cinsinden üretir ve olduğu gibi döndürür.
     * .info/serverTimeOffset varsa onu, yoksa client saatini offset=0 varsayarak çevirir.
     */
    private fun putServerNowSeconds(key: String = "lastSeen", onReady: (String, Long) -> Unit) {
        // The offset is read with a one-time get, so the result arrives later on the success or
        // failure callback and is handed to onReady.
        val db = FirebaseDatabase.getInstance(dbUrl)
        db.getReference(".info/serverTimeOffset")
            .get()
            .addOnSuccessListener { snap ->
                val offsetMs = snap.getValue(Long::class.java) ?: 0L
                // Example: a client clock of 1700000000000 ms and an offset of 2500 give
                // 1700000002500 ms, which is 1700000002 seconds.
                val serverNowMs = System.currentTimeMillis() + offsetMs
                val sec = serverNowMs / 1000L
                onReady(key, sec)
            }
            .addOnFailureListener {
                // offset alınamazsa client saatini saniyeye çevirip dön
                val nowSec = System.currentTimeMillis() / 1000L
                onReady(key, nowSec)
            }
    }

    private fun sendForm() {
        val updates = mutableMapOf<String, Any>()

        // connected
        etConnected.text.toString().trim().lowercase().let {
            if (it.isNotEmpty()) {
                when (it) {
                    "true", "1" -> updates["connected"] = true
                    "false", "0" -> updates["connected"] = false
                    else -> appendLog("connected geçersiz, atlandı")
                }
            }
        }

        // lastSeen
        val raw = etLastSeen.text.toString().trim().lowercase()
        if (raw.isNotEmpty()) {
            when {
                // The update is sent from inside the callback, after lastSeen is added. The return
                // below is needed: without it fillRestAndUpdate would also run now, sending a
                // second update that lacks lastSeen.
                raw == "now" -> {
                    // server saatine göre sn üret, sonra diğer alanları da göndererek update çağır
                    putServerNowSeconds(/* key = */"lastSeen") { key, serverNowSec ->
                        updates[key] = serverNowSec
                        fillRestAndUpdate(updates)
                    }
                    return
                }
                // Only digit strings reach parseEpochSeconds; the length check there then decides
                // between seconds and milliseconds.
                raw.all { it.isDigit() } -> {
                    val sec = parseEpochSeconds(raw)
                    if (sec != null) updates["lastSeen"] = sec
                    else appendLog("lastSeen 10 hane saniye veya 13 hane ms olmalı, atlandı")
                }
                else -> appendLog("lastSeen geçersiz, atlandı")
            }
        }

        // "now" değilse diğer alanları ekle ve TEK update ile gönder
        fillRestAndUpdate(updates)
    }

    /**
     * Reads the remaining fields into the same map, so each send is one updateChildren call. Empty
     * text fields are left out, while didOperatorStarted and deviceInfo are written on every call.
     */
    fun fillRestAndUpdate(updates: MutableMap<String, Any>) {
        // username
        etUsername.text.toString().trim().let { if (it.isNotEmpty()) updates["username"] = it }
        // name
        etName.text.toString().trim().let { if (it.isNotEmpty()) updates["name"] = it }
        // didOperatorStarted
        updates["didOperatorStarted"] = cbDidOperatorStarted.isChecked
        // deviceInfo (auto)
        updates["deviceInfo"] = collectDeviceInfo()
        // userType
        etUserType.text.toString().trim().let { if (it.isNotEmpty()) updates["userType"] = it }
        // action
        etAction.text.toString().trim().let { if (it.isNotEmpty()) updates["action"] = it }

        if (updates.isEmpty()) { toast("Gönderilecek alan yok"); return }
        update(updates)
    }

    private fun appendLog(line: String) {
        val cur = tvLog.text.toString()
        // Each entry goes on a new line with a bullet, so the first entry starts with an empty
        // line above it.
        tvLog.text = "$cur\n• $line"
    }

    private fun toast(msg: String) =
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
}
