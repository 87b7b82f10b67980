package com.example.myapplication.di

import com.example.myapplication.BuildConfig
import okhttp3.Interceptor
import okhttp3.Response
import javax.inject.Inject

/**
 * Gives a call that carries no X-Api-Token the build's token; a branch's own token, sent by the
 * call itself, is left as it is.
 */
class AuthHeadersInterceptor @Inject constructor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header("X-Api-Token") != null) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("X-Api-Token", BuildConfig.API_TOKEN).build())
    }
}
