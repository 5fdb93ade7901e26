/*
 * Supplies a fixed list of six bus-type keys and shows each as an image row, matching the key
 * against string literals to pick a drawable. The keys are built once in the constructor in a
 * fixed order, so a given row position always maps to the same image.
 */
package tr.com.calsadex.androidapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

import tr.com.calsadex.androidapp.R;

public class BusTypeAdapter extends BaseAdapter {

    private final LayoutInflater layoutInflater;
    private final ArrayList<String> lst;
    private final Context context;

    public BusTypeAdapter(Context context) {
        this.context = context;
        layoutInflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The order of these adds sets the row order; position 3, for example, yields "free" and
        // shows R.drawable.tfree.
        lst = new ArrayList();
        lst.add("vstyle");
        lst.add("suit");
        lst.add("mini");
        lst.add("free");
        lst.add("euro");
        lst.add("class");
    }

    @Override
    public int getCount() {
        return lst.size();
    }

    @Override
    public String getItem(int i) {
        return lst.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View vi = view;

        // A recycled view is reused as is; each of the six keys matches exactly one check below,
        // so the image is always overwritten and no picture from an earlier row survives.
        if (view == null) {
            vi = layoutInflater.inflate(R.layout.bus_type_row, viewGroup, false);
        }

        ImageView imgType = (ImageView) vi.findViewById(R.id.imgType);

        if(getItem(i).equals("vstyle")) {
            imgType.setImageResource(R.drawable.tvstyla);
        }

        if(getItem(i).equals("suit")) {
            imgType.setImageResource(R.drawable.tsuit);
        }

        if(getItem(i).equals("mini")) {
            imgType.setImageResource(R.drawable.tmini);
        }

        if(getItem(i).equals("free")) {
            imgType.setImageResource(R.drawable.tfree);
        }

        if(getItem(i).equals("euro")) {
            imgType.setImageResource(R.drawable.teuro);
        }

        if(getItem(i).equals("class")) {
            imgType.setImageResource(R.drawable.tclass);
        }

        return vi;
    }


}
