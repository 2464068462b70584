/*
 * Switches a ListView between two adapters: Scroll while the user drags, NoScroll once scrolling
 * stops, then reselects the row recorded during scrolling.
 */
package com.bradelia.bocajuniors;

import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class BocaScrollListener implements AbsListView.OnScrollListener {
	
	int ToScroll = 0;
	ArrayAdapter<?> NoScroll;
	ArrayAdapter<?> Scroll;
	
	ListView pListView;
	
	public BocaScrollListener(ListView lst, ArrayAdapter<?> NoScroll, ArrayAdapter<?> Scroll)	
	{
		pListView = lst;
		this.NoScroll = NoScroll;
		this.Scroll = Scroll;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		
		// Example: with 20 items, first visible 15 and 5 visible, 15+5 is not below 20, so the
		// target becomes 16.
		if( (firstVisibleItem + visibleItemCount) < totalItemCount)
		{
			ToScroll = firstVisibleItem;
		}
		else
		{
			ToScroll = firstVisibleItem + 1;
		}

	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		
	// Fling states leave the current adapter in place.
	if (scrollState == SCROLL_STATE_TOUCH_SCROLL)
	{
		pListView.setAdapter(Scroll);
	}
	if (scrollState == SCROLL_STATE_IDLE)
	{
		pListView.setAdapter(NoScroll);
		pListView.setSelection(ToScroll);
	}

	}

}
