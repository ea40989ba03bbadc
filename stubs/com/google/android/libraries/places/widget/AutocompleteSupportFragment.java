// Stand-in for the Google Places SDK (a Google service not served here): a plain search field.
// Submitting the typed text hands the listener a Place named by that text, when NAME is among the
// requested fields; there are no suggestions, no id and no position without the service.
package com.google.android.libraries.places.widget;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

import java.util.ArrayList;
import java.util.List;

public class AutocompleteSupportFragment extends Fragment {

    private List<Place.Field> placeFields = new ArrayList<>();
    private PlaceSelectionListener listener;

    public void setPlaceFields(List<Place.Field> fields) {
        this.placeFields = new ArrayList<>(fields);
    }

    public void setOnPlaceSelectedListener(PlaceSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final EditText search = new EditText(inflater.getContext());
        search.setSingleLine(true);
        search.setHint(android.R.string.search_go);
        search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String text = v.getText().toString().trim();
                if (listener == null || TextUtils.isEmpty(text)) {
                    return false;
                }
                String name = placeFields.contains(Place.Field.NAME) ? text : null;
                listener.onPlaceSelected(new Place(null, name, null));
                return true;
            }
        });
        return search;
    }
}
