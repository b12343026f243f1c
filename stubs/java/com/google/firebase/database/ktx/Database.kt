// Stand-in for Firebase Realtime Database KTX (com.google.firebase:firebase-database-ktx), because
// that artifact is not served by the registry here.
package com.google.firebase.database.ktx

import com.google.firebase.database.DataSnapshot

/** `snapshot.getValue<T>()`: the value converted to T (as DataSnapshot.getValue(Class)). */
inline fun <reified T> DataSnapshot.getValue(): T? = getValue(T::class.java)
