package com.example.myapplication.ui.components

import retrofit2.HttpException

/** What a failed call shows: the server's status and answer, or the error's own message. */
fun errorMessage(e: Exception): String = when (e) {
    is HttpException -> "Erro do servidor: HTTP ${e.code()} ${e.response()?.errorBody()?.string().orEmpty()}".trim()
    else -> "Erro: ${e.message ?: e.javaClass.simpleName}"
}
