/*
 * Backs a list of transfer journeys, each row showing a first and a second leg side by side:
 * departure hours, seats left, route, operator logo, price and a bus-type label. The constructor
 * casts the host activity to both callback interfaces. Each tap in a row stores that row's item as
 * the selected journey and hands it to the activity. The two info icons go to the station-list
 * callbacks, and the alternative label passes the row's alternative second legs plus the row
 * position. Rows are rebuilt from the list on every getView call and keep no state of their own.
 */
package tr.com.calsadex.androidapp.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.List;

import tr.com.calsadex.androidapp.R;
import tr.com.calsadex.androidapp.dto.response.Journeys;
import tr.com.calsadex.androidapp.dto.response.SecondJourney;

public class JourneyAdapterV2 extends BaseAdapter {

    /**
     * The list is held by reference, not copied; getCount, getItem and getView all index into it,
     * so changes to it show once the ListView queries the adapter again.
     */
    private final List<Journeys> journeyses;
    private final Context context;
    private final LayoutInflater layoutInflater;
    private final Activity activity;
    /**
     * The last row item a tap acted on; each click listener writes it just before reading it back,
     * so it only holds a value after the first tap.
     */
    private Journeys selectedJourney;
    /**
     * Both station listener fields refer to the same activity object, typed as the same interface;
     * the first info icon calls getStationList and the second calls getStationListV2.
     */
    private GetFirstStationListListener getFirstStationListListener;
    private GetFirstStationListListener getSecondStationListListener;
    private GetAlternativeJourneys getAlternativeJourneys;

    /**
     * The alternative second legs of the most recently tapped row, still held after the callback
     * returns.
     */
    private List<SecondJourney> alternativeJourneysList = null;

    /**
     * The Activity must implement both GetFirstStationListListener and GetAlternativeJourneys, or
     * the casts below throw ClassCastException when the adapter is built.
     */
    public JourneyAdapterV2(List<Journeys> journeys, Activity context) {
        this.journeyses = journeys;
        this.context = context;
        this.activity = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

        getFirstStationListListener = (GetFirstStationListListener) activity;
        getSecondStationListListener = (GetFirstStationListListener) activity;
        getAlternativeJourneys = (GetAlternativeJourneys) activity;
    }
    @Override
    public int getCount() {
        return journeyses.size();
    }

