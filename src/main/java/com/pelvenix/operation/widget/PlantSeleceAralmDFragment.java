/*
 * Dialog that lets the user narrow a list of alarm names by typing, then pick one. alarmAllList
 * holds the full set and shownList holds the matches. filter rebuilds shownList from alarmAllList
 * and notifies the adapter, which reads shownList directly. setAlarmAllList, the text watcher and
 * onCreateView all go through filter, so the shown rows stay in step whichever of them runs first.
 * search hands a name to the callback and then closes the dialog.
 */
package com.pelvenix.operation.widget;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.pelvenix.operation.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Alarm name search: the typed text filters the list of all alarm names (ignoring case). Picking a
 * name, or the search button with the typed text, reports it to the callback and closes the dialog.
 */
public class PlantSeleceAralmDFragment extends DialogFragment {
    /**
     * The full source list, replaced as a whole by setAlarmAllList. Null entries are kept here but
     * are never shown.
     */
    private final List<String> alarmAllList = new ArrayList<>();
    /**
     * The adapter's backing list. filter clears and refills this same instance, so the adapter
     * must be given this list and not a copy.
     */
    private final List<String> shownList = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private EditText etSearch;
    private SearchAlarmCallBack searchAlarmCallBack;

    public void setSearchAlarmCallBack(SearchAlarmCallBack searchAlarmCallBack) {
        this.searchAlarmCallBack = searchAlarmCallBack;
    }

    /** May arrive before or after the view is built. */
    public void setAlarmAllList(List<String> list) {
        alarmAllList.clear();
        alarmAllList.addAll(list);
        // Before onCreateView, etSearch is null, so the whole list is matched. The adapter is also
        // null then, and filter skips the notify.
        filter(etSearch == null ? "" : etSearch.getText().toString());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_select_alarm, container, false);
        etSearch = (EditText) view.findViewById(R.id.et_search_content);
        ListView lvAlarm = (ListView) view.findViewById(R.id.lv_alarm_name);
        TextView tvSearch = (TextView) view.findViewById(R.id.tv_search);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        // shownList is passed by reference, so changes made by filter appear after
        // notifyDataSetChanged.
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, shownList);
        lvAlarm.setAdapter(adapter);
        // Refills shownList now that the adapter exists, which covers a list that was set before
        // the view was built.
        filter("");
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString());
            }
        });
        lvAlarm.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // position indexes the filtered shownList, not alarmAllList.
                search(shownList.get(position));
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the typed text even if it matches no name or is empty after trim.
                search(etSearch.getText().toString().trim());
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    private void search(String name) {
        // The dialog still closes when no callback is set.
        if (searchAlarmCallBack != null) {
            searchAlarmCallBack.searchAlarmCall(name);
        }
        dismiss();
    }

    /**
     * Keeps each name that contains key, with both lower-cased in the default locale. An empty key
     * matches every non-null name, and the result keeps the order of alarmAllList. Example: key
     * "Grid" keeps "grid fault" and "No GRID" but not "grd".
     */
    private void filter(String key) {
        shownList.clear();
        String lower = key.toLowerCase();
        for (String name : alarmAllList) {
            if (name != null && name.toLowerCase().contains(lower)) {
                shownList.add(name);
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public interface SearchAlarmCallBack {
        void searchAlarmCall(String name);
    }
}
