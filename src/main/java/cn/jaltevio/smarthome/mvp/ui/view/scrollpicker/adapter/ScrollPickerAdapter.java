/*
 * Holds a list of items and the index of the selected one, and draws each item through a
 * LinkageViewProvider. Items are created only through ScrollPickerAdapterBuilder, whose setters
 * write straight into the adapter. Binding the selected position marks it, and with the provider
 * shown this also reports its value to the provider's callback. A tap on another row moves the
 * selection and rebinds every row.
 */
package cn.jaltevio.smarthome.mvp.ui.view.scrollpicker.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cn.jaltevio.smarthome.mvp.ui.view.scrollpicker.LinkageViewProvider;

/**
 * Adapter of a ScrollPickerView: its items, of which the one at the selected position (at first
 * the selected item offset) is picked; a tap picks another.
 */
public class ScrollPickerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Starts empty, so an adapter built without setDataList shows no rows.
     */
    private List<? extends T> dataList = new ArrayList<>();
    /**
     * Index into dataList, not checked against its size. An out-of-range value leaves no row
     * marked.
     */
    private int selected;
    /**
     * Stored and exposed through the getter only; nothing in this adapter lays rows out by it.
     */
    private int visibleItemNumber = 3;
    private int divideLineColor = Color.LTGRAY;
    private LinkageViewProvider provider = new LinkageViewProvider();

    private ScrollPickerAdapter(Context context) {
        this.context = context;
    }

    public int getVisibleItemNumber() {
        return visibleItemNumber;
    }

    public int getDivideLineColor() {
        return divideLineColor;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(provider.createView(context)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The selected row is reported each time it is bound, so scrolling it back into view or
        // any rebind repeats the callback.
        provider.bindView((TextView) holder.itemView, dataList.get(position), position == selected);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time because the one captured at bind time can be
            // stale after changes.
            int p = holder.getAdapterPosition();
            if (p != RecyclerView.NO_POSITION && p != selected) {
                selected = p;
                // A full rebind is needed so the old row greys out and the new one is marked and
                // reported.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class ScrollPickerAdapterBuilder<T> {
        private final ScrollPickerAdapter<T> adapter;

        public ScrollPickerAdapterBuilder(Context context) {
            adapter = new ScrollPickerAdapter<>(context);
        }

        public ScrollPickerAdapterBuilder<T> setDataList(List<? extends T> dataList) {
            // The list is kept as given, not copied. Later changes to it show only after a notify
            // call.
            adapter.dataList = dataList;
            return this;
        }

        public ScrollPickerAdapterBuilder<T> selectedItemOffset(int offset) {
            // Sets the initial selected index directly, e.g. 2 marks the third item.
            adapter.selected = offset;
            return this;
        }

        public ScrollPickerAdapterBuilder<T> visibleItemNumber(int number) {
            adapter.visibleItemNumber = number;
            return this;
        }

        public ScrollPickerAdapterBuilder<T> setDivideLineColor(String color) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such
            // as one without a leading #.
            adapter.divideLineColor = Color.parseColor(color);
            return this;
        }

        public ScrollPickerAdapterBuilder<T> setItemViewProvider(LinkageViewProvider provider) {
            adapter.provider = provider;
            return this;
        }

        /**
         * Returns the same adapter on every call, so builder setters used after build still change
         * it.
         */
        public ScrollPickerAdapter<T> build() {
            return adapter;
        }
    }
}
