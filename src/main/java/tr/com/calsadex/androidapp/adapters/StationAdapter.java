/*
 * Lists the stops of a journey, each row showing a stop hour and a stop name in a custom asset
 * font. Stop names equal to either terminal string passed to the constructor are drawn bold, and
 * all others normal. Rows alternate between two background colors by position.
 */
package tr.com.calsadex.androidapp.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import tr.com.calsadex.androidapp.R;
import tr.com.calsadex.androidapp.dto.response.StationResponse;

public class StationAdapter extends BaseAdapter {

    private final List<StationResponse> models;
    private final Context context;
    private final Typeface typeface;
    private String beginTerminal, endTerminal;
    private int rowSize;

    public StationAdapter(Context context, List<StationResponse> stations, String terminalBeginTime, String terminalEndTime) {
        this.models = stations;
        this.context = context;
        this.beginTerminal = terminalBeginTime;
        this.endTerminal = terminalEndTime;
        typeface = Typeface.createFromAsset(context.getAssets(),
                "fonts/Dosis-Regular.ttf");
    }

    @Override
    public int getCount() {
        rowSize = models.size();
        return models.size();
    }

    @Override
    public Object getItem(int i) {
        return models.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Recycled views reuse their tagged holder; the base font is set only when a row is first
        // created.
        if (view != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.station_list_row, viewGroup, false);
            holder = new ViewHolder();
            holder.tv_time = (TextView) view.findViewById(R.id.tv_station_time);
            holder.tv_place = (TextView) view.findViewById(R.id.tv_station_place);


            holder.tv_time.setTypeface(typeface);
            holder.tv_place.setTypeface(typeface);

            view.setTag(holder);
        }
        // position + 1 is summed before the string is added, so position 0 logs "1 ".
        Log.v("pos ", position + 1 + " ");
        holder.tv_time.setText(models.get(position).getSTOPHOUR());
        holder.tv_place.setText(models.get(position).getSTOPNAME());

        // The match is exact string equality on the displayed stop name; a null terminal never
        // matches, because equals is called on the text.
        if (holder.tv_place.getText().toString().equals(beginTerminal)) {
            holder.tv_place.setTypeface(typeface, Typeface.BOLD);
        } else if (holder.tv_place.getText().toString().equals(endTerminal)) {
            holder.tv_place.setTypeface(typeface, Typeface.BOLD);
        } else {
            // Resetting to NORMAL is needed because a recycled view may still be bold from a
            // terminal row.
            holder.tv_place.setTypeface(typeface, Typeface.NORMAL);
        }

        // Odd positions get white and even ones, including the first row at position 0, get
        // rowEven; the color is set on every bind so a recycled row takes the color of its new
        // position.
        if ((position % 2) != 0) {
            Log.v("pos ", position + " ");
            view.setBackgroundResource(R.color.white);
        } else {
            view.setBackgroundResource(R.color.rowEven);
        }

        return view;
    }

    static class ViewHolder {
        TextView tv_time, tv_place;
    }
}
