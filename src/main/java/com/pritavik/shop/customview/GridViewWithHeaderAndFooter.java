package com.pritavik.shop.customview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;

/**
 * A GridView with header views above its items, each header as wide as the grid. A header fills
 * a whole row: its first cell holds the header (in a HeaderFooterContainer, which stretches it to
 * the grid's width) and the other cells of the row are empty. Item clicks report the position in
 * the grid's own adapter, not counting the header rows.
 */
public class GridViewWithHeaderAndFooter extends GridView {
	private final ArrayList<View> headers = new ArrayList<View>();
	private HeaderAdapter headerAdapter;

	public GridViewWithHeaderAndFooter(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Adds a header below the ones already there; a view that is already a header stays as it is. */
	public void addHeaderView(View v) {
		// Adding the same view twice keeps a single header.
		if (!headers.contains(v)) {
			headers.add(v);
			if (headerAdapter != null) {
				headerAdapter.notifyDataSetChanged();
			}
		}
	}

	public boolean removeHeaderView(View v) {
		boolean removed = headers.remove(v);
		if (removed && headerAdapter != null) {
			headerAdapter.notifyDataSetChanged();
		}
		return removed;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		if (headerAdapter != null) {
			// Unregisters from the old adapter so its changes stop refreshing this grid.
			headerAdapter.release();
		}
		headerAdapter = adapter == null ? null : new HeaderAdapter(adapter);
		super.setAdapter(headerAdapter);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// With auto-fit, the column count is only known after measuring. The header cell count
		// depends on it, so the adapter refreshes when it changes.
		if (headerAdapter != null && headerAdapter.columns != getColumns()) {
			headerAdapter.columns = getColumns();
			headerAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public boolean performItemClick(View view, int position, long id) {
		// Header cells come first. For example, with 2 headers and 3 columns, position 7 is
		// reported as item 1, and header cells are not handled.
		int headerCells = headers.size() * getColumns();
		if (position < headerCells) {
			return false;
		}
		return super.performItemClick(view, position - headerCells, id);
	}

	private int getColumns() {
		// The count is clamped to at least 1, because getNumColumns can report a negative value
		// before the columns are known.
		return Math.max(1, getNumColumns());
	}

	/** Puts the header rows in front of the grid's own items. */
	private class HeaderAdapter extends BaseAdapter {
		private final ListAdapter adapter;
		private final DataSetObserver observer = new DataSetObserver() {
			@Override
			public void onChanged() {
				notifyDataSetChanged();
			}

			@Override
			public void onInvalidated() {
				notifyDataSetInvalidated();
			}
		};
		/**
		 * This starts from the current count, and onMeasure keeps it in step.
		 */
		int columns = getColumns();

		HeaderAdapter(ListAdapter adapter) {
			this.adapter = adapter;
			adapter.registerDataSetObserver(observer);
		}

		void release() {
			adapter.unregisterDataSetObserver(observer);
		}

		@Override
		public int getCount() {
			// For example, 2 headers in 3 columns plus 10 items give 16 cells.
			return headers.size() * columns + adapter.getCount();
		}

		@Override
		public Object getItem(int position) {
			int headerCells = headers.size() * columns;
			return position < headerCells ? null : adapter.getItem(position - headerCells);
		}

		@Override
		public long getItemId(int position) {
			int headerCells = headers.size() * columns;
			return position < headerCells ? -1 : adapter.getItemId(position - headerCells);
		}

		@Override
		public boolean isEnabled(int position) {
			int headerCells = headers.size() * columns;
			return position >= headerCells && adapter.isEnabled(position - headerCells);
		}

		@Override
		public boolean areAllItemsEnabled() {
			// Header cells are disabled.
			return false;
		}

		@Override
		public int getViewTypeCount() {
			// Header cells use IGNORE_ITEM_VIEW_TYPE, so they need no view type of their own and
			// are never recycled.
			return adapter.getViewTypeCount();
		}

		@Override
		public int getItemViewType(int position) {
			int headerCells = headers.size() * columns;
			if (position < headerCells) {
				return IGNORE_ITEM_VIEW_TYPE;
			}
			return adapter.getItemViewType(position - headerCells);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			int headerCells = headers.size() * columns;
			if (position >= headerCells) {
				return adapter.getView(position - headerCells, convertView, parent);
			}
			// Only the first cell of a header row holds the header.
			if (position % columns != 0) {
				// The rest of the header's row stays empty.
				View blank = new View(parent.getContext());
				blank.setVisibility(View.INVISIBLE);
				return blank;
			}
			View header = headers.get(position / columns);
			HeaderFooterContainer container = new HeaderFooterContainer(GridViewWithHeaderAndFooter.this,
					parent.getContext());
			// A view can have only one parent, and each call builds a new container, so the header
			// leaves its previous one first.
			if (header.getParent() != null) {
				((ViewGroup) header.getParent()).removeView(header);
			}
			container.addView(header);
			return container;
		}
	}
}
