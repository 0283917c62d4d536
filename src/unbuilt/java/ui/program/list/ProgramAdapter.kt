/*
 * A RecyclerView adapter that renders a fixed list of DifficultyChoice items as detail cards and
 * reports card taps through ProgramClickListener. onBindViewHolder delegates to bindProgram, which
 * hands the item at that position to the holder. All holders share the single listener passed to
 * the adapter. The item count and contents follow the list as it was given.
 */
package ui.program.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.achievement.DifficultyChoice
import app.ext.loadImage
import app.tiles.TrainingProgramMetadata
import app.databinding.DetailCardBinding
import ui.description.formatDescription
import ui.difficulty.bindDifficultyLevel

class ProgramAdapter(
    private val programs: List<DifficultyChoice>,
    private val listener: ProgramClickListener
) : RecyclerView.Adapter<ProgramAdapter.ProgramViewHolder>() {

    companion object {
        interface ProgramClickListener {
            fun onProgramClick(program: TrainingProgramMetadata)
        }
    }

    /**
     * position must lie inside programs; an index outside it throws IndexOutOfBoundsException.
     */
    fun bindProgram(holder: ProgramViewHolder, position: Int) {
            holder.bind(programs[position])
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProgramViewHolder {
        // The inflater comes from the parent's context, and attachToParent is false because
        // RecyclerView adds the view itself.
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = DetailCardBinding.inflate(inflater, parent, false)

        return ProgramViewHolder(binding, listener)
    }

    override fun getItemCount(): Int  {
        return programs.size
    }

    override fun onBindViewHolder(holder: ProgramViewHolder, position: Int) {
        return bindProgram(holder, position)
    }



    class ProgramViewHolder(
        private val binding: DetailCardBinding,
        private val listener: ProgramClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * A choice with no detail clears the recycled view's text, image and click handler.
         */
        fun bind(program: DifficultyChoice) {
            val data = program.detail
            if (data == null) {
                binding.root.setOnClickListener(null)
                binding.nameText.text = binding.root.context.getString(program.getLabelRes())
                binding.dateText.text = ""
                binding.ivProgram.setImageDrawable(null)
                binding.timeText.text = ""
                binding.unitText.text = ""
                binding.noteText.text = ""
                return
            }
            // A tap reports the choice's detail object, not the DifficultyChoice itself.
            binding.root.setOnClickListener {
                listener.onProgramClick(data)
            }
            binding.nameText.text = binding.root.context.getString(program.getLabelRes())
            binding.dateText.text = data.name
            binding.ivProgram.loadImage(data.image)
            bindDifficultyLevel(data.difficulty, binding.tvDifficulty)
            binding.timeText.text = formatDescription(data)
            // Both duration strings receive their numbers as already-formatted Strings:
            // minDaysPerWeek here and length.weeks below.
            binding.unitText.text = binding.root.context.getString(
                pl.lanvovio.dietandtraining.R.string.durationOfWorkout,
                data.minDaysPerWeek.toString())
            binding.noteText.text = binding.root.context.getString(
                pl.lanvovio.dietandtraining.R.string.durationOfProgram,
                data.length.weeks.toString())
        }
    }
}
