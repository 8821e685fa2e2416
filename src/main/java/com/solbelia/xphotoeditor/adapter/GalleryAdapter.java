/*
 * Backs the picker strips. Each item is a string: a cell is inflated from itemLayout() and made
 * square when size is set, bind() fills it, and a tap reports the view and that item's string to
 * the registered listener. Subclasses change only the layout, the binding or the size, so counting
 * and tap handling stay here.
 */
package com.solbelia.xphotoeditor.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dbdevl.xphotoeditor.R;
import com.solbelia.xphotoeditor.bitmap.BitmapLoader;

/**
 * Thumbnails of asset paths (relative to the assets root); a tap hands on the item's string.
 * The other strip adapters extend it with their own item layout and binding.
 */
public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {
    /**
     * Held by reference, not copied. Its length is the item count, and its entries are read again
     * on every bind and tap.
     */
    private String[] items;
    protected Context context;
    // cell side in px, 0 keeps the item layout's own size
    protected int size;
    private OnRecyclerViewItemClickListener listener;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, String data);
    }

    public GalleryAdapter(String[] items, Context context) {
        this.items = items;
        this.context = context;
    }

    /**
     * The listener field is read at tap time, so it can be set before or after cells are bound;
     * null stops taps from being reported.
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    protected int itemLayout() {
        return R.layout.item_gallery;
    }

    /**
     * The default cell is an ImageView holding the asset decoded within 200 by 200 px, decoded
     * anew on every bind.
     */
    protected void bind(View itemView, String item) {
        ((ImageView) itemView).setImageBitmap(BitmapLoader.loadFromAsset(context, new int[]{200, 200}, item));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(itemLayout(), parent, false);
        if (size > 0) {
            // The layout params exist because the view was inflated against the parent. Setting
            // them here keeps the square on every recycled cell.
            view.getLayoutParams().width = size;
            view.getLayoutParams().height = size;
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        bind(holder.itemView, items[position]);
        // The listener is replaced on every bind, so a recycled cell reports the item it shows
        // now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onItemClick(v, items[position]);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
