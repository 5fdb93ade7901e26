/*
 * Renders each TerminalResponse from the list handed to FilterAdapter as a single text row showing
 * its branch name, reusing recycled rows through a tag holder.
 */
package tr.com.calsadex.androidapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import tr.com.calsadex.androidapp.R;
import tr.com.calsadex.androidapp.dto.response.TerminalResponse;

public class BranchAdapter extends FilterAdapter<TerminalResponse> {
    public BranchAdapter(Context context, int textViewResourceId, List<TerminalResponse> objects) {
        super(context, textViewResourceId, objects);
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {

        ViewWrapper wrapper = null;

        // A new row is inflated and given a ViewWrapper only when no recycled view arrives;
        // otherwise the wrapper stored as its tag is reused, so any view passed in must have come
        // from this method.
        if (v == null) {
            LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = li.inflate(R.layout.branch_list_item, parent, false);

            wrapper = new ViewWrapper();
            wrapper.text = (TextView) v.findViewById(R.id.branch_name);
            v.setTag(wrapper);
        } else {
            wrapper = (ViewWrapper) v.getTag();
        }

        String item = getItem(position).getBranchName();
        wrapper.text.setText(item);

        return v;
    }

    private class ViewWrapper {
        TextView text;
    }
}
