/*
 * Backs a grid with one cell per ChartInfo and reuses recycled cells through a ViewHolder kept in
 * each cell's tag. isTotal is fixed at construction and decides, for every cell, whether the
 * result is joined to the tag or shown on its own line.
 */
package com.pelvenix.operation.ui.chart;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelvenix.operation.R;

import java.util.List;

/**
 * Result grid under a chart: one cell per ChartInfo with its colour swatch, tag and result. A
 * total (isTotal true) shows the tag and result on one line; otherwise the result goes under the
 * tag.
 */
public class ChartGridResultAdapter extends BaseAdapter {
    private final List<ChartInfo> chartInfoList;
    private final boolean isTotal;

    /**
     * The list is stored as given, not copied, so changes to it appear once the grid refreshes; a
     * null list gives an empty grid through getCount.
     */
    public ChartGridResultAdapter(List<ChartInfo> chartInfoList, boolean isTotal) {
        this.chartInfoList = chartInfoList;
        this.isTotal = isTotal;
    }

    @Override
    public int getCount() {
        return chartInfoList == null ? 0 : chartInfoList.size();
    }

    @Override
    public ChartInfo getItem(int position) {
        return chartInfoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new cell is inflated without being attached to parent, because the grid adds it
        // itself; its three child views are looked up once and cached in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_chart_result_item, parent, false);
            holder = new ViewHolder();
            holder.viewChartColor = convertView.findViewById(R.id.view_chart_color);
            holder.tvChartTag = (TextView) convertView.findViewById(R.id.tv_chart_tag);
            holder.tvChartResult = (TextView) convertView.findViewById(R.id.tv_chart_result);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ChartInfo info = getItem(position);
        holder.viewChartColor.setBackgroundColor(info.getChartColor());
        // A null result becomes empty text. In total mode a tag "A" with result "5 kWh" reads "A 5
        // kWh", and with a null result it reads "A " followed by a space.
        String result = info.getChartResult() == null ? "" : info.getChartResult();
        if (isTotal) {
            holder.tvChartTag.setText(String.format("%s %s", info.getChartTag(), result));
            holder.tvChartResult.setVisibility(View.GONE);
        } else {
            holder.tvChartTag.setText(info.getChartTag());
            // Visibility is set on every bind, so a recycled cell always matches the current mode.
            holder.tvChartResult.setVisibility(View.VISIBLE);
            holder.tvChartResult.setText(result);
        }
        return convertView;
    }

    private static class ViewHolder {
        View viewChartColor;
        TextView tvChartTag;
        TextView tvChartResult;
    }
}
