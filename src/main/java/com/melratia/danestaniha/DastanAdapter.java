/*
 * Builds the view for each row of a Dastan list: the title, two status icons, and a picture looked
 * up by resource name. It keeps its own reference to the list it was given, and getView indexes
 * that reference, so the list must not change while this adapter is showing it.
 */
package com.melratia.danestaniha;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.database.Dastan;

import java.util.List;

public class DastanAdapter extends ArrayAdapter<Dastan>
{
    Context c;
    List<Dastan> movafaghiat;

    public DastanAdapter(Context c,List<Dastan> movafaghiat)
    {
        // getView is overridden, so rows come from the item layout rather than from this id.
        super(c,android.R.id.content,movafaghiat);

        this.c=c;
        this.movafaghiat=movafaghiat;
    }

    public View getView(int position, View convertView, ViewGroup parent)
    {

        LayoutInflater inflater=(LayoutInflater)c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row view is inflated on every call; convertView is not reused.
        View v=inflater.inflate(R.layout.item, null);

        Dastan dastan=movafaghiat.get(position);

        TextView tvDastan=(TextView)v.findViewById(R.id.itm_namDastan);
        tvDastan.setText(dastan.getOnvan());

 
        // Only a value of 0 swaps in the "not set" icon. Any other value keeps whatever the item
        // layout shows.
        if(dastan.getFav()==0)
        {
            ImageView img=(ImageView)v.findViewById(R.id.itm_isfav);

            int imageResource = c.getResources().getIdentifier("itm_nofav", "drawable", c.getPackageName());
            img.setImageResource(imageResource);

        }
        if(dastan.getKhande()==0)
        {
            ImageView img=(ImageView)v.findViewById(R.id.itm_issee);

            int imageResource = c.getResources().getIdentifier("itm_nosee", "drawable", c.getPackageName());
            img.setImageResource(imageResource);

        }
        ImageView img=(ImageView)v.findViewById(R.id.itm_img);
        // The stored tasvir string is used as a drawable name. For example "asal" resolves to
        // R.drawable.asal. getIdentifier returns 0 when no drawable has that name.
        int imageResource = c.getResources().getIdentifier(dastan.getTasvir(), "drawable", c.getPackageName());
        img.setImageResource(imageResource);

        
        


        return v;
    }
}
