/*
 * Keeps the g6.ImageRowBinding for use at bind time. The binding's m field, cast to
 * ConstraintLayout, becomes itemView.
 */
package app.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder whose root view is a ConstraintLayout.
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final g6.ImageRowBinding binding;

    public ItemViewHolder(g6.ImageRowBinding binding) {
        super((ConstraintLayout) binding.m);
        this.binding = binding;
    }
}
