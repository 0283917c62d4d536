/*
 * Inflates a progress card for each item and wraps it in this package's ProgramViewHolder with the
 * shared listener; storage, ids and binding come from ProgramAdapterBase.
 */
package app.program.list

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ProgressCardBinding
import app.program.ui.ProgramsGroupAdapter
import app.program.ui.ProgramViewHolder as BaseProgramViewHolder

class ProgramAdapter(
    private val listener: ProgramsGroupAdapter.ProgramActions.ProgramActionsListener
) : ProgramAdapterBase() {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseProgramViewHolder {
    val binding = ProgressCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ProgramViewHolder(binding, listener)
  }
}
