/*
 * Turns a per-branch key function into an index-based one by reading items[index]; a null key
 * passes through unchanged.
 */
package com.example.myapplication.ui.settings

import com.example.myapplication.data.settings.BranchConfig

import kotlin.jvm.internal.Lambda

class BranchListKey(
    private val key: (BranchConfig) -> String?,
    private val items: List<BranchConfig>,
) : Lambda<String?>(1), Function1<Int, String?> {
    override fun invoke(
        index: Int,
    ): String? =
        key(items[index])
}
