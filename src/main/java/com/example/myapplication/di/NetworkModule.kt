package com.example.myapplication.di

import com.example.myapplication.net.BranchRoutingInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
    @Provides
    @Singleton
    fun provideOkHttpClient(branchInterceptor: BranchRoutingInterceptor): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(branchInterceptor)
        .addInterceptor(AuthHeadersInterceptor())
        .build()
}
