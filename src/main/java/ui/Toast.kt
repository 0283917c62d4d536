/*
 * localize wraps a context using the repository from the Hilt entry point. showToast shows a long
 * toast whose default view is replaced by an inflated text layout.
 */
package ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import dagger.hilt.EntryPoints
import databinding.ToastTextBinding
import app.provider.RepositoryHolder

fun Context.localize(): Context =
    EntryPoints.get(applicationContext, RepositoryHolder::class.java).repository().wrapContext(this)

fun Context.showToast(layoutInflater: LayoutInflater, text: String) =
    Toast.makeText(this, "", Toast.LENGTH_LONG).apply {
        // With attachToRoot false, the parent only supplies layout parameters. It is null when the
        // toast's view or its parent is missing.
        val binding = ToastTextBinding.inflate(layoutInflater, this.view?.parent as? ViewGroup, false)
        binding.text.text = text
        view = binding.root
    }.show()
