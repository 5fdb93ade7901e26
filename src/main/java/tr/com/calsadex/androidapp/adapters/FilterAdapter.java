/*
 * An ArrayAdapter that keeps two copies of the constructor's list: allItems as the fixed source
 * for filtering and filteredItems as what the list shows. getFilter lazily creates one
 * ListItemFilter. Its performFiltering builds a new list from allItems, and its publishResults
 * swaps that list in and notifies observers. getCount and getItem read only filteredItems.
 */
package tr.com.calsadex.androidapp.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

import tr.com.calsadex.androidapp.base.ListFilter;

/**
 * ArrayAdapter whose filter keeps the items for which ListFilter.filterThisListItem is true.
 * getCount and getItem serve the filtered items; the full list is kept for the next filtering.
 */
public class FilterAdapter<T extends ListFilter> extends ArrayAdapter<T> {

    private final List<T> allItems;
    private List<T> filteredItems;
    private Filter filter;

    public FilterAdapter(Context context, int resource, List<T> objects) {
        super(context, resource, objects);
        // Copies are made, so later changes to the caller's list do not alter what filtering
        // starts from.
        this.allItems = new ArrayList<>(objects);
        this.filteredItems = new ArrayList<>(objects);
    }

    @Override
    public int getCount() {
        return filteredItems.size();
    }

    @Override
    public T getItem(int position) {
        return filteredItems.get(position);
    }

    @Override
    public Filter getFilter() {
        // One filter is built on first use and then reused for every later call.
        if (filter == null) {
            filter = new ListItemFilter();
        }
        return filter;
    }

    private class ListItemFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A fresh list is made on each run; Filter runs performFiltering on a worker thread,
            // so it never writes filteredItems directly.
            List<T> result = new ArrayList<>();
            // An empty constraint shows the whole list again.
            if (constraint == null || constraint.length() == 0) {
                result.addAll(allItems);
            } else {
                String text = constraint.toString();
                for (T item : allItems) {
                    if (item.filterThisListItem(text)) {
                        result.add(item);
                    }
                }
            }
            FilterResults results = new FilterResults();
            results.values = result;
            results.count = result.size();
            return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread, and swapping the reference instead of editing the list keeps
            // getCount and getItem matched to what was notified.
            filteredItems = (List<T>) results.values;
            notifyDataSetChanged();
        }
    }
}
