package org.angmarch.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the NiceSpinner library's spinner, written from this app's callers: a TextView that
 * shows the selected item. A tap opens the items in a list dialog (android.app.AlertDialog);
 * choosing one shows it and calls the item-click and item-selected listeners with its index.
 */
public class NiceSpinner extends AppCompatTextView {

    private List<?> items = new ArrayList<>();
    private AdapterView.OnItemClickListener onItemClickListener;
    private AdapterView.OnItemSelectedListener onItemSelectedListener;

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showItems();
            }
        });
    }

    public <T> void attachDataSource(List<T> list) {
        items = list;
        setSelectedIndex(0);
    }

    public void setSelectedIndex(int position) {
        if (position >= 0 && position < items.size()) {
            setText(String.valueOf(items.get(position)));
        }
    }

    public void addOnItemClickListener(AdapterView.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    private void showItems() {
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        new AlertDialog.Builder(getContext()).setItems(labels, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ListView list = ((AlertDialog) dialog).getListView();
                setSelectedIndex(which);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(list, NiceSpinner.this, which, which);
                }
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(list, NiceSpinner.this, which, which);
                }
            }
        }).show();
    }
}
