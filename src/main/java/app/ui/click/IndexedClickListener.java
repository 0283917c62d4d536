/*
 * Click listener fixed to one position when it is built; each click passes that position and the
 * clicked view to the ClickCallback.
 */
package app.ui.click;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    final ClickCallback listener;

    public interface ClickCallback {
        void onItemClick(int position, View view);
    }

    public IndexedClickListener(ClickCallback listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    final int position;

    @Override
    public void onClick(View view) {
        listener.onItemClick(position, view);
    }
}