    @Override
    public Journeys getItem(final int position) {
        return journeyses.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are plain positions, so an item's id shifts when items before it are inserted or
        // removed.
        return position;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Inflates a new row on every call without looking at convertView, so each bind starts
        // from the layout's initial state; a bus-type label that no branch below writes keeps
        // whatever the layout defines.
        convertView = layoutInflater.inflate(R.layout.journey_transfer_row, parent, false);
        holder = new ViewHolder();
        holder.rl_InfoIcon = (RelativeLayout) convertView.findViewById(R.id.rl_InfoIcon);
        holder.rl_InfoIcon2 = (RelativeLayout) convertView.findViewById(R.id.rl_InfoIcon2);
        holder.tv_kalkisSaat = (TextView) convertView.findViewById(R.id.tv_kalkisSaat);
        holder.tv_kalkisSaat2 = (TextView) convertView.findViewById(R.id.tv_kalkisSaat2);
        holder.tv_varisSaat2 = (TextView) convertView.findViewById(R.id.tv_varisSaat2);
        holder.tv_kalanKoltuk = (TextView) convertView.findViewById(R.id.tv_kalanKoltuk);
        holder.tv_kalanKoltuk2 = (TextView) convertView.findViewById(R.id.tv_kalanKoltuk2);
        holder.tv_fiyat = (TextView) convertView.findViewById(R.id.tv_fiyat);
        holder.tv_fiyat2 = (TextView) convertView.findViewById(R.id.tv_fiyat2);
        holder.tv_guzergah1 = (TextView) convertView.findViewById(R.id.tv_guzergah1);
        holder.tv_guzergah2 = (TextView) convertView.findViewById(R.id.tv_guzergah2);
        holder.tv_alternatif = (TextView) convertView.findViewById(R.id.tv_alternatif);
        holder.iv_busType = (ImageView) convertView.findViewById(R.id.iv_busType);
        holder.iv_busType2 = (ImageView) convertView.findViewById(R.id.iv_busType2);
        holder.tv_busType = (TextView) convertView.findViewById(R.id.tv_busType);
        holder.tv_busType2 = (TextView) convertView.findViewById(R.id.tv_busType2);
        convertView.setTag(holder);


        // The first leg fills only a departure hour, while the second leg fills both departure and
        // arrival hours; every item needs non-null getFirstJourney and getSecondJourney or binding
        // fails here.
        holder.tv_kalkisSaat.setText(String.valueOf(journeyses.get(position).getFirstJourney().getsTOPHOUR()));
        holder.tv_kalkisSaat2.setText(String.valueOf(journeyses.get(position).getSecondJourney().getsTOPHOUR()));
        holder.tv_varisSaat2.setText(String.valueOf(journeyses.get(position).getSecondJourney().geteNDHOUR()));
        holder.tv_kalanKoltuk.setText(String.valueOf(journeyses.get(position).getFirstJourney().getkALANKOLTUK()));
        holder.tv_kalanKoltuk2.setText(String.valueOf(journeyses.get(position).getSecondJourney().getkALANKOLTUK()));
        // Route text joins the start and end locations with a double dash, so start A and end B
        // give "A--B".
        holder.tv_guzergah1.setText(journeyses.get(position).getFirstJourney().getsTARTLOCATION() + "--" + journeyses.get(position).getFirstJourney().geteNDLOCATION());
        holder.tv_guzergah2.setText(journeyses.get(position).getSecondJourney().getsTARTLOCATION() + "--" + journeyses.get(position).getSecondJourney().geteNDLOCATION());
        // Picasso loads each leg's logo URL asynchronously into its own image view, using the
        // parent's context.
        Picasso.with(parent.getContext()).load(journeyses.get(position).getFirstJourney().getsEGMENTLOGOURL()).into(holder.iv_busType);
        Picasso.with(parent.getContext()).load(journeyses.get(position).getSecondJourney().getsEGMENTLOGOURL()).into(holder.iv_busType2);
        holder.tv_fiyat.setText(String.valueOf(journeyses.get(position).getFirstJourney().getiNTPRICE()));
        holder.tv_fiyat2.setText(String.valueOf(journeyses.get(position).getSecondJourney().getiNTPRICE()));


        // position is captured as final, so each listener refers to the row it was bound for.
        holder.rl_InfoIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedJourney(getItem(position));
                Journeys selectedJourneys = getSelectedJourney();
                getFirstStationListListener.getStationList(selectedJourneys);
            }
        });

        holder.rl_InfoIcon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedJourney(getItem(position));
                Journeys selectedJourneys = getSelectedJourney();
                getSecondStationListListener.getStationListV2(selectedJourneys);

            }
        });

        // The position goes along with the list so the activity can tell which row's alternatives
        // it received.
        holder.tv_alternatif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedJourney(getItem(position));
                Journeys selectedJourneys = getSelectedJourney();
                // Stored in the field before the callback, so the field and the callback argument
                // are the same list reference.
                alternativeJourneysList = selectedJourneys.getAlternativeJourneyses();
                getAlternativeJourneys.getAlternativeJourneys(alternativeJourneysList, position);

            }
        });


        // Segment type ids 2 through 8 all get the same fixed text color and a "busType (schema)"
        // label; for example, bus type X with schema Y becomes "X (Y)". Any other id leaves
        // tv_busType untouched.
        if (journeyses.get(position).getFirstJourney().getsEGMENTTYPEID() == 3) {
            holder.tv_busType.setTextColor(Color.parseColor("#ec4e20"));
            holder.tv_busType.setText(journeyses.get(position).getFirstJourney().getbUSTYPE() + " (" + journeyses.get(position).getFirstJourney().getsCHEMADSC() + ")");
        } else if (journeyses.get(position).getFirstJourney().getsEGMENTTYPEID()==2) {
            holder.tv_busType.setTextColor(Color.parseColor("#ec4e20"));
            holder.tv_busType.setText(journeyses.get(position).getFirstJourney().getbUSTYPE() + " (" + journeyses.get(position).getFirstJourney().getsCHEMADSC() + ")");
        }else if (journeyses.get(position).getFirstJourney().getsEGMENTTYPEID()==6 ||journeyses.get(position).getFirstJourney().getsEGMENTTYPEID()==7 ) {
            holder.tv_busType.setTextColor(Color.parseColor("#ec4e20"));
                holder.tv_busType.setText(journeyses.get(position).getFirstJourney().getbUSTYPE() + " (" + journeyses.get(position).getFirstJourney().getsCHEMADSC() + ")");
        }else if (journeyses.get(position).getFirstJourney().getsEGMENTTYPEID()==4) {
            holder.tv_busType.setTextColor(Color.parseColor("#ec4e20"));
            holder.tv_busType.setText(journeyses.get(position).getFirstJourney().getbUSTYPE() + " (" + journeyses.get(position).getFirstJourney().getsCHEMADSC() + ")");
        } else
            if (journeyses.get(position).getFirstJourney().getsEGMENTTYPEID()==5) {
                holder.tv_busType.setTextColor(Color.parseColor("#ec4e20"));
                holder.tv_busType.setText(journeyses.get(position).getFirstJourney().getbUSTYPE() + " (" + journeyses.get(position).getFirstJourney().getsCHEMADSC() + ")");
            }else
                if (journeyses.get(position).getFirstJourney().getsEGMENTTYPEID()==8) {
                    holder.tv_busType.setTextColor(Color.parseColor("#ec4e20"));
                    holder.tv_busType.setText(journeyses.get(position).getFirstJourney().getbUSTYPE() + " (" + journeyses.get(position).getFirstJourney().getsCHEMADSC() + ")");
                }

        // The second leg's label follows the same rule, reading from getSecondJourney.
        if (journeyses.get(position).getSecondJourney().getsEGMENTTYPEID() == 3) {
            holder.tv_busType2.setTextColor(Color.parseColor("#ec4e20"));
            holder.tv_busType2.setText(journeyses.get(position).getSecondJourney().getbUSTYPE() + " (" + journeyses.get(position).getSecondJourney().getsCHEMADSC() + ")");
        } else if (journeyses.get(position).getSecondJourney().getsEGMENTTYPEID()==2) {
            holder.tv_busType2.setTextColor(Color.parseColor("#ec4e20"));
            holder.tv_busType2.setText(journeyses.get(position).getSecondJourney().getbUSTYPE() + " (" + journeyses.get(position).getSecondJourney().getsCHEMADSC() + ")");
        }else if (journeyses.get(position).getSecondJourney().getsEGMENTTYPEID()==6 ||journeyses.get(position).getSecondJourney().getsEGMENTTYPEID()==7 ) {
            holder.tv_busType2.setTextColor(Color.parseColor("#ec4e20"));
            holder.tv_busType2.setText(journeyses.get(position).getSecondJourney().getbUSTYPE() + " (" + journeyses.get(position).getSecondJourney().getsCHEMADSC() + ")");
        }else if (journeyses.get(position).getSecondJourney().getsEGMENTTYPEID()==4) {
            holder.tv_busType2.setTextColor(Color.parseColor("#ec4e20"));
            holder.tv_busType2.setText(journeyses.get(position).getSecondJourney().getbUSTYPE() + " (" + journeyses.get(position).getSecondJourney().getsCHEMADSC() + ")");
        } else
            if (journeyses.get(position).getSecondJourney().getsEGMENTTYPEID()==5) {
                holder.tv_busType2.setTextColor(Color.parseColor("#ec4e20"));
                holder.tv_busType2.setText(journeyses.get(position).getSecondJourney().getbUSTYPE() + " (" + journeyses.get(position).getSecondJourney().getsCHEMADSC() + ")");
            }else
            if (journeyses.get(position).getSecondJourney().getsEGMENTTYPEID()==8) {
                holder.tv_busType2.setTextColor(Color.parseColor("#ec4e20"));
                holder.tv_busType2.setText(journeyses.get(position).getSecondJourney().getbUSTYPE() + " (" + journeyses.get(position).getSecondJourney().getsCHEMADSC() + ")");
            }


        return convertView;
    }

    /**
     * Implemented by the host activity; one interface carries the station requests for both legs,
     * and each method receives the whole transfer journey rather than a single leg.
     */
    public interface GetFirstStationListListener {
        public void getStationList(Journeys journeys);
        public void getStationListV2(Journeys journeys);
    }

    /**
     * Receives the tapped row's alternative second legs and that row's position in this adapter.
     */
    public interface GetAlternativeJourneys{
        public void getAlternativeJourneys(List<SecondJourney> secondJourneyList, int position);
    }

    /**
     * The click listeners are the only callers of these selection helpers, and nothing clears the
     * selection.
     */
    private void setSelectedJourney(Journeys selectedJourney) {
        this.selectedJourney = selectedJourney;
    }

    private Journeys getSelectedJourney() {
        return selectedJourney;
    }

    /**
     * Holds the row's views after lookup; it is attached as the row's tag, but getView builds a
     * fresh one on each call.
     */
    private class ViewHolder {
        TextView tv_kalkisSaat;
        TextView tv_kalkisSaat2;
        TextView tv_varisSaat2;
        TextView tv_kalanKoltuk;
        TextView tv_kalanKoltuk2;
        TextView tv_fiyat;
        TextView tv_fiyat2;
        TextView tv_guzergah1;
        TextView tv_guzergah2;
        TextView tv_busType;
        TextView tv_busType2;
        TextView tv_alternatif;
        RelativeLayout rl_InfoIcon, rl_InfoIcon2;
        ImageView iv_busType, iv_busType2;
    }
}
