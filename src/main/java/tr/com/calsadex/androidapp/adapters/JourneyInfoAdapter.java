/*
 * Lists ticket journey records, one row each, showing journey number, date, points, amount and
 * reference number. Rows reuse convertView when one is given. The points and amount fields both
 * get a currency suffix and the asset font loaded once in the constructor.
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import tr.com.calsadex.androidapp.R;
import tr.com.calsadex.androidapp.dto.response.LastFiveTicketJourneyInfo;

public class JourneyInfoAdapter extends BaseAdapter {
    private final List<LastFiveTicketJourneyInfo> data;
    private final Context context;
    private final LayoutInflater layoutInflater;
    private final Typeface typeface;

    public JourneyInfoAdapter(List<LastFiveTicketJourneyInfo> data, Context context) {
        this.data = data;
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        typeface = Typeface.createFromAsset(context.getAssets(),
                "fonts/verdana.ttf");

    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public LastFiveTicketJourneyInfo getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycles convertView but looks the five views up again on each bind, since no holder is
        // kept.
        View view = convertView;
        if (view == null) {
            view = layoutInflater.inflate(R.layout.journey_info_row, parent, false);
        }
        TextView seferNo = (TextView) view.findViewById(R.id.tv_seferNo);
        TextView date = (TextView) view.findViewById(R.id.tv_seferTarihi);
        TextView puan = (TextView) view.findViewById(R.id.tv_puan);
        TextView fiyat = (TextView) view.findViewById(R.id.tv_tutar);
        TextView refNo = (TextView) view.findViewById(R.id.tv_refNo);
        seferNo.setText(getItem(position).getSeferNo());


        Log.v("tarih", "" + getItem(position).getSeferDate());
        String eventBlogTime = getItem(position).getSeferDate();
        // Parsing and then formatting with the same pattern normalizes the text, for example
        // padding a single-digit day, month, hour or minute to two digits; a null date skips
        // parsing entirely.
        SimpleDateFormat inFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm");
        Date d = null;
        try {
            d = eventBlogTime != null ? inFormat.parse(eventBlogTime) : null;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Fall back to the raw value when the date could not be parsed
        String goal = d != null ? inFormat.format(d) : eventBlogTime;
        Log.v("tarih format", "" + goal);
        date.setText(goal);
        // Points and amount have the tlIcon string appended directly, with no separator.
        puan.setText(getItem(position).getPuan() + context.getString(R.string.tlIcon));
        puan.setTypeface(typeface);
        fiyat.setText(getItem(position).getFiyat() + context.getString(R.string.tlIcon));
        fiyat.setTypeface(typeface);
        refNo.setText(getItem(position).getRefNo());
        return view;
    }


}
