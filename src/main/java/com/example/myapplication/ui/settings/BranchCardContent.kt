/*
 * Draws the body of one branch card inside a ColumnScope the caller supplies. The header row shows
 * the branch name. Next to it is either a chip that only displays something, when the branch is
 * current, or a button that passes the branch id to onSelect. Two small lines then show the
 * backend URL and the database location. The caller chooses all the colors, so this class holds no
 * state of its own beyond its constructor values.
 */
package com.example.myapplication.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.example.myapplication.data.settings.BranchConfig

/**
 * isCurrent alone picks the header control, and onSelect receives only the branch id, never the
 * whole BranchConfig.
 */
internal class BranchCardContent(
    private val branch: BranchConfig,
    private val bodyColor: Color,
    private val titleColor: Color,
    private val isCurrent: Boolean,
    private val onSelect: (String) -> Unit,
) {
    /**
     * run makes the caller's ColumnScope the receiver, so the inner Column is emitted into that
     * column. The expression's value is the Unit from Column.
     */
    @Composable
    fun invoke(
        columnScope: ColumnScope,
    ) = columnScope.run {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // SpaceBetween keeps the name at the start and the chip or button at the far end of
            // the full-width row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = branch.nome,
                    color = titleColor,
                    style = MaterialTheme.typography.titleMedium
                )

                if (isCurrent) {
                    // onClick does nothing, so tapping the current branch's chip never triggers a
                    // selection.
                    AssistChip(
                        onClick = {},
                        label = { Text("Atual") },
                        colors = AssistChipDefaults.assistChipColors(
                            containerColor = Color(0xFF424242),
                            labelColor = Color.White
                        )
                    )
                } else {
                    // Only non-current branches get this button, so this card never reports the
                    // current branch's id through onSelect.
                    TextButton(
                        onClick = {
                            onSelect(branch.id)
                        },
                        content = { Text("Selecionar") }
                    )
                }
            }

            Spacer(modifier = Modifier.height(4.dp))

            Text(
                text = "Backend: ${branch.backendUrl}",
                color = bodyColor,
                style = MaterialTheme.typography.bodySmall
            )

            // Server and database name are joined with a slash; for example, dbServer "srv" and
            // dbName "app" display "DB: srv/app".
            Text(
                text = "DB: ${branch.dbServer}/${branch.dbName}",
                color = bodyColor,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
