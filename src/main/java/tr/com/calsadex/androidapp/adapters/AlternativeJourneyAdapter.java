/*
 * Shows a list of SecondJourney items as rows with two locations, two hours, a price, a logo and a
 * select button, and reports the tapped row back to the hosting activity. The activity passed to
 * the constructor must implement GetAlternativeClick. getView wires each row's button to do two
 * things: record that row's item as the selection, then hand it to that callback together with the
 * fixed jposition. The list is held by reference and read on every getCount, getItem and getView
 * call.
 */
package tr.com.calsadex.androidapp.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.List;

import tr.com.calsadex.androidapp.R;
import tr.com.calsadex.androidapp.dto.response.SecondJourney;

public class AlternativeJourneyAdapter extends BaseAdapter{

    private final List<SecondJourney> alternativeJourneyses;
    private final Activity activity;
    private Context context;
    private GetAlternativeClick getAlternativeClick;

    private SecondJourney selectedAlternativeJourneys;

    /**
     * Index fixed at construction and sent unchanged with every selection, unlike the row
     * position; an adapter built with jposition 2 reports 2 whether row 0 or row 5 is tapped.
     */
    private int jposition;
    public SecondJourney getSelectedAlternativeJourneys() {
        return selectedAlternativeJourneys;
    }

    public void setSelectedAlternativeJourneys(SecondJourney selectedAlternativeJourneys) {
        this.selectedAlternativeJourneys = selectedAlternativeJourneys;
    }

    public AlternativeJourneyAdapter(List<SecondJourney> alternativeJourneyses, Activity context, int jposition) {
        this.alternativeJourneyses = alternativeJourneyses;
        this.context = context;
        this.activity = context;
        this.jposition = jposition;

        // The cast throws ClassCastException at construction if the activity does not implement
        // GetAlternativeClick, so that contract is a precondition for creating the adapter.
        getAlternativeClick = (GetAlternativeClick)activity;

    }

    @Override
    public int getCount() {
        return alternativeJourneyses.size();
    }

    @Override
    public SecondJourney getItem(int position) {
        return alternativeJourneyses.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids shift if items are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        LayoutInflater mInflater = (LayoutInflater)
                context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

        // Each call inflates a fresh row and builds a new holder, so the view passed in by the
        // list is replaced and the tag set below is never read back here.
        view = mInflater.inflate(R.layout.alternative_row, parent, false);

        final AlternativeJourneyAdapter.ViewHolder holder = new AlternativeJourneyAdapter.ViewHolder();

        holder.txt_kalkis=(TextView)view.findViewById(R.id.txt_kalkis);
        holder.txt_kalkisSaat = (TextView)view.findViewById(R.id.txt_kalkisSaat);
        holder.txt_varis = (TextView)view.findViewById(R.id.txt_varis);
        holder.txt_varisSaat = (TextView)view.findViewById(R.id.txt_varisSaat);
        holder.txt_fiyat = (TextView)view.findViewById(R.id.txt_fiyat);
        holder.btn_sec = (Button)view.findViewById(R.id.btn_sec);
        holder.iv_busType = (ImageView)view.findViewById(R.id.iv_busType);

        holder.btn_sec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the clicked row's item as the selection before reading it back, so
                // getSelectedAlternativeJourneys still returns the last tapped journey after the
                // callback.
                setSelectedAlternativeJourneys(AlternativeJourneyAdapter.this.getItem(position));
                SecondJourney selectAlter = getSelectedAlternativeJourneys();
                AlternativeJourneyAdapter.this.getAlternativeClick.getSelectionJourneys(selectAlter,jposition);

            }
        });

        view.setTag(holder);


        holder.txt_kalkis.setText(alternativeJourneyses.get(position).getsTARTLOCATION());
        holder.txt_varis.setText(alternativeJourneyses.get(position).geteNDLOCATION());
        holder.txt_kalkisSaat.setText(alternativeJourneyses.get(position).getsTOPHOUR());
        holder.txt_varisSaat.setText(alternativeJourneyses.get(position).geteNDHOUR());
        holder.txt_fiyat.setText(String.valueOf(alternativeJourneyses.get(position).getiNTPRICE()));

        // Picasso loads the segment logo URL asynchronously into the row's image view.
        Picasso.with(parent.getContext()).load(
                alternativeJourneyses.get(position).getsEGMENTLOGOURL()).into(holder.iv_busType);

        return view;
    }

    static class ViewHolder
    {
        ImageView iv_busType;
        TextView txt_kalkis;
        TextView txt_kalkisSaat;
        TextView txt_varis;
        TextView txt_varisSaat;
        TextView txt_fiyat;
        Button btn_sec;

    }

    /**
     * Callback the hosting activity implements; it receives the chosen SecondJourney and the
     * adapter's jposition.
     */
    public interface GetAlternativeClick{
        void getSelectionJourneys(SecondJourney secondJourney, int jposition);
    }
}
