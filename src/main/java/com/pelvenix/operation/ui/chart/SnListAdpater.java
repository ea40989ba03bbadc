/*
 * Fills each legend row from view_chart_sn_item with one serial number and a colour swatch,
 * recycling rows the list view hands back.
 */
package com.pelvenix.operation.ui.chart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelvenix.operation.R;

import java.util.List;

/**
 * Legend of device serial numbers, each with the colour of its chart series. Colours repeat when
 * there are more serial numbers than colours.
 */
public class SnListAdpater extends BaseAdapter {
    private final Context context;
    private final List<String> snList;
    private final List<Integer> colorList;

    public SnListAdpater(Context context, List<String> snList, List<Integer> colorList) {
        this.context = context;
        this.snList = snList;
        this.colorList = colorList;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getItem and getView are not reached for it.
        return snList == null ? 0 : snList.size();
    }

    @Override
    public String getItem(int position) {
        // No bounds check; position must lie below getCount.
        return snList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated against parent for its layout parameters but not attached, as the adapter
            // contract requires.
            convertView = LayoutInflater.from(context).inflate(R.layout.view_chart_sn_item, parent, false);
        }
        View viewColor = convertView.findViewById(R.id.view_sn_color);
        TextView tvSn = (TextView) convertView.findViewById(R.id.tv_sn);
        // With a null or empty colour list the swatch background is left as it is.
        if (colorList != null && !colorList.isEmpty()) {
            // Colours cycle by position: with 5 colours, position 7 uses 7 % 5 = 2, the third
            // colour.
            viewColor.setBackgroundColor(colorList.get(position % colorList.size()));
        }
        tvSn.setText(getItem(position));
        return convertView;
    }
}
