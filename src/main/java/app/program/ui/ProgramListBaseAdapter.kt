/*
 * Adapter base for a list of training program metadata. Every row is inflated from the program
 * card layout through data binding, and a subclass's createViewHolder builds the holder. That
 * holder then binds one program at a time. The programs list is a public var, so callers may swap
 * it, and the count and binding steps are left to subclasses.
 */
package app.program.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import api.operations.AppResources.LayoutIds
import app.databinding.CardBinding
import app.tiles.TrainingProgramMetadata

abstract class ProgramListBaseAdapter(
    var programs: List<TrainingProgramMetadata>,
    private val context: Context,
    protected val listener: ProgramListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callback contract for item clicks; columnCount is part of the contract but is not read in
     * this class.
     */
    interface ProgramListener {
        fun onItemClick(program: TrainingProgramMetadata)
        val columnCount: Int
    }

    abstract fun createViewHolder(itemBinding: CardBinding): ProgramListBaseViewHolder
    abstract inner class ProgramListBaseViewHolder(
        view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(program: TrainingProgramMetadata)
    }

    /**
     * attachToParent is false because RecyclerView attaches rows itself, and the cast requires the
     * layout's generated binding to be CardBinding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgramListBaseViewHolder {
        val itemBinding = DataBindingUtil.inflate(
            parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            LayoutIds.programCard, parent, false) as CardBinding

        return createViewHolder(itemBinding)
    }
}
