package com.norverio.air.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norverio.air.R;
import com.norverio.air.model.ChartInfo;

import java.util.List;

/**
 * Legend and totals under a chart: one cell per series with its colour, its label and its result.
 * With singleLine the result follows the label in the same text (one column of energy totals);
 * otherwise it stands in its own text under the label (a grid of comparison cells).
 */
public class ChartGridResultAdapter extends BaseAdapter {

    private List<ChartInfo> list;
    private boolean singleLine;

    public ChartGridResultAdapter(List<ChartInfo> list, boolean singleLine) {
        this.list = list;
        this.singleLine = singleLine;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public ChartInfo getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.air_item_chart_grid_result, parent, false);
            holder = new ViewHolder();
            holder.view_chart_color = convertView.findViewById(R.id.view_chart_color);
            holder.tv_chart_tag = (TextView) convertView.findViewById(R.id.tv_chart_tag);
            holder.tv_chart_result = (TextView) convertView.findViewById(R.id.tv_chart_result);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ChartInfo info = list.get(position);
        holder.view_chart_color.setBackgroundColor(info.getChartColor());
        if (singleLine) {
            String result = info.getChartResult();
            holder.tv_chart_tag.setText(result == null ? info.getChartTag() : info.getChartTag() + " " + result);
            holder.tv_chart_result.setVisibility(View.GONE);
        } else {
            holder.tv_chart_tag.setText(info.getChartTag());
            holder.tv_chart_result.setText(info.getChartResult());
            holder.tv_chart_result.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    private static class ViewHolder {
        View view_chart_color;
        TextView tv_chart_tag;
        TextView tv_chart_result;
    }
}
