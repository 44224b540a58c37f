package com.velvania.nildesk.service

import android.os.Handler
import android.os.Looper
import com.velvania.nildesk.R
import com.velvania.nildesk.utils.Share
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ServiceConn {

    private var service: Service? = null

    /**
     * Built once, on first use. The base URL is the string resource base_url (ending in "/").
     * Callbacks are posted to the main looper, so callers may set LiveData values directly.
     */
    fun on(): Service {
        return service ?: Retrofit.Builder()
            .baseUrl(Share.context.getString(R.string.base_url))
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build()
            .create(Service::class.java)
            .also { service = it }
    }
}
