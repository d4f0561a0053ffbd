/*
 * Caches the device OAID in a singleton. getOAID(context) passes this object to DeviceID as the
 * callback. Successful results overwrite the cache, errors are only logged, and getOAID() returns
 * the cache.
 */
package com.project.iyiou

import android.content.Context
import com.github.gzuliyujiang.oaid.DeviceID
import com.github.gzuliyujiang.oaid.IGetter
import com.project.iyiou.util.Logger

object OAIDHelper : IGetter {

    private var OAID = ""

    fun getOAID(context: Context) {
        DeviceID.getOAID(context, this)
    }

    fun getOAID() = OAID

    fun setOAID(oaid: String) {
        OAID = oaid
    }

    override fun onOAIDGetComplete(result: String?) {
        // A null result leaves the previous cached value in place.
        result?.let { OAID = result }
        Logger.d("OAID", "get complete --> $result")
    }

    override fun onOAIDGetError(error: Exception?) {
        Logger.d("OAID", "get error --> $error")
    }
}
