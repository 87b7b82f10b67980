package com.example.myapplication.net

import com.example.myapplication.BuildConfig
import com.example.myapplication.data.settings.SettingsRepository
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import javax.inject.Inject

/**
 * Sends each call to the current branch's backend: its scheme, host and port, and its base path in
 * place of BuildConfig.BASE_URL's. With no current branch, or a backend URL that does not parse,
 * the call fails instead of going to BuildConfig's address.
 */
class BranchRoutingInterceptor @Inject constructor(
    private val settings: SettingsRepository
) : Interceptor {
    private val basePath = BuildConfig.BASE_URL.toHttpUrl().pathSegments.filter { it.isNotEmpty() }

    override fun intercept(chain: Interceptor.Chain): Response {
        val branch = runBlocking { settings.currentBranch() } ?: throw IOException("Nenhuma filial selecionada")
        val backend = branch.backendUrl.trim().toHttpUrlOrNull()
            ?: throw IOException("URL do backend inválida: ${branch.backendUrl}")
        val url = chain.request().url
        val segments = url.pathSegments
        val path = if (segments.take(basePath.size) == basePath) {
            backend.pathSegments.filter { it.isNotEmpty() } + segments.drop(basePath.size)
        } else segments
        val routed = url.newBuilder()
            .scheme(backend.scheme)
            .host(backend.host)
            .port(backend.port)
            .encodedPath("/")
        path.forEach { routed.addPathSegment(it) }
        return chain.proceed(chain.request().newBuilder().url(routed.build()).build())
    }
}
