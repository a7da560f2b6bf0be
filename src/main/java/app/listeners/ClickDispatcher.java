package app.listeners;

import android.view.View;

/**
 * Click listener that forwards each click, together with a fixed position,
 * to an [OnItemClickListener].
 *
 * @param handler The callback receiver
 * @param position The value passed along with every click
 */
public final class ClickDispatcher implements View.OnClickListener {

	final OnItemClickListener handler;

	final int position;

	/**
	 * The position is fixed at construction. A row that moves needs a new dispatcher, or its
	 * clicks report the old position.
	 */
	public ClickDispatcher(OnItemClickListener itemClickListener, int n) {
		handler = itemClickListener;
		position = n;
	}

	@Override
	public void onClick(View view) {
		handler.onItemClick(position, view);
	}

	public interface OnItemClickListener {
		void onItemClick(int position, View view);
	}
}
