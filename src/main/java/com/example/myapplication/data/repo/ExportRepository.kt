/*
 * Receives the app database and the export API by injection and declares no members of its own.
 */
package com.example.myapplication.data.repo

import com.example.myapplication.data.local.AppDb
import com.example.myapplication.data.remote.export.ExportApi
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ExportRepository @Inject constructor(
  private val db: AppDb,
  private val api: ExportApi
)
