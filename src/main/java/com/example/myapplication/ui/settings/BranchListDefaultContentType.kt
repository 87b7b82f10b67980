/*
 * Default content type function that returns null for every branch, so all branches share one
 * content type.
 */
package com.example.myapplication.ui.settings

import com.example.myapplication.data.settings.BranchConfig

import kotlin.jvm.internal.Lambda

object BranchListDefaultContentType : Lambda<Nothing?>(1),
    (BranchConfig) -> Nothing? {
    override fun invoke(
        branch: BranchConfig,
    ): Nothing? =
        null
}
