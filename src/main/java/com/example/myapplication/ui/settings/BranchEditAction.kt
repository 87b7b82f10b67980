/*
 * Binds a branch to onEdit, giving a no-argument action that edits exactly that branch.
 */
package com.example.myapplication.ui.settings

import com.example.myapplication.data.settings.BranchConfig

internal class BranchEditAction(
    private val onEdit: (BranchConfig) -> Unit,
    private val branch: BranchConfig,
) : () -> Unit {
    override fun invoke() = onEdit(branch)
}
