/*
 * Turns a per-branch contentType function into an index-based one by reading items[index]; an
 * index outside items throws.
 */
package com.example.myapplication.ui.settings

import com.example.myapplication.data.settings.BranchConfig

import kotlin.jvm.internal.Lambda

class BranchListContentType(
    private val contentType: (BranchConfig) -> Any?,
    private val items: List<BranchConfig>,
) : Lambda<Any?>(1), Function1<Int, Any?> {
    override fun invoke(
        index: Int,
    ): Any? =
        contentType(items[index])
}
