/*
 * Holds a response message together with the list of Room entries it returned.
 */
package com.calvolin.tedsuitemobile.domain.models

data class RoomsResponse(val message:String, val data:List<Room>)
