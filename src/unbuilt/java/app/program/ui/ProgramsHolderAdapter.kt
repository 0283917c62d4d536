/*
 * Abstract adapter base holding a reassignable list of appearance providers.
 */
package app.program.ui

import androidx.recyclerview.widget.RecyclerView
import app.tiles.AppearanceProvider

abstract class ProgramsHolderAdapter(var programs: List<AppearanceProvider>) :
	RecyclerView.Adapter<RecyclerView.ViewHolder>()
