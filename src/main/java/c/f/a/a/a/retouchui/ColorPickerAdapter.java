/*
 * Feeds colour swatches to a RecyclerView. The list holds three resource colours, and index 0 is
 * the transparent one. onCreateViewHolder inflates each cell. onBindViewHolder paints the cell and
 * its selection border and attaches a ColorItemClickListener for that position. selectedIndex is
 * the state shared between them: the click listener writes it and the binder reads it.
 */
package c.f.a.a.a.retouchui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.aldevel.Family.Photo.Frames.R;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerAdapter extends RecyclerView.Adapter {
    public List<Integer> colors;
    /**
     * Set to the most recently inflated cell in onCreateViewHolder and read only for its Context
     * when loading drawables. It is null until the first cell is created.
     */
    public View rootView;
    public interface ColorSelectListener {
    }
    public class ColorViewHolder extends RecyclerView.ViewHolder {
        public View colorView;
        public final View itemContainer;
        public ColorViewHolder(View itemView, ColorItemClickListener listener) {
            super(itemView);
            colorView = itemView.findViewById(R.id.color_view);
            itemContainer = itemView.findViewById(R.id.item_container);
        }
    }
    /**
     * Starts at 0, so the transparent swatch shows as selected before any tap.
     */
    public int selectedIndex = 0;
    public ColorPickerAdapter(Context context) {
        List<Integer> colors = new ArrayList<>();

        colors.add(ContextCompat.getColor(context, R.color.transparent));
        colors.add(ContextCompat.getColor(context, R.color.colorAccent));
        colors.add(ContextCompat.getColor(context, R.color.colorOnSecondary));



        LayoutInflater.from(context);
        this.colors = colors;
        LayoutInflater.from(context);
    }

    /**
     * Not assigned here; while it stays null, ColorItemClickListener updates the border but skips
     * the background change.
     */
    public ColorSelectListener selectionListener;

    @Override
    public int getItemCount() {
        return colors.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ColorViewHolder colorViewHolder = (ColorViewHolder) holder;

        if (position == 0)
        {
            // Index 0 shows the R.drawable.bg drawable in place of its transparent color value.
            colorViewHolder.colorView.setBackground(rootView.getContext().getResources().getDrawable(R.drawable.bg));
        } else {
            colorViewHolder.colorView.setBackgroundColor(colors.get(position));
        }


        if (position == selectedIndex)
            colorViewHolder.itemContainer.setBackground(rootView.getContext().getResources().getDrawable(R.drawable.item_selection_border));
        else
            colorViewHolder.itemContainer.setBackground(rootView.getContext().getResources().getDrawable(R.drawable.item_unselection_border));


        // A fresh listener is attached on every bind so the captured position always matches what
        // this recycled holder currently shows.
        colorViewHolder.itemView.setOnClickListener(new ColorItemClickListener(this, position, colorViewHolder));

    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        rootView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_list_color_picker, viewGroup, false);
        return new ColorViewHolder(rootView, null);
    }



}
