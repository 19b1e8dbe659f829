/*
 * Handles a tap on one swatch of ColorPickerAdapter. It records the tapped position as selected
 * and borders its cell. It then sets the activity's main layout background to that color and
 * rebinds the list, so the previously selected cell loses its border.
 */
package c.f.a.a.a.retouchui;

import android.graphics.Color;
import android.view.View;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.retouch.CutCutActivity;

public class ColorItemClickListener implements View.OnClickListener {
    public final ColorPickerAdapter adapter;
    public final int position;
    public final ColorPickerAdapter.ColorViewHolder holder;
    public ColorItemClickListener(ColorPickerAdapter adapter, int position, ColorPickerAdapter.ColorViewHolder holder)
    {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    };

    @Override
    public void onClick(View v) {
        adapter.selectedIndex = position;

        holder.itemContainer.setBackground(adapter.rootView.getContext().getResources().getDrawable(R.drawable.item_selection_border));

        if (adapter.selectionListener != null) {

            int color = adapter.colors.get(position);

            // The cast requires selectionListener to be an ActivityColorSelectListener; any other
            // implementation throws ClassCastException here.
            CutCutActivity activity= ((ActivityColorSelectListener)adapter.selectionListener).activity;
            // Position 0 is the transparent entry, which the adapter draws with a pattern
            // drawable; here it maps to Color.TRANSPARENT.
            if (position == 0) {
                activity.mainLayout.setBackgroundColor(Color.TRANSPARENT);
            } else {
                activity.mainLayout.setBackgroundColor(color);
            }

        }

        // Rebinding every item lets onBindViewHolder redraw each border against the new
        // selectedIndex.
        adapter.notifyDataSetChanged();
    }
}
