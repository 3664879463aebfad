/*
 * Feeds a list of PojoMeses into a ListView. The row count and the items come straight from the
 * list passed in. Each row's image and title are filled from the item at that position, reusing a
 * recycled row view when the ListView hands one back.
 */
package com.ralteza.calendariochinaingles2019;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Adapter of the month lists: each row shows the month's image and title.
 */
public class AdaptadorFestivos extends BaseAdapter {

    private Context context;
    private ArrayList<PojoMeses> listItems;

    public AdaptadorFestivos(Context context, ArrayList<PojoMeses> listItems) {
        this.context = context;
        this.listItems = listItems;
    }

    @Override
    public int getCount() {
        return listItems.size();
    }

    @Override
    public Object getItem(int position) {
        return listItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView means no recycled row is available. Inflating with attachToRoot false
        // lets the ListView add the row itself, and the same view is reused for later positions.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_meses, parent, false);
        }
        PojoMeses mes = listItems.get(position);
        ImageView imagen = convertView.findViewById(R.id.imagen_mes);
        TextView titulo = convertView.findViewById(R.id.titulo_mes);
        imagen.setImageResource(mes.getImagen());
        titulo.setText(mes.getTitulo());
        return convertView;
    }
}
